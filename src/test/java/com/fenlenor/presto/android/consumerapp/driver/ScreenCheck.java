package com.fenlenor.presto.android.consumerapp.driver;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user of a phone screen meets on the shown screen: each control (a clickable view, a field) and each text
 * is checked where it lies. A fault is a control or text of 0 px, one off the screen (not even when its scrolling
 * parent brings it into view), a clickable one that a touch at its centre does not reach (another control lies over
 * it), or a clickable one with no word and no image.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** The faults of the shown screen's views (its window, then its dialogs), one line each. */
    public static List<String> faults(RunDriver driver) {
        List<String> found = new ArrayList<>();
        for (View root : driver.roots()) {
            RunDriver.measureCompose(root);
            check(root, root, found);
        }
        return found;
    }

    static void check(View root, View v, List<String> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (isControl(v) || isText(v)) {
            String name = name(v);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                found.add("0 px: " + name);
            } else if (!shown(v)) {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
                if (!shown(v)) found.add("off the screen: " + name);
            }
            if (v.isClickable() && shown(v) && !reaches(root, v)) found.add("covered: " + name + " (under " + name(touched(root, v)) + ")");
            if (v.isClickable() && !(v instanceof EditText) && noWord(v)) found.add("no word or image: " + name);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean drawerOpen = false;
            for (int i = 0; i < g.getChildCount(); i++) drawerOpen |= openDrawer(g, g.getChildAt(i));
            // An open drawer lies over the screen's content: the user sees and touches the drawer.
            for (int i = 0; i < g.getChildCount(); i++) if (!drawerOpen || openDrawer(g, g.getChildAt(i))) check(root, g.getChildAt(i), found);
        }
    }

    static boolean openDrawer(ViewGroup parent, View child) {
        return parent instanceof DrawerLayout && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                && ((DrawerLayout) parent).isDrawerOpen(child);
    }

    static boolean isControl(View v) {
        return v.isClickable() && v.getId() != View.NO_ID || v instanceof EditText;
    }

    static boolean isText(View v) {
        return v instanceof TextView && ((TextView) v).getText().length() > 0;
    }

    /** The whole view lies on the screen, within every parent that clips it. */
    static boolean shown(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() >= Math.min(v.getHeight(), 1);
    }

    /** A touch at the centre of v's shown part goes to v (or a view inside it): no later control lies over it. */
    static boolean reaches(View root, View v) {
        View t = touched(root, v);
        for (View p = t; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == v) return true;
        return false;
    }

    /** The topmost clickable view under the centre of v's shown part, as touch dispatch finds it. */
    static View touched(View root, View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        View hit = hit(root, r.centerX(), r.centerY());
        return hit == null ? root : hit;
    }

    static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() ? v : null;
    }

    static boolean noWord(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) return false;
            for (Drawable d : t.getCompoundDrawables()) if (d != null) return false;
            return v.getBackground() == null;
        }
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() == null && v.getBackground() == null;
        if (v instanceof ViewGroup) return !RunDriver.hasText((ViewGroup) v) && !hasImage((ViewGroup) v) && v.getBackground() == null;
        return v.getBackground() == null && v.getContentDescription() == null;
    }

    static boolean hasImage(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() != View.VISIBLE) continue;
            if (c instanceof ImageView && ((ImageView) c).getDrawable() != null || c.getBackground() != null) return true;
            if (c instanceof ViewGroup && hasImage((ViewGroup) c)) return true;
        }
        return false;
    }

    static String name(View v) {
        String id = RunDriver.idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    /**
     * Touches the control with this id or text as a finger does: scrolled into view, then down and up at its centre.
     * Fails when the control is 0 px, stays off the screen, or the touch at its centre would reach another control.
     */
    public static void touch(RunDriver driver, String target) throws Exception {
        List<View> roots = driver.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            View v = find(root, target);
            if (v == null) continue;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            RunDriver.runDueTasks();
            if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("0 px: " + name(v));
            if (!shown(v)) throw new AssertionError("off the screen: " + name(v));
            if (!reaches(root, v)) throw new AssertionError("a touch does not reach " + name(v) + " (under " + name(touched(root, v)) + ")");
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            long t = android.os.SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent e = MotionEvent.obtain(t, t + (action == MotionEvent.ACTION_UP ? 50 : 0), action, r.exactCenterX(), r.exactCenterY(), 0);
                root.dispatchTouchEvent(e);
                e.recycle();
            }
            RunDriver.runDueTasks();
            RunDriver.slideDrawers(root);
            return;
        }
        throw new AssertionError("nothing shown to touch: " + target);
    }

    /** The shown view (all its parents shown) with this id, text or description, topmost first. */
    static View find(View v, String target) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return RunDriver.matches(v, target) ? v : null;
    }

    /** Each shown view with its place in the window (left, top, width x height), for reading a screen's layout. */
    public static String places(RunDriver driver) {
        StringBuilder sb = new StringBuilder();
        for (View root : driver.roots()) places(root, sb, 0);
        return sb.toString();
    }

    static void places(View v, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        sb.append("  ".repeat(depth)).append(name(v)).append(" @").append(at[0]).append(',').append(at[1])
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) places(((ViewGroup) v).getChildAt(i), sb, depth + 1);
    }
}
