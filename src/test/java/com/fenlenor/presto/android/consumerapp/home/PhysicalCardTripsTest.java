package com.fenlenor.presto.android.consumerapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.StubBackend;

/** The PRESTO cards screen loads a physical card's trips (PFM GetTravel) and subscriptions
 * (GetSubscriptionForMedia) from the stub backend; the card shows when it was last used. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalCardTripsTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void cardShowsItsTripFromTheStub() throws Exception {
        StubBackend.state().tapCard(CARD, 330);
        SignedIn.asStubUser();
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        card.setStatus(FareMedia.StatusEnum.Active.getValue());
        for (MediaInstances m : MediaInstanceHelper.INSTANCE.getAccount().getMediaInstances())
            if (CARD.equals(m.getVisibleCardNumber())) card.setMediaId(m.getMediaInstanceId());
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PrestoCardsActivity.class)
                .putExtra("Role", Customer.TypeEnum.Registered.getValue()).putExtra("FareMedia", card));
        RunDriver.settle(1000);
        PrestoCardsActivity screen = (PrestoCardsActivity) driver.current();
        List<Travel> trips = (List<Travel>) screen.travelsByMedia.get(card.getVisibleId());
        assertEquals(1, trips.size());
        assertEquals(3.30, trips.get(0).getAmount(), 0.001);
        assertTrue(screen.subscriptionsByMedia.containsKey(card.getVisibleId()));
        TextView lastUsed = screen.cardsViewPager.findViewById(R.id.tvLastUpdated);
        assertEquals(View.VISIBLE, lastUsed.getVisibility());
    }
}
