package com.fenlenor.presto.android.consumerapp.virtualCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardResponseHandler;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailFunds;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailPasses;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ActivityInfoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.StubBackend;

/** Tapping the wallet card's tile on the landing page opens the card screen (VcCardActivity) with that card
 * (CardTokenCallback, RedirectionHelper's CRDNC route), which shows the card's name and balance. From there the card's
 * tile opens its details (VirtualCardDetailActivity) with the stub's balance and pass, and the transactions' view-more
 * opens the same details on the Transaction tab for that card. The Info tab's lock switch, confirmed, blocks the card;
 * on the card's details opened again it unblocks it. */
@RunWith(RobolectricTestRunner.class)
public class WalletCardDetailsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void walletTileOpensTheCardScreen() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tapOnceShown("Phone card");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(2000);
        assertEquals(VcCardActivity.class, driver.current().getClass());
        MediaInstances card = (MediaInstances) driver.current().getIntent().getSerializableExtra("mediaInstances");
        assertEquals("Phone card", card.getCustomName());
        // The card's name and the stub's balance (8.00) on the card tile, from the screen's own media/get.
        VcCardActivity screen = (VcCardActivity) driver.current();
        assertEquals("Phone card", screen.customerNameText.getText().toString());
        assertTrue(screen.amountText.getText().toString(), screen.amountText.getText().toString().contains("8.00"));
    }

    @Test
    public void viewMoreOpensTheCardsTransactions() throws Exception {
        String accountId = SignedIn.asStubUser().getAccount().getAccountId();
        RunDriver driver = new RunDriver();
        VcCardActivity screen = openWalletCard(driver);
        screen.mBinding.layoutVirtualCardOptionsId.btnLoadFunds.performClick();
        VirtualCardDetailActivity details = follow(driver);
        // Case 8 opens the card's details on the Transaction tab, with the card and its account.
        assertTrue(details.getIntent().getBooleanExtra("ClickForTransaction", false));
        MediaInstances card = (MediaInstances) details.getIntent().getSerializableExtra("mediaInstance");
        assertNotNull(card);
        assertEquals("Phone card", card.getCustomName());
        assertEquals(accountId, details.getIntent().getStringExtra("accountID"));
        assertEquals(2, details.viewPager.getCurrentItem());
    }

    @Test
    public void cardTileOpensItsFundsAndPasses() throws Exception {
        StubBackend.state().loadPass("3124 5678 9012 7788", "PASS-TTC-MONTH");
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        VcCardActivity screen = openWalletCard(driver);
        screen.mBinding.separator.findViewById(R.id.rlPrestoCard).performClick();
        VirtualCardDetailActivity details = follow(driver);
        for (int i = 0; i < 600 && (details.getPagerAdapter() == null || details.getPagerAdapter().getCount() < 2); i++) RunDriver.settle(100);
        VirtualCardDetailFunds funds = (VirtualCardDetailFunds) details.getPagerAdapter().getItem(0);
        assertTrue(funds.cardDetailsFundsBinding.fundsBalance.getText().toString(),
                funds.cardDetailsFundsBinding.fundsBalance.getText().toString().contains("8.00"));
        details.viewPager.setCurrentItem(1, false);
        RunDriver.settle(500);
        VirtualCardDetailPasses passes = (VirtualCardDetailPasses) details.getPagerAdapter().getItem(1);
        assertEquals(1, passes.transitPassAdapter.passes.size());
        assertEquals("PASS-TTC-MONTH", ((Pass) passes.transitPassAdapter.passes.get(0)).getProductId());
    }

    /** A pass loaded on the wallet card (no commute-plan subscription) shows among the card screen's passes. */
    @Test
    public void cardScreenShowsTheLoadedPass() throws Exception {
        StubBackend.state().loadPass("3124 5678 9012 7788", "PASS-TTC-MONTH");
        SignedIn.asStubUser();
        VcCardActivity screen = openWalletCard(new RunDriver());
        assertEquals(1, screen.getTransitPassAdapter().passes.size());
        assertEquals("PASS-TTC-MONTH", ((Pass) screen.getTransitPassAdapter().passes.get(0)).getProductId());
        StubBackend.state().removePass("3124 5678 9012 7788", "PASS-TTC-MONTH"); // the class's later cases start without it
    }

    @Test
    public void infoTabsLockSwitchBlocksAndUnblocksTheCard() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        VcCardActivity screen = openWalletCard(driver);
        screen.mBinding.separator.findViewById(R.id.rlPrestoCard).performClick();
        VirtualCardDetailActivity details = follow(driver);
        for (int i = 0; i < 600 && (details.getPagerAdapter() == null || details.getPagerAdapter().getCount() < 4); i++) RunDriver.settle(100);
        details.viewPager.setCurrentItem(3, false);
        RunDriver.settle(500);
        VirtualCardDetailInfo info = (VirtualCardDetailInfo) details.getPagerAdapter().getItem(3);
        info.lockSwitch.performClick();
        RunDriver.settle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogYes).performClick();
        for (int i = 0; i < 600 && !"BLOCKED".equals(StubBackend.state().statusOf("3124 5678 9012 7788")); i++) RunDriver.settle(100);
        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 7788"));

        // Opened again from the card screen, the details show the customer's own lock, and the switch unlocks the card.
        driver.open(new Intent(screen.getIntent()));
        RunDriver.settle(2000);
        ((VcCardActivity) driver.current()).mBinding.separator.findViewById(R.id.rlPrestoCard).performClick();
        VirtualCardDetailActivity again = follow(driver);
        // A locked card's details have no funds and passes tabs: the Info tab is the last one.
        for (int i = 0; i < 600 && (again.getPagerAdapter() == null || again.getPagerAdapter().getCount() == 0
                || !(again.getPagerAdapter().getItem(again.getPagerAdapter().getCount() - 1) instanceof VirtualCardDetailInfo)); i++) RunDriver.settle(100);
        int last = again.getPagerAdapter().getCount() - 1;
        again.viewPager.setCurrentItem(last, false);
        RunDriver.settle(500);
        ((VirtualCardDetailInfo) again.getPagerAdapter().getItem(last)).lockSwitch.performClick();
        for (int i = 0; i < 600 && !"ACTIVE".equals(StubBackend.state().statusOf("3124 5678 9012 7788")); i++) RunDriver.settle(100);
        assertEquals("ACTIVE", StubBackend.state().statusOf("3124 5678 9012 7788"));
    }

    /** On a card the customer locked (through the Info tab's switch), a tap on the Info tab's lock row, beside the
     * switch, unlocks it as a tap on the switch does. */
    @Test
    public void infoTabsLockRowUnlocksALockedCard() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        VcCardActivity screen = openWalletCard(driver);
        screen.mBinding.separator.findViewById(R.id.rlPrestoCard).performClick();
        VirtualCardDetailActivity details = follow(driver);
        for (int i = 0; i < 600 && (details.getPagerAdapter() == null || details.getPagerAdapter().getCount() < 4); i++) RunDriver.settle(100);
        details.viewPager.setCurrentItem(3, false);
        RunDriver.settle(500);
        ((VirtualCardDetailInfo) details.getPagerAdapter().getItem(3)).lockSwitch.performClick();
        RunDriver.settle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogYes).performClick();
        for (int i = 0; i < 600 && !"BLOCKED".equals(StubBackend.state().statusOf("3124 5678 9012 7788")); i++) RunDriver.settle(100);
        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 7788"));

        driver.open(new Intent(screen.getIntent()));
        RunDriver.settle(2000);
        ((VcCardActivity) driver.current()).mBinding.separator.findViewById(R.id.rlPrestoCard).performClick();
        VirtualCardDetailActivity again = follow(driver);
        for (int i = 0; i < 600 && (again.getPagerAdapter() == null || again.getPagerAdapter().getCount() == 0
                || !(again.getPagerAdapter().getItem(again.getPagerAdapter().getCount() - 1) instanceof VirtualCardDetailInfo)); i++) RunDriver.settle(100);
        int last = again.getPagerAdapter().getCount() - 1;
        again.viewPager.setCurrentItem(last, false);
        RunDriver.settle(500);
        ((VirtualCardDetailInfo) again.getPagerAdapter().getItem(last)).cardLayout.performClick();
        for (int i = 0; i < 600 && !"ACTIVE".equals(StubBackend.state().statusOf("3124 5678 9012 7788")); i++) RunDriver.settle(100);
        assertEquals("ACTIVE", StubBackend.state().statusOf("3124 5678 9012 7788"));
    }

    /** After a trip (the test's own tap of the card) and a voucher redeemed elsewhere (the voucher service, by the
     * test), the physical card's Activity tab (the same card screen and details) lists both, as the stub's
     * media/getEvents gives them. */
    @Test
    public void activityTabListsTheCardsTripAndLoad() throws Exception {
        StubBackend.state().tapCard("3124 5678 9012 3456", 330);
        SignedIn.asStubUser();
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        SignedIn.post("api.transit.example/voucher/api/Voucher/RedeemVoucher",
                "{\"VoucherCode\":\"FUNDS10\",\"VisibleId\":\"F3124567890123456\"}", token, "application/json");
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tapOnceShown("My card");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(2000);
        driver.tapOnceShown("rlPrestoCard");
        follow(driver);
        driver.tapOnceShown("Activity tab");
        String trip = driver.current().getString(R.string.mtp_fare_detail_fare_payment);
        String screen = driver.screenOnceShown(trip);
        assertTrue(screen, screen.contains(trip) && screen.contains("3.30"));
        assertTrue(screen, screen.contains(driver.current().getString(R.string.str_load_amount)) && screen.contains("10.00"));
    }

    /** A recycled Activity-tab row bound to a row with no payment type and no provider shows neither the payment,
     * the date header, the provider nor the station of the row bound before. */
    @Test
    public void recycledActivityRowShowsNoneOfThePreviousRow() {
        VirtualCardTransactionAdapter adapter = activityAdapter(row("Trip", "TTC", "STN"), row("", null, null));
        VirtualCardTransactionAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Trip", holder.paymentText.getText().toString());
        assertEquals(View.VISIBLE, holder.stationText.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", holder.paymentText.getText().toString());
        assertEquals(View.GONE, holder.headerText.getVisibility());
        assertEquals("", holder.serviceProviderText.getText().toString());
        assertEquals(View.GONE, holder.stationText.getVisibility());
    }

    /** An Activity-tab row with an amount but no payment type still shows its provider and station, and reads them out. */
    @Test
    public void activityRowWithoutPaymentTypeShowsItsProvider() {
        VirtualCardTransactionAdapter adapter = activityAdapter(row(null, "TTC", "STN"));
        VirtualCardTransactionAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Toronto Transit Commission", holder.serviceProviderText.getText().toString());
        assertEquals("Union Station", holder.stationText.getText().toString());
        assertTrue(String.valueOf(holder.cardContentLayout.getContentDescription()).contains("Toronto Transit Commission"));
    }

    /** The last row bound again (scrolled back to) asks for no page more; once the list has grown, its new last
     * row asks for the next one. */
    @Test
    public void lastActivityRowAsksForEachPageOnce() {
        VirtualCardTransactionAdapter adapter = activityAdapter(row("Trip", "TTC", null), row("Trip", "TTC", null),
                row("Trip", "TTC", null), row("Trip", "TTC", null));
        ArrayList<Integer> pages = new ArrayList<>();
        adapter.bottomReachedListener = pages::add;
        VirtualCardTransactionAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 3);
        adapter.onBindViewHolder(holder, 3);
        assertEquals("[2]", pages.toString());
        adapter.transactions.add(row("Trip", "TTC", null));
        adapter.onBindViewHolder(holder, 4);
        assertEquals("[2, 3]", pages.toString());
    }

    /** The Activity tab's first row, made today, is headed Today. */
    @Test
    public void firstActivityRowOfTodayIsHeadedToday() {
        ActivityInfoModel today = row("Trip", "TTC", null);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.00Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        today.setCreatedTime(utc.format(new Date()));
        VirtualCardTransactionAdapter adapter = activityAdapter(today);
        VirtualCardTransactionAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.today), holder.headerText.getText().toString());
    }

    private static VirtualCardTransactionAdapter activityAdapter(ActivityInfoModel... rows) {
        VirtualCardTransactionAdapter adapter = new VirtualCardTransactionAdapter(RuntimeEnvironment.getApplication());
        adapter.screenType = "CARDDETAILS";
        adapter.transactions = new ArrayList<>(Arrays.asList(rows));
        adapter.agencyNames = new HashMap<>();
        adapter.agencyNames.put("TTC", "Toronto Transit Commission");
        adapter.agencyNames.put("STN", "Union Station");
        return adapter;
    }

    private static ActivityInfoModel row(String paymentType, String provider, String station) {
        ActivityInfoModel row = new ActivityInfoModel();
        row.setPaymentType(paymentType);
        row.setSpIdForIcon(provider);
        row.setProductOwnerId(provider);
        row.setStationName(station);
        row.setAmount("3.30");
        row.setCreatedTime("2026-12-01T10:00:00.00Z");
        return row;
    }

    /** A card with more events than the first page (10) holds: the Activity tab's next page (as the list's end
     * asks for it) adds the rest of the card's events to the tab. */
    @Test
    public void activityTabAddsTheNextPageOfEvents() throws Exception {
        for (int i = 0; i < 12; i++) StubBackend.state().tapCard("3124 5678 9012 7788", 0); // free taps: the balance stays
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        VcCardActivity screen = openWalletCard(driver);
        screen.mBinding.separator.findViewById(R.id.rlPrestoCard).performClick();
        VirtualCardDetailActivity details = follow(driver);
        driver.tapOnceShown("Activity tab");
        RunDriver.settle(1000);

        details.loadMediaEvents();
        for (int i = 0; i < 100 && details.getTransaction().transactions.size() < 12; i++) RunDriver.settle(100);
        assertTrue(String.valueOf(details.getTransaction().transactions.size()), details.getTransaction().transactions.size() >= 12);
    }

    /** The refund details answered while the card's events (as the stub gives a card without any) are empty: the card
     * screen takes the refund and hides its loader. */
    @Test
    public void refundDetailsWithNoCardEventsReachTheScreen() throws Exception {
        SignedIn.asStubUser();
        VcCardActivity screen = openWalletCard(new RunDriver());
        screen.vm.getEligibility().setValue(new Gson().fromJson("{\"events\":[]}", GetVirtualCardMediaEventActionTypeResponse.class));
        new VcCardResponseHandler(screen.vm, 10).invoke(new Gson().fromJson("{\"status\":\"SUCCESS\"}", CommonStatusResponse.class));
        assertNotNull(screen.vm.getMediaEvent().getValue());
        assertEquals(LoaderStatus.HIDE_LOADER, screen.vm.getLoaderStatus().getValue());
    }

    /** Opens the wallet card's screen from its tile on the landing page. */
    private static VcCardActivity openWalletCard(RunDriver driver) throws Exception {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tapOnceShown("Phone card");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(2000);
        return (VcCardActivity) driver.current();
    }

    private static VirtualCardDetailActivity follow(RunDriver driver) throws Exception {
        driver.followStarted();
        RunDriver.settle(2000);
        assertEquals(VirtualCardDetailActivity.class, driver.current().getClass());
        return (VirtualCardDetailActivity) driver.current();
    }
}
