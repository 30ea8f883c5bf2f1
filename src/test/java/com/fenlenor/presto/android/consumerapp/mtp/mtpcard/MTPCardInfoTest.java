package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardTest;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveSuccessActivity;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The contactless card's details, opened from the landing page and its dashboard: the nickname is changed and the
 * card is removed (last: the stub user has one contactless card). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MTPCardInfoTest {

    static final String CARD = "4520 **** **** 1234";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** A nickname the code's pattern rejects (a hyphen) shows its message; the card keeps its name. */
    @Test
    public void invalidNicknameShowsItsMessage() throws Exception {
        String before = StubBackend.state().nameOf(CARD);
        RunDriver d = openCardDetails();
        d.tapOnceShown(d.current().getString(R.string.edit));
        d.type(d.current().getString(R.string.card_holder_name), "Card-2");
        d.tapOnceShown(d.current().getString(R.string.done));
        String invalid = d.current().getString(R.string.Invalid_Nickname);
        assertTrue(d.screenText(), d.screenOnceShown(invalid).contains(invalid));
        assertEquals(before, StubBackend.state().nameOf(CARD));
    }

    @Test
    public void newNicknameReachesTheAccount() throws Exception {
        RunDriver d = openCardDetails();
        d.tapOnceShown(d.current().getString(R.string.edit));
        d.type(d.current().getString(R.string.card_holder_name), "Work card");
        d.tapOnceShown(d.current().getString(R.string.done));
        EMVDashboardTest.waitFor(d, () -> "Work card".equals(StubBackend.state().nameOf(CARD)));
        assertEquals("Work card", StubBackend.state().nameOf(CARD));
    }

    @Test
    public void removedCardLeavesTheAccount() throws Exception {
        RunDriver d = openCardDetails();
        d.tapOnceShown(d.current().getString(R.string.remove_card_from_account));
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPCardRemoveActivity);
        d.tapOnceShown("btnRemoveCard");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPCardRemoveSuccessActivity);
        assertTrue(d.screenText(), d.current() instanceof MTPCardRemoveSuccessActivity);
        assertNull(StubBackend.state().accountOf(CARD));
    }

    /** The landing page, a tap on the stub user's contactless card (whatever its nickname) and, on its dashboard,
     * on the card, as a user opens its details. */
    static RunDriver openCardDetails() throws Exception {
        RunDriver d = EMVDashboardTest.openDashboard("emvNicknameTextView");
        TextView shown = d.current().findViewById(R.id.tvCardHolderName);
        EMVDashboardTest.waitFor(d, () -> shown.getText().length() > 0); // the card shown, and its tap heard
        d.tapOnceShown("rlContactlessCard");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPCardActivity
                && d.screenText().contains(d.current().getString(R.string.edit)));
        assertTrue(d.screenText(), d.current() instanceof MTPCardActivity);
        return d;
    }
}
