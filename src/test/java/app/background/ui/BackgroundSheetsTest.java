/*
 * Drives each background sheet fragment under Robolectric with an in-memory Room database, taps
 * its cells and reads the EditorViewModel's LiveData. The App class stands in for dependency
 * injection: every fragment it injects gets the factory built in setUp. show attaches a fragment
 * and runs the main looper. item lays out a RecyclerView so a cell exists to tap. waitFor polls
 * for database work the pattern view model runs off the main thread.
 */
package app.background.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import app.database.CacheRepository;
import app.gradient.picker.GradientPickerFragment;
import app.gradient.picker.PatternViewModel;
import app.gradient.picker.PatternPickerBs;
import app.model.BlurBgModel;
import app.model.ColorBgModel;
import app.model.ImagePickerModel;
import app.model.PatternModel;
import app.model.SelectedImage;
import app.ui.ViewUtils;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SaveViewModel;
import com.altador.collagemaker.R;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import example.test.phong.core.db.CollageDb;

/** The background sheets set the editor's background and frame, as the editor's view draws them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundSheetsTest.App.class)
public class BackgroundSheetsTest {

    /** Stands in for the DI graph: each fragment gets the test view-model factory. */
    public static class App extends Application implements HasSupportFragmentInjector {
        /**
         * Static so the injector returned by App can reach the factory that setUp builds; each
         * setUp replaces it before any fragment is attached.
         */
        static ViewModelProvider.Factory factory;

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return f -> {
                try {
                    // getField finds only a public field, declared or inherited. A fragment with
                    // no public viewModelFactory fails the test through the AssertionError below.
                    f.getClass().getField("viewModelFactory").set(f, factory);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            };
        }
    }

    private FragmentActivity activity;
    private EditorViewModel vm;
    private SaveViewModel saveVm;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // Moves the last recorded tap time far into the past before any tap is made.
        ViewUtils.lastTapTime = -100_000;
        // Each test gets a fresh in-memory database, so patterns saved in one test never show up
        // in another.
        CollageDb db = Room.inMemoryDatabaseBuilder(context, CollageDb.class).build();
        CacheRepository repository = new CacheRepository(context, context.getSharedPreferences("test", 0), db);
        App.factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> c) {
                if (c == EditorViewModel.class) return (T) new EditorViewModel(repository);
                if (c == SaveViewModel.class) return (T) new SaveViewModel();
                // Every class other than the two above gets a PatternViewModel.
                return (T) new PatternViewModel(repository);
            }
        };
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both view models are scoped to the activity, so the assertions see what fragments post
        // through the activity's store with this factory.
        vm = new ViewModelProvider(activity, App.factory).get(EditorViewModel.class);
        saveVm = new ViewModelProvider(activity, App.factory).get(SaveViewModel.class);
    }

    private View show(Fragment fragment) {
        // commitNow attaches the fragment synchronously, so its view exists by the time the looper
        // is run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.requireView();
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs every task that falls due,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View item(View root, int rcvId, int position) {
        RecyclerView rcv = root.findViewById(rcvId);
        // Measures and lays out at an exact 2000 by 2000. Without this layout pass no holders are
        // bound and findViewHolderForAdapterPosition returns null.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 2000, 2000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the database work the pattern view model runs off the main thread. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Makes at most 100 rounds of 20 ms, about two seconds in all, and returns without failing
        // on a timeout. Idling the looper each round delivers values posted from background
        // threads.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void colourSwatchSetsTheBackgroundColour() {
        View root = show(new ColorFragment());
        item(root, R.id.rcv, 2).performClick();
        // The expected value is the third colour string parsed into a colour int.
        assertEquals(new ColorBgModel(Color.parseColor(ColorFragment.COLORS.get(2))), vm.getBackground().getValue());
    }

    @Test
    public void gradientTileSetsTheGradient() {
        View root = show(new GradientPickerFragment());
        item(root, R.id.rcv, 3).performClick();
        assertEquals(GradientPickerFragment.LIST_GRADIENT.get(3), vm.getSetGradient().getValue());
    }

    @Test
    public void blurOfASelectedPhotoWithItsStrength() {
        // The photo is selected before the sheet opens, so the blur model the sheet makes on
        // opening already uses it, with strength 25.
        saveVm.getData().setValue(Arrays.asList(new SelectedImage("/sdcard/a.jpg", null)));
        View root = show(new BlurBgFragment());
        assertEquals(new BlurBgModel("/sdcard/a.jpg", 0, 25), vm.getBlurModel().getValue());
        SeekBar seekBar = root.findViewById(R.id.seekBar);
        seekBar.setProgress(10);
        // Calls the seek bar listener's stop-tracking callback directly. The new strength 10 is
        // expected to reach the model only then.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(new BlurBgModel("/sdcard/a.jpg", 0, 10), vm.getBlurModel().getValue());
        // A tap on a cell with no adapter position changes nothing.
        RecyclerView rcv = root.findViewById(R.id.rcv);
        ((BlurAdapter.BlurHolder) rcv.getAdapter().onCreateViewHolder(rcv, 0)).item.performClick();
        // The holder was made directly and never attached, so it has no adapter position; the
        // model is left as before.
        assertEquals(new BlurBgModel("/sdcard/a.jpg", 0, 10), vm.getBlurModel().getValue());
    }

    @Test
    public void patternIsSetAndSavedPatternShowsAndGoes() throws InterruptedException {
        PatternPickerBs picker = new PatternPickerBs();
        View root = show(picker);
        // The pattern names load off the main thread, so the list can't be tapped until they are
        // posted.
        waitFor(() -> picker.patternVM.namesLiveData.getValue() != null);
        item(root, R.id.rcv, 1).performClick();
        PatternModel pattern = vm.getSetPattern().getValue();
        // The second tile maps to the second file of pattern folder 1, matching
        // PatternListLoader's list.
        assertEquals("pattern/1/2.png", pattern.imageAssetPath);
        // tvPlus saves that pattern; the saved list rcv2 then holds one entry.
        item(root, R.id.rcv, 1).findViewById(R.id.tvPlus).performClick();
        RecyclerView saved = root.findViewById(R.id.rcv2);
        waitFor(() -> saved.getAdapter().getItemCount() == 1);
        assertEquals(1, saved.getAdapter().getItemCount());
        item(root, R.id.rcv, 2).findViewById(R.id.tvPlus).performClick();
        waitFor(() -> saved.getAdapter().getItemCount() == 2);
        // Chooses the first saved pattern and then removes it. Since the removed pattern was the
        // chosen one, the background is expected to be cleared.
        item(root, R.id.rcv2, 0).performClick();
        item(root, R.id.rcv2, 0).findViewById(R.id.tvRemove).performClick();
        waitFor(() -> saved.getAdapter().getItemCount() == 1);
        assertEquals(1, saved.getAdapter().getItemCount());
        assertNull(vm.getBgView().getValue());
        // Reopened, the picker shows no saved pattern as chosen: the chosen one is gone.
        PatternPickerBs reopened = new PatternPickerBs();
        View again = show(reopened);
        waitFor(() -> reopened.patternVM.namesLiveData.getValue() != null);
        idle();
        // The reopened picker reports no chosen saved pattern, marked as -1.
        assertEquals(-1, ((PatternPickerBs.SavedPatternAdapter) ((RecyclerView) again.findViewById(R.id.rcv2)).getAdapter()).selectedPosition);
    }

    /** A gallery whose one picture has only the column that its Uri names. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{uri.getLastPathSegment()});
            cursor.addRow(new Object[]{"/sdcard/picked.jpg"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps the custom tile and answers the gallery's pick with that picture. */
    private void pick(View root, String column) {
        // Reset on every pick, because one test makes two custom-tile taps in quick succession.
        ViewUtils.lastTapTime = -100_000;
        item(root, R.id.rcv, 0).performClick();
        idle();
        // Takes the pending start-for-result request. Passing its intent back routes the result to
        // the request the fragment made.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/" + column)));
        idle();
    }

    @Test
    public void customImageIsThePickedPicturesFileAndOneWithoutAFilePathIsSkipped() {
        // Registers the Gallery provider under the "gallery" authority, which the result Uris
        // below name.
        Robolectric.buildContentProvider(Gallery.class).create("gallery");
        View root = show(new BackgroundFragment());
        pick(root, "_id");
        // The first pick's cursor had no _data column, so no image is opened.
        assertNull(vm.getOpenDraw().getValue());
        pick(root, "_data");
        assertEquals("/sdcard/picked.jpg", ((ImagePickerModel) vm.getOpenDraw().getValue()).imagePath);
    }

    @Test
    public void frameSetsTheFrameLayer() {
        View root = show(new ImagePickerFragment());
        item(root, R.id.rcv, 1).performClick();
        assertEquals(Integer.valueOf(1), vm.getFrameIndex().getValue());
    }

    @Test
    public void blurOpensTheBlurSheetAndDeleteClearsTheBackground() {
        View root = show(new BackgroundFragment());
        int[] opened = {0};
        // Counts how many times the open-blur event is emitted.
        vm.getOpenBlurBg().observe(activity, x -> opened[0]++);
        // Tile 4 is expected to open the blur sheet once.
        item(root, R.id.rcv, 4).performClick();
        assertEquals(1, opened[0]);
        root.findViewById(R.id.imgvDelete).performClick();
        assertNull(vm.getBgView().getValue());
    }
}
