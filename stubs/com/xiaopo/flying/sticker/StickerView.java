// Stand-in for com.xiaopo.flying.sticker.StickerView of the sticker view library (wuapnjie/StickerView),
// in the modified copy the app used (text icons, addText, drawContent); no registry serves it. Stickers are
// added, drawn, selected and moved by touch, scaled and turned with two fingers or the zoom icon, flipped
// and removed with their icons; a listener hears of a sticker added or tapped.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import app.photo.layout.InteractionMode;

public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private List<BitmapStickerIcon> iconsText = new ArrayList<>();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private PointF midPoint = new PointF();
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    OnStickerOperationListener onStickerOperationListener;
    private InteractionMode currentMode = InteractionMode.NONE;
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;

    /**
     * Only this three-argument constructor exists in this stub; the library also has one- and
     * two-argument constructors, and a view inflated from XML is built through the two-argument
     * one.
     */
    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /** The icons shown on a text sticker instead of the others. */
    public void setIconsText(List<BitmapStickerIcon> iconsText) {
        this.iconsText = iconsText;
        invalidate();
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
        return this;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public StickerView addSticker(Sticker sticker) {
        // The default here is the top-left quarter point; the library's one-argument addSticker
        // places the sticker at Position.CENTER instead.
        return addSticker(sticker, Sticker.Position.TOP | Sticker.Position.LEFT);
    }

    public StickerView addSticker(final Sticker sticker, final int position) {
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, position);
        } else {
            post(() -> addStickerImmediately(sticker, position));
        }
        return this;
    }

    /** Places the sticker's centre at the position (a quarter in from a named side, else the middle). */
    public void addStickerImmediately(Sticker sticker, int position) {
        float x = (position & Sticker.Position.LEFT) != 0 ? 0.25f : (position & Sticker.Position.RIGHT) != 0 ? 0.75f : 0.5f;
        float y = (position & Sticker.Position.TOP) != 0 ? 0.25f : (position & Sticker.Position.BOTTOM) != 0 ? 0.75f : 0.5f;
        PointF center = sticker.getMappedCenterPoint();
        // This stub only moves the sticker. The library then also scales the new sticker about the
        // view's middle, by half the smaller of the view-to-sticker width and height ratios.
        sticker.getMatrix().postTranslate(getWidth() * x - center.x, getHeight() * y - center.y);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
    }

    public boolean remove(Sticker sticker) {
        if (sticker == handlingSticker) handlingSticker = null;
        // No listener hears of the removal in this stub, while the library's remove calls
        // onStickerDeleted on its listener.
        boolean removed = stickers.remove(sticker);
        invalidate();
        return removed;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    public void flipCurrentSticker() {
        if (handlingSticker == null) return;
        handlingSticker.getMatrix().preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawContent(canvas, true);
    }

    /** Draws the stickers; with the selection also the selected one's border and icons. */
    public void drawContent(Canvas canvas, boolean withSelection) {
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (!withSelection || handlingSticker == null) return;
        float[] p = handlingSticker.getMappedBoundPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        for (BitmapStickerIcon icon : placeIcons()) icon.draw(canvas);
    }

    private List<BitmapStickerIcon> placeIcons() {
        boolean text = handlingSticker instanceof TextEffectSticker || handlingSticker instanceof TextSticker;
        List<BitmapStickerIcon> shown = text ? iconsText : icons;
        float[] p = handlingSticker.getMappedBoundPoints();
        for (BitmapStickerIcon icon : shown) {
            icon.x = p[icon.getPosition() * 2];
            icon.y = p[icon.getPosition() * 2 + 1];
        }
        return shown;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentIcon = null;
                if (handlingSticker != null) {
                    for (BitmapStickerIcon icon : placeIcons()) {
                        if (icon.isHit(downX, downY)) currentIcon = icon;
                    }
                }
                if (currentIcon != null) {
                    currentMode = InteractionMode.ICON;
                    midPoint = handlingSticker.getMappedCenterPoint();
                    oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
                    oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
                    currentIcon.onActionDown(this, event);
                } else {
                    handlingSticker = findHandlingSticker(downX, downY);
                    currentMode = handlingSticker != null ? InteractionMode.DRAG : InteractionMode.NONE;
                }
                if (handlingSticker != null) downMatrix.set(handlingSticker.getMatrix());
                invalidate();
                return handlingSticker != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Here any second finger starts the two-finger zoom once a drag is under way; the
                // library starts it only when the second finger lands inside the selected sticker.
                if (handlingSticker != null && currentMode == InteractionMode.DRAG) {
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = InteractionMode.ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentMode == InteractionMode.DRAG && handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.getMatrix().set(moveMatrix);
                } else if (currentMode == InteractionMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() > 1) {
                    float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
                    float angle = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation;
                    transformCurrentSticker(scale, angle);
                } else if (currentMode == InteractionMode.ICON && currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (currentMode == InteractionMode.ICON && currentIcon != null) currentIcon.onActionUp(this, event);
                if (currentMode == InteractionMode.DRAG && onStickerOperationListener != null
                        && distance(downX, downY, event.getX(), event.getY()) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    onStickerOperationListener.onStickerClicked(handlingSticker);
                }
                currentMode = InteractionMode.NONE;
                currentIcon = null;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                currentMode = InteractionMode.NONE;
                break;
        }
        return true;
    }

    /** Scales and turns the selected sticker about its centre after the touch of the zoom icon. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) return;
        float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
        float angle = rotation(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation;
        transformCurrentSticker(scale, angle);
    }

    private void transformCurrentSticker(float scale, float angle) {
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(angle, midPoint.x, midPoint.y);
        handlingSticker.getMatrix().set(moveMatrix);
    }

    private Sticker findHandlingSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    /** What the app hears of its stickers: one added, one tapped, one's edit icon tapped. */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerEdit(Sticker sticker);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
