/*
 * Tests the Room-backed data sources on a database built by DatabaseManager before each test.
 * Areas covered are default user creation, per-user key-value defaults, level results updated in
 * place and cleared with a removal notice, unlocked levels kept per user without duplicates, and
 * app-wide preferences. run blocks on a suspend call and casts its result to whatever type the
 * call site expects.
 */
package com.milavel.xsection.storages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.milavel.xsection.managers.DatabaseManager;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import com.milavel.xsection.storages.room.entity.LevelResult;
import com.milavel.xsection.storages.room.entity.UnlockedLevel;
import com.milavel.xsection.storages.room.repositories.LevelResultDataSource;
import com.milavel.xsection.storages.room.repositories.PreferenceDataSource;
import com.milavel.xsection.storages.room.repositories.UnlockedLevelDataSource;
import com.milavel.xsection.storages.room.repositories.UserDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data sources over the app's Room database, on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourcesTest {
    private AppRoomDatabase db;

    /**
     * The cast is unchecked, so a call site expecting the wrong type fails with ClassCastException
     * where the value is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Before
    public void setUp() {
        db = new DatabaseManager().createRoomDatabase(new ContextProvider(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void defaultUserIsCreatedOnceAndUserValuesAreKeptPerUser() {
        UserDataSource users = new UserDataSource(db.userDao(), db.userDefaultsDao());
        // The first call creates user 1, and the second finds it and returns the same id instead
        // of adding a user.
        assertEquals(Long.valueOf(1), run((s, c) -> users.getDefaultUserOrCreate(c)));
        assertEquals(Long.valueOf(1), run((s, c) -> users.getDefaultUserOrCreate(c)));
        assertEquals("Unauthorized", ((com.milavel.xsection.storages.room.entity.User) run((s, c) -> users.getUser(1, c))).getName());
        // User 2 is needed so defaults below can be stored for a second user.
        run((s, c) -> users.createUser("second", 2, c));

        run((s, c) -> users.setUserDefaults("key", "one", 1, c));
        run((s, c) -> users.setUserDefaults("key", "two", 2, c));
        // Writing "uno" for user 1 replaces "one" and leaves user 2's "two" untouched.
        run((s, c) -> users.setUserDefaults("key", "uno", 1, c));
        assertEquals("uno", run((s, c) -> users.getUserDefaults("key", 1, c)));
        assertEquals("two", run((s, c) -> users.getUserDefaults("key", 2, c)));
        // Setting null for a key leaves nothing to read back, so the get returns null.
        run((s, c) -> users.setUserDefaults("key", null, 1, c));
        assertNull(run((s, c) -> users.getUserDefaults("key", 1, c)));
    }

    @Test
    public void levelResultsAreUpdatedInPlaceAndCleared() {
        UserDataSource users = new UserDataSource(db.userDao(), db.userDefaultsDao());
        // The default user 1 is created first, because every result below is stored under user 1.
        run((s, c) -> users.getDefaultUserOrCreate(c));
        LevelResultDataSource results = new LevelResultDataSource(db.levelResultDao());
        List<String> removed = new ArrayList<>();
        // Only removals are recorded; the add and update callbacks do nothing here.
        results.registerListener(new IDataSourceListener<LevelResult>() {
            public void onAdded(List<? extends LevelResult> items) {}
            public void onRemoved(List<? extends LevelResult> items) { for (LevelResult r : items) removed.add(r.getLevelId()); }
            public void onUpdated(List<? extends LevelResult> items) {}
        });
        Long id = run((s, c) -> results.addLevelResult(new LevelResult("L1", "first", new Date(0), 1), c));
        // Updating L1 keeps its row id and replaces the solution, as the assertions on
        // stored.get(0) show.
        run((s, c) -> results.updateLevelResult(new LevelResult("L1", "second", new Date(0), 1), c));
        // An update for L2, which has no row, adds nothing, so the stored count stays 1.
        run((s, c) -> results.updateLevelResult(new LevelResult("L2", "none", new Date(0), 1), c));
        List<LevelResult> stored = run((s, c) -> results.getLevelResults(1, c));
        assertEquals(1, stored.size());
        assertEquals(id.longValue(), stored.get(0).getId());
        assertEquals("second", stored.get(0).getEncodedSolution());

        run((s, c) -> results.clearProgress(1, c));
        assertTrue(((List<?>) run((s, c) -> results.getLevelResults(1, c))).isEmpty());
        // Clearing user 1 removes the single L1 row and reports it once to the listener.
        assertEquals(Arrays.asList("L1"), removed);
    }

    @Test
    public void unlockedLevelsAreKeptPerUserWithoutDuplicates() {
        UserDataSource users = new UserDataSource(db.userDao(), db.userDefaultsDao());
        // Users 2 and 3 are created before unlocked levels are stored under their ids.
        run((s, c) -> users.createUser("second", 2, c));
        run((s, c) -> users.createUser("third", 3, c));
        UnlockedLevelDataSource unlocked = new UnlockedLevelDataSource(db.unlockedLevelDao());
        run((s, c) -> unlocked.addUnlockedLevel(new UnlockedLevel("A", 2), c));
        // Adding a level the user already has returns null.
        assertNull(run((s, c) -> unlocked.addUnlockedLevel(new UnlockedLevel("A", 2), c)));
        // The list add returns only the new rows: A exists, B is new, so the size is 1.
        assertEquals(1, ((List<?>) run((s, c) -> unlocked.addUnlockedLevels(Arrays.asList("A", "B"), 2, c))).size());
        run((s, c) -> unlocked.addUnlockedLevels(Arrays.asList("C"), 3, c));
        // User 2 now holds A and B, while C belongs to user 3.
        assertEquals(2, ((List<?>) run((s, c) -> unlocked.getUnlockedLevels(2, c))).size());

        run((s, c) -> unlocked.clearProgress(2, c));
        assertTrue(((List<?>) run((s, c) -> unlocked.getUnlockedLevels(2, c))).isEmpty());
        // clearProgress for user 2 leaves user 3's single row.
        assertEquals(1, ((List<?>) run((s, c) -> unlocked.getUnlockedLevels(3, c))).size());
    }

    @Test
    public void preferencesAreInsertedThenUpdated() {
        PreferenceDataSource preferences = new PreferenceDataSource(db.applicationPreferenceDao());
        // A key never set reads back as null.
        assertNull(run((s, c) -> preferences.getPreference("k", c)));
        run((s, c) -> preferences.setPreference("k", "1", c));
        // The second set replaces "1" with "2" rather than adding a row.
        run((s, c) -> preferences.setPreference("k", "2", c));
        assertEquals("2", run((s, c) -> preferences.getPreference("k", c)));
    }
}
