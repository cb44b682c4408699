/*
 * Drives the app by hand under Robolectric. run launches the launcher activity, then reads
 * commands from standard input until the input ends or a line reads "quit", and runs each one
 * against the top activity. A stack of activity controllers stands in for the back stack. follow
 * runs after the launch and after every command: it settles the looper, pushes an activity for
 * each started intent that names a class, and pops finished ones. Views are found by resource id
 * in the activity's window and in any showing dialog fragment, and lists are scrolled to reach
 * rows that are not yet laid out. main runs the class through JUnit, so the session can start
 * without a test runner.
 */
package com.ixletra.trans.ocr.text;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.trans.ocr.text.activity.StartActivity;

import ads.AdFormat;
import ads.AdManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Deque;

/**
 * Starts the app under Robolectric from its launcher, StartActivity, and reads one command a line:
 * tap ID [TEXT], type ID TEXT, back, allow, deny, show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Controllers with the one that commands act on at the top. The launcher sits at the bottom,
     * and follow only pops while more than one remains, so the stack is never empty after run
     * pushes it.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public static void main(String[] args) {
        // Going through JUnitCore lets the Robolectric runner build the Android environment first.
        // Each failure's trace is printed, and the exit code is 0 only when every test passed.
        var result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * A validated network, as on a connected device, and no ad loaded: AdManager and the ad
     * formats are process-wide, and a test must not find the loads of the one before it.
     */
    public static void prepare() {
        AdManager.INSTANCE.setCachedInterstitial(null);
        AdManager.INSTANCE.setCachedRewardedAd(null);
        AdFormat.I.listener = null;
        AdFormat.N.listener = null;
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever network getActiveNetwork returns, so code that
        // asks for the active network's capabilities finds both internet and validated.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper alongside real time, so background work and delays both finish. */
    public static void settle(long millis) {
        // Works in 100 ms steps. For millis 250, t takes the values 0, 100 and 200, so there are
        // three steps: 300 ms of looper time and about 300 ms of wall time. A value of 0 or less
        // does nothing.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives work on other threads time to progress, and anything it
                // posts back runs at the next idle step.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void run() throws Exception {
        prepare();
        // setup() takes the launcher through creation to resumed and visible before any intent it
        // started is looked at.
        stack.push(Robolectric.buildActivity(StartActivity.class).setup());
        follow();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // An empty line is not "quit": it splits to a single empty word, and the command list is
        // printed.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                // The limit of 3 keeps TEXT whole. For example, "tap title Hello there" becomes
                // tap, title and "Hello there".
                command(line.trim().split(" ", 3));
            } catch (Exception e) {
                // A failing command, such as an unknown view, a missing argument or a bad cast, is
                // only printed, and follow still runs afterwards.
                System.out.println("error: " + e);
            }
            follow();
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Settles, then opens each activity that was started and drops each that finished. */
    private void follow() {
        // A pass repeats while it changed the stack, because an activity just opened or resumed
        // may start or finish another during the next settle.
        for (boolean changed = true; changed; ) {
            settle(5000);
            changed = false;
            // Each call takes the intent it returns off its queue. The stack is walked from top to
            // bottom and a later hit replaces an earlier one, so at most one activity opens per
            // pass.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (ActivityController<? extends Activity> c : stack) {
                Intent started = shadowOf(c.get()).getNextStartedActivity();
                if (started != null) next = started;
            }
            // An intent with no component, such as an action for a system screen, is only
            // reported, and no activity is pushed.
            if (next != null && next.getComponent() == null) {
                // A system screen (settings, the permission dialog): answered by allow or deny.
                System.out.println("opened: " + next.getAction());
            } else if (next != null) {
                // The top is paused and stopped before the new activity is set up, as when a new
                // screen covers an old one.
                stack.peek().pause().stop();
                // The intent is passed along so the new activity can read its extras through
                // getIntent.
                stack.push(Robolectric.buildActivity(activityClass(next), next).setup());
                changed = true;
            }
            // Only the top is checked. A splash that starts a screen and finishes stays under it,
            // stopped, until that screen finishes too. Then it is popped and the one below it is
            // brought back through restart, start and resume.
            while (stack.size() > 1 && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().start().resume();
                changed = true;
            }
        }
        System.out.println("activity: " + current().getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws RuntimeException {
        try {
            // The class is loaded by the name in the intent's component. A name that is not on the
            // classpath fails with a wrapped ClassNotFoundException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * c is the trimmed line split into at most three words. A tap or type with no ID throws
     * ArrayIndexOutOfBoundsException, which run prints.
     */
    private void command(String[] c) throws Exception {
        Activity activity = current();
        switch (c[0]) {
            case "tap" -> {
                // The optional TEXT picks one view among several that share an id, such as rows in
                // a list.
                View view = find(c[1], c.length > 2 ? c[2] : null);
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            }
            // A view that is not an EditText fails the cast. Leaving TEXT out clears the field.
            case "type" -> ((EditText) find(c[1], null)).setText(c.length > 2 ? c[2] : "");
            case "back" -> activity.onBackPressed();
            case "allow", "deny" -> {
                boolean allow = c[0].equals("allow");
                // Only the camera permission is granted or denied, at the application level, so
                // later permission checks see the answer.
                if (allow) shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
                else shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
                var request = shadowOf(activity).getLastRequestedPermission();
                if (request != null) {
                    // The last request the activity made is answered with one result, for the
                    // camera. With no request on record, only the application-level grant changes.
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
                }
            }
            case "show" -> show(activity);
            default -> System.out.println("commands: tap ID [TEXT], type ID TEXT, back, allow, deny, show, quit");
        }
    }

    /** The window views: the activity's, then each dialog's shown above it. */
    private Deque<View> roots(Activity activity) {
        Deque<View> roots = new ArrayDeque<>();
        // The activity's window is added first, and each showing dialog is pushed in front of it.
        // Dialogs are therefore searched first, the last one in the fragment list leading.
        roots.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (d != null && d.isShowing()) roots.push(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** The view with this id (and this text, when given), scrolling lists to find it. */
    private View find(String name, String text) {
        int id = current().getResources().getIdentifier(name, "id", current().getPackageName());
        for (View root : roots(current())) {
            View v = find(root, id, text);
            if (v != null) return v;
            // A RecyclerView only holds views for the rows it has laid out. Each list is scrolled
            // to every position, given 100 ms to lay out, and searched again, and the first match
            // is returned.
            for (RecyclerView list : lists(root, new ArrayList<>())) {
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    settle(100);
                    if ((v = find(list, id, text)) != null) return v;
                }
            }
        }
        // This is also thrown when views with this id exist but none shows the given text.
        throw new IllegalArgumentException("no view " + name);
    }

    private static View find(View view, int id, String text) {
        // The search is depth first, a parent before its children. When text is given, only a
        // TextView whose text equals it exactly can match.
        if (view.getId() == id && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        // Collects every RecyclerView under the view, nested ones included, with parents before
        // children.
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private void show(Activity activity) throws Exception {
        System.out.println("activity: " + activity.getClass().getSimpleName());
        for (View root : roots(activity)) print(root);
        View decor = activity.getWindow().getDecorView();
        // Width and height are at least 1 because createBitmap rejects zero sizes, for example
        // before the first layout. Only the activity's own window is drawn, not dialogs.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a missing target directory makes this
        // throw, and run prints the error.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private void print(View view) {
        // A view that is invisible or gone is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids in the app's own resource package, those with the 0x7f prefix, are printed.
        // Framework ids and views with no id are left out, but their children are still visited.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
