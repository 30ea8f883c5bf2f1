package com.fenlenor.presto.android.consumerapp.sweep;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/** Throwaway check run (issue 37): opens each declared activity and records what it throws. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSweepCheck {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void sweep() throws Exception {
        boolean guest = Boolean.getBoolean("sweep.guest");
        SweepExtras.info = guest ? null : SignedIn.asStubUser();
        String only = System.getProperty("sweep.only", "");
        ActivityInfo[] all = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        try (PrintWriter out = new PrintWriter(new FileWriter(System.getProperty("sweep.out", "/tmp/i37-sweep.txt")))) {
            out.println(guest ? "guest (not signed in)" : "media " + SweepExtras.describe());
            for (ActivityInfo ai : all) {
                String name = ai.name;
                if (!only.isEmpty() && !name.matches(only)) continue;
                if (name.endsWith(".SplashActivity")) continue;
                if (name.matches(System.getProperty("sweep.skip", "-"))) { out.println(name + "\tSKIPPED"); continue; }
                System.out.println("SWEEP start " + name);
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
                try {
                    SweepExtras.fill(name.substring(name.lastIndexOf('.') + 1), intent);
                } catch (Throwable t) {
                    out.println(name + "\tEXTRAS " + t);
                }
                String result;
                ActivityController<? extends Activity> c = null;
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                    c = Robolectric.buildActivity(cls, intent);
                    c.setup();
                    RunDriver.settle(400);
                    RunDriver.measureCompose(c.get().getWindow().getDecorView());
                    RunDriver.settle(200);
                    result = "OK" + (c.get().isFinishing() ? " (finished)" : "");
                } catch (Throwable t) {
                    result = "THROWS " + describe(t);
                }
                try { if (c != null) c.pause().stop().destroy(); } catch (Throwable ignored) { }
                out.println(name + "\t" + result + "\t" + (intent.getExtras() == null ? "" : new java.util.TreeSet<>(intent.getExtras().keySet())));
                out.flush();
                System.out.println("SWEEP " + name + "\t" + result);
            }
        }
    }

    static String describe(Throwable t) {
        Throwable root = t;
        List<String> causes = new ArrayList<>();
        while (root != null) {
            causes.add(root.toString().replace('\n', ' '));
            if (root.getCause() == null || root.getCause() == root) break;
            root = root.getCause();
        }
        StringBuilder sb = new StringBuilder(String.join(" <- ", causes));
        int n = 0;
        for (StackTraceElement e : root.getStackTrace()) {
            if (e.getClassName().startsWith("com.fenlenor") || e.getClassName().startsWith("callbacks") || e.getClassName().startsWith("app.")) {
                sb.append("\n      at ").append(e);
                if (++n >= 4) break;
            }
        }
        return sb.toString();
    }
}
