/*
 * Checks the filter picker in two ways. First, the default filter list is run over a flat grey
 * bitmap through the Glide transformation, to see that its second entry lifts the grey without
 * tinting it. Second, the filter sheet is hosted in HostActivity, laid out by hand and tapped, to
 * see that the choice reaches EditorViewModel and that the adapter's highlight moves. The second
 * test reads the view-model from the activity's store through the host's factory, where the
 * sheet's choice is expected to have been posted.
 */
package app.filter.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.R;
import app.photo.sticker.HostActivity;
import app.picker.filter.FilterBitmapTransformation;
import app.viewmodel.EditorViewModel;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Test
    public void defaultFilterBrightensAGreyPhotoAndNoneCarriesNoFilter() {
        // The first entry is the no-filter choice, so the filter under test is taken from index 1.
        List<FilterModel> filters = (List<FilterModel>) DefaultFilters.INSTANCE.invoke();
        assertEquals("None", filters.get(0).typeName);
        assertNull(filters.get(0).filter);

        FilterModel model = filters.get(1);
        // A 4x4 bitmap filled with mid grey (150,150,150) gives every pixel the same input, so any
        // one output pixel stands for the whole result.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(150, 150, 150));
        // Glide's BitmapPoolAdapter holds no bitmaps for reuse. The requested size of 4x4 equals
        // the source size.
        Bitmap out = new FilterBitmapTransformation(model.filter, model.type)
                .transform(ApplicationProvider.getApplicationContext(), new BitmapPoolAdapter(), photo, 4, 4);
        // (2,2) is an interior pixel, away from every edge.
        int pixel = out.getPixel(2, 2);
        // brightness +20 and contrast 1.4 raise it; saturation keeps grey grey
        assertTrue(Color.red(pixel) > 150);
        // Equal red, green and blue channels mean the output is still a shade of grey.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }

    @Test
    public void sheetSendsTheChosenFilterToTheEditorAndMovesTheHighlight() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        FilterSheetFragment sheet = new FilterSheetFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
        RecyclerView rcv = sheet.getView().findViewById(R.id.rcv);
        // The list is measured at 4000x400 and laid out by hand so that its adapter binds child
        // views. The wide width keeps the fourth item among the children that getChildAt(3) can
        // reach.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 4000, 400);
        assertEquals(20, rcv.getAdapter().getItemCount());

        // Child 3 is adapter position 3 only while the list is unscrolled. Both the expected name
        // and selectedType below rest on that.
        rcv.getChildAt(3).performClick();
        // Asked for from the activity's store with the same factory the sheet was given, so it is
        // the instance the sheet's tap is expected to have updated.
        EditorViewModel editor = new ViewModelProvider(activity, activity.factory).get(EditorViewModel.class);
        assertEquals("Sierra", editor.getChangeFilter().getValue().typeName);
        assertEquals(3, ((FilterAdapter) rcv.getAdapter()).selectedType);
    }
}
