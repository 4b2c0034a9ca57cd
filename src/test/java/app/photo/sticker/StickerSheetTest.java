/*
 * Hosts the sticker sheet in HostActivity and follows a sticker from asset to layer. The sheet's
 * tabs must match the entries under the sticker_title asset folder, and the first page's grid must
 * list its stickers. A tapped sticker must post its asset path to EditorViewModel, and that path,
 * wrapped in a StickerModel, must add one sticker to a PhotoStickerView. settle is called after
 * each step that may leave work posted to the main looper, so the views read afterwards are filled
 * in.
 */
package app.photo.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.R;
import app.model.StickerModel;
import app.viewmodel.EditorViewModel;

import com.google.android.material.tabs.TabLayout;

import example.test.phong.core.ui.widget.PhotoStickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerSheetTest {

    /**
     * Sleeps and drains the main looper 20 times at 50 ms each, about one second in all. Work that
     * finishes elsewhere and posts back to the main thread in that time is run before the test
     * reads the views.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tabsAndGridListTheAssetsAndAChosenStickerLandsOnTheLayer() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        StickerTitleFragment sheet = new StickerTitleFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
        settle();

        // The expected tab count comes from the assets themselves: one tab for each entry listed
        // under sticker_title.
        String[] titles = activity.getAssets().list("sticker_title");
        TabLayout tabs = sheet.getView().findViewById(R.id.tabLayout);
        assertEquals(titles.length, tabs.getTabCount());

        ViewPager pager = sheet.getView().findViewById(R.id.vPager);
        // Laid out by hand at 1080x1200 so the pager creates its first page, which is then found
        // as child 0.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1200);
        settle();
        RecyclerView grid = pager.getChildAt(0).findViewById(R.id.rcv);
        // The first page's grid is expected to hold two stickers.
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1200);
        // Child 0 of the laid-out grid is the first sticker. The assertion below requires its
        // posted path to start with sticker/1/.
        grid.getChildAt(0).performClick();
        EditorViewModel editor = new ViewModelProvider(activity, activity.factory).get(EditorViewModel.class);
        String chosen = editor.getChooseDrawableString().getValue();
        assertTrue(chosen.startsWith("sticker/1/"));

        // A standalone 500x500 layer, measured and laid out so the sticker has an area to be
        // placed in. It receives the chosen path the way the editor's sticker view would.
        PhotoStickerView layer = new PhotoStickerView(activity);
        layer.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        layer.layout(0, 0, 500, 500);
        layer.setDrawableString(new StickerModel(chosen));
        settle();
        assertEquals(1, layer.getStickerCount());
    }
}
