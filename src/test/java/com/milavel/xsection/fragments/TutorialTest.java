/*
 * Robolectric tests that start MainActivity and drive it from the start screen to the level list.
 * From there they open the "DCube" theory row and check what the theory screen shows and where its
 * next button leads. Any state the screen should reflect, such as a registered result or a chosen
 * theme, must be set before openTheory runs. Each step is followed by Ui.idle so posted UI work
 * and background database work finish before the next lookup. collect walks the shown views to
 * gather texts and image resource ids for the assertions.
 */
package com.milavel.xsection.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.TutorialItemBinding;
import com.milavel.xsection.binding.TutorialLayoutBinding;
import com.milavel.xsection.providers.AppComponent;
import com.milavel.xsection.purchase.Theme;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState;
import com.veldadex.xsection.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The theory screen, opened from its row in the level list.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    private MainActivity activity;
    private MainActivityViewModel main;
    private AppComponent app;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its views and first
        // fragment exist before any click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is the view model scoped to this activity, so fragment state changes made by clicks
        // can be read from it.
        main = ViewModelProviders.of(activity).get(MainActivityViewModel.class);
        app = XSectionApplication.getAppComponent();
    }

    /** Opens the level list and taps the row of the first theory. */
    private TutorialLayoutBinding openTheory() {
        // Moves to the level list; the idle that follows lets the fragment change commit before
        // the container is queried.
        main.getCoordinator().onStartClick();
        Ui.idle(100);
        ((LevelListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container)).scrollToTheory("DCube");
        Ui.idle(100);
        RecyclerView recycler = activity.findViewById(R.id.level_list_recycler_view);
        // Every laid-out child bound as a TutorialItemBinding gets its overlay clicked; other rows
        // are level items and are skipped.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(recycler.getChildAt(i));
            if (binding instanceof TutorialItemBinding) ((TutorialItemBinding) binding).itemOverlayLayout.performClick();
        }
        Ui.idle(100);
        // Checked here so each test fails at the open step, not later, if the click did not reach
        // the theory screen.
        assertEquals(MainFragmentState.TUTORIAL, main.getMainFragmentState().getValue());
        // The container now holds the tutorial fragment, and its root view carries the
        // TutorialLayoutBinding.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container).getView());
    }

    /**
     * Depth-first walk that appends in drawing order, so the lists can be compared for exact
     * contents. For an ImageView, the shadow reports the resource id its drawable was created
     * from.
     */
    private static void collect(View view, List<String> texts, List<Integer> images) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ImageView) images.add(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, images);
        }
    }

    @Test
    public void theoryRowShowsTheTheoryAndNextOpensTheLevelAfterIt() throws InterruptedException {
        // Reads the current user already loaded during activity setup; the test relies on that
        // value being non-null by now.
        long userId = app.getUserManager().getCurrentUser().getValue().getId();
        // Solving the first level makes the level after the DCube theory reachable, which the next
        // button below needs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.getLevelResultManager().registerNewResult("CubeCrossingEdges", "", userId, c));
        TutorialLayoutBinding theory = openTheory();
        List<String> texts = new ArrayList<>();
        List<Integer> images = new ArrayList<>();
        collect(theory.recyclerView, texts, images);
        assertTrue(texts.contains("Sections of a cube") && texts.contains("Join only points that lie on one face."));
        // Exactly one image, and in its dark form, because the theme has not been changed in this
        // test.
        assertEquals(List.of(R.drawable.theory_cube_1), images);
        // Opening the theory records it as the last opened one.
        assertEquals("DCube", app.getLastPlayedHandler().getLastOpenedTheoryId().getValue());

        activity.onBackPressed();
        Ui.idle(100);
        assertEquals(MainFragmentState.LEVEL_LIST, main.getMainFragmentState().getValue());
        // The theory is opened a second time; its notification's next button leads to the level
        // the theory precedes.
        openTheory().notificationView.getBinding().nextButton.performClick();
        Ui.idle(100);
        assertEquals(MainFragmentState.GAME, main.getMainFragmentState().getValue());
        assertEquals("CubeComplete1", activity.levelNavigator.currentLevel().getLevelId());
    }

    @Test
    public void lightThemeShowsLightImagesAndALockedLevelGetsNoNext() {
        // The theme is set before the theory opens, so the screen binds the light drawable.
        app.getThemeService().setCurrentTheme(Theme.Light);
        Ui.idle(100);
        TutorialLayoutBinding theory = openTheory();
        List<Integer> images = new ArrayList<>();
        collect(theory.recyclerView, new ArrayList<>(), images);
        assertEquals(List.of(R.drawable.theory_cube_1_light), images);
        // No level is solved here, so the level after the theory stays locked and the next-level
        // notification is hidden.
        assertFalse(theory.getData().getNextLevelNotificationViewModel().isVisible().get());
    }
}
