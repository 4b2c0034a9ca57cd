package app.background.ui;

import android.graphics.Canvas;

import app.collage.nav.IdRes;
import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoBgView;
import example.test.phong.core.ui.widget.PhotoForegroundView;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;
import example.test.phong.core.ui.widget.PhotoStickerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draws the edited photo into a canvas layer by layer: background, layout, stickers, then
 * foreground.
 */
public final class DrawCanvasFunction extends Lambda implements u.p.b.b {
    public final EditPhotoFragment fragment;

    @Override
    public Object b(Object p0) {
        Canvas canvas = (Canvas) p0;
        if (canvas == null) {
            Intrinsics.throwParameterIsNullException("canvas");
            throw null;
        }
        ((PhotoBgView) this.fragment.findViewCached(IdRes.bgView)).draw(canvas);
        ((PhotoLayoutTypeView) this.fragment.findViewCached(IdRes.photoLayoutView)).drawContent(canvas, false);
        ((PhotoStickerView) this.fragment.findViewCached(IdRes.stickerView)).drawContent(canvas, false);
        ((PhotoForegroundView) this.fragment.findViewCached(IdRes.foregroundView)).draw(canvas);
        return Unit.INSTANCE;
    }

    public DrawCanvasFunction(EditPhotoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
