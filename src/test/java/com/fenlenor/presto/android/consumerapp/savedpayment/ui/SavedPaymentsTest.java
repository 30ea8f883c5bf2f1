package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The saved payment methods screen lists the stub account's saved card; a removed card leaves the stub and the list. */
@RunWith(RobolectricTestRunner.class)
public class SavedPaymentsTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsStubSavedCard() throws Exception {
        RunDriver d = open();
        SavedPaymentMainActivity screen = (SavedPaymentMainActivity) d.current();

        assertEquals(1, screen.getPaymentMethods().size());
        assertEquals("PM-1", screen.getPaymentMethods().get(0).getId());
        assertTrue(d.screenText().contains("4242"));
    }

    /** Remove: the chosen card, confirmed in the code's dialog, is deleted from the stub and the list. */
    @Test
    public void removedCardLeavesTheStub() throws Exception {
        StubBackend.state().addSavedPaymentMethod(BackendState.USER_EMAIL, "PM-2", "5555");
        SavedPaymentMainActivity screen = (SavedPaymentMainActivity) open().current();
        screen.mActivitySavedPaymentMeanBinding.recyclerView.measure(0, 0);
        screen.mActivitySavedPaymentMeanBinding.recyclerView.layout(0, 0, 1000, 2000);
        screen.mActivitySavedPaymentMeanBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.holder).performClick();
        screen.mActivitySavedPaymentMeanBinding.secondaryButton.performClick();
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof ConsumerAppDialog); i++) RunDriver.settle(100);
        ConsumerAppDialog confirm = (ConsumerAppDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.delete_saved_payment_title), confirm.messageText);
        shownWith(confirm, screen.getString(R.string.yes_remove_label)).performClick();
        for (int i = 0; i < 100 && screen.getPaymentMethods().size() != 1; i++) RunDriver.settle(100);

        assertEquals(List.of("PM-1"), StubBackend.state().savedPaymentMethodIds(BackendState.USER_EMAIL));
        assertEquals("PM-1", screen.getPaymentMethods().get(0).getId());
        // The list is drawn again; the add flow's success screen does not open.
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());
    }

    private static RunDriver open() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SavedPaymentMainActivity.class));
        RunDriver.settle(800);
        return d;
    }

    private static View shownWith(ConsumerAppDialog dialog, String text) {
        ViewGroup root = (ViewGroup) dialog.binding.getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (text.contentEquals(((TextView) root.getChildAt(i)).getText())) return root.getChildAt(i);
        }
        throw new AssertionError("the dialog shows no " + text);
    }
}
