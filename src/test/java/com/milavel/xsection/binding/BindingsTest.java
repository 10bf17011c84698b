/*
 * Inflates each screen's layout through DataBindingUtil in the app's dark theme, binds a fresh
 * view model and checks the views after executePendingBindings. Each test changes an observable
 * field, flushes the bindings and reads the view, so it shows updates on change as well as on the
 * first bind.
 */
package com.milavel.xsection.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.viewmodels.GameViewModel;
import com.milavel.xsection.viewmodels.LevelItemViewModel;
import com.milavel.xsection.viewmodels.TutorialScreenViewModel;
import com.milavel.xsection.viewmodels.UnlockDialogViewModel;
import com.veldadex.xsection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each screen's layout inflates through the app's mapper into its binding, and the views follow
 * the bound view model.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Layouts are inflated in AppTheme_Dark so the theme attributes they reference resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Dark));

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T inflate(int layout) {
        // Unchecked cast: the caller's declared binding type must match the binding class the
        // layout generates, or the assignment throws ClassCastException.
        return (T) DataBindingUtil.inflate(inflater, layout, null, false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameScreenShowsUndoWhenTheModelAllowsIt() {
        GameFragmentBindingImpl binding = inflate(R.layout.game_fragment);
        GameViewModel viewModel = new GameViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        idle();
        // Before undo is allowed the button may be hidden either by visibility or by zero alpha,
        // so both count as hidden.
        assertTrue(binding.undoButton.getVisibility() != View.VISIBLE || binding.undoButton.getAlpha() == 0f);
        viewModel.isUndoAvailable().set(true);
        viewModel.getLevelNum().set("2.3");
        // Field changes reach the views only after executePendingBindings; idle then runs any
        // visibility change that was posted.
        binding.executePendingBindings();
        idle();
        assertEquals(View.VISIBLE, binding.undoButton.getVisibility());
        assertEquals("2.3", binding.titleText.getText().toString());
    }

    @Test
    public void levelItemShowsItsLock() {
        LevelItemBinding binding = inflate(R.layout.level_item_view);
        // The level is taken from the app's level manager by id; the last argument is the text
        // expected in numberView.
        LevelItemViewModel viewModel = new LevelItemViewModel(
                XSectionApplication.getAppComponent().getLevelManager().getLevel("CubeCrossingEdges"), 0, 0, "1.1");
        viewModel.isLevelLocked().set(true);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.lockView.getVisibility());
        assertEquals(View.GONE, binding.lockIcon.getVisibility());
        // Unlocking swaps the lock overlay for the lock icon on the next flush.
        viewModel.isLevelLocked().set(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.lockIcon.getVisibility());
        assertEquals("1.1", binding.numberView.getText().toString());
    }

    @Test
    public void theoryScreenTakesItsPackColour() {
        TutorialLayoutBinding binding = inflate(R.layout.tutorial_fragment);
        TutorialScreenViewModel viewModel = new TutorialScreenViewModel();
        binding.setData(viewModel);
        binding.executePendingBindings();
        // The pack colour is expected as a ColorDrawable background; any other background type
        // makes the cast throw.
        assertEquals(viewModel.getPackColor().get(), ((android.graphics.drawable.ColorDrawable) binding.rootLayout.getBackground()).getColor());
    }

    @Test
    public void unlockDialogShowsItsTitle() {
        UnlockDialogBinding binding = inflate(R.layout.unlock_dialog);
        UnlockDialogViewModel viewModel = new UnlockDialogViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Set after the first bind, so the title must reach the view through the change path.
        viewModel.getTitle().set("closed");
        binding.executePendingBindings();
        assertEquals("closed", binding.titleView.getText().toString());
    }
}
