/*
 * Drives the autoload set-up screen directly, not through the landing page, against the stub
 * backend started once for the class. openSetUp signs in the stub user, starts the screen with a
 * fare media whose visible id is the card number without spaces, and lets the main looper run two
 * seconds. One test waits for the saved payment methods, enters an amount and threshold, picks the
 * first method and checks the stub's subscription and the next started screen. The other enters an
 * amount off the tens and checks the error shows, nothing is stored and no screen starts.
 */
package com.fenlenor.presto.android.consumerapp.autoload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/** Setting up autoload on a physical card with a saved card creates the card's subscription in the stub. */
@RunWith(RobolectricTestRunner.class)
public class AutoloadTest {
    /**
     * Written with spaces, as the Subscriptions lookups take it; openSetUp strips the spaces for
     * the fare media.
     */
    private static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void leaveStateAsFound() {
        // The stub's state lives for the whole class, so without this the subscription made by
        // savedCardSetsUpAutoload would remain and could break the other test's assertNull,
        // depending on run order.
        Subscriptions.clearAutoload(StubBackend.state(), CARD);
    }

    @Test
    public void savedCardSetsUpAutoload() throws Exception {
        SetUpAutoLoadActivity activity = openSetUp();
        // The saved payment methods come from the stub: wait until they are listed.
        for (int i = 0; i < 600 && (activity.paymentRecycler.getAdapter() == null
                || activity.paymentRecycler.getAdapter().getItemCount() == 0); i++) {
            // Each round lets real time pass for the stub's reply, then advances the paused main
            // looper a second to run what was posted; 600 rounds bound the wait to roughly a
            // minute.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // Entered in dollars; the stub holds cents, so 50 and 20 become 5000 and 2000 in the
        // assertions.
        activity.amountInput.setText("50");
        activity.thresholdInput.setText("20");
        // A hand measure and layout creates the row views, since findViewHolderForAdapterPosition
        // returns null for a position with no laid-out view.
        activity.paymentRecycler.measure(0, 0);
        activity.paymentRecycler.layout(0, 0, 1000, 2000);
        ((PayOptionsAdapter.MyViewHolder) activity.paymentRecycler.findViewHolderForAdapterPosition(0)).container.performClick();
        // Position 0 was clicked above, and the stub is expected to record its id as PM-1.
        activity.findViewById(R.id.setupAutoloadBtn).performClick();
        for (int i = 0; i < 600 && Subscriptions.autoloadOf(StubBackend.state(), CARD) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // A last idle runs what the reply posted to the main thread before the confirmation screen
        // is checked.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject autoload = Subscriptions.autoloadOf(StubBackend.state(), CARD);
        assertEquals(5000, autoload.get("autoloadAmount").getAsInt());
        assertEquals(2000, autoload.get("thresholdAmount").getAsInt());
        assertEquals("PM-1", autoload.get("savedPaymentMethodId").getAsString());
        // getNextStartedActivity takes the recorded intent off the shadow's queue.
        assertEquals(ConfirmationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A load amount that is not a multiple of 10 gives the code's message and sets up nothing. */
    @Test
    public void amountOffTheTensIsRejected() throws Exception {
        SetUpAutoLoadActivity activity = openSetUp();

        activity.amountInput.setText("25");
        activity.thresholdInput.setText("20");
        activity.findViewById(R.id.setupAutoloadBtn).performClick();
        // 25 is not a multiple of 10; a second of looper time runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(activity.getString(R.string.amountoload_validation_errormessage), activity.amountErrorText.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.amountErrorLayout.getVisibility());
        assertNull(Subscriptions.autoloadOf(StubBackend.state(), CARD));
        // Null means the rejected click started no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The signed-in stub user's autoload set-up screen for the card, two seconds after it opened. */
    private static SetUpAutoLoadActivity openSetUp() throws Exception {
        SignedIn.asStubUser();
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        // SubscriptionInstance is the four-letter string "null", not a missing extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetUpAutoLoadActivity.class)
                .putExtra("FareMedia", card).putExtra("CustomerId", "CUST-77001")
                .putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue())
                .putExtra("SubscriptionInstance", "null");
        // setup() runs the screen through create, start and resume.
        SetUpAutoLoadActivity activity = Robolectric.buildActivity(SetUpAutoLoadActivity.class, intent).setup().get();
        // Two seconds of looper time let the screen's start-up work finish before a test touches
        // its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }
}
