package com.fenlenor.presto.android.consumerapp.transferflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Looper;
import android.os.RemoteException;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsInfo;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferFlowActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;

import stubs.backend.StubBackend;
import stubs.nfc.StandInCard;

/**
 * Card conversion: the card details' convert button asks MAS for the pending conversion and opens the
 * walkthrough; on the transfer screen the tapped card (read by its header) answers the pending
 * conversion's commands, and ExecuteConvertCard moves its balance to a new wallet card whose dpan
 * reaches the screen; Save to phone then fetches the stub's save link for that card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardConversionTest.TagIsoDep.class)
public class CardConversionTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void convertButtonOpensTransferWalkthrough() throws Exception {
        SignedIn.asStubUser();
        // The card's media id, as the account names it and its header holds it (bits 83..108).
        long mediaId = 0;
        for (MediaInstances m : MediaInstanceHelper.INSTANCE.getAccount().getMediaInstances())
            if (CARD.replace(" ", "").equals(m.getVisibleCardNumber())) mediaId = Long.parseLong(m.getMediaReferenceId());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        card.setMediaId(String.valueOf(mediaId));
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
        details.viewPager.setCurrentItem(3);
        RunDriver.settle(1000);
        CardDetailsInfo info = (CardDetailsInfo) details.getPagerAdapter().getItem(3);
        info.registerPayButton.performClick();
        RunDriver.settle(2000);
        driver.followStarted();
        assertEquals(1, StubBackend.state().pendingConversionsAsked());
        TranferFlowWalkthroughActivity walkthrough = (TranferFlowWalkthroughActivity) driver.current();
        walkthrough.routeByFunctionality();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_gpay_continue).performClick();
        Intent next = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals(com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferFlowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CARD.replace(" ", ""), next.getStringExtra("CardNumber"));

        ActivityController<TransferFlowActivity> transfer = Robolectric.buildActivity(TransferFlowActivity.class, next).setup();
        byte[] file = new byte[40];   // the 32-byte header starts at byte 8 of the card's file
        setBits(file, 8 * 8 + 83, 26, mediaId);
        StandInCard physical = new StandInCard(new byte[]{4, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66}, file, (byte) 1, new byte[28]);
        transfer.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, physical.tag()));
        for (int i = 0; i < 50 && transfer.get().responseRequest == null; i++) RunDriver.settle(100);
        // The tapped card answered the pending conversion's commands (select application, get value).
        java.util.List<com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpCommand> answers =
                transfer.get().responseRequest.getConvertDetails().getTopUpCommands();
        assertEquals(2, answers.size());
        assertEquals("9100", answers.get(0).getResponse());
        assertEquals("019100", answers.get(1).getResponse());
        assertEquals(String.valueOf(mediaId), transfer.get().fareMediaDetail.getMediaID());

        // The signed-in user's info and pending products lead to ExecuteConvertCard: the wallet card takes
        // the physical card's balance, and the answer's dpan reaches the screen.
        com.google.gson.JsonObject converted = null;
        for (int i = 0; i < 100 && (converted = StubBackend.state().convertedTo(CARD)) == null; i++) RunDriver.settle(100);
        org.junit.Assert.assertNotNull(converted);
        assertEquals(2350, converted.get("balance").getAsInt());
        assertEquals(0, converted.get("physicalBalance").getAsInt());
        assertEquals("CONVERTED", converted.get("physicalStatus").getAsString());
        for (int i = 0; i < 50 && transfer.get().dpan == null; i++) RunDriver.settle(100);
        assertEquals(converted.get("dpan").getAsString(), transfer.get().dpan);

        // Save to phone with the stand-in's default (no wallet service): the wallet's set-up message.
        transfer.get().binding.addCardToWalletBinding.saveToWalletButton.performClick();
        for (int i = 0; i < 50 && transfer.get().viewModel.getWalletErrorLiveData().getValue() == null; i++) RunDriver.settle(100);
        assertEquals(com.fenlenor.presto.android.consumerapp.networkLayer.DataError.WalletError.GOOGLE_WALLET_SET_UP_REQUIRED,
                transfer.get().viewModel.getWalletErrorLiveData().getValue());

        // Save to phone: the test's own wallet (holding no card yet) gives a save-link token; the stub's
        // save link for the new card comes back and the screen offers the apps that open it.
        com.google.android.gms.internal.tapandpay.zzag.setWalletIdForTest("wallet-1");
        com.google.android.gms.internal.tapandpay.zzag.setSaveLinkTokenForTest("token-1");
        transfer.get().binding.addCardToWalletBinding.saveToWalletButton.performClick();
        for (int i = 0; i < 50 && transfer.get().viewModel.getSaveLinkLiveData().getValue() == null; i++) RunDriver.settle(100);
        String link = StubBackend.state().saveLinkFor(transfer.get().dpan);
        org.junit.Assert.assertTrue(link.endsWith("?nonce=token-1"));
        assertEquals(link, transfer.get().viewModel.getSaveLinkLiveData().getValue().getDigitizationReference());
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertTrue(chooser instanceof androidx.appcompat.app.AlertDialog && chooser.isShowing());
    }

    private static void setBits(byte[] data, int start, int count, long value) {
        for (int i = 0; i < count; i++) {
            if ((value >> (count - 1 - i) & 1) != 0) data[(start + i) / 8] |= (byte) (0x80 >> ((start + i) % 8));
        }
    }

    /** IsoDep on the tapped card's tag: each command goes to the tag's NFC service (the stand-in card). */
    @Implements(IsoDep.class)
    public static class TagIsoDep extends ShadowIsoDep {
        private Tag tag;

        @Implementation
        @Override
        protected void __constructor__(Tag tag) {
            this.tag = tag;
        }

        @Implementation
        @Override
        protected byte[] transceive(byte[] apdu) throws IOException {
            try {
                return tag.getTagService().transceive(tag.getServiceHandle(), apdu, true).getResponseOrThrow();
            } catch (RemoteException e) {
                throw new IOException(e);
            }
        }
    }
}
