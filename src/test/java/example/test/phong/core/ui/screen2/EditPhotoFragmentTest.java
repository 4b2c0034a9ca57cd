/*
 * Robolectric tests that run EditPhotoFragment inside a themed host activity. A fake Application
 * sets the fragments' dependencies by reflection, so no DI graph is needed. setUp assigns the
 * static factory and repository on App before any fragment exists, seeds two activity-scoped view
 * models with two solid-colour photos, then adds the fragment and waits for the collage to load.
 * Each test opens a tool through the tab and its RecyclerView, or through a touch or a button, and
 * checks the layout view, the repository or a view model. Loading is asynchronous, so the helpers
 * pump the paused main looper after every action.
 */
package example.test.phong.core.ui.screen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.background.ui.EditSheetFragment;
import app.background.ui.EditToolFragment;
import app.background.ui.LayoutTypeAdapter;
import app.background.ui.RatioAdapter;
import app.background.ui.RatioBottomSheet;
import app.background.ui.ReplaceEventsViewModel;
import app.collage.nav.IdRes;
import app.collage.share.CategoryAdapter;
import app.ui.ViewUtils;
import app.collage.share.PhotoGridAdapter;
import app.database.CacheRepository;
import app.model.SelectedImage;
import app.photo.layout.PhotoRatio;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SaveViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import example.test.phong.core.R;
import example.test.phong.core.db.CollageDb;
import example.test.phong.core.ui.screen1.GridPhotoFragment;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;

