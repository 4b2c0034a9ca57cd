/*
 * One-shot ready callback for a PhotoLayoutTypeView: once layout is ready, it runs the stored
 * function and then sets the view's readyCallback field to null.
 */
package app.photo.layout;

import example.test.phong.core.ui.widget.PhotoLayoutTypeView;

public final class LayoutCompleteCallback implements PhotoLayoutTypeView.ReadyCallback {
    public final PhotoLayoutTypeView view;
    public final kotlin.jvm.functions.Function0 callback;

    public LayoutCompleteCallback(PhotoLayoutTypeView view, kotlin.jvm.functions.Function0 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onLayoutReady() {
        // The function runs before the field is cleared; if it throws, the field stays set.
        this.callback.invoke();
        this.view.readyCallback = null;
    }
}
