package com.fenlenor.presto.android.consumerapp.autorenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.CommonDialogWithOutTitle;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.WalletAutoRenewTest;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/** Auto-renew of the physical card ("My card") from its details' Passes tab: Set up with no pass picked gives the
 * screen's message (announced to a screen reader, on a device with one on) and sets nothing up. */
@RunWith(RobolectricTestRunner.class)
public class AutoRenewTest {
    private static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void setUpWithoutAPassAsksForOne() throws Exception {
        AccessibilityManager a11y = (AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(a11y).setEnabled(true);
        RunDriver d = WalletAutoRenewTest.autoRenewForAgency("My card", "Brampton Transit");
        AutoRenewActivity screen = (AutoRenewActivity) d.current();

        RunDriver.settleAppClock(1600); // past the screen's tap debounce (the agency was just picked)
        d.tapOnceShown("btnAutoRenewSetupOrManage");
        RunDriver.settle(500);

        String missing = screen.getString(R.string.missing_selection_transit_pass);
        boolean announced = false;
        for (AccessibilityEvent e : shadowOf(a11y).getSentAccessibilityEvents())
            if (e.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT && String.valueOf(e.getText()).contains(missing)) announced = true;
        assertTrue(d.screenText(), announced);
        assertTrue(d.current() == screen && !screen.isFinishing());
        assertNull(Subscriptions.autoRenewOf(StubBackend.state(), CARD));
    }

    /** The auto-renew screen's one-button dialog (an order in progress): it shows its message, and its OK closes it. */
    @Test
    public void orderInProgressDialogClosesOnOk() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonDialogWithOutTitle dialog = new CommonDialogWithOutTitle(host, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        dialog.message = host.getString(R.string.your_order_is_in_progress);
        dialog.yesText = host.getString(R.string.ok_label);
        dialog.setCancelable(false);
        dialog.show();
        android.widget.TextView message = dialog.findViewById(R.id.tvDialogTitle);
        assertEquals(dialog.message, message.getText().toString());
        dialog.findViewById(R.id.btnDialogYes).performClick();
        assertFalse(dialog.isShowing());
    }
}