/** The editor with a red and a blue photo: the layout tools, replacing a photo, rendering for the save screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EditPhotoFragmentTest.App.class)
public class EditPhotoFragmentTest {

    /** Stands in for the DI graph: every fragment gets the test factory, repository and adapters. */
    public static class App extends Application implements HasSupportFragmentInjector {
        /**
         * Static so that the static inject method can reach them; setUp replaces both before each
         * test's activity is built, and inject reads them when each fragment is injected.
         */
        static ViewModelProvider.Factory factory;
        static CacheRepository repository;

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            // The method reference routes every fragment the framework asks to inject through
            // inject.
            return App::inject;
        }

        /**
         * Fields are matched by name, so a fragment that declares none of them is left unchanged;
         * childInjector lets nested fragments be injected the same way. requireContext throws
         * until the fragment is attached, so this only works when called during or after attach.
         */
        static void inject(Fragment f) {
            Context context = f.requireContext();
            set(f, "viewModelFactory", factory);
            set(f, "cacheRepository", repository);
            set(f, "childInjector", (AndroidInjector<Fragment>) App::inject);
            if (f instanceof EditSheetFragment) ((EditSheetFragment) f).adapter = new LayoutTypeAdapter(context);
            if (f instanceof RatioBottomSheet) ((RatioBottomSheet) f).adapter = new RatioAdapter(context);
            if (f instanceof GridPhotoFragment) {
                set(f, "photoGridAdapter", new PhotoGridAdapter(context, Glide.with(context)));
                set(f, "categoryAdapter", new CategoryAdapter(context));
            }
        }

        /**
         * Walks from the runtime class up through its superclasses; NoSuchFieldException is a
         * ReflectiveOperationException, so a class without the field moves the search to its
         * parent, and nothing is set if no class declares it.
         */
        static void set(Object o, String name, Object value) {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    // The value is assigned only when it fits the field's type, so a null value or
                    // a mismatched type leaves the field as it was.
                    if (field.getType().isInstance(value)) field.set(o, value);
                    // Stops at the first declaring class, even when the type check failed, so a
                    // same-named field higher up is never touched.
                    return;
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
    }

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme has to be in place before super.onCreate, which is where AppCompatActivity
            // sets up its window and reads theme attributes for the views inflated afterwards.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private Host activity;
    private EditPhotoFragment fragment;
    private PhotoLayoutTypeView layoutView;
    private String[] photos;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // This static field survives from one test to the next in the same process; resetting it
        // here keeps each test independent of taps made in earlier tests.
        ViewUtils.lastTapTime = -100_000;
        // Each test gets a fresh in-memory Room database, so saved layout positions and ratios
        // start empty.
        App.repository = new CacheRepository(context, context.getSharedPreferences("test", 0),
                Room.inMemoryDatabaseBuilder(context, CollageDb.class).build());
        // Uses the first public constructor and fills each parameter by its type: a
        // CacheRepository parameter gets App.repository and any other parameter gets the
        // application context. A constructor taking (Context, CacheRepository) gets (context,
        // App.repository), for example.
        App.factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> c) {
                Constructor<?> constructor = c.getConstructors()[0];
                Object[] args = new Object[constructor.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    // App.repository is read when each view model is created, not when the factory
                    // is built.
                    args[i] = constructor.getParameterTypes()[i] == CacheRepository.class ? App.repository : context;
                }
                try {
                    return (T) constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        };
        // photos[0] is red and photos[1] is blue; the replace test relies on this order.
        photos = new String[]{photo(context, "red.png", Color.RED), photo(context, "blue.png", Color.BLUE)};
        activity = Robolectric.buildActivity(Host.class).setup().get();
        ViewModelProvider provider = new ViewModelProvider(activity, App.factory);
        // With two photos the layout type index is 1, which is also the key the tests pass to
        // getMetaData.
        provider.get(EditorViewModel.class).getLayoutTypeIndex().setValue(photos.length - 1);
        provider.get(SaveViewModel.class).getData().setValue(Arrays.asList(
                new SelectedImage(photos[0], null), new SelectedImage(photos[1], null)));
        fragment = new EditPhotoFragment();
        // commitNow creates the view synchronously, so the cached view lookup on the next line
        // finds it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layoutView = (PhotoLayoutTypeView) fragment.findCachedViewById(IdRes.photoLayoutView);
        // Width above zero means the view has been laid out; non-null bitmaps means the photos
        // have finished decoding.
        waitFor(() -> layoutView.bitmaps != null && layoutView.getWidth() > 0);
    }

    /**
     * Writes a 40x40 solid-colour PNG into the cache directory and returns its absolute path. PNG
     * is lossless, so the quality argument has no effect.
     */
    private static String photo(Context context, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Checks the condition before each round, then sleeps 10 ms of real time for background work
     * and advances the main looper 500 ms. After at most 200 rounds, about two seconds of real
     * time, a false condition fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs every task posted within one second of fake time, including delayed ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Nothing lays the RecyclerView out in a test window, so it is measured and laid out here at
     * 1000x400. Without that, findViewHolderForAdapterPosition finds no bound holder and returns
     * null.
     */
    private static void tapItem(Fragment sheet, int position) {
        RecyclerView rcv = sheet.requireView().findViewById(IdRes.rcv);
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        rcv.layout(0, 0, 1000, 400);
        rcv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens the layout tab and taps one of its options: 0 layout, 1 border, 2 ratio. */
    private Fragment openLayoutTool(int option, String tag) {
        ((TabLayout) fragment.findCachedViewById(IdRes.tabLayout)).getTabAt(0).select();
        idle();
        // The option list is the child fragment in containerBs2; tapping an option shows a tool
        // fragment, which is then looked up by its tag, with the tag used as the failure message.
        tapItem(fragment.getChildFragmentManager().findFragmentById(IdRes.containerBs2), option);
        Fragment tool = fragment.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, tool);
        return tool;
    }

    /**
     * Calls the registered listener directly with fromUser set to true, as a drag by the user
     * would.
     */
    private static void slide(View sheet, int seekBarId, int progress) {
        SeekBar seekBar = sheet.findViewById(seekBarId);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
        idle();
    }

    /**
     * Layout 1 is chosen for layout type 1, so both the view's position and the stored metadata
     * for key 1 become 1.
     */
    @Test
    public void choosingALayoutShowsItAndRemembersIt() {
        Fragment sheet = openLayoutTool(0, "tag_layout");
        tapItem(sheet, 1);
        assertEquals(Integer.valueOf(1), layoutView.getMPos());
        assertEquals(1, App.repository.getMetaData(photos.length - 1).position);
        // A tap on a row with no adapter position changes nothing.
        RecyclerView rcv = sheet.requireView().findViewById(IdRes.rcv);
        // A holder created directly is never bound or attached, so its adapter position is
        // NO_POSITION; clicking it must leave the stored position at 1.
        rcv.getAdapter().onCreateViewHolder(rcv, 0).itemView.performClick();
        idle();
        assertEquals(1, App.repository.getMetaData(photos.length - 1).position);
    }

    @Test
    public void borderSliderSpacesTheCells() {
        View sheet = openLayoutTool(1, "tag_border").requireView();
        // The border slider's progress of 12 becomes the layout view's spacing of 12.
        slide(sheet, IdRes.seekBarBorder, 12);
        assertEquals(12, layoutView.spacing);
    }

    @Test
    public void choosingARatioReshapesTheCollage() {
        Fragment sheet = openLayoutTool(2, "tag_ratio");
        tapItem(sheet, 2);
        // Both the view and the repository must hold the third PhotoRatio value.
        assertEquals(PhotoRatio.values()[2], layoutView.ratio);
        assertEquals(PhotoRatio.values()[2], App.repository.getRatio());
        // A tap on a cell with no adapter position, such as one just removed, changes nothing.
        RecyclerView rcv = sheet.requireView().findViewById(IdRes.rcv);
        rcv.getAdapter().onCreateViewHolder(rcv, 0).itemView.performClick();
        assertEquals(PhotoRatio.values()[2], layoutView.ratio);
    }

    @Test
    public void replacingAPhotoPutsTheNewOneInItsCell() throws Exception {
        long now = SystemClock.uptimeMillis();
        // A point a quarter of the way in from the top-left corner, which the test expects to lie
        // in the cell of photos[0]. Down and up at the same time and place make a tap rather than
        // a drag.
        float x = layoutView.getWidth() / 4f, y = layoutView.getHeight() / 4f;
        layoutView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layoutView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        EditToolFragment tool = (EditToolFragment) fragment.getChildFragmentManager().findFragmentByTag("TAG_EDIT_TOOL");
        assertEquals(photos[0], tool.path);
        // Tapping the edit tool's first item expands the third bottom sheet, which is checked
        // next.
        tapItem(tool, 0);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.mBsBehavior3.getState());
        // Setting the path on the activity-scoped ReplaceEventsViewModel stands for a chosen
        // replacement photo; the wait passes once the first cell's bitmap has turned blue.
        new ViewModelProvider(activity, App.factory).get(ReplaceEventsViewModel.class)
                .getChangeReplacePhotoPath().setValue(photos[1]);
        waitFor(() -> layoutView.bitmaps.get(0).getPixel(0, 0) == Color.BLUE);
        assertEquals(photos[1], tool.path);
    }

    /**
     * Clicking save must publish a bitmap that is twice the layout view's width and twice its
     * height on the activity's SaveViewModel.
     */
    @Test
    public void savingRendersTheCollageAtTwiceItsSizeForTheSaveScreen() throws Exception {
        SaveViewModel navigation = new ViewModelProvider(activity, App.factory).get(SaveViewModel.class);
        fragment.findCachedViewById(IdRes.btnSave).performClick();
        waitFor(() -> navigation.getSavedBitmap().getValue() != null);
        Bitmap bitmap = navigation.getSavedBitmap().getValue();
        assertEquals(2 * layoutView.getWidth(), bitmap.getWidth());
        assertEquals(2 * layoutView.getHeight(), bitmap.getHeight());
    }
}
