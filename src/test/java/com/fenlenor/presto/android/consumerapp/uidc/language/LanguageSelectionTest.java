package com.fenlenor.presto.android.consumerapp.uidc.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.StubBackend;

/** Picking French and confirming both dialogs stores it as the app language and reopens account settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void pickFrenchStoresFr() throws Exception {
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity.class));
        RunDriver.settle(300);
        d.tap("Language french");
        RunDriver.settle(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the Apply button's click debounce
        d.tap("Button title apply");
        RunDriver.settle(100);
        d.tap("Default language popup confirm");
        RunDriver.settle(100);
        d.tap("Restart popup confirm");
        RunDriver.settle(100);

        assertEquals("fr", AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).getString("languageselect"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountSettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
