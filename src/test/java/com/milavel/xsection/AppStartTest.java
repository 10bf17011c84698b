/*
 * Checks MainActivity's navigation through its view model. setUp builds a fresh resumed activity
 * for each test, looks up the MainActivityViewModel instance the activity holds, and drains the
 * main looper so the first fragment is committed. Each test then drives the coordinator or the
 * back button and reads the resulting main, side and modal states and the main fragment stack.
 */
package com.milavel.xsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import com.milavel.xsection.fragments.LevelListFragment;
import com.milavel.xsection.fragments.StartFragment;
import com.milavel.xsection.managers.ModalFragmentState;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState;
import com.milavel.xsection.viewmodels.MainActivityViewModel.SideFragmentState;
import com.veldadex.xsection.R;

import androidx.lifecycle.ViewModelProviders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app starts on the start screen; start opens the level list; the main, side and modal states
 * step back in that order; back at the bottom asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Both are recreated for each test by setUp.
     */
    private MainActivity activity;
    private MainActivityViewModel viewModel;

    /**
     * Runs only tasks already due on the main looper without advancing its clock; fragment
     * transactions and posted updates land here.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns the instance held by the activity's ViewModelStore, the same one the activity
        // itself reads.
        viewModel = ViewModelProviders.of(activity).get(MainActivityViewModel.class);
        idle();
    }

    @Test
    public void startOpensTheLevelList() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof StartFragment);
        // Clicks the real button so the layout's listener is exercised, not only the coordinator;
        // idle then commits the fragment change.
        activity.findViewById(R.id.start_button).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof LevelListFragment);
    }

    @Test
    public void backClosesModalThenSidePanelThenStepsBackAndGameReplacesGame() {
        // Start, a game, then another game: the stack is asserted to be 3 deep, so opening a game
        // from a game does not push a second entry.
        viewModel.getCoordinator().onStartClick();
        viewModel.getCoordinator().openLevel(0);
        viewModel.getCoordinator().openLevel(5);
        idle();
        assertEquals(3, viewModel.getMainFragmentStack().size());
        // Settings opens the side panel and About the modal over it, giving back two layers to
        // remove before the main stack is touched.
        viewModel.getCoordinator().showSettings();
        viewModel.getCoordinator().showAbout();
        idle();

        // No idle between back presses, so each press must update these states synchronously for
        // the assertions to hold.
        activity.onBackPressed();
        assertEquals(ModalFragmentState.NO_MODAL, activity.modalContainerStack.getModalFragmentState().getValue());
        assertEquals(SideFragmentState.SETTING, viewModel.getSideFragmentState().getValue());
        activity.onBackPressed();
        assertEquals(SideFragmentState.NO_SIDE_FRAGMENT, viewModel.getSideFragmentState().getValue());
        assertEquals(MainFragmentState.GAME, viewModel.getMainFragmentState().getValue());
        activity.onBackPressed();
        assertEquals(MainFragmentState.LEVEL_LIST, viewModel.getMainFragmentState().getValue());
    }

    @Test
    public void pushAndBackTakeTheTopEntryWhenItAlsoStandsLower() {
        // LEVEL_LIST and GAME are entered twice, so the top entries also stand lower in the stack;
        // the expected stack has five entries, not six, as the tutorial takes the place of the
        // second game.
        viewModel.getCoordinator().onStartClick();
        viewModel.getCoordinator().openLevel(0);
        viewModel.getCoordinator().onStartClick();
        viewModel.getCoordinator().openLevel(0);
        viewModel.getCoordinator().openTutorial(0);
        idle();
        assertEquals(Arrays.asList(MainFragmentState.START, MainFragmentState.LEVEL_LIST, MainFragmentState.GAME,
                MainFragmentState.LEVEL_LIST, MainFragmentState.TUTORIAL), viewModel.getMainFragmentStack());

        // Each back removes just the top entry, not every equal entry and not down to the lower
        // copy: LEVEL_LIST, GAME, LEVEL_LIST, START in turn.
        for (MainFragmentState expected : new MainFragmentState[] {MainFragmentState.LEVEL_LIST, MainFragmentState.GAME,
                MainFragmentState.LEVEL_LIST, MainFragmentState.START}) {
            activity.onBackPressed();
            assertEquals(expected, viewModel.getMainFragmentState().getValue());
        }
        assertEquals(Arrays.asList(MainFragmentState.START), viewModel.getMainFragmentStack());
    }

    @Test
    public void backAtTheBottomAsksBeforeLeaving() {
        // With only START left on the stack, back shows a confirmation dialog instead of
        // finishing.
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button keeps the app open; the negative button below is the one that
        // finishes the activity.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
