/*
 * Checks that resources reached through LayoutIds, IdRes, DrawableResources and StringIds hold
 * what the code expects. The sheet layout must contain its list, close button and title. The
 * two-cell grid vector must parse into two paths, the second named by the content string.
 */
package app.collage.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.picker.filter.VectorPathLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void sheetLayoutHoldsTheViewsUnderThePinnedIds() {
        // Wraps the context in AppTheme so theme attributes used by the layout resolve on
        // inflation.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.altador.collagemaker.R.style.AppTheme);
        // With a null parent no layout params are applied to the root, which is enough for finding
        // its children.
        View sheet = LayoutInflater.from(context).inflate(LayoutIds.fragment_bs, null);
        assertTrue(sheet.findViewById(IdRes.rcv) instanceof RecyclerView);
        assertTrue(sheet.findViewById(IdRes.imgvClose) != null && sheet.findViewById(IdRes.tvTitle) != null);
    }

    @Test
    public void twoCellLayoutShapeHasTwoContentPaths() {
        Context context = ApplicationProvider.getApplicationContext();
        VectorPathLayout shape = new VectorPathLayout(context, DrawableResources.ic_layout_2_grid);
        assertEquals(2, shape.paths.size());
        assertEquals(context.getString(StringIds.content), shape.paths.get(1).name);
        // The vector's viewport is 24 units wide; the delta of 0 demands an exact match.
        assertEquals(24f, shape.viewportRect.width(), 0f);
    }
}
