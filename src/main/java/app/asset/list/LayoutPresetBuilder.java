/*
 * Builds the catalogue of collage layout presets as an outer list of groups. Each group is a list
 * of PathElement entries. An entry is either a CoordinatorList of rectangles given in canvas
 * fractions, or a VectorPath built from a drawable resource. The builder is a stateless Kotlin
 * Function1 from Context to that catalogue, and LayoutPresets hands its shared INSTANCE to a
 * SingletonHolder. The Context is used only to create the VectorPathLayout objects, and every
 * invoke call builds the whole table again from new objects.
 */
package app.asset.list;

import android.content.Context;

import app.collage.nav.DrawableResources;
import app.photo.layout.Coordinator;
import app.photo.layout.CoordinatorList;
import app.photo.layout.PathElement;
import app.photo.layout.VectorPath;
import app.picker.filter.VectorPathLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Extends kotlin.jvm.internal.Lambda and implements Function1, so it can be passed anywhere a
 * Kotlin (Context) -> list function is expected, as the SingletonHolder constructor in
 * LayoutPresets does. The class has no fields, so every instance behaves the same and the result
 * of invoke depends only on the Context it receives.
 */
public final class LayoutPresetBuilder extends Lambda<ArrayList<ArrayList<? extends PathElement>>> implements Function1<Context, ArrayList<ArrayList<? extends PathElement>>> {

    /**
     * Shared instance that LayoutPresetProvider passes to its SingletonHolder superclass, so the
     * provider does not construct a builder of its own.
     */
    public static final LayoutPresetBuilder INSTANCE = new LayoutPresetBuilder();

    /**
     * Public, so other instances can be made, but with no state each one returns the same preset
     * structure as INSTANCE.
     */
    public LayoutPresetBuilder() {
        // Lambda stores this value as its arity, which must be 1 to match the single Context
        // parameter that Function1.invoke takes.
        super(1);
    }

