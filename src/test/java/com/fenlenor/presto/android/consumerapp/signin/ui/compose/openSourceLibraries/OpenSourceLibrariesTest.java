package com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The open-source notices screen opens under its title. */
@RunWith(RobolectricTestRunner.class)
public class OpenSourceLibrariesTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void opensUnderItsTitle() throws Exception {
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "en");
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), OpenSourceLibrariesComposeActivity.class));
        RunDriver.settle(300);
        assertTrue(driver.screenText(), driver.screenText().contains("License navigation title"));
    }
}
