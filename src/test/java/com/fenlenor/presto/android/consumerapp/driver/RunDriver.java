package com.fenlenor.presto.android.consumerapp.driver;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The run driver (the README's start command). It starts the app as Android does, from the
 * manifest's launcher intent, reads user actions from the file named by -Ddriver.input (standard
 * input when it is unset or "-") and prints the visible screen after each one:
 *
 * <pre>
 *   tap TEXT|ID        click the view or Compose node with that text, content description or id
 *   type ID TEXT       put TEXT into the field with that id, hint or label
 *   back               press back
 *   wait MS            let the app run for MS milliseconds
 *   screenshot FILE    draw the screen into a PNG file
 *   screen             print the screen again
 * </pre>
 *
 * The stub backend (stubs/backend) is started first and the app's backend hosts point at it.
 * Activities the app starts are followed, so the screen after each start is the one shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunDriver {

    static final PrintStream out = System.out;

    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** The stub backend runs before the app starts, and the app's backend hosts point at it. */
    @BeforeClass
    public static void startBackend() {
        out.println("= stub backend " + StubBackend.startAndPointApp());
    }

    @Test
    public void run() throws Exception {
        String input = System.getProperty("driver.input", "-");
        BufferedReader reader = input.equals("-")
                ? new BufferedReader(new InputStreamReader(System.in))
                : new BufferedReader(new FileReader(input));
        start();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            try {
                act(line);
            } catch (Throwable t) {
                out.println("! " + t);
            }
            settle(50);
            followStarted();
            printScreen();
        }
    }

    /** Starts the activity that the launcher intent of the app's package resolves to. */
    public Activity start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        String name = found.get(0).activityInfo.name;
        launcher.setClassName(pkg, name).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        out.println("= start " + name);
        try {
            open(launcher);
        } catch (ClassNotFoundException e) {
            out.println("! the launcher activity is not in the build yet: " + name);
            throw e;
        }
        settle(50);
        followStarted();
        printScreen();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    public void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A run's first screen starts in a new process: the tap debounce keeps its last tap in a static, and Compose
        // its main-thread dispatcher; the process is named and starts the manifest's providers.
        if (stack.isEmpty()) {
            AppBaseActivity.lastClickTime = 0L;
            freeComposeDispatcher();
            nameProcess();
            startProviders();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        ActivityController<? extends Activity> previous = stack.peek();
        Runnable steps = () -> {
            if (previous != null && !previous.get().isFinishing()) previous.pause();
            stack.push(controller);
            controller.setup();
            if (previous != null) {
                if (previous.get().isFinishing()) {
                    stack.remove(previous);
                    previous.pause().stop().destroy();
                } else {
                    previous.stop();
                }
            }
        };
        // A run's first screen sets up as before; a later one with the frame clock paused (the screen below may animate).
        if (previous == null) steps.run();
        else withFramesPaused(steps);
    }

    /**
     * Android names the app's process after its package (the manifest names no other). Robolectric leaves the
     * application's own info without a name once the manifest's application carries meta-data (only the package
     * manager's copy gets it), and WorkManager then takes the app for a secondary process and runs no work.
     */
    static void nameProcess() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        if (info.processName == null) info.processName = info.packageName;
    }

    /** The application whose manifest providers are started. */
    private static Application providersOf;

    /**
     * Android creates the manifest's content providers as the app's process starts (Firebase's init provider makes
     * the default FirebaseApp); Robolectric creates none, so the driver does, once an application. The JVM keeps the
     * last test's FirebaseApp, which is cleared first.
     */
    @SuppressWarnings("unchecked")
    static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (providersOf == app) return;
        providersOf = app;
        FirebaseApp.clearInstancesForTest();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo p : providers)
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(p.name)).create(p);
    }

    /**
     * Compose's main-thread dispatcher is one for the JVM, while Robolectric clears the main looper and the frame
     * callbacks between tests: a test that ended with the dispatcher's message or frame pending (a screen still
     * animating or recomposing) leaves it waiting for them for ever, and no later Compose screen in the JVM shows
     * what comes after its first composition. A new process has it free: its "scheduled" flags are cleared and its
     * queued work dispatched again.
     */
    static void freeComposeDispatcher() {
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        org.robolectric.util.ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false);
        org.robolectric.util.ReflectionHelpers.setField(main, "scheduledFrameDispatch", false);
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /**
     * Runs screens' lifecycle steps, which idle the main looper unbounded, with the frame clock paused: a
     * screen with an endless animation (a Compose spinner) asks for its next frame in each frame, so that
     * idle would never return. settle then lets the frames run.
     */
    static void withFramesPaused(Runnable steps) {
        boolean paused = ShadowChoreographer.isPaused();
        java.time.Duration delay = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        try {
            steps.run();
        } finally {
            ShadowChoreographer.setPaused(paused);
            ShadowChoreographer.setFrameDelay(delay);
        }
    }

    /** Opens each activity the app has started since the last look, and drops finished ones. */
    public void followStarted() throws Exception {
        for (int i = 0; i < 20; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            if (next.getComponent() == null) {
                out.println("= (left the app: " + next + ")");
                continue;
            }
            out.println("= started " + next.getComponent().getClassName());
            try {
                open(next);
            } catch (ClassNotFoundException e) {
                out.println("! not in the build: " + next.getComponent().getClassName());
            }
            settle(50);
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) withFramesPaused(() -> {
            Activity done = stack.pop().pause().stop().destroy().get();
            deliverResult(stack.peek().restart().get(), done);
            stack.peek().resume();
        });
    }

    /** A finished activity that was started for a result hands its result back, as Android does. */
    static void deliverResult(Activity to, Activity done) {
        Object started;
        try {
            started = org.robolectric.util.ReflectionHelpers.callInstanceMethod(
                    org.robolectric.shadow.api.Shadow.extract(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()),
                    "getTargetAndRequestCodeForIntent", org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, done.getIntent()));
        } catch (NullPointerException openedByTheRun) {
            return;
        }
        if ((int) org.robolectric.util.ReflectionHelpers.getField(started, "requestCode") >= 0) {
            shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    /** Lets the main looper and the app's own threads run for about ms milliseconds. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(10));
            runDueTasks();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        runDueTasks();
    }

    /**
     * Lets the app run until its own clock (SystemClock) has moved on ms milliseconds: on a busy machine settle
     * moves it slower than the wall clock, and a screen's tap debounce (1.5 s) counts on it.
     */
    public static void settleAppClock(long ms) throws InterruptedException {
        long until = android.os.SystemClock.elapsedRealtime() + ms;
        while (android.os.SystemClock.elapsedRealtime() < until) settle(100);
    }

    /**
     * Runs the main looper's due tasks, at most 1000: a screen with an endless animation (a spinner)
     * asks for its next frame in each frame, so an unbounded idle never returns.
     */
    static void runDueTasks() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !looper.isIdle(); i++) looper.runOneTask();
    }

    void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        String cmd = w[0].toLowerCase();
        String rest = line.length() > w[0].length() ? line.substring(w[0].length()).trim() : "";
        switch (cmd) {
            case "tap": tap(rest); break;
            case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
            case "back": back(); break;
            case "wait": settle(Long.parseLong(rest)); break;
            case "screenshot": screenshot(rest); break;
            case "screen": break;
            default: out.println("! unknown action: " + cmd);
        }
    }

    // ---- the screen ----

    /** Roots to read, topmost last: the activity's window, then any showing dialog. */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity a = current();
        if (a != null && a.getWindow() != null) roots.add(a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        // Popups (a Compose dropdown menu, a spinner's list) are sub-windows of their own over the activity's.
        if (a != null) {
            for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(a.getWindowManager())).getViews()) {
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (lp instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams) lp).type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && ((WindowManager.LayoutParams) lp).type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                        && v.isAttachedToWindow() && activityOf(v.getContext()) == a && !roots.contains(v)) roots.add(v);
            }
        }
        return roots;
    }

    static Activity activityOf(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * Compose measures its pending layout (a LazyColumn's new items) while drawing, and nothing draws
     * under Robolectric: this runs that pass, as compose-ui-test does (the waits run it at each look).
     */
    public static void measureCompose(View v) {
        if (v instanceof RootForTest) ((RootForTest) v).measureAndLayoutForTest();
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) measureCompose(((ViewGroup) v).getChildAt(i));
    }

    public String screenText() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("== screen: ").append(a == null ? "(none)" : a.getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) sb.append("-- dialog\n");
            describe(roots.get(i), sb, 1);
        }
        return sb.toString();
    }

    public void printScreen() {
        out.print(screenText());
        out.flush();
    }

    void describe(View v, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String ind = "  ".repeat(depth);
        String id = idName(v);
        if (v instanceof RootForTest) {
            describeNode(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), sb, depth);
            return;
        }
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            sb.append(ind).append("[field").append(id).append("] \"").append(e.getText())
                    .append("\"").append(e.getHint() != null ? " hint=\"" + e.getHint() + "\"" : "").append('\n');
        } else if (v instanceof CompoundButton) {
            CompoundButton c = (CompoundButton) v;
            sb.append(ind).append(c.isChecked() ? "[x" : "[ ").append(id).append("] ").append(c.getText()).append('\n');
        } else if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            if (text != null && text.length() > 0) {
                sb.append(ind).append(v.isClickable() ? "[button" + id + "] " : "").append(text).append('\n');
            } else if (v.isClickable()) {
                sb.append(ind).append("[button").append(id).append("]").append(desc(v)).append('\n');
            }
        } else if (v.isClickable() && !(v instanceof ViewGroup && hasText((ViewGroup) v))) {
            sb.append(ind).append("[button").append(id).append("]").append(desc(v)).append('\n');
        } else if (v.getContentDescription() != null && !(v instanceof ViewGroup)) {
            sb.append(ind).append("(").append(v.getContentDescription()).append(")").append('\n');
        } else if (v.isClickable()) {
            sb.append(ind).append("[button").append(id).append("]").append(desc(v)).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb, depth + 1);
        }
    }

    static boolean hasText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && ((TextView) c).getText().length() > 0) return true;
            if (c instanceof ViewGroup && hasText((ViewGroup) c)) return true;
        }
        return false;
    }

    static String desc(View v) {
        return v.getContentDescription() != null ? " (" + v.getContentDescription() + ")" : "";
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return "";
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }

    void describeNode(SemanticsNode node, StringBuilder sb, int depth) {
        SemanticsConfiguration c = node.getConfig();
        String ind = "  ".repeat(depth);
        String text = nodeText(c);
        String tag = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getTestTag());
        String idPart = tag != null ? " #" + tag : "";
        if (SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getSetText()) != null) {
            AnnotatedString e = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getEditableText());
            sb.append(ind).append("[field").append(idPart).append("] \"").append(e == null ? "" : e.getText())
                    .append("\" ").append(text).append('\n');
        } else if (SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getOnClick()) != null) {
            sb.append(ind).append("[button").append(idPart).append("] ").append(text).append('\n');
        } else if (!text.isEmpty()) {
            sb.append(ind).append(text).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) describeNode(child, sb, depth + 1);
    }

    static String nodeText(SemanticsConfiguration c) {
        StringBuilder sb = new StringBuilder();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString t : texts) sb.append(sb.length() > 0 ? " " : "").append(t.getText());
        List<String> descs = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getContentDescription());
        if (descs != null) for (String d : descs) sb.append(sb.length() > 0 ? " " : "").append("(").append(d).append(")");
        return sb.toString();
    }

    // ---- actions ----

    /** A tap the driver refuses: nothing shown with that text or id, or only a disabled control (a user's tap does nothing). */
    static final class Refused extends IllegalArgumentException {
        Refused(String message) {
            super(message);
        }
    }

    /** Set by tapIn when a match was passed by as disabled. */
    private boolean sawDisabled;

    public void tap(String target) throws Exception {
        sawDisabled = false;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (tapIn(roots.get(i), target)) {
                slideDrawers(roots.get(i));
                return;
            }
        }
        throw new Refused((sawDisabled ? "disabled, nothing to tap: " : "nothing to tap: ") + target);
    }

    /**
     * A drawer slides from its draw pass (computeScroll), and nothing draws under Robolectric: after a tap, each
     * drawer in the window gets its frames (16 ms each, at most 40) while it is moving, so the drawer menu opens.
     */
    static void slideDrawers(View v) {
        if (v instanceof DrawerLayout) {
            DrawerLayout d = (DrawerLayout) v;
            int frames = 0;
            boolean moved;
            do {
                int before = drawerPlaces(d);
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16));
                d.computeScroll();
                runDueTasks();
                moved = drawerPlaces(d) != before; // a closing drawer still counts as open until it is off the screen
            } while (++frames < 40 && (moved || d.isDrawerVisible(Gravity.START) && !d.isDrawerOpen(Gravity.START)
                    || d.isDrawerVisible(Gravity.END) && !d.isDrawerOpen(Gravity.END)));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) slideDrawers(((ViewGroup) v).getChildAt(i));
        }
    }

    static int drawerPlaces(DrawerLayout d) {
        int places = 0;
        for (int i = 0; i < d.getChildCount(); i++) places = places * 31 + d.getChildAt(i).getLeft();
        return places;
    }

    /** The bound of the waits for what a test taps or reads: generous, as a busy machine runs the app slowly. */
    static final long WAIT_MS = 60_000;

    /** As tap, once the target shows and is enabled (a screen whose texts arrive from a call): waits up to WAIT_MS,
     *  following the screens the app starts. */
    public void tapOnceShown(String target) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            for (View r : roots()) measureCompose(r);
            try {
                tap(target);
                return;
            } catch (Refused e) {
                if (System.currentTimeMillis() > end) {
                    printScreen();
                    throw e;
                }
                settle(100);
                followStarted();
            }
        }
    }

    /** The screen's text once it shows one of the |-separated texts (or after WAIT_MS), following the screens the app starts. */
    public String screenOnceShown(String texts) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            followStarted();
            for (View r : roots()) measureCompose(r);
            String text = screenText();
            for (String t : texts.split("\\|")) if (text.contains(t)) return text;
            if (System.currentTimeMillis() > end) return text;
            settle(100);
        }
    }

    private boolean exact;

    /** As tapOnceShown, but only a node whose whole text is target (a dialog's "OK" beside "OK cancel"). */
    public void tapExact(String target) throws Exception {
        exact = true;
        try { tapOnceShown(target); } finally { exact = false; }
    }

    boolean tapIn(View v, String target) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof RootForTest) {
            SemanticsNode n = findNode(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), target, true);
            if (n == null) {
                // A tap gesture (pointerInput) gives its node no click action: the finger goes down and up on it.
                n = findTextNode(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), target);
                if (n == null) return false;
                if (disabled(n.getConfig())) {
                    sawDisabled = true;
                    return false;
                }
                ((RootForTest) v).measureAndLayoutForTest();
                // Out of the visible part of a scrolling screen: the user scrolls it into view first.
                for (int i = 0; i < 50 && n != null && n.getBoundsInRoot().isEmpty(); i++) {
                    SemanticsNode s = n.getParent();
                    while (s != null && SemanticsConfigurationKt.getOrNull(s.getConfig(), SemanticsActions.INSTANCE.getScrollBy()) == null) s = s.getParent();
                    if (s == null) break;
                    ((Function2<Float, Float, Boolean>) SemanticsConfigurationKt.getOrNull(s.getConfig(), SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, 100f);
                    ((RootForTest) v).measureAndLayoutForTest();
                    runDueTasks();
                    n = findTextNode(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), target);
                }
                if (n == null) return false;
                androidx.compose.ui.geometry.Rect r = n.getBoundsInRoot();
                float x = (r.getLeft() + r.getRight()) / 2, y = (r.getTop() + r.getBottom()) / 2;
                long t = android.os.SystemClock.uptimeMillis();
                for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + (action == android.view.MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
                    v.dispatchTouchEvent(e);
                    e.recycle();
                }
                return true;
            }
            AccessibilityAction<?> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            ((Function0<?>) a.getAction()).invoke();
            return true;
        }
        if (matches(v, target)) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) c = (View) c.getParent();
            if (c != null && !c.isClickable() && c.getParent() instanceof AdapterView) { // a list's row (a spinner's popup list): the list clicks it
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                if (!list.isEnabled()) {
                    sawDisabled = true;
                    return false;
                }
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return true;
            }
            // A view that nothing clickable holds and no listener hears (a fragment's container sharing a menu
            // view's id) is passed by.
            if (c != null && c.isClickable() || v.hasOnClickListeners()) {
                View clicked = c != null && c.isClickable() ? c : v;
                // A disabled view (or the parent clickable on its behalf) takes no tap: the search goes on.
                if (clicked.isEnabled()) {
                    clicked.performClick();
                    return true;
                }
                sawDisabled = true;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) if (tapIn(g.getChildAt(i), target)) return true;
        }
        return false;
    }

    static boolean matches(View v, String target) {
        if (idName(v).equals(" #" + target)) return true;
        if (v instanceof TextView && target.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return true;
        return v.getContentDescription() != null && target.equalsIgnoreCase(v.getContentDescription().toString());
    }

    SemanticsNode findNode(SemanticsNode node, String target, boolean clickable) {
        SemanticsConfiguration c = node.getConfig();
        String tag = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getTestTag());
        boolean hit = target.equals(tag) || nodeText(c).equalsIgnoreCase(target)
                || !exact && nodeText(c).toLowerCase().contains(target.toLowerCase());
        // A field that holds text has no placeholder left: it is found by the text it holds.
        AnnotatedString held = !clickable ? SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getEditableText()) : null;
        hit |= held != null && held.getText().equalsIgnoreCase(target);
        boolean can = clickable
                ? SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getOnClick()) != null
                : SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getSetText()) != null;
        if (hit && can && clickable && disabled(c)) sawDisabled = true;
        else if (hit && can) return node;
        List<SemanticsNode> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            SemanticsNode f = findNode(children.get(i), target, clickable);
            if (f != null) return f;
            // An empty Compose field's placeholder is a text drawn just before it: the field is found by it too.
            if (!clickable && i + 1 < children.size() && nodeText(children.get(i).getConfig()).equalsIgnoreCase(target)
                    && SemanticsConfigurationKt.getOrNull(children.get(i + 1).getConfig(), SemanticsActions.INSTANCE.getSetText()) != null)
                return children.get(i + 1);
        }
        return null;
    }

    /** A Compose node marked disabled (an enabled = false button): a user's tap does nothing. */
    static boolean disabled(SemanticsConfiguration c) {
        return SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getDisabled()) != null;
    }

    /** The node whose whole text (or description) is target. */
    SemanticsNode findTextNode(SemanticsNode node, String target) {
        if (nodeText(node.getConfig()).equalsIgnoreCase(target)
                || nodeText(node.getConfig()).toLowerCase().startsWith(target.toLowerCase() + " (")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode f = findTextNode(child, target);
            if (f != null) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public void type(String target, String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (typeIn(roots.get(i), target, text)) return;
        }
        throw new IllegalArgumentException("no field: " + target);
    }

    @SuppressWarnings("unchecked")
    boolean typeIn(View v, String target, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof RootForTest) {
            SemanticsNode n = findNode(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), target, false);
            if (n == null) return typeKeys((RootForTest) v, target, text);
            AccessibilityAction<?> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText());
            ((Function1<AnnotatedString, ?>) a.getAction()).invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
            return true;
        }
        if (v instanceof EditText && (idName(v).equals(" #" + target)
                || (((EditText) v).getHint() != null && target.equalsIgnoreCase(((EditText) v).getHint().toString())))) {
            v.requestFocus();
            ((EditText) v).setText(text);
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (typeIn(g.getChildAt(i), target, text)) return true;
        }
        return false;
    }

    /** A Compose field whose semantics the screen replaced by its description alone has no text action: the finger
     *  touches it, and the keyboard's keys type the text. */
    @SuppressWarnings("unchecked")
    static boolean typeKeys(RootForTest root, String target, String text) {
        SemanticsNode n = described(root.getSemanticsOwner().getRootSemanticsNode(), target);
        if (n == null) return false;
        root.measureAndLayoutForTest();
        // Out of the visible part of a scrolling screen: the user scrolls it into view first.
        for (int i = 0; i < 50 && n != null && n.getBoundsInRoot().isEmpty(); i++) {
            SemanticsNode s = n.getParent();
            while (s != null && SemanticsConfigurationKt.getOrNull(s.getConfig(), SemanticsActions.INSTANCE.getScrollBy()) == null) s = s.getParent();
            if (s == null) break;
            ((Function2<Float, Float, Boolean>) SemanticsConfigurationKt.getOrNull(s.getConfig(), SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, 100f);
            root.measureAndLayoutForTest();
            runDueTasks();
            n = described(root.getSemanticsOwner().getRootSemanticsNode(), target);
        }
        if (n == null) return false;
        androidx.compose.ui.geometry.Rect r = n.getBoundsInRoot();
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + (action == android.view.MotionEvent.ACTION_UP ? 50 : 0),
                    action, (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2, 0);
            ((View) root).dispatchTouchEvent(e);
            e.recycle();
        }
        runDueTasks();
        for (android.view.KeyEvent e : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            ((View) root).dispatchKeyEvent(e);
            runDueTasks();
        }
        return true;
    }

    /** The node whose only text is this description (a field with its own semantics cleared). */
    static SemanticsNode described(SemanticsNode node, String target) {
        List<String> d = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (d != null && d.contains(target) && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText()) == null) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode f = described(child, target);
            if (f != null) return f;
        }
        return null;
    }

    public void back() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The topmost dialog takes it; a dialog of a screen below (the landing page's offer) is not on top of this one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && (screenOf(d) == null || screenOf(d) == current())) {
                d.onBackPressed();
                return;
            }
        }
        Activity a = current();
        if (a instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        } else if (a != null) {
            a.onBackPressed();
        }
    }

    /** The activity a dialog was made for (its owner, or the activity its context wraps), or null. */
    static Activity screenOf(Dialog d) {
        if (d.getOwnerActivity() != null) return d.getOwnerActivity();
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public void screenshot(String file) throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) throw new IllegalStateException("no screen");
        View root = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View r : roots) r.draw(canvas);
        try (FileOutputStream fo = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        out.println("= screenshot " + file);
    }
}
