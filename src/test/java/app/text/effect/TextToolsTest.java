/*
 * Hosts the font list and the text-effect list in HostActivity, taps one row of each, and checks
 * what each posts. The font list must store the chosen position in EditorViewModel and in shared
 * preferences, and show that row in the matching typeface. The effect list must post a
 * TextEffectModel whose renderer is the entry at the same index of TextRendererSources.
 */
package app.text.effect;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.asset.list.TextRendererSources;
import app.background.ui.TextEffectViewModel;
import app.model.TextModel;
import app.photo.sticker.HostActivity;
import app.viewmodel.EditorViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * Finds the fragment's rcv list and lays it out at 1080x1200 so its rows are bound. While the
     * list is unscrolled, the index passed to getChildAt equals the adapter position.
     */
    private static RecyclerView laidOut(View root) {
        RecyclerView rcv = root.findViewById(R.id.rcv);
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 1200);
        return rcv;
    }

    @Test
    public void chosenFontIsTheOneTheEditorApplies() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        FontListFragment fonts = new FontListFragment();
        Bundle args = new Bundle();
        // The starting position is given as 0, which differs from the row 2 tapped below, so the
        // stored 2 can only come from the tap.
        args.putInt("xChooseFontPos", 0);
        fonts.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fonts).commitNow();

        View row = laidOut(fonts.getView()).getChildAt(2);
        row.performClick();
        EditorViewModel editor = new ViewModelProvider(activity, activity.factory).get(EditorViewModel.class);
        int pos = editor.getTextFontPos().getValue();
        assertEquals(2, pos);
        // The tapped row's TextView must show the typeface found at the chosen position of the
        // repository's list.
        assertEquals(fonts.cacheRepository.getTypefaces().get(pos), ((TextView) row.findViewById(R.id.tv)).getTypeface());
        // key_font_pos is read with a default of 0, so getting 2 shows the tap was written to
        // preferences.
        assertEquals(2, fonts.cacheRepository.preferences.getInt("key_font_pos", 0));
    }

    @Test
    public void chosenEffectGoesOutWithItsRendererAndFont() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        TextEffectFragment effects = new TextEffectFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, effects).commitNow();

        laidOut(effects.getView()).getChildAt(1).performClick();
        // The effect list posts to TextEffectViewModel rather than the editor, read here from the
        // activity's store through the same factory.
        TextEffectModel chosen = (TextEffectModel) new ViewModelProvider(activity, activity.factory).get(TextEffectViewModel.class).getSelectTextEffect().getValue();
        assertEquals("OLD SCHOOL", chosen.text);
        // Row 1 must carry renderer 1 of the shared list, so the list's row order and the renderer
        // order have to match.
        assertEquals(TextRendererSources.RENDERERS.getInstance(activity).get(1), chosen.textEffect);
    }
}
