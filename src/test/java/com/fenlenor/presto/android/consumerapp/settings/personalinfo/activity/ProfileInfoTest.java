package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The profile row of account settings opens PersonalInfo with the stub user's details shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void profileRowShowsStubCustomer() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingsActivity.class));
        RunDriver.settle(300);
        d.tap("Profile information");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);

        PersonalInfo screen = (PersonalInfo) d.current();
        assertFalse(screen.isFinishing());
        assertEquals("Alex", screen.nameValue.getText().toString());
        assertTrue(d.screenText().contains("alex.rider@mail.example"));
    }
}
