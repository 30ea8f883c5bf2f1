package com.fenlenor.presto.android.consumerapp.driver;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import java.io.BufferedReader;
import java.io.FileReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.StubBackend;

/** Throwaway: the landing page signed in, then the actions of -Ddriver.input. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreScratch {
    @BeforeClass
    public static void backend() { StubBackend.startAndPointApp(); }

    @Test
    public void run() throws Exception {
        String pre = System.getProperty("explore.pre", "");
        for (String p : pre.split(";")) if (!p.isEmpty()) { String[] kv = p.split("=", 2);
            if (kv[0].equals("hotlist")) { String[] a = kv[1].split(","); StubBackend.state().hotlist(a[0], a[1]); } }
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        d.printScreen();
        BufferedReader r = new BufferedReader(new FileReader(System.getProperty("driver.input")));
        String line;
        while ((line = r.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                if (line.equals("measure")) RunDriver.measureCompose(d.current().getWindow().getDecorView());
                else if (line.startsWith("tapx ")) d.tapExact(line.substring(5));
                else if (line.startsWith("tapd ")) d.tapDescribed(line.substring(5));
                else if (line.startsWith("typef ")) { String[] kv = line.substring(6).split("=", 2); d.type(kv[0], kv[1]); }
                else if (line.startsWith("frames ")) d.drawFrames(Long.parseLong(line.substring(7)));
                else if (line.equals("roots")) { Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                    for (String n : (String[]) g.getClass().getMethod("getViewRootNames").invoke(g)) { android.view.View v = (android.view.View) g.getClass().getMethod("getRootView", String.class).invoke(g, n);
                        System.out.println("root " + n + " " + v.getClass().getName() + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight()); } }
                else if (line.startsWith("stub ")) System.out.println("= stub " + eval(line.substring(5)));
                else d.act(line);
            } catch (Throwable t) { System.out.println("! " + t); t.printStackTrace(System.out); }
            RunDriver.settle(50);
            d.followStarted();
            RunDriver.measureCompose(d.current().getWindow().getDecorView());
            d.printScreen();
        }
    }

    static Object eval(String what) {
        String[] w = what.split(" ", 2);
        switch (w[0]) {
            case "balance": return StubBackend.state().balanceOf(w[1]);
            case "status": return StubBackend.state().statusOf(w[1]);
            case "account": return StubBackend.state().accountOf(w[1]);
            default: return "?";
        }
    }
}
