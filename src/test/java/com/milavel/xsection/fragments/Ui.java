package com.milavel.xsection.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

/**
 * Shared steps of the screen tests.
 */
final class Ui {
    private Ui() {
    }

    /** Runs the main looper while database work finishes on its threads. */
    static void idle(long ms) {
        for (long i = 0; i < ms; i += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger's tap at x, y (pixels) inside the view, then the screen settles. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        idle(300);
    }

    /** A finger's tap at the centre of the view, through its window. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** The last shown view whose id name or text is key, or null. */
    static View find(View view, String key) {
        View found = null;
        if (!view.isShown()) return null;
        if (view.getId() != View.NO_ID && key.equals(view.getResources().getResourceEntryName(view.getId()))
                || view instanceof TextView && key.contentEquals(((TextView) view).getText())) found = view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = find(((ViewGroup) view).getChildAt(i), key);
            if (child != null) found = child;
        }
        return found;
    }
}