    /**
     * Returns a new nested ArrayList on each call: eight groups, each built by
     * CollectionsKt.arrayListOf. For example, Coordinator(1.0f / 3.0f, 0, 2.0f / 3.0f, 1) on a
     * 900×600 canvas spans x = 300 to 600 at full height. Neighbouring cells reuse the same float
     * expression for a shared edge, such as 1.0f / 3.0f ending one cell and starting the next, so
     * the two edge values are identical; a literal like 0.333f in only one place would make them
     * differ slightly. Cells need not tile the canvas: the third two-cell layout has squares (0,
     * 0, 0.75, 0.75) and (0.25, 0.25, 1, 1), which overlap from 0.25 to 0.75 on both axes.
     */
    @Override
    public final ArrayList<ArrayList<? extends PathElement>> invoke(Context context) {
        // Rejects a null Context with a runtime exception before any VectorPathLayout receives it.
        // VectorPath entries appear only in the first two groups, so both element kinds occur in
        // this result. Inserting or reordering an entry shifts the index of every later entry in
        // its group, so anything that keeps a preset by position would then point at a different
        // layout.
        Intrinsics.checkParameterIsNotNull(context, "context");
        // each Coordinator is a cell given as left, top, right, bottom fractions of the canvas;
        // the groups are ordered by number of cells
        return CollectionsKt.arrayListOf(
                CollectionsKt.arrayListOf(
                        // one cell
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 1.0f, 1.0f))),

                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_heart1), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_heart3), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_heart4), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_heart5), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_heart7), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_heart8), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_layout_1_grid), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_layout_1_grid_2), false, 2),
                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_layout_1_grid_3), false, 2)
                ),
                CollectionsKt.arrayListOf(
                        // two cells
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 0.5f, 1.0f), new Coordinator(0.5f, 0.0f, 1.0f, 1.0f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 1.0f, 0.5f), new Coordinator(0.0f, 0.5f, 1.0f, 1.0f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 0.75f, 0.75f), new Coordinator(0.25f, 0.25f, 1.0f, 1.0f))),

                        new VectorPath(new VectorPathLayout(context, DrawableResources.ic_layout_2_grid), false, 2)
                ),
                CollectionsKt.arrayListOf(
                        // three cells
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 1.0f / 3.0f, 1.0f), new Coordinator(1.0f / 3.0f, 0.0f, 2.0f / 3.0f, 1.0f), new Coordinator(2.0f / 3.0f, 0.0f, 1.0f, 1.0f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 1.0f, 1.0f / 3.0f), new Coordinator(0.0f, 1.0f / 3.0f, 1.0f, 2.0f / 3.0f), new Coordinator(0.0f, 2.0f / 3.0f, 1.0f, 1.0f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 1.0f, 0.5f), new Coordinator(0.0f, 0.5f, 0.5f, 1.0f), new Coordinator(0.5f, 0.5f, 1.0f, 1.0f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 0.5f, 0.5f), new Coordinator(0.5f, 0.0f, 1.0f, 0.5f), new Coordinator(0.0f, 0.5f, 1.0f, 1.0f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 0.5f, 0.5f), new Coordinator(0.5f, 0.0f, 1.0f, 1.0f), new Coordinator(0.0f, 0.5f, 0.5f, 1.0f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0.0f, 0.0f, 0.5f, 1.0f), new Coordinator(0.5f, 0.0f, 1.0f, 0.5f), new Coordinator(0.5f, 0.5f, 1.0f, 1.0f)))

                ),
                CollectionsKt.arrayListOf(
                        // four cells
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 0.5f), new Coordinator(0.5f, 0f, 1f, 0.5f), new Coordinator(0f, 0.5f, 0.5f, 1f), new Coordinator(0.5f, 0.5f, 1f, 1f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 0.5f), new Coordinator(1.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 1f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.5f, 0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 2.0f / 3.0f, 1f, 1f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1f), new Coordinator(0.5f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0.5f, 1f / 3f, 1f, 2.0f / 3.0f), new Coordinator(0.5f, 2.0f / 3.0f, 1f, 1f))),

                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 0.5f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(0f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.5f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.5f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1f, 1.0f / 3f), new Coordinator(0f, 1.0f / 3f, 1f, 2.0f / 3f), new Coordinator(0f, 2.0f / 3f, 1f / 2f, 1f), new Coordinator(1f / 2f, 2.0f / 3f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 4f, 1f), new Coordinator(1.0f / 4f, 0f, 2.0f / 4f, 1f), new Coordinator(2.0f / 4f, 0f, 3.0f / 4f, 1f), new Coordinator(3.0f / 4f, 0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1f, 1.0f / 4f), new Coordinator(0f, 1.0f / 4f, 1f, 2.0f / 4f), new Coordinator(0f, 2.0f / 4f, 1f, 3.0f / 4f), new Coordinator(0f, 3.0f / 4f, 1f, 1f)))
                ),
                CollectionsKt.arrayListOf(
                        // five cells
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 0.5f), new Coordinator(0.5f, 0f, 1f, 0.5f), new Coordinator(0f, 0.5f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.5f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 0.5f), new Coordinator(0f, 0.5f, 0.5f, 1f), new Coordinator(0.5f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0.5f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.25f), new Coordinator(2.0f / 3.0f, 0.25f, 1f, 0.5f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 0.75f), new Coordinator(2.0f / 3.0f, 0.75f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.5f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f)))
                ),
                CollectionsKt.arrayListOf(
                        // six cells
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 0.5f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(0f, 0.5f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 0f, 0.75f, 1.0f / 3.0f), new Coordinator(0.75f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 0.25f, 1f), new Coordinator(0.25f, 2.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.5f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.5f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 0.25f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.75f), new Coordinator(0f, 0.25f, 2.0f / 3.0f, 0.5f), new Coordinator(0f, 0.5f, 2.0f / 3.0f, 0.75f), new Coordinator(0f, 0.75f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.75f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1f, 0.25f), new Coordinator(0f, 0.25f, 0.5f, 0.5f), new Coordinator(0.5f, 0.25f, 1f, 0.5f), new Coordinator(0f, 0.5f, 0.5f, 0.75f), new Coordinator(0.5f, 0.5f, 1f, 0.75f), new Coordinator(0f, 0.75f, 1f, 1f)))
                ),
                CollectionsKt.arrayListOf(
                        // seven cells
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0.5f, 0.5f, 1f), new Coordinator(0.5f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.25f, 1f), new Coordinator(0.25f, 0f, 0.5f, 0.5f), new Coordinator(0.5f, 0f, 0.75f, 0.5f), new Coordinator(0.75f, 0f, 1f, 0.5f), new Coordinator(0.25f, 0.5f, 0.5f, 1f), new Coordinator(0.5f, 0.5f, 0.75f, 1f), new Coordinator(0.75f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.5f, 0f, 1f, 0.25f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 0.25f, 1f, 0.5f), new Coordinator(0.5f, 0.5f, 1f, 0.75f), new Coordinator(0f, 2.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 0.75f, 1f, 1f)))
                ),
                CollectionsKt.arrayListOf(
                        // eight cells
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.25f, 0.5f), new Coordinator(0.25f, 0f, 0.5f, 0.5f), new Coordinator(0.5f, 0f, 1f, 0.25f), new Coordinator(0.5f, 0.25f, 1f, 0.5f), new Coordinator(0f, 0.5f, 0.5f, 0.75f), new Coordinator(0f, 0.75f, 0.5f, 1f), new Coordinator(0.5f, 0.5f, 0.75f, 1f), new Coordinator(0.75f, 0.5f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 0.5f, 2.0f / 3.0f), new Coordinator(0.5f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 0.25f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.25f), new Coordinator(0f, 0.25f, 1.0f / 3.0f, 0.5f), new Coordinator(1.0f / 3.0f, 0.25f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 0.5f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 1.0f / 3.0f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(2.0f / 3.0f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(2.0f / 3.0f, 1.0f / 3.0f, 1f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 2.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 0.25f), new Coordinator(0.5f, 0f, 1f, 0.25f), new Coordinator(0f, 0.25f, 0.5f, 0.5f), new Coordinator(0.5f, 0.25f, 1f, 0.5f), new Coordinator(0f, 0.5f, 0.5f, 0.75f), new Coordinator(0.5f, 0.5f, 1f, 0.75f), new Coordinator(0f, 0.75f, 0.5f, 1f), new Coordinator(0.5f, 0.75f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.5f), new Coordinator(0f, 0.5f, 1.0f / 3.0f, 0.75f), new Coordinator(1.0f / 3.0f, 0.5f, 2.0f / 3.0f, 0.75f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 0.75f), new Coordinator(0f, 0.75f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0.75f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.75f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.5f, 0.25f), new Coordinator(0.5f, 0f, 0.75f, 0.25f), new Coordinator(0.75f, 0f, 1f, 0.25f), new Coordinator(0f, 0.25f, 0.5f, 0.75f), new Coordinator(0.5f, 0.25f, 1f, 0.75f), new Coordinator(0f, 0.75f, 0.25f, 1f), new Coordinator(0.25f, 0.75f, 0.5f, 1f), new Coordinator(0.5f, 0.75f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 0.25f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 0.25f, 1f), new Coordinator(0.25f, 0f, 0.5f, 1.0f / 3.0f), new Coordinator(0.25f, 1.0f / 3.0f, 0.5f, 1f), new Coordinator(0.5f, 0f, 0.75f, 2.0f / 3.0f), new Coordinator(0.5f, 2.0f / 3.0f, 0.75f, 1f), new Coordinator(0.75f, 0f, 1f, 1.0f / 3.0f), new Coordinator(0.75f, 1.0f / 3.0f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 2.0f / 3.0f, 1.0f / 3.0f), new Coordinator(0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f), new Coordinator(0f, 2.0f / 3.0f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.25f), new Coordinator(2.0f / 3.0f, 0.25f, 1f, 0.5f), new Coordinator(2.0f / 3.0f, 0.5f, 1f, 0.75f), new Coordinator(2.0f / 3.0f, 0.75f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 0.25f), new Coordinator(1.0f / 3.0f, 0f, 1f, 0.25f), new Coordinator(0f, 0.25f, 2.0f / 3.0f, 0.5f), new Coordinator(2.0f / 3.0f, 0.25f, 1f, 0.5f), new Coordinator(0f, 0.5f, 1.0f / 3.0f, 0.75f), new Coordinator(1.0f / 3.0f, 0.5f, 1f, 0.75f), new Coordinator(0f, 0.75f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.75f, 1f, 1f))),
                        new CoordinatorList(CollectionsKt.arrayListOf(new Coordinator(0f, 0f, 1.0f / 3.0f, 0.25f), new Coordinator(1.0f / 3.0f, 0f, 2.0f / 3.0f, 0.25f), new Coordinator(2.0f / 3.0f, 0f, 1f, 0.25f), new Coordinator(0f, 0.25f, 1f, 0.5f), new Coordinator(0f, 0.5f, 1f, 0.75f), new Coordinator(0f, 0.75f, 1.0f / 3.0f, 1f), new Coordinator(1.0f / 3.0f, 0.75f, 2.0f / 3.0f, 1f), new Coordinator(2.0f / 3.0f, 0.75f, 1f, 1f)))
                )
        );
    }
}
