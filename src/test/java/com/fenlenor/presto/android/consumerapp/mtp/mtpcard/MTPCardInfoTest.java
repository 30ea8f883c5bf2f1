package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpInfoBinding;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveSuccessActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The contactless card's details, opened from its dashboard: the nickname is changed and the card is removed. */
@RunWith(RobolectricTestRunner.class)
public class MTPCardInfoTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
        StubBackend.state().addBankCard(BackendState.USER_EMAIL, "5100 **** **** 8800", "Spare");
        StubBackend.state().addBankCard(BackendState.USER_EMAIL, "5200 **** **** 7700", "Travel");
    }

    @Test
    public void newNicknameReachesTheAccount() throws Exception {
        MTPCardInfoFragment info = openCardDetails("Visa").infoFragment;
        FragmentMtpInfoBinding binding = DataBindingUtil.getBinding(info.getView());
        binding.actionButton.performClick();
        binding.inputField.setText("Work card");
        binding.actionButton.performClick();
        waitFor(() -> "Work card".equals(StubBackend.state().nameOf("4520 **** **** 1234")));
        assertEquals("Work card", StubBackend.state().nameOf("4520 **** **** 1234"));
    }

    /** A nickname the code's pattern rejects (a hyphen) shows its message; the card keeps its name. */
    @Test
    public void invalidNicknameShowsItsMessage() throws Exception {
        MTPCardInfoFragment info = openCardDetails("Travel").infoFragment;
        FragmentMtpInfoBinding binding = DataBindingUtil.getBinding(info.getView());
        binding.actionButton.performClick();
        binding.inputField.setText("Card-2");
        binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(info.getString(R.string.Invalid_Nickname), info.nickNameErrorText.getText().toString());
        assertEquals("Travel", StubBackend.state().nameOf("5200 **** **** 7700"));
    }

    @Test
    public void removedCardLeavesTheAccount() throws Exception {
        MTPCardActivity card = openCardDetails("Spare");
        DataBindingUtil.<FragmentMtpInfoBinding>getBinding(card.infoFragment.getView()).confirmButton.performClick();
        Intent remove = shadowOf(card).getNextStartedActivity();
        MTPCardRemoveActivity removeScreen = Robolectric.buildActivity(MTPCardRemoveActivity.class, remove).setup().get();
        removeScreen.binding.removeButton.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(removeScreen).getNextStartedActivity()) != null);
        assertEquals(MTPCardRemoveSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(StubBackend.state().accountOf("5100 **** **** 8800"));
    }

    /** The dashboard of the card with this nickname, and a tap on the card, as a user opens its details. */
    static MTPCardActivity openCardDetails(String name) throws Exception {
        ArrayList<MediaInstances> cards = SignedIn.asStubUser().getAccount().getMediaInstances();
        // As the landing page marks a registered user's sign-in.
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean("is_registered_login", true);
        for (MediaInstances m : cards)
            if (name.equals(m.getCustomName())) RedirectionHelper.getInstance().setPending("OPENP", m.getMediaInstanceId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMVDashboardActivity.class)
                .putExtra("mediaInstances", cards);
        EMVDashboardActivity dashboard = Robolectric.buildActivity(EMVDashboardActivity.class, intent).setup().get();
        TextView shown = dashboard.findViewById(R.id.tvCardHolderName);
        waitFor(() -> name.contentEquals(shown.getText()));
        dashboard.findViewById(R.id.rlContactlessCard).performClick();
        Intent[] details = new Intent[1];
        waitFor(() -> (details[0] = shadowOf(dashboard).getNextStartedActivity()) != null);
        MTPCardActivity card = Robolectric.buildActivity(MTPCardActivity.class, details[0]).setup().get();
        // The info tab comes with the screen's content; its nickname is shown once the card's data is in.
        waitFor(() -> card.infoFragment != null && card.infoFragment.getView() != null
                && name.contentEquals(card.infoFragment.nickNameInput.getText()));
        return card;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
