package com.fenlenor.presto.android.consumerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it, from the manifest's launcher intent, to its first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromLauncherToFirstScreen() throws Exception {
        RunDriver driver = new RunDriver();
        Activity first = driver.start();
        assertTrue(BaseApplication.getAppContext() != null && BaseApplication.getComponent() != null);
        assertEquals("SplashActivity", first.getClass().getSimpleName());
    }
}
