/*
 * Exercises level locking through the real app component: the unlock dialog, a reported purchase
 * that unlocks every level, and the timer that opens the next level of pack 7 every four hours.
 * setUp resets the billing hook, starts MainActivity, takes the level, unlocked-level and user
 * managers from the app component, and opens the level list. settle alternates looper runs with
 * real sleeps so database work on other threads can post back, and most steps call it after
 * acting. Packs and levels are addressed by position in the level manager's pack list and each
 * pack's level list.
 */
package com.milavel.xsection.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingTestHook;
import com.milavel.xsection.MainActivity;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.LevelItemBinding;
import com.milavel.xsection.fragments.LevelListFragment;
import com.milavel.xsection.managers.DatabaseManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelUnlocker;
import com.milavel.xsection.providers.AppComponent;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import com.milavel.xsection.storages.room.repositories.UserDataSource;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.UnlockDialogViewModel;
import com.veldadex.xsection.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Unlocking levels: the unlock dialog and the billing stand-in's purchase, and the four-hour timer
 * of the first paid pack.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    /**
     * One hour in milliseconds: 60 * 60 * 1000.
     */
    private static final long HOUR = 3600000;
    private MainActivity activity;
    private MainActivityViewModel main;
    private AppComponent app;
    private LevelManager levels;
    private IUnlockedLevelManager unlocked;
    /**
     * Id of the current user, read once in setUp; unlock records and the stored timer start are
     * written under it.
     */
    private long userId;

    @Before
    public void setUp() {
        // Reset before and after each test so a purchase reported in one test does not carry into
        // the next.
        BillingTestHook.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        main = ViewModelProviders.of(activity).get(MainActivityViewModel.class);
        app = XSectionApplication.getAppComponent();
        levels = app.getLevelManager();
        unlocked = app.getUnlockedLevelManager();
        userId = app.getUserManager().getCurrentUser().getValue().getId();
        main.getCoordinator().onStartClick();
        settle();
    }

    @After
    public void tearDown() {
        BillingTestHook.reset();
    }

    /** Runs the main looper (advancing its clock by ms) while database work finishes on its threads. */
    private void idle(long ms) {
        // Advances the main looper's clock and runs what falls due; it does not wait for other
        // threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void settle() {
        // Ten rounds of 50 ms looper time and a 30 ms real sleep: 500 ms of simulated time and
        // about 300 ms of wall time.
        for (int i = 0; i < 10; i++) {
            idle(50);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private String levelId(int pack, int level) {
        // pack indexes the ordered pack ids and level that pack's level ids; an index out of range
        // throws IndexOutOfBoundsException.
        return levels.getPack(levels.getPackIds().get(pack)).getLevelIds().get(level);
    }

    private Dialog showDialog(int pack, int level) {
        // The coordinator takes an index into the flat list of all level ids, so the pack-local
        // address is converted first.
        main.getCoordinator().showUnlockDialog(levels.getLevelIds().indexOf(levelId(pack, level)));
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void open(int pack, int level) {
        main.getCoordinator().openLevel(levels.getLevelIds().indexOf(levelId(pack, level)));
        settle();
        // The timer tests rely on opening a level to start the count; back returns to the level
        // list so rows can be read.
        activity.onBackPressed();
        settle();
    }

    /** The level's row, after the list scrolled to it. */
    private LevelItemBinding row(int pack, int level) {
        ((LevelListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container)).scrollToLevel(levelId(pack, level));
        // Scrolling first lets the recycler attach the row; only attached children are searched,
        // so a row never scrolled in ends in "no row".
        idle(100);
        RecyclerView recycler = activity.findViewById(R.id.level_list_recycler_view);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(recycler.getChildAt(i));
            if (binding instanceof LevelItemBinding && ((LevelItemBinding) binding).getViewModel().getLevel().getLevelId().equals(levelId(pack, level))) {
                return (LevelItemBinding) binding;
            }
        }
        throw new AssertionError("no row");
    }

    private String countdown(int pack, int level) {
        return row(pack, level).timeView.getText().toString();
    }

    /** Opens the free packs and the first level of the first paid pack (index 7). */
    private void reachThePaidPack() throws InterruptedException {
        // Collects every level of packs 0 to 6 plus level 0 of pack 7.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 7; i++) ids.addAll(levels.getPack(levels.getPackIds().get(i)).getLevelIds());
        ids.add(levelId(7, 0));
        // runBlocking runs the suspend call to completion on this thread, so the unlocked list is
        // stored before settle.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> unlocked.addUnlockedLevelList(ids, userId, c));
        settle();
    }

    @Test
    public void lockedLevelShowsTheDialogWithThePriceAndCancelClosesIt() {
        Dialog dialog = showDialog(0, 1);
        assertEquals(activity.getString(R.string.free_level_is_closed), text(dialog, R.id.title_view));
        assertEquals("Unlock all levels ($1.99)", text(dialog, R.id.action_button));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.action_button).getVisibility());
        // Clicking count_view dismisses the dialog without buying.
        dialog.findViewById(R.id.count_view).performClick();
        settle();
        assertFalse(dialog.isShowing());

        // A locked level in pack 7 gets a different title from one in pack 0.
        assertEquals(activity.getString(R.string.level_is_closed), text(showDialog(7, 0), R.id.title_view));
    }

    @Test
    public void withoutProductsTheDialogSaysThereIsNoConnection() {
        UnlockDialogViewModel viewModel = new UnlockDialogViewModel();
        viewModel.onProductListUpdated(0); // before the store has listed its products
        assertTrue(viewModel.getNoInternetMessageVisible().get());
        assertFalse(viewModel.getMarketAvailable().get());
    }

    @Test
    public void buyLeavesLevelsLockedAndAReportedPurchaseUnlocksAll() {
        Dialog dialog = showDialog(0, 1);
        // The action button starts a purchase and closes the dialog, yet nothing unlocks until the
        // purchase is reported.
        dialog.findViewById(R.id.action_button).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertTrue(unlocked.isLevelLocked(levelId(0, 1)));

        // Reporting this product id unlocks every level, checked over the whole id list and on a
        // row of pack 8.
        BillingTestHook.reportPurchase("com.veldadex.xsection.unlock_levels");
        settle();
        for (String levelId : levels.getLevelIds()) assertFalse(levelId, unlocked.isLevelLocked(levelId));
        assertEquals(View.INVISIBLE, row(8, 2).lockView.getVisibility());
    }

    @Test
    public void thePaidPackOpensOneLevelEveryFourHours() throws InterruptedException {
        reachThePaidPack();
        open(7, 0);
        // Playing level 0 of pack 7 starts the timer, so level 1 shows a count just under four
        // hours.
        assertTrue(countdown(7, 1).startsWith("03:59:"));
        // 5 s before four hours level 1 is still locked; the 10 s that follow cross the mark by 5
        // s.
        idle(4 * HOUR - 5000);
        assertTrue(unlocked.isLevelLocked(levelId(7, 1)));
        idle(10000);
        settle();
        assertFalse(unlocked.isLevelLocked(levelId(7, 1)));
        assertTrue(unlocked.isLevelLocked(levelId(7, 2)));
        // One level opens per timer: level 2 stays locked with no countdown until level 1 has been
        // played.
        assertEquals("", countdown(7, 2));

        // Playing the newly opened level starts a fresh four-hour count for the next one.
        open(7, 1);
        assertTrue(countdown(7, 2).startsWith("03:59:"));
    }

    @Test
    public void aStoredTimerStartIsResumedOrFinishedOnRestart() throws InterruptedException {
        reachThePaidPack();
        // A separate database handle and UserDataSource write the timer start straight to storage,
        // where a new LevelUnlocker reads it.
        AppRoomDatabase db = new DatabaseManager().createRoomDatabase(app.getContextProvider());
        UserDataSource userData = new UserDataSource(db.userDao(), db.userDefaultsDao());
        // A start one hour ago leaves three hours to run.
        String start = String.valueOf(System.currentTimeMillis() - HOUR);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> userData.setUserDefaults("LastTimerStartKey", start, userId, c));
        // The unlocker is not kept; its effect is seen through the unlocked-level manager.
        new LevelUnlocker(levels, unlocked, app.getLevelResultManager(), userData, app.getUserManager());
        settle();
        // 3 h minus 1 min after construction level 1 is still locked; 2 more minutes pass the
        // remaining three hours by 1 min.
        idle(3 * HOUR - 60000);
        assertTrue(unlocked.isLevelLocked(levelId(7, 1)));
        idle(120000);
        settle();
        assertFalse(unlocked.isLevelLocked(levelId(7, 1)));

        // A start five hours ago is already past four hours, so the new unlocker opens the next
        // level at once, here level 2, as level 1 opened above.
        String expired = String.valueOf(System.currentTimeMillis() - 5 * HOUR);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> userData.setUserDefaults("LastTimerStartKey", expired, userId, c));
        new LevelUnlocker(levels, unlocked, app.getLevelResultManager(), userData, app.getUserManager());
        settle();
        assertFalse(unlocked.isLevelLocked(levelId(7, 2)));
    }
}
