package com.fenlenor.presto.android.consumerapp.goTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripSelectStationViewBinding;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultSuccessActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/**
 * The default trip from the landing page's menu: the two stations picked in the station search and Set default trip
 * become the card's default trip in the stub, and the success screen shows them; Set default trip with no station
 * picked gives the code's message; a trip set, changed and removed shows, once the page is reopened, as the stub keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultTripTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** Signs in, opens the landing page's menu and its default trip; returns the first card's media instance. */
    private static String open(RunDriver d) throws Exception {
        String card = null;
        for (MediaInstances m : SignedIn.asStubUser().getAccount().getMediaInstances())
            if ("My card".equals(m.getCustomName())) card = m.getMediaInstanceId();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        menuTrip(d);
        return card;
    }

    /** The landing page's menu and its default trip. */
    private static void menuTrip(RunDriver d) throws Exception {
        d.tapOnceShown("menuButton");
        d.tapOnceShown("rl_go_default_trip");
        RunDriver.settle(500);
        d.followStarted();
        // The first card's page is ready once it shows the card.
        d.screenOnceShown("My card");
        assertEquals(SetGoDefaultHomeActivity.class, d.current().getClass());
    }

    /** The success screen's done (its id), back on the landing page, and the menu's default trip again; its screen once it shows the text. */
    private static String doneAndReopen(RunDriver d, String done, String text) throws Exception {
        d.tapOnceShown(done);
        for (int i = 0; i < 600 && !(d.current() instanceof LandingPageActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        RunDriver.settle(1000);
        menuTrip(d);
        return d.screenOnceShown(text);
    }

    @After
    public void noTrips() {
        StubBackend.state().clearDefaultTrips();
    }

    @Test
    public void chosenStationsBecomeTheCardsDefaultTrip() throws Exception {
        RunDriver d = new RunDriver();
        String card = open(d);
        // The selected card's page shows its own balance (the stub's 23.50 for My card).
        String page = d.screenOnceShown("Currency formater 23.50");
        assertTrue(page, page.matches("(?s).*My card\\s+Currency formater 23\\.50.*"));
        pick(d, "selectStationDefaultOneLayout", "Union Station");
        pick(d, "selectStationDefaultTwoLayout", "Exhibition");
        d.tapOnceShown("btn_set_default_single_trip_button");
        for (int i = 0; i < 600 && !(d.current() instanceof SetGoDefaultSuccessActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        RunDriver.settle(500);

        assertEquals(SetGoDefaultSuccessActivity.class, d.current().getClass());
        String screen = d.screenOnceShown("Exhibition");
        assertTrue(screen, screen.contains("My card") && screen.contains("Union Station") && screen.contains("Exhibition"));
        JsonObject trip = StubBackend.state().defaultTripOf(card);
        assertEquals(101, trip.get("fromLocationId").getAsInt());
        assertEquals(102, trip.get("toLocationId").getAsInt());
    }

    @Test
    public void noStationChosenGivesItsMessage() throws Exception {
        RunDriver d = new RunDriver();
        open(d);
        d.tapOnceShown("btn_set_default_single_trip_button");
        String screen = d.screenOnceShown("Select station proceed");

        assertEquals(SetGoDefaultHomeActivity.class, d.current().getClass());
        assertTrue(screen, screen.contains("Select station proceed"));
    }

    /** Set Exhibition -> Union Station; reopened, the trip shows its stations. Change it: Union Station -> Exhibition,
     *  the same trip reversed, is refused as existing; Union Station -> Mimico is set, and shows once reopened. Remove
     *  it (its dialog's Cancel once, then Remove): reopened, no trip. */
    @Test
    public void savedTripIsShownChangedAndRemoved() throws Exception {
        // Signed in on the sign-in screen (the identity stand-in keeps the account that each Done signs in again with).
        RunDriver d = SignInTest.signInAs(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        d.followStarted();
        RunDriver.settle(2000);
        menuTrip(d);
        pick(d, "selectStationDefaultOneLayout", "Exhibition");
        pick(d, "selectStationDefaultTwoLayout", "Union Station");
        d.tapOnceShown("btn_set_default_single_trip_button");
        String screen = doneAndReopen(d, "activity_set_go_trip_success_done_tv", "Change default trip");
        assertTrue(screen, screen.matches("(?s).*Exhibition\\s+Union Station\\s+.*Change default trip.*"));

        // The search offers neither of the trip's own stations: the end goes elsewhere first.
        d.tapOnceShown("Change default trip");
        pick(d, "selectStationDefaultTwoLayout", "Mimico");
        pick(d, "selectStationDefaultOneLayout", "Union Station");
        pick(d, "selectStationDefaultTwoLayout", "Exhibition");
        d.tapOnceShown("Confirm set default trip");
        assertTrue(d.screenOnceShown("Trip as existing").contains("Trip as existing"));
        pick(d, "selectStationDefaultTwoLayout", "Mimico");
        d.tapOnceShown("Confirm set default trip");
        screen = doneAndReopen(d, "activity_set_go_trip_success_done_tv", "Change default trip");
        assertTrue(screen, screen.matches("(?s).*Union Station\\s+Mimico\\s+.*Change default trip.*"));

        d.tapOnceShown("Remove default trip");
        d.tapOnceShown("dialog_remove_trip_cancel_btn");
        d.tapOnceShown("Remove default trip");
        d.tapOnceShown("dialog_remove_trip_remove_btn");
        screen = doneAndReopen(d, "activity_set_go_trip_remove_success_done", "Select station");
        assertTrue(screen, !screen.contains("Change default trip") && !screen.contains("Mimico"));
    }

    /** Taps a station row, then the named stop in the station search, which hands it back to the row. */
    private static void pick(RunDriver d, String row, String stop) throws Exception {
        d.tapOnceShown(row);
        RunDriver.settle(300);
        d.followStarted();
        d.tapOnceShown(stop);
        RunDriver.settle(300);
        d.followStarted();
        RunDriver.settle(300);
        assertEquals(SetGoDefaultHomeActivity.class, d.current().getClass());
    }

    /** The trip page's station picker: the labels and error lines its page writes land in the title and error views. */
    @Test
    public void stationPickerTitlesAndErrorsAreTheirViews() {
        GoTripSelectStationViewBinding b = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.go_trip_select_station_view, null, false);
        assertEquals(R.id.activity_set_go_default_station1_title, b.startStationLabel.getId());
        assertEquals(R.id.activity_set_go_default_station1_inline_eror_tv, b.startStationError.getId());
        assertEquals(R.id.activity_set_go_default_station2_title, b.endStationLabel.getId());
        assertEquals(R.id.activity_set_go_default_station2_inline_eror_tv, b.endStationError.getId());
    }
}
