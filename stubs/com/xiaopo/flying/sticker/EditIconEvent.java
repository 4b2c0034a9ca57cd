// Stand-in for the edit icon event of the modified sticker view library the app used (not on any
// registry). The end of the touch tells the app's listener that the selected sticker is to be edited.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class EditIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.onStickerOperationListener != null) {
            stickerView.onStickerOperationListener.onStickerEdit(stickerView.getCurrentSticker());
        }
    }
}
