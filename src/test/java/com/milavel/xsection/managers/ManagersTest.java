/*
 * Robolectric tests of the managers as wired by the app component. They solve levels through the
 * result manager and read the unlock manager's rules, check result listeners and reset, and check
 * the time-in-level row written after a level is left. They also check LevelNavigator's order of
 * theory and level. run blocks on a suspend call and then drains the main looper, so work the call
 * posted there has run before any assertion. Packs are addressed by their index in the level
 * manager's pack id list.
 */
package com.milavel.xsection.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.providers.AppComponent;
import com.milavel.xsection.utils.CheatHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The level, result and unlock managers as the app's component joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    private LevelManager levels;
    private ILevelResultManager results;
    private IUnlockedLevelManager unlocked;
    private long userId;

    /**
     * Unlike the helper in DataSourcesTest, this one drops the result and also drains the main
     * looper after the call.
     */
    private static void run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        AppComponent component = XSectionApplication.getAppComponent();
        levels = component.getLevelManager();
        results = component.getLevelResultManager();
        unlocked = component.getUnlockedLevelManager();
        // The returned unlocker is not kept; the call is made only so that the component provides
        // it before any result is registered.
        component.getLevelUnlocker();
        userId = component.getUserManager().getCurrentUser().getValue().getId();
    }

    /**
     * Every solve stores the same solution text under the current user.
     */
    private void solve(String levelId) {
        run((s, c) -> results.registerNewResult(levelId, "solution", userId, c));
    }

    /**
     * Level ids of the pack at this position, in pack order.
     */
    private List<String> pack(int index) {
        return levels.getPack(levels.getPackIds().get(index)).getLevelIds();
    }

    @Test
    public void firstLevelOpensThePackAndEightyPercentOpensTheNext() {
        // Before any result, only a pack's first level is open.
        assertFalse(unlocked.isLevelLocked(pack(0).get(0)));
        assertTrue(unlocked.isLevelLocked(pack(0).get(1)));
        solve(pack(0).get(0));
        // One solve opens the rest of pack 0; its third level is checked as a sample.
        assertFalse(unlocked.isLevelLocked(pack(0).get(2)));
        assertTrue(unlocked.isLevelLocked(pack(1).get(0)));

        solve(pack(0).get(1)); // 2 of 3 unlocked levels solved: below 80 %
        assertTrue(unlocked.isLevelLocked(pack(1).get(0)));
        // 3 of 3 is 100 %, which reaches 80 %, so pack 1 opens, while pack 2 stays locked.
        solve(pack(0).get(2));
        assertFalse(unlocked.isLevelLocked(pack(1).get(2)));
        assertTrue(unlocked.isLevelLocked(pack(2).get(0)));
    }

    @Test
    public void theFirstPaidPackOpensOneLevel() {
        List<String> free = new ArrayList<>();
        // Packs 0 to 6 are unlocked directly, so each of their levels can be solved without going
        // through the unlock rules.
        for (int i = 0; i < 7; i++) free.addAll(pack(i));
        run((s, c) -> unlocked.addUnlockedLevelList(free, userId, c));
        for (String levelId : free) solve(levelId);
        // Pack 7, the eighth, opens with only its first level even though every earlier level is
        // solved.
        assertFalse(unlocked.isLevelLocked(pack(7).get(0)));
        assertTrue(unlocked.isLevelLocked(pack(7).get(1)));
    }

    @Test
    public void resultsAreRegisteredOnceThenUpdatedAndResetClearsThem() {
        List<String> registered = new ArrayList<>();
        // The listener records only registrations, so updates can be told apart from new results.
        results.registerListener(new ILevelResultManagerListener() {
            @Override
            public void onRegisterResult(com.milavel.xsection.storages.room.entity.LevelResult levelResult, long id) {
                registered.add(levelResult.getLevelId());
            }
        });
        String first = pack(0).get(0);
        solve(first);
        run((s, c) -> results.updateResult(first, "better", userId, c));
        // updateResult on an already registered level adds no registration.
        assertEquals(1, registered.size());
        assertTrue(results.isLevelSolved(first));
        assertFalse(results.isPackSolved(levels.getPackIdWithLevelId(first)));
        // Solving levels 1 and 2 as well as level 0 completes pack 0.
        for (String levelId : pack(0).subList(1, 3)) solve(levelId);
        assertTrue(results.isPackSolved(levels.getPackIdWithLevelId(first)));

        IResetProgressHandler reset = new CheatHandler().getResetProgressHandler();
        run((s, c) -> reset.resetProgress(userId, c));
        assertFalse(results.isLevelSolved(first));
        // Reset clears results, so the unlocks earned by solving are gone as well.
        assertTrue(unlocked.isLevelLocked(pack(0).get(1)));
        // The first level stays open after reset, as at the start of play.
        assertFalse(unlocked.isLevelLocked(first));
    }

    @Test
    public void timeSpentInALevelIsRecordedWhenTheLevelIsLeft() throws Exception {
        com.milavel.xsection.MainActivity activity = org.robolectric.Robolectric.buildActivity(com.milavel.xsection.MainActivity.class).setup().get();
        // Opens the level at index 0, the first level of pack 0.
        androidx.lifecycle.ViewModelProviders.of(activity).get(com.milavel.xsection.viewmodels.MainActivityViewModel.class).getCoordinator().openLevel(0);
        // Advances the looper clock by 30 s while the level is open, then leaving the level writes
        // the time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // A separate database object is opened on the app context so the stats table can be read
        // with plain SQL.
        androidx.sqlite.db.SupportSQLiteDatabase db = new DatabaseManager()
                .createRoomDatabase(XSectionApplication.getAppComponent().getContextProvider()).getOpenHelper().getReadableDatabase();
        android.database.Cursor cursor = null;
        // The row is written off the main thread, so the query is retried up to 50 times 20 ms,
        // about one second.
        for (int i = 0; i < 50 && (cursor == null || cursor.getCount() == 0); i++) {
            Thread.sleep(20);
            cursor = db.query("SELECT levelId, time FROM StatsTimeInLevel");
        }
        assertTrue(cursor.moveToFirst());
        assertEquals(pack(0).get(0), cursor.getString(0));
        // The stored time is at least the 30 the clock was moved.
        assertTrue(cursor.getLong(1) >= 30);
    }

    @Test
    public void nextGoesThroughTheTheoryBeforeItsLevel() {
        LevelNavigator navigator = new LevelNavigator(levels);
        String first = pack(0).get(0);
        navigator.setCurrentLevel(first);
        assertEquals(pack(0).get(1), navigator.getNextLevelId());
        // The first switch lands on the theory of the next level, while the current level is still
        // the first one.
        navigator.switchToNext();
        assertEquals(levels.getTheoryWithLevelId(pack(0).get(1)), navigator.currentTheory());
        assertEquals(first, navigator.currentLevel().getLevelId());
        // The second switch leaves the theory and enters the next level itself.
        navigator.switchToNext();
        assertEquals(pack(0).get(1), navigator.currentLevel().getLevelId());

        navigator.setCurrentLevel(levels.getLevelIds().get(levels.getLevelIds().size() - 1));
        // The last level in the full list has no next level, so null is returned.
        assertNull(navigator.getNextLevelId());
    }
}
