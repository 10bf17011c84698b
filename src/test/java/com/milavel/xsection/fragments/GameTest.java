/*
 * Plays the first pack's cube levels through MainActivity. start sets the theme, registers chosen
 * levels as solved and opens the level list, and open picks a row by its shown number. tap turns a
 * task point in the 0..100 square into pixels on the render view and sends a touch, while drawn
 * replays the render's drawing onto a recording Canvas so tests can read the colours of points and
 * lines. await polls with real sleeps because results are written on background threads and only
 * show once they post to the main looper. The tests cover hints, info, undo and redo, solving, the
 * next-level notification, theory screens, the how-to-play rule and level-list previews.
 */
package com.milavel.xsection.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.GameFragmentBinding;
import com.milavel.xsection.binding.LevelItemBinding;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.ILevelResultManagerListener;
import com.milavel.xsection.purchase.Theme;
import com.milavel.xsection.storages.room.entity.LevelResult;
import com.milavel.xsection.viewmodels.GameViewModel;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState;
import com.milavel.xsection.views.NextLevelNotificationView;
import com.veldadex.coregeom.GMRender;
import com.veldadex.xsection.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Playing and solving levels of the first pack through MainActivity and the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    // Task points of the cube levels (0..100 task square), from res/raw/cube_*.gmt.
    private static final float[] A = {5, 95}, B = {65, 95}, C = {95, 65}, D = {35, 65}, A1 = {5, 35}, B1 = {65, 35}, C1 = {95, 5};

    private MainActivity activity;
    private MainActivityViewModel main;
    /**
     * Set in start; read by register, solve and the solved-level assertions.
     */
    private ILevelResultManager results;

    /** Starts the app in the theme with the levels already solved and opens the level list. */
    private void start(Theme theme, String... solved) {
        // The theme is set before the activity is built, so the figure styles are loaded in that
        // theme.
        XSectionApplication.getAppComponent().getThemeService().setCurrentTheme(theme);
        results = XSectionApplication.getAppComponent().getLevelResultManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        main = ViewModelProviders.of(activity).get(MainActivityViewModel.class);
        // Results are stored under the user id, so the current user must be loaded before register
        // runs.
        await(() -> XSectionApplication.getAppComponent().getUserManager().getCurrentUser().getValue() != null);
        for (String levelId : solved) register(levelId);
        activity.findViewById(R.id.start_button).performClick();
        idle(100);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (real time, at most 5 s) for database work on Dispatchers.IO to come back to the main looper. */
    private void await(BooleanSupplier done) {
        // 500 rounds of a 10 ms sleep cap the wait at about 5 s; it returns silently on timeout,
        // leaving the following assertion to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle(0);
        }
    }

    /** The level's row in the level list, scrolled into view. */
    private LevelItemBinding row(String levelId, String number) {
        ((LevelListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container)).scrollToLevel(levelId);
        // Scrolling lets the row attach; only attached rows are searched.
        idle(100);
        RecyclerView list = activity.findViewById(R.id.level_list_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Rows are matched by the number they show, such as 1.1, not by level id.
            if (row instanceof LevelItemBinding && number.contentEquals(((LevelItemBinding) row).numberView.getText())) {
                return (LevelItemBinding) row;
            }
        }
        throw new AssertionError("no row " + number);
    }

    private void open(String levelId, String number) {
        // The 100 ms idle lets the game fragment replace the list.
        row(levelId, number).levelItemOverlayView.performClick();
        idle(100);
    }

    /** Back from the game to the level list. */
    private void back() {
        activity.onBackPressed();
        idle(100);
    }

    private void register(String levelId) {
        long user = XSectionApplication.getAppComponent().getUserManager().getCurrentUser().getValue().getId();
        // The explicit Function2 type lets Java hand the lambda to runBlocking, which blocks until
        // the result is stored.
        Function2<CoroutineScope, Continuation<? super Object>, Object> block = (s, c) -> results.registerNewResult(levelId, "", user, c);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle(0);
    }

    private GameFragmentBinding game() {
        // Valid only while a game fragment holds the main container; otherwise the generic return
        // throws ClassCastException.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container).getView());
    }

    private GameViewModel model() {
        return game().getViewModel();
    }

    /** A tap on a task point: the engine square is 192 px wide at (64, 139) on the 320 x 470 screen. */
    private void tap(float[] point) {
        GMRender render = game().coreGeomRender;
        // 192 px over 100 units is 1.92 px per unit: A = {5, 95} gives x = 64 + 9.6 = 73.6 and y =
        // 139 + 182.4 = 321.4.
        float x = 64 + point[0] * 1.92f, y = 139 + point[1] * 1.92f;
        long now = SystemClock.uptimeMillis();
        render.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same spot 50 ms apart, with no idle between, make one tap.
        render.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    private void solve(String levelId, float[]... points) {
        for (float[] point : points) tap(point);
        // Registration runs off the main thread, so this waits until the result manager reports
        // the level solved.
        await(() -> results.isLevelSolved(levelId));
    }

    /** What the render draws: {0, x, y, colour} for each filled circle (a point), {1, x, y, colour} for each line. */
    private static List<int[]> drawn(GMRender render) {
        List<int[]> drawn = new ArrayList<>();
        // The overriding Canvas records instead of painting; the bitmap only gives it the render's
        // size. Only drawCircle and drawLine are captured.
        render.draw(new Canvas(Bitmap.createBitmap(render.getWidth(), render.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                // Only filled circles count as points, so outlines drawn with stroke paint are
                // skipped.
                if (paint.getStyle() == Paint.Style.FILL) drawn.add(new int[] {0, Math.round(x), Math.round(y), paint.getColor()});
            }

            @Override
            public void drawLine(float x, float y, float endX, float endY, Paint paint) {
                drawn.add(new int[] {1, Math.round(x), Math.round(y), paint.getColor()});
            }
        });
        return drawn;
    }

    /** The colour of the point drawn at the task point, or 0. */
    private int pointColor(float[] point) {
        for (int[] d : drawn(game().coreGeomRender)) {
            // A point matches when the circle centre lies within 1 px of the scaled task point on
            // both axes; the first match wins.
            if (d[0] == 0 && Math.abs(d[1] - 64 - point[0] * 1.92f) < 1 && Math.abs(d[2] - 139 - point[1] * 1.92f) < 1) return d[3];
        }
        return 0;
    }

    private static int drawnOfColor(GMRender render, int kind, String color) {
        int count = 0;
        for (int[] d : drawn(render)) {
            // The colour compare is exact, alpha included; parseColor of #RRGGBB gives full alpha.
            if (d[0] == kind && d[3] == Color.parseColor(color)) count++;
        }
        return count;
    }

    /** The Next button of the shown next-level notification. */
    private static View nextButton(View view) {
        // Depth-first; returns the button of the first shown notification, or null if there is
        // none.
        if (view instanceof NextLevelNotificationView && view.isShown()) return ((NextLevelNotificationView) view).getBinding().nextButton;
        View found = null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = nextButton(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** Closes the how-to-play rule that the level opened. */
    private void closeHowToPlayRule() {
        TextView rule = activity.findViewById(R.id.rules_title_text);
        assertTrue(rule.isShown());
        activity.findViewById(R.id.close_button).performClick();
        // 1000 ms of looper time lets the rule finish closing before the check.
        idle(1000);
        View gone = activity.findViewById(R.id.rules_title_text);
        // The rule view may be removed or just hidden; either passes.
        assertTrue(gone == null || !gone.isShown());
    }

    private boolean shown(View view) {
        // Checks only the view's own visibility, not its ancestors' as isShown does.
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void playDrawsTheLevelAndTapsHintAndInfoAct() {
        start(Theme.Dark);
        open("CubeCrossingEdges", "1.1");
        GameFragmentBinding game = game();
        assertEquals("1.1", game.titleText.getText().toString());
        assertEquals("Section through A, C, C1, A1", game.subtitleText.getText().toString());
        assertTrue(game.nextLevelNotification.getBinding().notificationText.getText().toString().contains("Cube"));
        // figure_styles01_night.xml: point #F0F0F0, selected #FF7070
        assertEquals(Color.parseColor("#F0F0F0"), pointColor(A));

        // The hint toggles: the first click shows it with its segment, the second hides both.
        game.hintButton.performClick();
        idle(0);
        assertTrue(shown(game.hintContainer));
        assertEquals("Join A and C.", game.descriptionText.getText().toString());
        // The hint figure: the segment A C in the hint colour #60E060.
        assertEquals(1, drawnOfColor(game.coreGeomRender, 1, "#60E060"));
        game.hintButton.performClick();
        idle(0);
        assertFalse(shown(game.hintContainer));
        assertEquals(0, drawnOfColor(game.coreGeomRender, 1, "#60E060"));

        // In this flow the info container starts shown, so the first click hides it.
        game.infoButton.performClick();
        idle(0);
        assertFalse(shown(game.infoContainer));
        game.infoButton.performClick();
        idle(0);
        assertTrue(shown(game.infoContainer));

        // A wrong point and all answer points: not solved, no notification.
        for (float[] point : new float[][] {B, A, C, C1, A1}) tap(point);
        // B is not an answer point, yet it is drawn selected.
        assertEquals(Color.parseColor("#FF7070"), pointColor(B));
        assertFalse(model().getNextLevelNotificationViewModel().isVisible().get());
    }

    @Test
    public void figureStylesFollowTheLightTheme() {
        start(Theme.Light);
        open("CubeCrossingEdges", "1.1");
        tap(A);
        // figure_styles01.xml: point #202020, selected #D03030
        assertEquals(Color.parseColor("#D03030"), pointColor(A));
        // After one tap A has the light selected colour and C the plain one.
        assertEquals(Color.parseColor("#202020"), pointColor(C));
    }

    @Test
    public void undoAndRedoFollowTheEngine() {
        start(Theme.Dark);
        open("CubeCrossingEdges", "1.1");
        GameFragmentBinding game = game();
        assertFalse(shown(game.undoButton) || shown(game.redoButton));
        // Undo appears once the engine has a step to undo; redo only after an undo.
        tap(A);
        assertTrue(shown(game.undoButton));
        assertFalse(shown(game.redoButton));
        // getCreatedFromResId shows which drawable was set, so the icon is checked as well as
        // visibility.
        assertEquals(R.drawable.undo, shadowOf(game.undoButton.getDrawable()).getCreatedFromResId());

        game.undoButton.performClick();
        idle(0);
        assertFalse(shown(game.undoButton));
        assertTrue(shown(game.redoButton));
        assertEquals(R.drawable.redo, shadowOf(game.redoButton.getDrawable()).getCreatedFromResId());
        // Undo puts A back to the plain colour; redo below selects it again.
        assertEquals(Color.parseColor("#F0F0F0"), pointColor(A));

        game.redoButton.performClick();
        idle(0);
        assertTrue(shown(game.undoButton));
        assertFalse(shown(game.redoButton));
        assertEquals(Color.parseColor("#FF7070"), pointColor(A));
    }

    @Test
    public void solvingRegistersTheResultAndNextOpensTheTheoryThenTheNextLevel() {
        start(Theme.Dark);
        open("CubeCrossingEdges", "1.1");
        // A, C, C1, A1 are the answer points of 1.1, as its subtitle says.
        solve("CubeCrossingEdges", A, C, C1, A1);
        assertTrue(results.isLevelSolved("CubeCrossingEdges"));
        assertEquals(NextLevelNotificationState.NextButton, model().getNextLevelNotificationState().get());
        TextView next = game().nextLevelNotification.getBinding().nextButton;
        assertTrue(next.isShown());

        next.performClick();
        // Next from solved 1.1 opens a theory screen before 1.2; that screen's Next is found by
        // walking the whole window.
        idle(1000);
        assertEquals(MainFragmentState.TUTORIAL, main.getMainFragmentState().getValue());
        nextButton(activity.getWindow().getDecorView()).performClick();
        idle(1000);
        assertEquals(MainFragmentState.GAME, main.getMainFragmentState().getValue());
        assertEquals("1.2", game().titleText.getText().toString());
    }

    @Test
    public void solvingAgainUpdatesTheResultWithoutRegisteringIt() {
        // An array so the anonymous listener can change the count.
        int[] registered = {0};
        start(Theme.Dark);
        results.registerListener(new ILevelResultManagerListener() {
            @Override
            public void onRegisterResult(LevelResult levelResult, long userId) {
                registered[0]++;
            }
        });
        open("CubeCrossingEdges", "1.1");
        solve("CubeCrossingEdges", A, C, C1, A1);
        assertEquals(1, registered[0]);

        back();
        open("CubeCrossingEdges", "1.1");
        assertEquals(NextLevelNotificationState.NextButton, model().getNextLevelNotificationState().get());
        // Nothing signals the absence of a second registration, so the test waits a full real
        // second before checking the count is still 1.
        long end = System.currentTimeMillis() + 1000;
        for (float[] point : new float[][] {A, C, C1, A1}) tap(point);
        await(() -> System.currentTimeMillis() > end);
        assertEquals(1, registered[0]);
        assertTrue(results.isLevelSolved("CubeCrossingEdges"));
    }

    @Test
    public void theLastLevelOfAnUnfinishedPackOffersNoNextLevel() {
        // Only 1.1 is solved beforehand, so 1.2 stays unsolved and solving 1.3 leaves the pack
        // unfinished, giving the None state.
        start(Theme.Dark, "CubeCrossingEdges");
        open("CubeComplete2", "1.3");
        closeHowToPlayRule();
        // The answer points of 1.3 are A, D, C1, B1.
        solve("CubeComplete2", A, D, C1, B1);
        assertTrue(results.isLevelSolved("CubeComplete2"));
        assertEquals(NextLevelNotificationState.None, model().getNextLevelNotificationState().get());
    }

    @Test
    public void aCompletedPackIsCongratulatedThenNextOpensTheTheoryBeforeTheNextPack() {
        start(Theme.Dark, "CubeCrossingEdges", "CubeComplete1");
        open("CubeComplete2", "1.3");
        closeHowToPlayRule();
        solve("CubeComplete2", A, D, C1, B1);
        // The congratulation shows first and gives way to the Next button within 5 s of looper
        // time.
        assertEquals(NextLevelNotificationState.Congratulation, model().getNextLevelNotificationState().get());
        idle(5000);
        assertEquals(NextLevelNotificationState.NextButton, model().getNextLevelNotificationState().get());

        game().nextLevelNotification.getBinding().nextButton.performClick();
        idle(1000);
        assertEquals(MainFragmentState.TUTORIAL, main.getMainFragmentState().getValue());
        // After the first pack the theory shown is the one with id DPrism.
        assertEquals("DPrism", activity.levelNavigator.currentTheory().getId());
    }

    @Test
    public void howToPlayRuleOpensOnTheFirstPlayOnlyAndCloses() {
        start(Theme.Dark, "CubeCrossingEdges");
        open("CubeComplete1", "1.2");
        assertEquals(activity.getString(R.string.rule1), ((TextView) activity.findViewById(R.id.rules_title_text)).getText().toString());
        closeHowToPlayRule();

        back();
        // Registering 1.2 as solved between plays means the second opening is no longer a first
        // play.
        register("CubeComplete1");
        open("CubeComplete1", "1.2");
        View rule = activity.findViewById(R.id.rules_title_text);
        assertTrue(rule == null || !rule.isShown());
    }

    @Test
    public void theLevelListPreviewsASolvedLevelsSolution() {
        start(Theme.Dark, "CubeCrossingEdges");
        // figure_styles_night.xml: the four answer points of 1.1 are drawn selected (#FF7070).
        assertEquals(4, drawnOfColor(row("CubeCrossingEdges", "1.1").coreGeomRender, 0, "#FF7070"));
        // Unsolved 1.2 shows no selected points in its preview.
        assertEquals(0, drawnOfColor(row("CubeComplete1", "1.2").coreGeomRender, 0, "#FF7070"));
    }
}
