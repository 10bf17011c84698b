/*
 * Drives a GameView by dispatching touch events to its GMRender and checks, through the GameView
 * API, that tapping the answer's points solves the task and that undo and redo move the solved
 * state. The task has four points on a square with answer A B C; tap converts task coordinates to
 * pixels using the layout of a 400 by 600 view at scale 0.6, the same size and scale given to
 * GMGameControl. An observer counts task status changes, and a second test checks that fromValue
 * rejects an unknown type code.
 */
package com.veldadex.coregeom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.veldadex.coregeom.wrapper.GMGameControl;
import com.veldadex.coregeom.wrapper.GameObjectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A GameView over the engine stand-in: taps on the task's points solve it, undo and redo follow.
 */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    // A triangle whose three corners are the answer; the stand-in maps the 0..100 task square to a
    // centred square of min(w, h) * scale dp.
    private static final String TASK = "point A 0 0\npoint B 100 0\npoint C 0 100\npoint D 100 100\n"
            + "line A B\nline B D\nline D C\nline C A\nanswer A B C\n";

    /**
     * Counts onGameViewDidChangeTaskStatus calls; zeroed after loadTask so only the taps, undo and
     * redo are counted.
     */
    private int solvedChanges;

    private void tap(GMRender render, float x, float y) {
        // 400 x 600 dp view, scale 0.6: the square is 240 dp wide at (80, 180).
        float px = (80 + x * 2.4f) * render.density, py = (180 + y * 2.4f) * render.density;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot 10 ms apart make one tap, sent straight to
        // dispatchTouchEvent.
        render.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        render.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, px, py, 0));
    }

    @Test
    public void tapsSolveTheTaskAndUndoRedoFollow() {
        Application app = RuntimeEnvironment.getApplication();
        GMRender render = new GMRender(app);
        // Size and scale here must match the numbers tap uses, or the taps miss the points.
        GameView gameView = new GameView(app, render, GMGameControl.create(400, 600, 0.6), 400f, 600f);
        gameView.addListener(new GameView.Observer() {
            public void onGameViewDidChangeMoveCount(GameView v) {}
            public void onGameViewDidChangeUndoStatus(GameView v) {}
            public void onGameViewDidChangeRedoStatus(GameView v) {}
            public void onGameViewDidChangeTaskStatus(GameView v) { solvedChanges++; }
            public void onGameViewDidChangeGameMode(GameView v) {}
            public void onGameViewDidMovePoint(GameView v) {}
            public void onGameViewDidTouchScreen(GameView v, boolean touch) {}
        });
        gameView.loadTask(TASK);
        solvedChanges = 0;
        assertFalse(gameView.canUndo());

        tap(render, 0, 0);
        tap(render, 100, 100); // D is not in the answer
        tap(render, 100, 0);
        tap(render, 0, 100);
        // A, B, C and the extra D are selected, so the set is not the answer yet.
        assertFalse(gameView.isSolved());
        tap(render, 100, 100); // deselects D
        assertTrue(gameView.isSolved());
        // A single status change over all five taps: only removing D flipped the task to solved.
        assertEquals(1, solvedChanges);
        assertTrue(gameView.encodeSolution().endsWith("solution A B C\n") || gameView.encodeSolution().contains("solution A B C"));

        gameView.undo();
        assertFalse(gameView.isSolved());
        assertTrue(gameView.canRedo());
        gameView.redo();
        assertTrue(gameView.isSolved());
        assertFalse(gameView.canRedo());
        // Three changes in all: solving, undo back to unsolved and redo to solved again.
        assertEquals(3, solvedChanges);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownGameObjectTypeIsRejected() {
        // 42 is not a known object type code, so fromValue throws.
        GameObjectType.fromValue(42);
    }
}
