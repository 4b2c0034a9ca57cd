/*
 * Checks CacheRepository against the app's own database, built by CollageDbProvider, and its
 * shared preferences file. It covers saving, listing and removing patterns, refusing a duplicate,
 * and reading back metadata and the ratio. Suspend calls run from Java through await. repository()
 * makes a new CacheRepository over the same db and prefs each time, so the values read reflect
 * what was stored, not one instance's memory.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.database2.CollageDbProvider;
import app.database2.DatabaseModule;
import app.gradient.picker.PatternViewModel;
import app.gradient.picker.SavePatternCoroutine;
import app.model.PatternModel;
import app.photo.layout.PhotoRatio;
import example.test.phong.core.db.CollageDb;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

@RunWith(RobolectricTestRunner.class)
public class CacheRepositoryTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences prefs = context.getSharedPreferences("my_shared_preferences", 0);
    /**
     * Goes through DatabaseModule and CollageDbProvider, the app's own database wiring, not an
     * in-memory builder.
     */
    private final CollageDb db = (CollageDb) new CollageDbProvider(new DatabaseModule(), () -> context).get();

    private CacheRepository repository() {
        return new CacheRepository(context, prefs, db);
    }

    /** Runs a suspend call to its end, as a coroutine of the caller would. */
    static Object await(Function2<CoroutineScope, Continuation<Object>, Object> block) {
        try {
            // runBlocking holds the current thread until the block and everything it suspends on
            // have finished.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void savesListsAndRemovesPatterns() {
        PatternDao dao = repository().getPatternDao();
        await((scope, c) -> dao.insertPattern(new PatternModel(-1, "pattern/1.png", 1L, 0), c));
        await((scope, c) -> dao.insertPattern(new PatternModel(-1, "pattern/2.png", 2L, 0), c));
        // The second pattern inserted is listed first.
        assertEquals(Arrays.asList("pattern/2.png", "pattern/1.png"), await((scope, c) -> repository().getSavePattern(c)));
        // Deletes using a model that carries only the asset path.
        await((scope, c) -> dao.deletePattern(new PatternModel("pattern/2.png"), c));
        assertEquals(Collections.singletonList("pattern/1.png"), await((scope, c) -> repository().getSavePattern(c)));
    }

    @Test
    public void savingTheSamePatternTwiceAbortsAndPostsNothing() {
        PatternDao dao = repository().getPatternDao();
        await((scope, c) -> dao.insertPattern(new PatternModel("pattern/1.png"), c));
        // A second insert of the same path violates a database constraint, and the abort surfaces
        // as SQLiteConstraintException.
        assertThrows(SQLiteConstraintException.class, () -> await((scope, c) -> dao.insertPattern(new PatternModel("pattern/1.png"), c)));
        PatternViewModel viewModel = new PatternViewModel(repository());
        await((scope, c) -> new SavePatternCoroutine(viewModel, "pattern/1.png").invokeSuspend(c));
        // On the duplicate, the coroutine posts nothing, and the stored list still holds the one
        // pattern.
        assertNull(viewModel.savedPatternLiveData.getValue());
        assertEquals(Collections.singletonList("pattern/1.png"), await((scope, c) -> repository().getSavePattern(c)));
    }

    @Test
    public void metadataAndRatioReadBackByANewRepository() {
        repository().setMetaData(3, 5);
        // The ratio is stored as the enum's name under "key_ratio"; commit writes synchronously,
        // so the read below sees it.
        prefs.edit().putString("key_ratio", PhotoRatio.RATIO_2.name()).commit();
        assertEquals(5, repository().getMetaData(3).position);
        // A key that was never set reads back with position 0.
        assertEquals(0, repository().getMetaData(4).position);
        assertEquals(PhotoRatio.RATIO_2, repository().getRatio());
    }
}
