/*
 * Drives MainActivity from a plain-text script under Robolectric and logs what a user would see.
 * run builds the activity, then for each non-blank, non-# line calls step, drains the looper with
 * idle, handles started intents in followIntents, reports a new toast and prints the view tree.
 * find and print both walk the activity's decor view plus the decor view of every dialog still
 * showing, and both use onScreen to skip views that are hidden or mostly clipped. The controller
 * is replaced when the app restarts MainActivity, so every method reaches the live activity
 * through activity() rather than keeping its own reference.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.TextView;

import com.milavel.xsection.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start command: Robolectric is the host. It starts MainActivity with the app's manifest
 * and Application, then plays the steps of the file named by -Dsteps, one a line:
 * click|longclick ID_OR_TEXT, type ID TEXT, enter ID, tap ID X Y (pixels inside the view), back,
 * wait MS, shot NAME, screen. After each step it prints the screen, toasts and the intents the app started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h800dp")
public class Launch {
    /**
     * Replaced by followIntents when MainActivity restarts itself, so no activity reference is
     * cached anywhere else.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The toast already reported. ShadowToast keeps returning the latest toast after every later
     * step, so comparing by identity stops the same toast from printing again.
     */
    private android.widget.Toast lastToast;

    private Activity activity() {
        return controller.get();
    }

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is laid out before the first print.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        print("start");
        String steps = System.getProperty("steps");
        // Without -Dsteps only the start screen is printed; a steps path that cannot be read makes
        // readAllLines throw and fails the run.
        for (String line : steps == null ? new ArrayList<String>() : Files.readAllLines(Paths.get(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            step(line);
            idle(0);
            // Intents are handled before the screen print, so a restart already shows the new
            // activity's screen.
            followIntents();
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            print(line);
        }
    }

    private void step(String line) throws Exception {
        // Splits only at the first run of whitespace, so the argument keeps its inner spaces: for
        // "type name Hello world" arg is "name Hello world".
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "click": {
                View v = find(arg);
                int[] at = new int[2];
                v.getLocationInWindow(at);
                // Taps the view's centre in window coordinates and dispatches to the root, so the
                // touch goes through normal hit-testing: a view at (10, 200) sized 100 x 40 is
                // tapped at (60, 220).
                touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
                break;
            }
            case "longclick": {
                // Climbs to the nearest long-clickable ancestor, since the matched view may be a
                // label inside the view that owns the long click; with none, the topmost view gets
                // the call.
                View v = find(arg);
                while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performLongClick();
                break;
            }
            case "type": {
                // Replaces the whole text without key events; with no text after the id the field
                // is cleared, and a non-TextView id throws ClassCastException.
                String[] p = arg.split("\\s+", 2);
                ((TextView) find(p[0])).setText(p.length > 1 ? p[1] : "");
                break;
            }
            case "enter": {
                View v = find(arg);
                // Both key down and key up are sent so listeners on either action fire, then the
                // editor action DONE for listeners that use onEditorAction instead.
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                ((TextView) v).onEditorAction(EditorInfo.IME_ACTION_DONE);
                break;
            }
            case "tap": {
                String[] p = arg.split("\\s+");
                // Unlike click, the coordinates go straight to the found view, so they are local
                // to it; missing coordinates throw ArrayIndexOutOfBoundsException.
                touch(find(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]));
                break;
            }
            case "back": activity().onBackPressed(); break;
            // Advances the looper clock by arg milliseconds so delayed posts and animations run.
            case "wait": idle(Long.parseLong(arg)); break;
            case "shot": shot(arg); break;
            case "screen": break;
            default: throw new IllegalArgumentException("Unknown step: " + line);
        }
    }

    /** A tap at x, y (pixels) inside the view. */
    private void touch(View v, float x, float y) {
        // Both events share down time t and the up event is stamped 50 ms later, matching the 50
        // ms idle between them, so the gesture reads as a short tap.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(50);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Advances the looper clock, then lets the app's background work (database, network) land. */
    private void idle(long ms) {
        // First runs everything due within ms of simulated time on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Then six rounds of a 50 ms real sleep followed by an idle, about 300 ms of wall time,
        // give work on other threads time to post back to the main looper.
        for (int i = 0; i < 6; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Prints intents to other apps; a restart of MainActivity is followed. */
    private void followIntents() {
        Intent intent;
        // Pops started intents in order, asking the shadow of whichever activity is current on
        // each pass, so after a restart the new activity's intents are read.
        while ((intent = shadowOf(activity()).getNextStartedActivity()) != null) {
            // An intent naming MainActivity is treated as the app restarting itself: the old
            // activity is taken down and a fresh one built from that intent.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
                idle(0);
                System.out.println("INTENT restart MainActivity");
            } else {
                // Any other intent is printed in URI form, followed by the EXTRA_EMAIL recipients
                // comma-joined when it carries them.
                String[] to = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
                System.out.println("INTENT " + intent.toUri(0) + (to == null ? "" : " to " + String.join(",", to)));
            }
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The activity comes first and dialogs after it, so in find a later dialog match overrides
        // the screen, and print lists dialogs below the screen.
        roots.add(activity().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are added.
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** The last visible view whose id name or text matches, so dialogs and top views win. */
    private View find(String key) {
        // found is threaded through each root, so a match in a later root replaces any match in an
        // earlier one.
        View found = null;
        for (View root : roots()) {
            found = find(root, key, found);
        }
        if (found == null) throw new IllegalArgumentException("No visible view: " + key);
        return found;
    }

    /** 0: off screen, 1: partly on screen, 2: at least half of its width on screen. */
    private static int onScreen(View view) {
        // isShown requires every ancestor to be visible; getGlobalVisibleRect returns false when
        // the view is entirely clipped.
        android.graphics.Rect rect = new android.graphics.Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect)) return 0;
        // A view 200 px wide with 100 px visible gives 200 >= 200, so 2; with 99 px visible, 198 <
        // 200, so 1.
        return rect.width() * 2 >= view.getWidth() ? 2 : 1;
    }

    private View find(View view, String key, View found) {
        // A view that is off screen prunes its whole subtree from the search.
        if (onScreen(view) == 0) return found;
        // Matches the resource entry name or the exact text; in this depth-first walk a later
        // sibling or a child overrides an earlier match.
        if (onScreen(view) == 2 && (key.equals(idName(view)) || (view instanceof TextView && key.contentEquals(((TextView) view).getText())))) found = view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found = find(((ViewGroup) view).getChildAt(i), key, found);
        }
        return found;
    }

    private String idName(View view) {
        try {
            // getResourceEntryName throws for ids not found in the resources; such views and NO_ID
            // views get an empty name.
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void print(String step) {
        System.out.println("== " + step);
        for (View root : roots()) print(root, "");
    }

    private void print(View view, String indent) {
        if (onScreen(view) == 0) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (!id.isEmpty()) line.append(" #").append(id);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (!view.isEnabled()) line.append(" disabled");
        if (view instanceof Checkable && ((Checkable) view).isChecked()) line.append(" checked");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A ViewGroup line is printed only when it has an id or no children, so unnamed layout
            // wrappers drop out; children indent further only under a named group.
            if ((!id.isEmpty() || group.getChildCount() == 0) && onScreen(view) == 2) System.out.println(line);
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), id.isEmpty() ? indent : indent + "  ");
        } else if (onScreen(view) == 2) {
            System.out.println(line);
        }
    }

    private void shot(String name) throws Exception {
        View root = activity().getWindow().getDecorView();
        // Only the activity window is drawn, not dialogs; a root with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // "home" is written as home.png in the working directory.
        File file = new File(name.endsWith(".png") ? name : name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SHOT " + file.getAbsolutePath());
    }
}
