/*
 * Robolectric tests in native graphics mode, so Bitmap and Canvas draw real pixels. They check the
 * collage, sticker, background and slide-toolbar views directly, without a fragment. collage
 * builds a PhotoLayoutTypeView with ratio RATIO_10, type 1 and position 0 and lays it out 600
 * pixels wide. cell maps a cell's bounds into view coordinates, so tests can check where cells lie
 * and sample pixels at their centres. The other views are driven by touch events sent straight to
 * onTouchEvent, or by idling the main looper.
 */
package example.test.phong.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextEffectSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.ColorBgModel;
import app.photo.layout.PhotoRatio;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageViewsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Width is exactly 600 and height is at most 1000, so the view picks its own height; the first
     * test expects 400 for this ratio.
     */
    private PhotoLayoutTypeView collage(int spacing, int radius) {
        PhotoLayoutTypeView view = new PhotoLayoutTypeView(context);
        view.setRatioType(PhotoRatio.RATIO_10);
        view.setType(1);
        view.setPos(0);
        view.setBorder(spacing);
        view.setRadius(radius);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /**
     * Reads the first four bound values as the corners (left, top) and (right, bottom), maps both
     * through the cell's layout matrix, and builds the rect from the mapped points.
     */
    private static RectF cell(PhotoLayoutTypeView view, int i) {
        float[] p = kotlin.collections.CollectionsKt.toFloatArray(view.getCellBounds(i));
        view.layoutMatrices.get(i).mapPoints(p);
        return new RectF(p[0], p[1], p[2], p[3]);
    }

    @Test
    public void cellsOfARatioWithBorderStayInsideAndApart() {
        // A border of 100 with no rounding must keep both cells inside the 600x400 view with a gap
        // between them.
        PhotoLayoutTypeView view = collage(100, 0);
        assertEquals(400, view.getHeight());
        RectF left = cell(view, 0);
        RectF right = cell(view, 1);
        assertTrue(left.left > 0 && left.top > 0 && right.right < 600 && right.bottom < 400);
        assertTrue(left.right < right.left);
    }

    @Test
    public void photosAreDrawnInTheirRoundedCells() {
        // Both photos differ from their cells' shape, and each must still cover its cell's centre,
        // (150,200) on the left and (450,200) on the right. With a radius of 100, the pixel at
        // (1,1) falls outside the rounded corner and stays transparent on the fresh bitmap.
        PhotoLayoutTypeView view = collage(0, 100);
        Bitmap red = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        view.bitmaps = new ArrayList<>(Arrays.asList(red, blue));
        view.updateLayout();
        Bitmap out = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        view.drawContent(new Canvas(out), false);
        assertEquals(Color.RED, out.getPixel(150, 200));
        assertEquals(Color.BLUE, out.getPixel(450, 200));
        assertEquals(0, Color.alpha(out.getPixel(1, 1)));
    }

    @Test
    public void eachPhotoShowsAtTheCentreOfItsCell() {
        // Each row is {type, position}; the loop makes type + 1 photos, which is the number of
        // cells these tests expect. Photo i has red 30 * i, giving up to 180, so colours stay
        // distinct; photo 0 is opaque black, which still differs from the transparent background.
        int[][] presets = {{5, 6}, {6, 3}};
        for (int[] preset : presets) {
            PhotoLayoutTypeView view = collage(0, 0);
            view.setType(preset[0]);
            view.setPos(preset[1]);
            ArrayList<Bitmap> photos = new ArrayList<>();
            for (int i = 0; i <= preset[0]; i++) {
                photos.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
                photos.get(i).eraseColor(Color.rgb(30 * i, 0, 0));
            }
            view.bitmaps = photos;
            view.updateLayout();
            Bitmap out = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
            view.drawContent(new Canvas(out), false);
            for (int i = 0; i <= preset[0]; i++) {
                RectF cell = cell(view, i);
                assertEquals(Color.rgb(30 * i, 0, 0), out.getPixel((int) cell.centerX(), (int) cell.centerY()));
            }
        }
    }

    @Test
    public void stickerIsAddedMovedAndRemoved() {
        // The sticker starts at the centre (300,300) of the 600x600 view, and a drag of (50,60)
        // must move its mapped centre to (350,360) within one pixel. The test then expects the
        // first mapped bound point to hold an icon that removes the current sticker.
        PhotoStickerView view = new PhotoStickerView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        TextEffectSticker text = new TextEffectSticker(context);
        text.text = "Hello";
        text.resizeText();
        view.addSticker(text, Sticker.Position.CENTER);
        assertEquals(1, view.getStickerCount());
        touch(view, MotionEvent.ACTION_DOWN, 300, 300);
        touch(view, MotionEvent.ACTION_MOVE, 350, 360);
        touch(view, MotionEvent.ACTION_UP, 350, 360);
        PointF center = view.getCurrentSticker().getMappedCenterPoint();
        assertEquals(350f, center.x, 1f);
        assertEquals(360f, center.y, 1f);
        float[] corners = view.getCurrentSticker().getMappedBoundPoints();
        touch(view, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(view, MotionEvent.ACTION_UP, corners[0], corners[1]);
        assertEquals(0, view.getStickerCount());
        assertFalse(view.getCurrentSticker() != null);
    }

    @Test
    public void aBackgroundReplacedWhileItLoadsDoesNotShow() throws InterruptedException {
        // The red background is replaced by null before it can show. Fifty rounds of sleeping 10
        // ms and idling give any background load time to finish and post its result; the drawn
        // pixel must still be fully transparent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoBgView view = new PhotoBgView(activity);
        activity.setContentView(view);
        view.setBg(new ColorBgModel(Color.RED));
        view.setBg(null);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap out = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        assertEquals(0, out.getPixel(5, 5));
    }

    /**
     * requestLayout forces the following measure to run; otherwise View.measure can reuse the
     * previous result when the specs are unchanged.
     */
    private static void layOut(View view) {
        view.requestLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * No frames are drawn in the test, so computeScroll is called by hand to apply the slide's
     * scroll position after the looper has run.
     */
    private static void settle(SlideToolbar toolbar) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        toolbar.computeScroll();
    }

    /**
     * When first laid out, the toolbar hides its content above itself at -300, the full measured
     * height. Each slide must then hold through a fresh layout pass. With padding added, an exact
     * 300 spec must still measure 300.
     */
    @Test
    public void slideToolbarStaysWhereItSettledThroughALayoutPassAndFitsItsSpecWithPadding() {
        SlideToolbar toolbar = new SlideToolbar(context);
        toolbar.addView(new View(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layOut(toolbar);
        View content = toolbar.getChildAt(0);
        assertEquals(-300, content.getTop());
        toolbar.smoothSlideTo(0);
        settle(toolbar);
        layOut(toolbar);
        assertEquals(0, content.getTop());
        toolbar.animateClose();
        settle(toolbar);
        layOut(toolbar);
        assertEquals(-300, content.getTop());
        toolbar.setPadding(0, 10, 0, 10);
        layOut(toolbar);
        assertEquals(300, toolbar.getMeasuredHeight());
    }

    /**
     * Event times are 0, and the event is recycled once the view has handled it.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
