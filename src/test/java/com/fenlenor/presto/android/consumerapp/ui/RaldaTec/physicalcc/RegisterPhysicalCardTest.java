package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecStepTwoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Step one of registering a physical card: a full card number and CVN lead to step two with them. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhysicalCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void cardNumberAndCvnOpenStepTwo() throws Exception {
        SignedIn.asStubUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaldaTecActivity.class)
                .putExtra("CustomerID", "C1");
        RaldaTecActivity activity = Robolectric.buildActivity(RaldaTecActivity.class, intent).setup().get();
        RunDriver.settle(2000);

        ((EditText) activity.findViewById(R.id.editprestocardnumber)).setText("31240123456789012");
        ((EditText) activity.findViewById(R.id.cardCVN)).setText("123");
        activity.findViewById(R.id.addcardmanuallyNext).performClick();
        RunDriver.settle(500);

        Fragment stepTwo = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RaldaTecStepTwoFragment) stepTwo = f;
        }
        assertNotNull(stepTwo);
        Bundle args = stepTwo.getArguments();
        assertEquals("31240123456789012", args.getString("prestoCardNumber"));
        assertEquals("123", args.getString("cvn"));
        assertEquals("C1", args.getString("CustomerID"));
    }
}
