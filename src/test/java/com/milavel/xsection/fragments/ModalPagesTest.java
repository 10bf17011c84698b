/*
 * Robolectric tests for the modal pages shown over MainActivity and for the modal stack behind
 * them. The tests open pages by tapping keys, which are either view id names such as
 * "settings_button" or visible labels such as "About us", all looked up from the decor view. They
 * read the current page from the LiveData state of activity.modalContainerStack. They then step
 * back with the system back key, the modal's own back button and the close button, or push and pop
 * states on the stack directly.
 */
package com.milavel.xsection.fragments;

import static com.milavel.xsection.fragments.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.ModalFragmentState;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.views.NextLevelNotificationView;
import com.milavel.xsection.views.PackAwardIconView;
import com.veldadex.xsection.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The modal pages (about us, info, glossary, rules, pack award) over MainActivity, and the modal
 * container's back and close rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ModalPagesTest {
    private MainActivity activity;
    private MainActivityViewModel main;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        main = ViewModelProviders.of(activity).get(MainActivityViewModel.class);
        // Waits once after creation so the first tap in each test finds laid-out views.
        idle(100);
    }

    private View find(String key) {
        // Searching from the decor view resolves views in the modal container, the side panel and
        // the main fragment by the same key.
        return Ui.find(activity.getWindow().getDecorView(), key);
    }

    private void tap(String key) {
        Ui.tap(find(key));
    }

    private ModalFragmentState modal() {
        // The top state of the stack; it reads NO_MODAL once the stack is empty.
        return activity.modalContainerStack.getModalFragmentState().getValue();
    }

    private String title() {
        // Needs a modal open: with no title view, find returns null and this throws.
        return ((TextView) find("modal_title_text_view")).getText().toString();
    }

    /** The modal's own back button, shown while there is a page to step back to. */
    private View modalBack() {
        // The search is kept inside modal_container, so it cannot match a back_button elsewhere in
        // the activity.
        return activity.findViewById(R.id.modal_container).findViewById(R.id.back_button);
    }

    private void back() {
        activity.onBackPressed();
        idle(300);
    }

    @Test
    public void aboutUsButtonsOpenMailAndLinks() {
        tap("settings_button");
        tap("About us");
        assertEquals("About us", title());
        tap("Write to us");
        // getNextStartedActivity consumes started intents in order, so each assertion reads the
        // intent started by the tap just before it.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        tap("VK");
        assertEquals("https://www.example.com/vk", shadowOf(activity).getNextStartedActivity().getDataString());
        back();
        // From the first page a single back closes the modal entirely.
        assertEquals(ModalFragmentState.NO_MODAL, modal());
    }

    @Test
    public void infoListsTheOpenLevelsArticlesAndLeadsToGlossaryAndRules() {
        main.getCoordinator().onStartClick();
        // A level is opened first, so the info page has open levels whose articles it lists.
        main.getCoordinator().openLevel(0);
        idle(300);
        tap("settings_button");
        tap("Glossary");
        assertEquals("Info", title());
        assertTrue(find("Cross-section") != null && find("Diagonal") != null);

        tap("How to play");
        assertEquals(ModalFragmentState.RULES, modal());
        // RULES sits on top of INFO, so back returns to the info list, where "Cube" is then
        // tapped.
        back();
        tap("Cube");
        assertEquals("Glossary", title());
        assertEquals("file:///android_asset/glossary/html/en/cube.html", ((WebView) find("webView")).getUrl());
        tap("close_button");
        assertEquals(ModalFragmentState.NO_MODAL, modal());
        // The close button empties the whole stack, not just its top.
        assertEquals(0, activity.modalContainerStack.count());
    }

    @Test
    public void glossaryBackWalksItsHistoryBeforeClosing() {
        tap("settings_button");
        tap("Glossary");
        // The first "Glossary" is the settings entry, which opens Info; the second is the link
        // inside Info that loads the glossary index.
        tap("Glossary");
        WebView page = (WebView) find("webView");
        assertEquals("file:///android_asset/glossary/html/en/index.html", page.getUrl());
        // The back button shows because Info lies below the glossary.
        assertTrue(modalBack().isShown());
        String index = page.getUrl(), link = "file:///android_asset/glossary/html/en/prism.html";
        // The client returns true, handling the link itself, and the view then shows the linked
        // page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        assertEquals(link, page.getUrl());
        // Robolectric's WebView keeps no history: it is given the two pages a device's WebView holds.
        shadowOf(page).pushEntryToHistory(index);
        shadowOf(page).pushEntryToHistory(link);

        // The first back walks WebView history, leaving GLOSSARY open on the index; the second
        // returns to Info and the third closes the modal.
        back();
        assertEquals(ModalFragmentState.GLOSSARY, modal());
        assertEquals(index, page.getOriginalUrl());
        back();
        assertEquals("Info", title());
        back();
        assertEquals(ModalFragmentState.NO_MODAL, modal());
    }

    @Test
    public void rulesShowFivePagesAndTheIndicatorFollowsThePager() {
        tap("settings_button");
        tap("Glossary");
        tap("How to play");
        assertEquals("How to play", title());
        View indicator = find("page_indicator_view");
        // The pager is taken as the first child of the indicator's parent, so this depends on that
        // layout order.
        RecyclerView pager = (RecyclerView) ((ViewGroup) indicator.getParent()).getChildAt(0);
        assertEquals(5, pager.getAdapter().getItemCount());
        pager.smoothScrollToPosition(3);
        idle(2000);
        // The private "selection" field is read by reflection; 3 is the fourth of the five pages,
        // 0-based, like the scroll target.
        assertEquals(3, (int) ReflectionHelpers.getField(indicator, "selection"));
    }

    private void assertAward(String title) {
        assertEquals(ModalFragmentState.PACK_AWARD, modal());
        assertEquals(title, title());
        // The pack name label is looked up inside the modal content only.
        assertTrue(((TextView) find("modal_content_fragment_layout").findViewById(R.id.pack_name_text)).getText().length() > 0);
        assertNotNull(((ImageView) find("pack_image_view")).getDrawable());
    }

    @Test
    public void packAwardOpensFromHeaderPackListAndNotification() {
        main.getCoordinator().onStartClick();
        idle(300);
        tap("award_icon");
        assertAward("Pythagoras");
        View shade = find("modal_container_layout");
        // A tap near the shade's top-left corner lands outside the content and dismisses the
        // modal.
        Ui.tap(shade, 2, 2);
        assertEquals(ModalFragmentState.NO_MODAL, modal());

        tap("pack_list_button");
        RecyclerView packs = (RecyclerView) find("pack_list_recycler_view");
        ((PackAwardIconView) packs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pack_award_icon_view)).getBinding().awardContainer.performClick();
        // Adapter position 1 of the pack list is the second pack, whose award title is "Euclid".
        idle(300);
        assertAward("Euclid");
        tap("close_button");

        main.getCoordinator().openLevel(0);
        idle(300);
        NextLevelNotificationView notification = activity.findViewById(R.id.next_level_notification_view);
        // The award icon inside the game's next-level notification opens the same award as the
        // list header.
        notification.getBinding().packAwardIconView.getBinding().awardContainer.performClick();
        idle(300);
        assertAward("Pythagoras");
    }

    @Test
    public void modalStackStepsBackAndClearsAndTheContainerFollowsIt() {
        ModalContainerStack stack = activity.modalContainerStack;
        // Popping an empty stack returns false.
        assertFalse(stack.popModalState());
        stack.pushModalState(ModalFragmentState.INFO);
        stack.pushModalState(ModalFragmentState.RULES);
        // Pushing the same state twice stacks it twice, so the first pop still leaves RULES
        // showing.
        stack.pushModalState(ModalFragmentState.RULES);
        idle(300);
        assertTrue(modalBack().isShown() && find("modal_container_layout") != null);
        assertTrue(stack.popModalState());
        assertEquals(ModalFragmentState.RULES, modal());
        // The modal back button pops once more, down to INFO.
        modalBack().performClick();
        idle(300);
        assertEquals(ModalFragmentState.INFO, modal());
        // With only INFO left there is nothing to step back to, so the back button is hidden.
        assertFalse(modalBack().isShown());
        stack.pushModalState(ModalFragmentState.ABOUT_US);
        // clearStack drops every entry at once, ABOUT_US included, and the container layout leaves
        // the view tree.
        stack.clearStack();
        idle(500);
        assertEquals(0, stack.count());
        assertNull(find("modal_container_layout"));
    }
}
