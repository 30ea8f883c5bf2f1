/*
 * Feeds a MainTicketFragment display bundles through a UniversalTicketViewModel obtained from a
 * bare FragmentActivity under the key t-1. The fragment's arguments carry the same id under
 * TICKET_ID_KEY, and the test relies on the fragment finding that same view-model instance. One
 * bundle whose configuration names a preset that does not exist is set twice. The test then checks
 * that the fragment's first child, the product name line, is still empty.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.filepaths.FilePaths;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayConfiguration;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment;
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;

/** The main ticket face given display bundles from its view model. */
@RunWith(RobolectricTestRunner.class)
public class MainTicketFragmentTest {

    @Test
    public void aSecondBundleWithTheSameUnknownPresetShowsNoTicketEither() throws Exception {
        final AndroidTalroVoSdk sdk = AndroidTalroVoSdk.builder(false).build(RuntimeEnvironment.getApplication());
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final UniversalTicketViewModel viewModel = new ViewModelProvider(activity,
                new UniversalTicketViewModel.Factory(sdk.getNotificationService(), new FilePaths("", "", "")))
                .get("t-1", UniversalTicketViewModel.class);
        final Bundle arguments = BaseFragment.createArguments(sdk);
        arguments.putString("TICKET_ID_KEY", "t-1");
        final MainTicketFragment fragment = new MainTicketFragment();
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view exists before any bundle is
        // set below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        final Date date = new Date();
        // A summary with id t-1 and a LIVE_UNUSABLE status that matches the bundle's state; the
        // remaining fields are null, empty lists, 0 or false.
        final TicketSummary summary = new TicketSummary("ADULT", null, date, "Day Pass", "LIVE_UNUSABLE", "t-1",
                date, date, "Day Pass", date, null, null, null, Collections.emptyList(), null, null, null, null,
                null, 0, null, Collections.emptyList(), null, null, null, false, false, null, "GIFTABLE", null);
        final TicketDisplayConfiguration.Builder configuration = new TicketDisplayConfiguration.Builder();
        // A preset name the fragment cannot match, which is the case under test.
        configuration.layoutPreset = "NO_SUCH_PRESET";
        final TicketDisplayBundle bundle = new TicketDisplayBundle(null, summary, TicketState.LIVE_UNUSABLE, null,
                null, null, null, "", "", configuration.build(), null, "", false);
        // setValue must run on the main thread, which the Robolectric test thread is. The second,
        // identical value checks that a repeat does not bring a ticket face up.
        viewModel.getDisplayBundle().setValue(bundle);
        viewModel.getDisplayBundle().setValue(bundle);

        // The product name line heads the fragment's view; an unknown preset leaves it empty.
        final TextView productName = (TextView) ((ViewGroup) fragment.requireView()).getChildAt(0);
        assertEquals("", productName.getText().toString());
    }
}
