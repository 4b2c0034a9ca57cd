/*
 * Builds the border bottom sheet, with seek bars for border width and corner radius and labels
 * showing their values. The current layout is read from the activity-shared EditorViewModel,
 * through a lazily created vmEditPhoto, to decide whether the radius controls apply. Slider moves
 * are written into an activity-scoped BorderViewModel obtained in onCreate, and BorderObserver
 * instances copy the stored values back into the labels. onCreate must run before onViewCreated,
 * since every view setup step requires borderVM to be set.
 */
package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import example.test.phong.core.R;
import app.asset.list.LayoutPresets;
import app.photo.layout.PathElement;
import app.photo.layout.VectorPath;
import app.viewmodel.EditorViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.HashMap;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.SingletonHolder;

public final class BorderFragment extends DaggerFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.cachedViews != null)
            this.cachedViews.clear();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike onViewCreated, this does not check inflater for null.
        return inflater.inflate(R.layout.fragment_border, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The labeled block's normal exit is the break after the radius observer is registered.
        // Every other path through it ends in a throw.
        setUpViews: {
            if (view != null) {
                super.onViewCreated(view, savedInstanceState);
                // The presets holder returns, for a context, a list of layout lists. It is indexed
                // first by layout type and then by position within that type.
                SingletonHolder presets = LayoutPresets.presets;
                Context context = this.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                // Both values come from the shared EditorViewModel and must already be set. A null
                // in either makes the checks below throw a NullPointerException.
                Integer layoutTypeIndex = this.getVmEditPhoto().getLayoutTypeIndex().getValue();
                Integer layoutPos = this.getVmEditPhoto().getLayoutPos().getValue();
                ArrayList layoutTypes = (ArrayList) presets.getInstance(context);
                if (layoutTypeIndex == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // An index outside the preset list makes ArrayList.get throw
                // IndexOutOfBoundsException.
                ArrayList layouts = (ArrayList)(layoutTypes.get(layoutTypeIndex.intValue()));
                if (layoutPos == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The element at layoutTypeIndex and layoutPos is the layout currently being
                // edited. Its class alone picks which branch below runs.
                PathElement element = (PathElement)(layouts.get(layoutPos.intValue()));
                ImageView imgv;
                TextView tvRadius;
                // Vector layouts have no corner radius setting.
                if (element instanceof VectorPath) {
                    imgv = (ImageView)this.findCachedViewById(R.id.imgvRadius);
                    Intrinsics.checkExpressionValueIsNotNull(imgv, "imgvRadius");
                    imgv.setVisibility(View.GONE);
                    SeekBar seekBarRadius = (SeekBar)this.findCachedViewById(R.id.seekBarRadius);
                    Intrinsics.checkExpressionValueIsNotNull(seekBarRadius, "seekBarRadius");
                    seekBarRadius.setVisibility(View.GONE);
                    tvRadius = (TextView)this.findCachedViewById(R.id.tvRadius);
                    Intrinsics.checkExpressionValueIsNotNull(tvRadius, "tvRadius");
                    tvRadius.setVisibility(View.GONE);
                } else {
                    imgv = (ImageView)this.findCachedViewById(R.id.imgvRadius);
                    Intrinsics.checkExpressionValueIsNotNull(imgv, "imgvRadius");
                    // Restores the radius controls hidden for vector layouts.
                    imgv.setVisibility(View.VISIBLE);
                    SeekBar seekBarRadius = (SeekBar)this.findCachedViewById(R.id.seekBarRadius);
                    Intrinsics.checkExpressionValueIsNotNull(seekBarRadius, "seekBarRadius");
                    seekBarRadius.setVisibility(View.VISIBLE);
                    tvRadius = (TextView)this.findCachedViewById(R.id.tvRadius);
                    Intrinsics.checkExpressionValueIsNotNull(tvRadius, "tvRadius");
                    tvRadius.setVisibility(View.VISIBLE);
                }

                TextView tvTitle = (TextView)this.findCachedViewById(R.id.tvTitle);
                Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
                tvTitle.setText(getString(R.string.border));

                ((ImageView)this.findCachedViewById(R.id.imgvClose)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        BorderViewModel borderVM = BorderFragment.this.borderVM;
                        if (borderVM != null) {
                            borderVM.getCloseBorder().setValue(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("borderVM");
                        }
                    }
                });

                ((SeekBar)this.findCachedViewById(R.id.seekBarBorder)).setOnSeekBarChangeListener(new SimpleSeekBarListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            BorderViewModel bvm = BorderFragment.this.borderVM;
                            if (bvm != null) {
                                bvm.getBorder().setValue(progress);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("borderVM");
                            throw null;
                        }

                    }
                });
                ((SeekBar)this.findCachedViewById(R.id.seekBarRadius)).setOnSeekBarChangeListener(new SimpleSeekBarListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Same rule as the border bar: programmatic progress changes are ignored.
                        if (fromUser) {
                            BorderViewModel bvm = BorderFragment.this.borderVM;
                            if (bvm != null) {
                                bvm.getRadius().setValue(progress);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("borderVM");
                            throw null;
                        }

                    }
                });
                SeekBar seekBar = (SeekBar)this.findCachedViewById(R.id.seekBarBorder);
                Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekBarBorder");
                BorderViewModel borderVM = this.borderVM;
                if (borderVM != null) {
                    Integer progress = borderVM.getBorder().getValue();
                    // A value that has never been set shows as 0 without being written to the view
                    // model.
                    seekBar.setProgress(progress != null ? (int)progress : 0);
                    SeekBar seekBarRadius = (SeekBar)this.findCachedViewById(R.id.seekBarRadius);
                    Intrinsics.checkExpressionValueIsNotNull(seekBarRadius, "seekBarRadius");
                    BorderViewModel rvm = this.borderVM;
                    if (rvm != null) {
                        progress = rvm.getRadius().getValue();
                        seekBarRadius.setProgress(progress != null ? (int)progress : 0);
                        BorderViewModel bvm = this.borderVM;
                        if (bvm != null) {
                            // Type 0 updates the border label and type 1 the radius label. Both
                            // are bound to the view lifecycle, and LiveData delivers any
                            // already-set value when they become active, so the labels start with
                            // the stored numbers.
                            bvm.getBorder().observe(getViewLifecycleOwner(), new BorderObserver<>(0, this));
                            rvm = this.borderVM;
                            if (rvm != null) {
                                rvm.getRadius().observe(getViewLifecycleOwner(), new BorderObserver<>(1, this));
                                break setUpViews;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("borderVM");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("borderVM");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("borderVM");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("borderVM");
                throw null;
            }

            // Reached only when view is null; this reports the null parameter.
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewModelProvider.Factory mViewModelFactory = this.viewModelFactory;
        // The factory must have been assigned before onCreate, or the uninitialized-property
        // exception below is thrown.
        if (mViewModelFactory != null) {
            // BorderViewModel is activity-scoped, so border and radius survive this sheet being closed
            // and reopened.
            ViewModel vm = (new ViewModelProvider(activity, mViewModelFactory)).get(BorderViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(vm, "ViewModelProvider(activi\u2026ry)[BorderVM::class.java]");
            // From here on, every onViewCreated step and slider callback can reach borderVM.
            this.borderVM = (BorderViewModel) vm;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
    }


    /**
     * Maps Integer view ids to View instances for findCachedViewById, and is emptied in
     * onDestroyView.
     */
    public HashMap cachedViews;

    /**
     * Holds the EditorViewModel without creating it. It is resolved on the first getVmEditPhoto
     * call in onViewCreated, by which time the factory field is set.
     */
    public final Lazy vmEditPhoto;

    /**
     * Read by onCreate and by FactoryProducer, both of which throw if it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public BorderFragment() {
        // Reads viewModelFactory only when invoked, because the field is still null while this
        // constructor runs. super(0) declares a no-argument lambda.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = BorderFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                    throw null;
                }
                return factory;
            }

            FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The edit view model is shared with the activity and built by the injected factory.
        vmEditPhoto = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorViewModel.class), new BorderViewModelOwnerLambda(this), factoryProducer);
    }


    private final EditorViewModel getVmEditPhoto() {
        // The first call creates the view model. It needs the fragment attached to an activity and
        // the factory already set.
        return (EditorViewModel)(this.vmEditPhoto.getValue());
    }


    /**
     * Set only in onCreate; every access below checks it and throws while it is null.
     */
    public BorderViewModel borderVM;

    /**
     * Throws if called before onCreate has set borderVM.
     */
    public static final BorderViewModel getBorderViewModel(BorderFragment fragment) {
        BorderViewModel borderVM = fragment.borderVM;
        if (borderVM != null) {
            return borderVM;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("borderVM");
            throw null;
        }
    }

    // Looks a view up once and keeps it until the fragment's view is destroyed.
    public View findCachedViewById(int id) {
        // The map is created on first lookup, so it also comes back after onDestroyView has only
        // cleared it.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        // A stored null counts as a miss, so ids that were not found are looked up again.
        View view = (View)this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                this.cachedViews.put(id, view);
            } else {
                // With no root view yet, nothing is cached, and a later call after the view exists
                // will still find the view.
                view = null;
            }
        }

        return view;
    }


    public static final Companion Companion = new Companion(null);

    /**
     * Has no members besides its constructor, which ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
