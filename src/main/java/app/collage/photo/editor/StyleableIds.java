package app.collage.photo.editor;

import app.R;

/** The LayoutTypeView styleable, as aapt makes it. */
public final class StyleableIds {
    public static final int[] LayoutTypeView = R.styleable.LayoutTypeView;
    /**
     * This is an index into the LayoutTypeView array, for reading a TypedArray.
     */
    public static final int LayoutTypeView_ltv_isSquare = R.styleable.LayoutTypeView_ltv_isSquare;
}
