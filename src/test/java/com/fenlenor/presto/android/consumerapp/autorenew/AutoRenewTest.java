package com.fenlenor.presto.android.consumerapp.autorenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.ServiceProvider;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import stubs.backend.BackendState;

import java.util.Arrays;

import java.time.Duration;

import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/** Setting up a pass's auto-renew on a physical card (with an end date) and cancelling it, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class AutoRenewTest {
    private static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void cancelEndsAutoRenew() throws Exception {
        SignedIn.asStubUser();
        Subscriptions.seedAutoRenew(StubBackend.state(), CARD, "P-MONTHLY", "PM-1");
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        ServiceProvider agency = new ServiceProvider();
        agency.setName("TTC");
        Product pass = new Product();
        pass.setProductId("P-MONTHLY");
        pass.setProductName("Monthly pass");
        pass.setProductFamily("Pass");
        pass.setProductServiceProvider(agency);
        SubscriptionInstance renewal = new SubscriptionInstance();
        renewal.setProduct(pass);
        renewal.setSubscriptionType(SusbscriptionTypeEnum.AutoRenew.getValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoRenewActivity.class)
                .putExtra("FareMedia", card).putExtra("CustomerId", "CUST-77001")
                .putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue())
                .putExtra("SubscriptionInstance", renewal);
        AutoRenewActivity activity = Robolectric.buildActivity(AutoRenewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        activity.binding.dontwantautorenew.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDialogYes).performClick();
        for (int i = 0; i < 20 && Subscriptions.autoRenewOf(StubBackend.state(), CARD) != null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(Subscriptions.autoRenewOf(StubBackend.state(), CARD));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void createRenewsChosenPass() throws Exception {
        SignedIn.asStubUser();
        // The user signed in through MSAL earlier: its account cache holds the account.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        PublicClientApplication.createMultipleAccountPublicClientApplication(RuntimeEnvironment.getApplication(), R.raw.auth_config)
                .acquireToken(new AcquireTokenParameters.Builder().fromAuthority(B2CConfiguration.buildPolicyUrl("B2C_1A_SIGNIN"))
                        .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls)).withCallback(new AuthenticationCallback() {
                            public void onSuccess(IAuthenticationResult result) { }
                            public void onError(MsalException e) { }
                            public void onCancel() { }
                        }).build());
        shadowOf(Looper.getMainLooper()).idle();
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("PolicyName", "B2C_1A_SIGNIN");
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoRenewActivity.class)
                .putExtra("FareMedia", card).putExtra("CustomerId", "CUST-77001").putExtra("SelectedServiceProvider", "TTC")
                .putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
        // The MSAL client the screen creates answers before the screen resumes, as on a device.
        org.robolectric.android.controller.ActivityController<AutoRenewActivity> screen =
                Robolectric.buildActivity(AutoRenewActivity.class, intent).create();
        shadowOf(Looper.getMainLooper()).idle();
        AutoRenewActivity activity = screen.start().postCreate(null).resume().visible().get();
        settle(activity, () -> activity.binding.rvPayOptions.getAdapter() != null);

        row(activity.binding.rvTransitPasses, R.id.llAutoRenewProduct).performClick();
        row(activity.binding.rvPayOptions, R.id.llPayOptiopns).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The end date: June of next year in the screen's month/year picker.
        activity.binding.tvAutoRenewEndDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        ((android.widget.NumberPicker) picker.findViewById(R.id.picker_month)).setValue(5);
        ((android.widget.NumberPicker) picker.findViewById(R.id.picker_year)).setValue(year);
        ((androidx.appcompat.app.AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.btnAutoRenewSetupOrManage.performClick();
        settle(activity, () -> Subscriptions.autoRenewOf(StubBackend.state(), CARD) != null);

        assertEquals("PASS-TTC-MONTH", Subscriptions.autoRenewOf(StubBackend.state(), CARD).get("productId").getAsString());
        assertEquals(year + "-6-30T00:00:00", Subscriptions.autoRenewOf(StubBackend.state(), CARD).get("expiryDateTime").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Set up with no pass picked gives the code's guided message and opens nothing. */
    @Test
    public void setUpWithoutAPassAsksForOne() throws Exception {
        SignedIn.asStubUser();
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoRenewActivity.class)
                .putExtra("FareMedia", card).putExtra("CustomerId", "CUST-77001").putExtra("SelectedServiceProvider", "TTC")
                .putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
        AutoRenewActivity activity = Robolectric.buildActivity(AutoRenewActivity.class, intent).setup().visible().get();
        settle(activity, () -> activity.binding.rvTransitPasses.getAdapter() != null
                && activity.binding.rvTransitPasses.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        activity.binding.btnAutoRenewSetupOrManage.performClick();
        settle(activity, () -> activity.getWindow().getDecorView().findViewById(R.id.txt_errorview) != null);

        android.widget.TextView message = activity.getWindow().getDecorView().findViewById(R.id.txt_errorview);
        assertEquals(activity.getString(R.string.missing_selection_transit_pass), message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static android.view.View row(RecyclerView list, int id) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(0).findViewById(id);
    }

    private static void settle(AutoRenewActivity activity, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
