/*
 * Runs cheat codes through CheatHandler.applyCheatCode and checks both the reply string and the
 * state each code changes, read back through the level, unlocked-level and level-result managers
 * taken from the application component. Unlock, complete and reset changes land asynchronously, so
 * those checks poll with await, which advances Robolectric's main looper between short real
 * sleeps. setUp also waits for a current user before any test runs. Pack positions are taken
 * relative to the level unlocker's paid pack index, so the tests pin where each free-pack code
 * stops.
 */
package com.milavel.xsection.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.config.CheatCodeConstants;
import com.milavel.xsection.config.NetworkConfigKt;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.providers.AppComponent;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each cheat code through CheatHandler as the settings' cheat field calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class CheatHandlerTest {
    /**
     * A new handler is built per test, while the managers come from the application component in
     * setUp; the tests read through them what each code changed.
     */
    private CheatHandler cheats;
    private LevelManager levels;
    private IUnlockedLevelManager unlocked;
    private ILevelResultManager results;

    @Before
    public void setUp() {
        AppComponent app = XSectionApplication.getAppComponent();
        levels = app.getLevelManager();
        unlocked = app.getUnlockedLevelManager();
        results = app.getLevelResultManager();
        cheats = new CheatHandler();
        // Blocks until the user manager publishes a current user, so no code is applied before
        // that load finishes; if it never arrives, await fails setUp.
        await(() -> app.getUserManager().getCurrentUser().getValue() != null);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while database work finishes on its threads, until done holds. */
    private void await(BooleanSupplier done) {
        // At most 300 rounds, each advancing the paused main looper by 50 ms and sleeping 10 ms of
        // real time, so the wait gives up after about 3 s of wall clock and 15 s of looper time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        }
        // The condition is checked once more so that a timeout shows up as a failed assertion
        // rather than a silent return.
        assertTrue(done.getAsBoolean());
    }

    private String apply(String code) {
        return cheats.applyCheatCode(code);
    }

    /** The first level of the pack at this index. */
    private String firstLevel(int pack) {
        // Maps the index to an id through the order of getPackIds, then takes that pack's first
        // level id; an index past the last pack throws IndexOutOfBoundsException.
        return levels.getPack(levels.getPackIds().get(pack)).getLevelIds().get(0);
    }

    @Test
    public void cheatSwitchAndServerCodesAnswerAndUnknownCodesDoNot() {
        assertEquals("Cheat codes enabled", apply("enable cheats"));
        assertTrue(CheatCodeConstants.INSTANCE.getAreCheatsEnabled());
        assertEquals("Cheat codes disabled", apply("disable cheats"));
        assertFalse(CheatCodeConstants.INSTANCE.getAreCheatsEnabled());

        // The words test and prod select fixed hosts, while a full URL is echoed without its
        // trailing slash; getApiBaseUrl then keeps the slash and appends api/v1/.
        assertEquals("Server set to: https://test.server.example.", apply("set server test"));
        assertEquals("Server set to: http://localhost:8765.", apply("set server http://localhost:8765/"));
        assertEquals("http://localhost:8765/api/v1/", NetworkConfigKt.getApiBaseUrl());
        assertEquals("Server set to: https://www.server.example.", apply("set server prod"));

        // An unknown code gives null rather than a message.
        assertNull(apply("open sesame"));
    }

    @Test
    public void unlockCodesOpenTheFreePacksOrEveryLevelAndResetLocksThemAgain() {
        int paid = XSectionApplication.getAppComponent().getLevelUnlocker().getPaidPackIndex();
        // Pack 1 must start locked, so the reset check at the end shows a real relock.
        assertTrue(unlocked.isLevelLocked(firstLevel(1)));
        assertEquals("Free packs are unlocked", apply("unlock free packs"));
        // The free unlock reaches the pack at the paid index itself but not the one after it.
        await(() -> !unlocked.isLevelLocked(firstLevel(paid)));
        assertTrue(unlocked.isLevelLocked(firstLevel(paid + 1)));
        assertEquals("Levels unlocked successfully", apply("unlock"));
        await(() -> !unlocked.isLevelLocked(firstLevel(levels.getPackIds().size() - 1)));

        assertEquals("Progress is reset", apply("reset progress"));
        // After reset, pack 1 is locked again while pack 0 stays open.
        await(() -> unlocked.isLevelLocked(firstLevel(1)) && !unlocked.isLevelLocked(firstLevel(0)));
    }

    @Test
    public void completeCodesSolveTheFreePacksOrTheGameAndTimerCodeSetsTheDelay() {
        int paid = XSectionApplication.getAppComponent().getLevelUnlocker().getPaidPackIndex();
        assertEquals("Free packs are solved", apply("complete free packs"));
        // With a paid index of 3, the first level of pack 2 must end solved and that of pack 3
        // not, one pack short of where the free unlock stops.
        await(() -> results.isLevelSolved(firstLevel(paid - 1)));
        assertFalse(results.isLevelSolved(firstLevel(paid)));
        assertEquals("Game almost completed", apply("complete game"));
        // Despite the reply's wording, the first level of the last pack must end solved; only
        // first levels are checked.
        await(() -> results.isLevelSolved(firstLevel(levels.getPackIds().size() - 1)));

        assertEquals("Unlock timer is set to 30 seconds", apply("set timer 30"));
        // The code takes seconds and the unlocker keeps milliseconds: 30 becomes 30000.
        assertEquals(30000, XSectionApplication.getAppComponent().getLevelUnlocker().getUnlockDelay());
    }
}
