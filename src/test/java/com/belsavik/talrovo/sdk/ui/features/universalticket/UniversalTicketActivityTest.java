/*
 * Builds an SDK against the Robolectric application and opens UniversalTicketActivity for an id
 * with no ticket behind it. The error screen appears in the child fragment manager of the
 * activity's UniversalTicketFragment, and it can arrive after setup returns. So the test polls
 * that container until it finds an ErrorFragment or runs out of rounds.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.ui.features.universalticket.error.ErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The universal ticket screen of a ticket the wallet does not hold shows an error screen. */
@RunWith(RobolectricTestRunner.class)
public class UniversalTicketActivityTest {

    @Test
    public void unknownTicketShowsErrorScreen() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        final AndroidTalroVoSdk sdk = AndroidTalroVoSdk.builder(false).build(application);
        final Intent intent = UniversalTicketActivity.getIntent(
                sdk, application, "no-such-ticket", new UniversalTicketScreenConfiguration());

        final ActivityController<UniversalTicketActivity> controller =
                Robolectric.buildActivity(UniversalTicketActivity.class, intent).setup();
        // The error screen is looked up in this fragment's child manager, not the activity's,
        // because that is where ticketFragmentContainer lives.
        final UniversalTicketFragment ticketFragment = (UniversalTicketFragment) controller.get()
                .getSupportFragmentManager().findFragmentById(R.id.universalTicketActivityContainer);

        Fragment shown = null;
        // Up to 100 rounds of 50 ms, about five seconds. Each round sleeps so background work can
        // post to the main looper, then idles the looper so posted fragment transactions run. The
        // loop ends as soon as an ErrorFragment is found, and the assertion below reports whatever
        // was shown last.
        for (int i = 0; i < 100 && !(shown instanceof ErrorFragment); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = ticketFragment.getChildFragmentManager().findFragmentById(R.id.ticketFragmentContainer);
        }
        assertTrue("shown: " + shown, shown instanceof ErrorFragment);
        // "Not found" has no screen of its own, so the general error screen (type 1) is shown.
        assertEquals(1, ((ErrorFragment) shown).getType());
    }
}
