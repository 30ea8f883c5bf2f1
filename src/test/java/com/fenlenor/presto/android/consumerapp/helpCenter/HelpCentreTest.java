package com.fenlenor.presto.android.consumerapp.helpCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The help centre lists its options once Compose lays out the list, and the FAQ row opens the FAQ screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsOptionsAndFaqRowOpensFaq() throws Exception {
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class));
        RunDriver.settle(800);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        RunDriver.settle(100);

        String screen = d.screenText();
        assertTrue(screen, screen.contains("Title contact us"));
        assertTrue(screen, screen.contains("Faq title"));
        assertTrue(screen, screen.contains("Policies"));
        d.tap("Faq title");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FAQActivity.class.getName(), next.getComponent().getClassName());
    }
}
