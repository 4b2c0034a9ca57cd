/*
 * Kotlin function object that paints the editor's composed photo onto a given canvas, drawing its
 * layers back to front: background, photo layout content, stickers, then foreground. Each later
 * call paints over the earlier ones, so reordering them changes which layer shows on top. The
 * layers are fetched from the fragment's view cache on each call.
 */
package app.background.ui;

import android.graphics.Canvas;

import app.collage.nav.IdRes;
import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoBgView;
import example.test.phong.core.ui.widget.PhotoForegroundView;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;
import example.test.phong.core.ui.widget.PhotoStickerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawCanvasFunction extends Lambda<Unit> implements Function1<Canvas, Unit> {
    public final EditPhotoFragment fragment;

    @Override
    public Unit invoke(Canvas canvas) {
        // A null canvas fails the Kotlin null-parameter check, which throws.
        if (canvas == null) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            throw null;
        }
        ((PhotoBgView) this.fragment.findCachedViewById(IdRes.bgView)).draw(canvas);
        ((PhotoLayoutTypeView) this.fragment.findCachedViewById(IdRes.photoLayoutView)).drawContent(canvas, false);
        ((PhotoStickerView) this.fragment.findCachedViewById(IdRes.stickerView)).drawContent(canvas, false);
        ((PhotoForegroundView) this.fragment.findCachedViewById(IdRes.foregroundView)).draw(canvas);
        return Unit.INSTANCE;
    }

    public DrawCanvasFunction(EditPhotoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
