/*
 * Drives the app in Robolectric against the stub backend. The test opens the landing page and the
 * phone card, then seeds a dashboard preference for that card's dpan. It checks that the
 * manage-cards screen's view model splits the seeded tiles into visible and hidden lists. It then
 * hides the first tile, taps Apply, and waits for the stub's stored preference to change. The
 * seeding has to follow the card's selection, because the dpan is read from the selected media
 * instance.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/** The wallet card's "edit dashboard" opens the manage-cards screen (TelvaTixActivity) with the tiles the stub
 * stores for that card; hiding one and applying stores the new preference (DashBoard POST). */
@RunWith(RobolectricTestRunner.class)
public class ManageCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsTheStoredTilesAndSavesAHiddenOne() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tapOnceShown("Phone card");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(1000);
        String dpan = MediaInstanceHelper.getSelectedMediaInstance().getDpan();
        // The seeded object keeps "Product" for visible tiles and "HiddenProduct" for hidden ones,
        // each ordered by sequence; it is stored before the edit screen opens, so that screen
        // loads it.
        StubBackend.state().putDashboard(dpan, "SELF_MOBILE_APP", JsonParser.parseString("{\"preferenceList\":{"
                + "\"Product\":[{\"itemName\":\"TRANSIT_PASSES\",\"sequence\":1},{\"itemName\":\"PRESTO_FUNDS\",\"sequence\":2}],"
                + "\"HiddenProduct\":[{\"itemName\":\"CONTRACTS\",\"sequence\":1}]}}").getAsJsonObject());

        driver.tapOnceShown("btnEditDashboard");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(2000);
        TelvaTixActivity screen = (TelvaTixActivity) driver.current();
        driver.screenOnceShown("Unhide desc"); // the stored tiles
        // The visible order follows the seeded sequence numbers: TRANSIT_PASSES (1) comes before
        // PRESTO_FUNDS (2).
        assertEquals(List.of("TRANSIT_PASSES", "PRESTO_FUNDS"), names(screen.viewModel.getVisibleProducts()));
        assertEquals(List.of("CONTRACTS"), names(screen.viewModel.getHiddenProducts()));

        // The first tile's eye icon hides it; Apply saves the lists for this card.
        driver.tapOnceShown("Unhide desc");
        RunDriver.settle(200);
        driver.tapOnceShown("TITLE APPLY");
        // The save reaches the stub in the background, so this polls up to 600 × 100 ms (60 s)
        // until TRANSIT_PASSES has left the stored visible list.
        for (int i = 0; i < 600 && itemNames(stored(dpan), "Product").contains("TRANSIT_PASSES"); i++) RunDriver.settle(100);
        JsonObject stored = stored(dpan);
        assertEquals("[\"PRESTO_FUNDS\"]", itemNames(stored, "Product"));
        // The newly hidden tile is expected after the one that was already hidden.
        assertEquals("[\"CONTRACTS\",\"TRANSIT_PASSES\"]", itemNames(stored, "HiddenProduct"));
    }

    private static JsonObject stored(String dpan) {
        // The stub returns the list wrapped in "dashboardPreference", unlike the seeded object,
        // which has "preferenceList" at its top.
        return StubBackend.state().dashboard(dpan, "SELF_MOBILE_APP").getAsJsonObject("dashboardPreference").getAsJsonObject("preferenceList");
    }

    private static List<String> names(List<Product> products) {
        List<String> l = new ArrayList<>();
        for (Product p : products) l.add(p.getItemName());
        return l;
    }

    private static String itemNames(JsonObject preferenceList, String key) {
        List<String> l = new ArrayList<>();
        preferenceList.getAsJsonArray(key).forEach(e -> l.add("\"" + e.getAsJsonObject().get("itemName").getAsString() + "\""));
        // Each name is quoted and List.toString output has its spaces removed, so CONTRACTS,
        // TRANSIT_PASSES gives ["CONTRACTS","TRANSIT_PASSES"]; a name containing spaces would lose
        // them too.
        return l.toString().replace(" ", "");
    }
}
