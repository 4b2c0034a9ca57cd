/*
 * Layout-change listener that, on the first change it receives, unregisters itself from the
 * reporting view. It then refreshes the PhotoLayoutTypeView's layout and invalidates it so it
 * redraws.
 */
package app.photo.layout;

import android.view.View;

import example.test.phong.core.ui.widget.PhotoLayoutTypeView;

public final class PhotoLayoutInvalidator implements View.OnLayoutChangeListener {
    public final PhotoLayoutTypeView view;

    public PhotoLayoutInvalidator(PhotoLayoutTypeView photoLayoutTypeView) {
        this.view = photoLayoutTypeView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if(view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            // Removing itself first makes the listener one-shot, so later layout passes of that
            // view start no further refresh.
            view.removeOnLayoutChangeListener(this);
            PhotoLayoutTypeView.refreshLayoutOf(this.view);
            this.view.invalidate();
        }
    }
}
