package com.fenlenor.presto.android.consumerapp.carddetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsPasses;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Tapping a physical card on the PRESTO cards screen opens its details, titled in the action bar; the Passes
 * tab lists the pass loaded on the card at the stub backend (PFM GetPendingProductsLoadedInMedia,
 * GetProductsLoadedInMedia). */
@RunWith(RobolectricTestRunner.class)
public class PhysicalCardDetailsTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void takeThePassOff() {
        StubBackend.state().removePass(CARD, "PASS-TTC-MONTH");
    }

    @Test
    public void passesTabListsTheLoadedPass() throws Exception {
        StubBackend.state().loadPass(CARD, "PASS-TTC-MONTH");
        SignedIn.asStubUser();
        // The card as the SVC route hands it over: its visible id.
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        card.setStatus(FareMedia.StatusEnum.Active.getValue());
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PrestoCardsActivity.class)
                .putExtra("Role", Customer.TypeEnum.Registered.getValue()).putExtra("FareMedia", card));
        RunDriver.settle(1000);
        PrestoCardsActivity screen = (PrestoCardsActivity) driver.current();
        screen.cardsViewPager.findViewById(R.id.ivCardInfo).performClick();
        RunDriver.settle(1000);
        driver.followStarted();
        RunDriver.settle(1000);
        CardDetailsActivity details = (CardDetailsActivity) driver.current();
        assertEquals(details.getString(R.string.card_details_title),
                ((TextView) details.getSupportActionBar().getCustomView()).getText().toString());
        details.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        CardDetailsPasses tab = (CardDetailsPasses) details.getPagerAdapter().getItem(1);
        assertEquals(1, tab.binding.recyclerView2.getAdapter().getItemCount());
    }
}
