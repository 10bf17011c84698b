/*
 * Robolectric tests that start MainActivity, tap the start button to bring up the level list, and
 * check the list's rows through their data-binding objects. setUp builds a fresh activity for each
 * test and fetches the activity's view model and the app component's level manager. The helpers
 * use the level manager to turn 1-based "pack.level" numbers into level ids. The row helper
 * scrolls the list fragment to a level and then searches only the recycler's attached children, so
 * a row must be scrolled in before it can be found. Each UI action is followed by Ui.idle before
 * anything is asserted.
 */
package com.milavel.xsection.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.HeaderItemBinding;
import com.milavel.xsection.binding.LevelItemBinding;
import com.milavel.xsection.binding.PackItemBinding;
import com.milavel.xsection.dialogs.UnlockDialog;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.viewmodels.LevelListType;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState;
import com.milavel.xsection.viewmodels.MainActivityViewModel.SideFragmentState;
import com.veldadex.xsection.R;

import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The level list and the side pack list, driven through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelListTest {
    private MainActivity activity;
    private MainActivityViewModel main;
    /**
     * Taken from the app-wide component, so the pack, level and theory ids here are the ones the
     * list renders.
     */
    private LevelManager levels;

    @Before
    public void setUp() {
        // setup() carries the activity through create, start and resume, so its views exist before
        // any findViewById.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        main = ViewModelProviders.of(activity).get(MainActivityViewModel.class);
        levels = XSectionApplication.getAppComponent().getLevelManager();
    }

    /**
     * Must run before list() or row(), because the list fragment fills the main container only
     * after the start click.
     */
    private void openList() {
        activity.findViewById(R.id.start_button).performClick();
        Ui.idle(100);
    }

    /**
     * The cast throws ClassCastException if the main container holds another fragment, for example
     * the game screen after a level tap.
     */
    private LevelListFragment list() {
        return (LevelListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /**
     * Both indices are 0-based: levelId(0, 1) is the second level of the first pack, the row
     * numbered "1.2".
     */
    private String levelId(int pack, int level) {
        return levels.getPack(levels.getPackIds().get(pack)).getLevelIds().get(level);
    }

    /** The shown row whose binding matches. */
    private ViewDataBinding shown(Predicate<ViewDataBinding> match) {
        RecyclerView recycler = activity.findViewById(R.id.level_list_recycler_view);
        // Only attached children are walked, not the adapter's full item count, so an off-screen
        // row is never matched and null comes back.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // getBinding gives null for a view with no binding, and each predicate here handles
            // that through its instanceof test.
            ViewDataBinding binding = DataBindingUtil.getBinding(recycler.getChildAt(i));
            if (match.test(binding)) return binding;
        }
        return null;
    }

    /** The row of the level "pack.level" (1-based), scrolled into view. */
    private LevelItemBinding row(int pack, int level) {
        // Converts the 1-based arguments to the 0-based ones levelId expects: row(2, 1) scrolls to
        // the first level of the second pack.
        list().scrollToLevel(levelId(pack - 1, level - 1));
        Ui.idle(100);
        // The row is picked by its displayed number, so pack 8 level 1 must read exactly "8.1";
        // contentEquals compares with the CharSequence as it is.
        LevelItemBinding row = (LevelItemBinding) shown(b -> b instanceof LevelItemBinding && (pack + "." + level).contentEquals(((LevelItemBinding) b).numberView.getText()));
        assertNotNull(row);
        return row;
    }

    private boolean locked(LevelItemBinding row) {
        // Locked means the lock view is VISIBLE; INVISIBLE and GONE both count as unlocked.
        return row.lockView.getVisibility() == View.VISIBLE;
    }

    @Test
    public void listShowsPacksTheoriesAndLevelsAndTapsOpenTheGameOrTheUnlockDialog() {
        openList();
        RecyclerView recycler = activity.findViewById(R.id.level_list_recycler_view);
        int[] counts = new int[3];
        // Counts are indexed by view type, so any view type of 3 or more would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) counts[recycler.getAdapter().getItemViewType(i)]++;
        // Each pack has one header, each level one row and each theory id one tutorial row.
        assertEquals(levels.getPackIds().size(), counts[LevelListType.HEADER.ordinal()]);
        assertEquals(levels.getLevelIds().size(), counts[LevelListType.LEVEL.ordinal()]);
        assertEquals(levels.getTheoryIds().size(), counts[LevelListType.TUTORIAL.ordinal()]);
        // For a fresh user the first level is open, while 1.2 and the first level of pack 8 show
        // the lock.
        assertTrue(!locked(row(1, 1)) && locked(row(1, 2)) && locked(row(8, 1)));

        row(1, 1).levelItemOverlayView.performClick();
        Ui.idle(100);
        assertEquals(MainFragmentState.GAME, main.getMainFragmentState().getValue());
        assertEquals(levelId(0, 0), activity.levelNavigator.currentLevel().getLevelId());
        // Going back restores the list fragment, which row() needs before it can scroll again.
        activity.onBackPressed();
        Ui.idle(100);
        // A tap on a locked row opens UnlockDialog under the tag "unlock" instead of starting the
        // game.
        row(1, 2).levelItemOverlayView.performClick();
        Ui.idle(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("unlock") instanceof UnlockDialog);
    }

    @Test
    public void packListButtonTogglesThePanelAndAPackScrollsTheList() {
        openList();
        View button = activity.findViewById(R.id.pack_list_button);
        // Each click of the same button flips the side state between PACK_LIST and
        // NO_SIDE_FRAGMENT.
        button.performClick();
        Ui.idle(100);
        assertEquals(SideFragmentState.PACK_LIST, main.getSideFragmentState().getValue());
        button.performClick();
        Ui.idle(100);
        assertEquals(SideFragmentState.NO_SIDE_FRAGMENT, main.getSideFragmentState().getValue());

        button.performClick();
        Ui.idle(100);
        RecyclerView packs = activity.findViewById(R.id.pack_list_recycler_view);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so
        // the eighth pack is scrolled into view first; its first level, "8.1", is then expected in
        // the level list.
        packs.scrollToPosition(7);
        Ui.idle(100);
        ((PackItemBinding) DataBindingUtil.getBinding(packs.findViewHolderForAdapterPosition(7).itemView)).clickableContainer.performClick();
        Ui.idle(100);
        // Picking a pack also closes the side panel.
        assertEquals(SideFragmentState.NO_SIDE_FRAGMENT, main.getSideFragmentState().getValue());
        assertNotNull(shown(b -> b instanceof LevelItemBinding && "8.1".contentEquals(((LevelItemBinding) b).numberView.getText())));
    }

    @Test
    public void rowsShowSolvedLockedAndTheUnlockCountdown() throws InterruptedException {
        long userId = XSectionApplication.getAppComponent().getUserManager().getCurrentUser().getValue().getId();
        // runBlocking lets Java call the suspending registerNewResult: the lambda gets the scope
        // and the continuation and passes the continuation as the last argument. The result is
        // stored before openList, so the list is built with 1.1 already solved.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> XSectionApplication.getAppComponent().getLevelResultManager().registerNewResult(levelId(0, 0), "", userId, c));
        openList();
        LevelItemBinding solved = row(1, 1);
        assertEquals(R.drawable.star_solved, shadowOf(solved.starIcon.getDrawable()).getCreatedFromResId());
        // With one level solved, the first pack's header subtitle reads "1/3".
        assertNotNull(shown(b -> b instanceof HeaderItemBinding && "1/3".contentEquals(((HeaderItemBinding) b).subtitleView.getText())));
        // Solving 1.1 opens 1.3 while pack 2 stays locked.
        assertTrue(!locked(solved) && !locked(row(1, 3)) && locked(row(2, 1)));

        // 3723000 ms is 3600000 + 120000 + 3000, that is 1 h 2 min 3 s, shown as "01:02:03" on the
        // first locked row of pack 2.
        list().onUnlockTimerUpdated(3723000);
        Ui.idle(100);
        assertEquals("01:02:03", row(2, 1).timeView.getText().toString());
        assertEquals(View.VISIBLE, row(2, 1).timeView.getVisibility());
        // At zero the timer unlocks 2.1 and clears its countdown text.
        list().onUnlockTimerUpdated(0);
        Ui.idle(100);
        assertTrue(!locked(row(2, 1)) && row(2, 1).timeView.getText().length() == 0);
    }
}
