/*
 * Checks the asset-backed lists under Robolectric with the test assets. It covers the layout
 * preset groups and the frame, sticker-title, sticker and pattern path lists. Nested folders list
 * properly only because AssetFolderShadow reduces listings to direct children.
 */
package app.asset.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.photo.layout.Coordinator;
import app.photo.layout.CoordinatorList;
import app.photo.layout.PathElement;
import app.photo.layout.VectorPath;
import app.picker.filter.LayerHolder;

@RunWith(RobolectricTestRunner.class)
public class AssetListTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void presetGroupsHoldRectAndVectorCells() {
        // Group i holds presets with i + 1 cells. Each rectangle preset (CoordinatorList) must
        // carry exactly i + 1 coordinators; vector presets are not counted here.
        ArrayList<ArrayList<? extends PathElement>> groups = LayoutPresets.presets.getInstance(context);
        assertEquals(8, groups.size());
        for (int i = 0; i < groups.size(); i++) {
            for (PathElement preset : groups.get(i)) {
                if (preset instanceof CoordinatorList) assertEquals(i + 1, ((CoordinatorList) preset).listCoordinator.size());
            }
        }
        // Looks at the second coordinator of the first preset in group 1, the two-cell group.
        assertEquals(new Coordinator(0.5f, 0f, 1f, 1f), ((CoordinatorList) groups.get(1).get(0)).listCoordinator.get(1));
        // Renders the second preset in the one-cell group at 240 by 240 into its layers.
        List<LayerHolder> heart = ((VectorPath) groups.get(0).get(1)).vectorShape.getPathsForSize(240f, 240f);
        assertEquals(1, heart.size());
        assertEquals("content", heart.get(0).layer.name);
        // Tests the centre point (120, 120) and a point near the corner (2, 2). The region holds
        // the first but not the second, so the shape does not fill its square.
        assertTrue(heart.get(0).region.contains(120, 120));
        assertFalse(heart.get(0).region.contains(2, 2));
        assertEquals(2, ((VectorPath) groups.get(1).get(3)).vectorShape.getPathsForSize(240f, 240f).size());
    }

    @Test
    public void assetListsComeInNumericOrder() {
        // The order is numeric, so "10.png" comes after "3.png"; a plain string sort would put it
        // right after "1.png".
        assertEquals(Arrays.asList("frame/1.png", "frame/2.png", "frame/3.png", "frame/10.png"), FrameSources.FRAMES.getInstance(context));
        assertEquals(Arrays.asList("sticker_title/1.png", "sticker_title/2.png"), StickerTitleSources.STICKER_TITLES.getInstance(context));
        // Each numbered subfolder gives one inner list, and its files are in numeric order.
        assertEquals(Arrays.asList(Arrays.asList("sticker/1/1.png", "sticker/1/2.png"), Arrays.asList("sticker/2/1.png", "sticker/2/2.png")),
                StickerListLoader.INSTANCE.invoke(context));
        assertEquals(Arrays.asList(Arrays.asList("pattern/1/1.png", "pattern/1/2.png", "pattern/1/3.png")), PatternListLoader.INSTANCE.invoke(context));
    }
}
