package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A first name changed on the edit-profile screen and saved is stored in the stub and shown on the next load. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    private static final String EMAIL = "alex.rider@mail.example";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void savedNameReachesStubAndNextLoad() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = openProfile();
        shadowOf(d.current()).clickMenuItem(R.id.action_edit);
        d.followStarted();
        Save save = (Save) d.current();
        for (int i = 0; i < 150 && !"Alex".equals(save.firstNameEditText.getText().toString()); i++) RunDriver.settle(100);
        d.type("firstNameET", "Alexandra");
        d.tap("btnDone");
        for (int i = 0; i < 150 && !"Alexandra".equals(StubBackend.state().firstNameOf(EMAIL)); i++) RunDriver.settle(100);
        assertEquals("Alexandra", StubBackend.state().firstNameOf(EMAIL));
        d.followStarted();

        SignedIn.asStubUser();
        PersonalInfo screen = (PersonalInfo) openProfile().current();
        assertEquals("Alexandra", screen.nameValue.getText().toString());
    }

    private static RunDriver openProfile() throws Exception {
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingsActivity.class));
        RunDriver.settle(300);
        d.tap("Profile information");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);
        return d;
    }
}
