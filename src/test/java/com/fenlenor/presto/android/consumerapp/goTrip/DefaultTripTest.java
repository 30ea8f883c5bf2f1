package com.fenlenor.presto.android.consumerapp.goTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SearchAdapter;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SelectGoStationActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultSuccessActivity;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.StubBackend;

/**
 * The default-trip screen as the landing page opens it: the two stations chosen in the station search
 * and Set default trip become the card's default trip in the stub, and the success screen opens; Set
 * default trip with no station chosen gives the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultTripTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    private static SetGoDefaultHomeActivity open() throws Exception {
        SignedIn.asStubUser();
        // The language chosen at the app's first start (the card pages read it).
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "en");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetGoDefaultHomeActivity.class)
                .putExtra("customerType", Customer.TypeEnum.Registered.getValue());
        SetGoDefaultHomeActivity home = Robolectric.buildActivity(SetGoDefaultHomeActivity.class, intent).setup().get();
        // The first card's page is ready once it shows the station fields (no trip) or the card's trip.
        for (int i = 0; i < 150 && home.binding.selectStationView.startStation.getText().length() == 0
                && home.getCurrentScreen() != SetGoDefaultHomeActivity.CURRENT_SCREEN.CHANGE_DEFAULT_TRIP; i++) {
            RunDriver.settle(100);
        }
        return home;
    }

    @After
    public void noTrips() {
        StubBackend.state().clearDefaultTrips();
    }

    @Test
    public void chosenStationsBecomeTheCardsDefaultTrip() throws Exception {
        SetGoDefaultHomeActivity home = open();
        MediaInstances card = home.getSelectedInstance();
        choose(home, R.id.selectStationDefaultOneLayout, "Union Station");
        choose(home, R.id.selectStationDefaultTwoLayout, "Exhibition");
        home.findViewById(R.id.btn_set_default_single_trip_button).performClick();

        Intent success = null;
        for (int i = 0; i < 100 && success == null; i++) {
            RunDriver.settle(100);
            success = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(SetGoDefaultSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonObject trip = StubBackend.state().defaultTripOf(card.getMediaInstanceId());
        assertEquals(101, trip.get("fromLocationId").getAsInt());
        assertEquals(102, trip.get("toLocationId").getAsInt());
    }

    @Test
    public void noStationChosenGivesItsMessage() throws Exception {
        SetGoDefaultHomeActivity home = open();
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_set_default_single_trip_button).getVisibility());
        assertEquals(home.getString(R.string.text_select_station), home.binding.selectStationView.startStation.getText().toString());
        home.findViewById(R.id.btn_set_default_single_trip_button).performClick();
        RunDriver.settle(300);

        assertEquals(View.VISIBLE, home.binding.selectStationView.startStationError.getVisibility());
        assertEquals(WelraTraUtilKt.getStringForResource(R.string.select_station_proceed, home.claimsMap),
                home.binding.selectStationView.startStationError.getText().toString());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** Taps a station row, chooses the named stop in the station search, and hands its result back. */
    private static void choose(SetGoDefaultHomeActivity home, int row, String stop) throws Exception {
        home.findViewById(row).performClick();
        ShadowActivity.IntentForResult search = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SelectGoStationActivity.class.getName(), search.intent.getComponent().getClassName());
        SelectGoStationActivity select = Robolectric.buildActivity(SelectGoStationActivity.class, search.intent).setup().get();
        for (int i = 0; i < 100 && select.searchAdapter == null; i++) RunDriver.settle(100);
        SearchAdapter stops = select.searchAdapter;
        assertNotNull(stops);
        for (int i = 0; i < stops.getItemCount(); i++) {
            SearchAdapter.ViewHolder holder = stops.onCreateViewHolder(select.binding.searchList, 0);
            stops.onBindViewHolder(holder, i);
            if (stop.contentEquals(holder.nameView.getText())) holder.nameView.performClick();
        }
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(home).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }
}
