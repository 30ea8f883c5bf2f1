package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** Choosing a credit card and tapping register opens the contactless card check for a credit card. */
@RunWith(RobolectricTestRunner.class)
public class AddCardOptionsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void creditCardOptionOpensCardCheck() {
        AddCardOptionsActivity activity = Robolectric.buildActivity(AddCardOptionsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.clCardOptionsCredit).performClick();
        activity.findViewById(R.id.btnRegisterExistingCard).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CantactlessCardCheckActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("IsDebitCard", true));
    }
}
