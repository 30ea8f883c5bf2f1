package com.fenlenor.presto.android.consumerapp.autoload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/** Setting up autoload on a wallet card with a saved card syncs the autoload's fund purchase in the stub; managing it updates it. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoadSetupTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void savedCardSyncsTheAutoload() throws Exception {
        AutoLoadActivity activity = openWithSavedVisa("setupautoload", null);
        activity.mBinding.etamounttoload.setText("20");
        activity.mBinding.balancedropstoET.setText("10");
        payWithVisa(activity);
        JsonObject sync = null;
        for (int i = 0; i < 40 && sync == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            sync = StubBackend.state().lastOrderRequest();
        }

        assertNotNull(sync);
        JsonObject cart = sync.getAsJsonArray("productCart").get(0).getAsJsonObject();
        assertEquals("3124567890127788", cart.getAsJsonObject("mediaInput").get("dpan").getAsString());
        JsonObject fund = cart.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(2000, fund.get("loadAmount").getAsInt());
        assertEquals(1000, fund.get("loadThreshold").getAsInt());
        assertEquals("PM-1", sync.getAsJsonArray("paymentInfo").get(0).getAsJsonObject()
                .getAsJsonObject("paymentDetails").getAsJsonObject("savedPaymentMethodDetails")
                .get("savedPaymentMethodId").getAsString());
    }

    /** Changing the card's existing autoload updates it in the stub and opens the confirmation. */
    @Test
    public void manageChangesTheExistingAutoload() throws Exception {
        String id = StubBackend.state().seedAutoload("3124 5678 9012 7788", 2000, 1000, "PM-1");
        AutoLoadSunscriptionVirtual existing = new Gson().fromJson("{\"subscriptionId\":\"" + id + "\",\"savedPaymentMethodId\":\"PM-1\","
                + "\"product\":{\"loadAmount\":2000,\"loadThreshold\":1000}}", AutoLoadSunscriptionVirtual.class);
        AutoLoadActivity activity = openWithSavedVisa("manageautoload", existing);
        activity.mBinding.etamounttoload.setText("30");
        activity.mBinding.balancedropstoET.setText("15");
        payWithVisa(activity);
        JsonObject autoload = null;
        for (int i = 0; i < 40 && (autoload == null || autoload.get("autoloadAmount").getAsInt() == 2000); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            autoload = Subscriptions.autoloadOf(StubBackend.state(), "3124 5678 9012 7788");
        }
        shadowOf(Looper.getMainLooper()).idle();
        Subscriptions.clearAutoload(StubBackend.state(), "3124 5678 9012 7788");

        assertEquals(id, autoload.get("subscriptionId").getAsString());
        assertEquals(3000, autoload.get("autoloadAmount").getAsInt());
        assertEquals(1500, autoload.get("thresholdAmount").getAsInt());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationForVCActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Cancelling the card's autoload from the manage screen ends it in the stub and closes the screen. */
    @Test
    public void cancelEndsTheAutoload() throws Exception {
        String id = StubBackend.state().seedAutoload("3124 5678 9012 7788", 2000, 1000, "PM-1");
        AutoLoadSunscriptionVirtual existing = new Gson().fromJson("{\"subscriptionId\":\"" + id + "\",\"savedPaymentMethodId\":\"PM-1\","
                + "\"product\":{\"loadAmount\":2000,\"loadThreshold\":1000}}", AutoLoadSunscriptionVirtual.class);
        AutoLoadActivity activity = openWithSavedVisa("manageautoload", existing);
        activity.mBinding.tvdontdontwantautoload.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogYes).performClick();
        for (int i = 0; i < 40 && Subscriptions.autoloadOf(StubBackend.state(), "3124 5678 9012 7788") != null; i++) RunDriver.settle(100);
        RunDriver.settle(200);

        assertNull(Subscriptions.autoloadOf(StubBackend.state(), "3124 5678 9012 7788"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        assertTrue(activity.isFinishing());
    }

    private static AutoLoadActivity openWithSavedVisa(String type, AutoLoadSunscriptionVirtual existing) throws Exception {
        SignedIn.asStubUser();
        MediaInstances card = new MediaInstances();
        card.setDpan("3124567890127788");
        card.setMediaType("CRDNC");
        card.setCustomName("Phone card");
        PaymentMethods visa = new PaymentMethods();
        visa.setId("PM-1");
        visa.setType("VISA");
        visa.setCustomName("My Visa");
        visa.setMaskedPaymentMethod("************4242");
        visa.setExpiry("2099-12-31T00:00:00.000Z");
        HashMap<String, PaymentMethods> saved = new HashMap<>();
        saved.put("PM-1", visa);
        Account account = new Account();
        account.setAccountId("ACC-100200");
        account.setPaymentMethodsHashMap(saved);
        EligibleProduct product = new Gson().fromJson("{\"coreProductInfo\":{\"productId\":\"FUNDS\",\"productType\":\"FUND\","
                + "\"productPrice\":0,\"allowedPaymentModes\":[\"VISA\"]},\"subscription\":{\"fundAttributes\":{"
                + "\"minAutoloadAmount\":1000,\"maxAutoloadAmount\":10000,\"minAutoloadThresholdAmount\":500,"
                + "\"maxAutoloadThresholdAmount\":5000}}}", EligibleProduct.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoLoadActivity.class)
                .putExtra("media_instance_data", card).putExtra("accountDetails", account)
                .putExtra("VCConcession", "ADULT").putExtra("type", type)
                .putExtra("product_data", product).putExtra("MAX_LOAD_AMOUNT", 100000);
        if (existing != null) intent.putExtra("manage_product_data", existing);
        AutoLoadActivity activity = Robolectric.buildActivity(AutoLoadActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static void payWithVisa(AutoLoadActivity activity) {
        RecyclerView options = activity.mBinding.recyclerViewPayByOptions;
        assertEquals(2, options.getAdapter().getItemCount()); // a new card, then the saved Visa
        options.scrollToPosition(1); // each row fills the list's height, so the Visa row is laid out once scrolled to
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1000, 2000);
        ((PayOptionsVCAdapter.MyViewHolder) options.findViewHolderForAdapterPosition(1)).container.performClick();
        activity.findViewById(R.id.setupAutoloadBtn).performClick();
    }
}
