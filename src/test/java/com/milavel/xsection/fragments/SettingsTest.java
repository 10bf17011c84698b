/*
 * Robolectric tests for the settings side panel, its theme and language popups, its links and the
 * hidden cheat field. Each test starts its own activity through start(), which keeps the
 * ActivityController. The language test needs it to destroy the activity and start a new one from
 * the restart intent. The find, tap and view-model helpers all go through the current controller,
 * so after a restart they follow the new activity.
 */
package com.milavel.xsection.fragments;

import static com.milavel.xsection.fragments.Ui.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.LevelItemBinding;
import com.milavel.xsection.managers.ModalFragmentState;
import com.milavel.xsection.purchase.Theme;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.MainActivityViewModel.SideFragmentState;
import com.veldadex.xsection.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings panel, its theme and language popups and the cheat field, driven through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Replaced by each start call, so the helpers always reach the newest activity.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start(Intent intent) {
        // A null intent starts the activity as if launched plainly.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(100);
        return controller.get();
    }

    private MainActivityViewModel main() {
        // Fetched on each call rather than cached, so after a restart it belongs to the new
        // activity.
        return ViewModelProviders.of(controller.get()).get(MainActivityViewModel.class);
    }

    private View find(String key) {
        return Ui.find(controller.get().getWindow().getDecorView(), key);
    }

    private void tap(String key) {
        Ui.tap(find(key));
    }

    private boolean marked(String item) {
        // The check mark is taken as the second child of the label's parent, so this depends on
        // the popup row layout.
        return ((ViewGroup) find(item).getParent()).getChildAt(1).isShown();
    }

    @Test
    public void panelShowsVersionThemeAndLanguageAndItsButtonsOpenPagesAndMail() {
        start(null);
        tap("settings_button");
        assertEquals(SideFragmentState.SETTING, main().getSideFragmentState().getValue());
        assertEquals("v1.04", ((TextView) find("version_text")).getText().toString());
        assertEquals("Dark", ((TextView) find("theme_button")).getText().toString());
        // With no level open the panel has no restart button; restartReloadsTheOpenLevel finds one
        // with a level open.
        assertTrue(find("English") != null && find("restart_button") == null);

        tap("Write to us");
        Intent mail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL holds a one-element address array.
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        tap("Rate the app");
        assertEquals("https://www.example.com/rate", shadowOf(controller.get()).getNextStartedActivity().getDataString());

        tap("About us");
        assertEquals(ModalFragmentState.ABOUT_US, controller.get().modalContainerStack.getModalFragmentState().getValue());
        tap("close_button");
        tap("Glossary");
        assertEquals("Info", ((TextView) find("modal_title_text_view")).getText().toString());
        tap("close_button");
        // Each close_button closes only its modal, while close_text closes the side panel itself.
        tap("close_text");
        assertEquals(SideFragmentState.NO_SIDE_FRAGMENT, main().getSideFragmentState().getValue());
    }

    @Test
    public void closedPanelLeavesTheRightEdgeToTheScreenBelow() {
        start(null);
        main().getCoordinator().onStartClick();
        idle(300);
        // A tap 20 px inside the list's right edge must open neither the side panel nor a modal,
        // so the closed panel must not catch touches there.
        Ui.tap(controller.get().getWindow().getDecorView(), find("level_list_recycler_view").getWidth() - 20, 228);
        assertEquals(SideFragmentState.NO_SIDE_FRAGMENT, main().getSideFragmentState().getValue());
        assertEquals(0, controller.get().modalContainerStack.count());
    }

    @Test
    public void restartReloadsTheOpenLevel() {
        start(null);
        main().getCoordinator().onStartClick();
        main().getCoordinator().openLevel(0);
        idle(300);
        // A tap on the geometry view at these coordinates counts as a move, shown by the undo
        // button that appears.
        Ui.tap(find("coreGeomRender"), 73.6f, 321.4f);
        assertTrue(find("undo_button") != null);

        tap("settings_button");
        tap("restart_button");
        assertEquals(SideFragmentState.NO_SIDE_FRAGMENT, main().getSideFragmentState().getValue());
        // After the restart no move is left to undo, and the same level, 1.1, is on screen.
        assertNull(find("undo_button"));
        assertEquals("1.1", ((TextView) find("level_num_text_view")).getText().toString());
    }

    @Test
    public void themeChoiceReThemesTheOpenScreens() {
        MainActivity activity = start(null);
        tap("settings_button");
        tap("theme_button");
        assertTrue(marked("Dark") && !marked("Light"));
        int dark = ((ColorDrawable) find("setting_background_view").getBackground()).getColor();
        // The window background object is saved before the switch so a replaced drawable can be
        // detected.
        Object window = activity.getWindow().getDecorView().getBackground();

        // Choosing Light updates ThemeService and the button label, and both backgrounds change on
        // the running activity.
        tap("Light");
        assertEquals(Theme.Light, XSectionApplication.getAppComponent().getThemeService().getCurrentTheme());
        assertEquals("Light", ((TextView) find("theme_button")).getText().toString());
        assertNotEquals(dark, ((ColorDrawable) find("setting_background_view").getBackground()).getColor());
        assertNotEquals(window, activity.getWindow().getDecorView().getBackground());
    }

    @Test
    public void languageChoiceIsSavedAndRestartsInRussian() {
        MainActivity activity = start(null);
        tap("settings_button");
        tap("English");
        assertTrue(marked("English") && !marked("Русский"));
        // Naming each language in its own locale leaves the app's configuration as it was.
        assertEquals("en", activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Choosing Russian stores "ru" under SELECTED_LANGUAGE and starts MainActivity again with
        // a new intent.
        tap("Русский");
        assertEquals("ru", PreferenceManager.getDefaultSharedPreferences(activity).getString("SELECTED_LANGUAGE", null));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The old activity is destroyed before the restart intent is started, as a real restart
        // would do.
        controller.pause().stop().destroy();
        start(restart);
        tap("settings_button");
        // The panel title and the pack titles from LevelManager now come out in Russian.
        assertTrue(find("Настройки") != null && find("Русский") != null);
        String firstPack = XSectionApplication.getAppComponent().getLevelManager().getPackIds().get(0);
        assertEquals("Куб", XSectionApplication.getAppComponent().getLevelManager().getPackTitle(firstPack));
    }

    /** Types the code into the cheat field that a long press on the version shows, then Enter. */
    private void cheat(String code) {
        tap("settings_button");
        find("version_text").performLongClick();
        idle(100);
        EditText field = (EditText) find("cheat_field");
        // The field must take focus on its own when it appears.
        assertTrue(field.hasFocus());
        field.setText(code);
        // Only a key-down Enter is sent; the field is expected to submit and then disappear.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle(500);
        assertNull(find("cheat_field"));
        // Closes the panel so the level list is reachable for lockedInList.
        tap("close_text");
    }

    /** Whether the level list shows the level with this number locked. */
    private boolean lockedInList(int pack, String number) {
        LevelListFragment list = (LevelListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        list.scrollToPack(pack);
        idle(100);
        RecyclerView recycler = (RecyclerView) find("level_list_recycler_view");
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(recycler.getChildAt(i));
            if (row instanceof LevelItemBinding && number.contentEquals(((LevelItemBinding) row).numberView.getText())) {
                return ((LevelItemBinding) row).lockView.getVisibility() == View.VISIBLE;
            }
        }
        // Throws instead of returning false, so a row that never became attached is not read as
        // unlocked.
        throw new AssertionError("no row " + number);
    }

    @Test
    public void cheatCodesAnswerWithAToastAndChangeTheLevelList() {
        start(null);
        main().getCoordinator().onStartClick();
        idle(300);
        assertTrue(lockedInList(1, "2.1"));
        cheat("unlock free packs");
        assertEquals("Free packs are unlocked", ShadowToast.getTextOfLatestToast());
        // Unlocking free packs opens 2.1, and the reset below locks it again.
        assertFalse(lockedInList(1, "2.1"));
        cheat("reset progress");
        assertEquals("Progress is reset", ShadowToast.getTextOfLatestToast());
        assertTrue(lockedInList(1, "2.1"));
        cheat("no such code");
        // An unknown code shows no toast, so the total stays at the two from the valid codes.
        assertEquals(2, ShadowToast.shownToastCount());
        // The list has been refreshed several times and still has one item decoration, so
        // refreshes do not stack decorations.
        assertEquals(1, ((RecyclerView) find("level_list_recycler_view")).getItemDecorationCount());
    }
}
