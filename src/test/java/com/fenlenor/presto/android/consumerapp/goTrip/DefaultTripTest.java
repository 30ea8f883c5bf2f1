package com.fenlenor.presto.android.consumerapp.goTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SelectGoStationActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The default-trip screen opens as the landing page starts it, and its start-station row opens the station search. */
@RunWith(RobolectricTestRunner.class)
public class DefaultTripTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void startStationOpensTheStationSearch() throws Exception {
        SignedIn.asStubUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetGoDefaultHomeActivity.class)
                .putExtra("customerType", Customer.TypeEnum.Registered.getValue());
        SetGoDefaultHomeActivity activity = Robolectric.buildActivity(SetGoDefaultHomeActivity.class, intent).setup().get();
        activity.findViewById(R.id.selectStationDefaultOneLayout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectGoStationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSelectedStation1", false));
    }
}
