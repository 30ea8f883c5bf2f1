package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;

import java.util.List;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails;
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel;
import com.google.android.gms.wallet.PaymentsClient;
import android.os.Looper;
import org.robolectric.Robolectric;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.google.gson.JsonObject;

import stubs.backend.StubBackend;

/** From the landing page's menu, e-tickets: the signed-in user's list offers Buy (the landing page's start logged the
 *  ticketing SDK in to the account's linked ticket account); TTC's single ride between two of its stations goes to the
 *  cart, and checkout paid with Google Pay (the test's own call) gives the user the e-ticket and shows it bought. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a screen that shows the list's two tickets
public class BuyETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void buysASingleRideFromTheListsBuyLinkWithGooglePay() throws Exception {
        int held = StubBackend.state().eTicketsOf("ACC-100200").size();
        RunDriver d = buyASingleRide();
        String list = listed(d, "Single Ride E-Ticket");
        assertEquals(list, held + 1, list.split("Single Ride E-Ticket", -1).length - 1);
        // The bought row, as the one held: its 330 cents as 3.30, and the stations it was bought between.
        for (String shown : new String[] {" 3.30\n", " Union Station\n", " Exhibition\n"})
            assertEquals(list, held + 1, list.split(shown, -1).length - 1);
    }

    /** From the list's Buy, TTC's single ride between Union Station and Exhibition paid with Google Pay (the test's own
     *  call), then Done and back to the list; returns the run there. */
    public static RunDriver buyASingleRide() throws Exception {
        RunDriver d = toTheBuyScreen();
        Application app = RuntimeEnvironment.getApplication();
        tapWhenShown(d, app.getString(R.string.e_ticket_select_station)); // the agency menu's placeholder
        tapWhenShown(d, "TTC");
        tapWhenShown(d, app.getString(R.string.departure));
        tapWhenShown(d, "Union Station");
        tapWhenShown(d, app.getString(R.string.destination));
        tapWhenShown(d, "Exhibition");
        tapWhenShown(d, app.getString(R.string.e_ticket_search));
        String text = d.screenOnceShown("Single Ride E-Ticket");
        assertTrue(text, text.contains("Union Station (") && text.contains("Exhibition (") && text.contains("Single Ride E-Ticket")
                && text.contains(app.getString(R.string.e_ticket_add) + " ("));
        // The stub's fare is 330 cents (the service's whole-number productPrice), shown as the row formats cents.
        assertTrue(text, text.contains(Utility.INSTANCE.formatCurrency(app, 330)));
        tapWhenShown(d, app.getString(R.string.e_ticket_add) + " (1 "); // the row's Add, one ticket
        tapWhenShown(d, app.getString(R.string.e_ticket_checkout)); // in the added-to-cart sheet
        assertEquals(ShoppingCartActivity.class, d.current().getClass());
        tapWhenShown(d, app.getString(R.string.google_pay));
        SignedIn.payNextGooglePay();
        int held = StubBackend.state().eTicketsOf("ACC-100200").size();
        tapWhenShown(d, app.getString(R.string.btn_complete_purchase));
        for (int i = 0; i < 600 && StubBackend.state().eTicketsOf("ACC-100200").size() == held; i++) RunDriver.settle(100);
        List<JsonObject> tickets = StubBackend.state().eTicketsOf("ACC-100200");
        assertEquals(held + 1, tickets.size());
        assertEquals("Single Ride E-Ticket", tickets.get(held).get("productName").getAsString());
        String done = d.screenOnceShown("Union Station E ticket to text Exhibition");
        assertTrue(done, done.contains("Union Station E ticket to text Exhibition") && done.contains("Single Ride E-Ticket"));
        // Done, then back past the added-to-cart sheet and the buy screen: the list (after a tab change, as in
        // SendETicketTest) shows the bought ticket beside the one the user held.
        tapWhenShown(d, app.getString(R.string.btn_done));
        d.back();
        RunDriver.settle(300);
        d.back();
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(ETicketListActivity.class, d.current().getClass());
        return d;
    }

    /** The app's start on a device that is online, the signed-in user's landing page, its menu's e-tickets and the
     *  list's Buy link (shown once the landing page's start has logged the ticketing SDK in to the account's
     *  linked ticket account). */
    static RunDriver toTheBuyScreen() throws Exception {
        RunDriver d = toTheList();
        tapWhenShown(d, RuntimeEnvironment.getApplication().getString(R.string.title_buy_e_ticket));
        assertEquals(BuyETicketActivity.class, d.current().getClass());
        return d;
    }

    /** The app's start on a device that is online, the signed-in user's landing page and its menu's e-tickets. */
    public static RunDriver toTheList() throws Exception {
        RunDriver d = toTheLandingPage();
        d.tapOnceShown("menuButton");
        d.tapOnceShown("rl_eTicket");
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(ETicketListActivity.class, d.current().getClass());
        return d;
    }

    /** The app's start on a device that is online and the signed-in user's landing page (its start logs the
     *  ticketing SDK in to the account's linked ticket account and syncs its wallet). */
    public static RunDriver toTheLandingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStubUser();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        RunDriver start = new RunDriver();
        ((SplashActivity) start.start()).onCallGetVersionInitInform(false);
        for (int i = 0; i < 600 && start.current() instanceof SplashActivity; i++) {
            RunDriver.settle(100);
            start.followStarted();
        }
        // The ticketing SDK, built at the app's start, is up before the landing page.
        for (int i = 0; ((BaseApplication) app).getTalroVoSDK() == null && i < 600; i++) Thread.sleep(50);

        RunDriver d = new RunDriver();
        d.open(new Intent(app, LandingPageActivity.class));
        RunDriver.settleAppClock(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        return d;
    }

    /** The list's tickets, shown once text is: under Robolectric the list's first frame comes after the stub's
     *  answer and clears it, and the user's tab change (away and back, as in SendETicketTest) lists them again. */
    public static String listed(RunDriver d, String text) throws Exception {
        tapWhenShown(d, "E ticket active");
        tapWhenShown(d, "E ticket available");
        return d.screenOnceShown(text);
    }

    /** Taps text once it shows (the driver's bounded wait), then lets the app run a moment. */
    public static void tapWhenShown(RunDriver d, String text) throws Exception {
        if (text.equals("E ticket add") || text.equals("TTC")) d.tapExact(text); else d.tapOnceShown(text);
        RunDriver.settle(300);
        d.followStarted();
    }
}
