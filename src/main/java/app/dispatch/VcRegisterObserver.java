/*
 * Routes LiveData-style updates to a registration activity, with one observer instance per stream
 * and the constructor's selector choosing how each update is handled. One branch stores a claims
 * map, sets the action bar text from it and swaps in the first step fragment. Another reads
 * notification preferences and either registers a found push destination or asks for destinations
 * to be added. The rest show or dismiss the progress dialog, and several finish by showing the
 * step three fragment. All work goes through the activity's public fields and methods, so the
 * activity must outlive the observer.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Destinations;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepOneFragment;

import java.util.Map;

public final class VcRegisterObserver implements Observer {
    /**
     * Fixed at construction; values 0 to 4 each have their own case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int selector;
    public final VcRegisterActivity activity;

    public VcRegisterObserver(VcRegisterActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.selector) {
            case 0:
                Map map = (Map) it;
                // Stored first because the two title lookups below read the activity's claims map.
                this.activity.claimsMap = map;
                this.activity.screenName = this.activity.getClass().getName();
                this.activity.setActionBarDescription(WelraTraUtilKt.getStringForResource(R.string.AddCard, this.activity.claimsMap));
                this.activity.setActionBarTitle(WelraTraUtilKt.getStringForResource(R.string.AddCard, this.activity.claimsMap));
                if (this.activity.getSupportActionBar() != null) {
                    this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
                // A failing transaction is logged rather than allowed to crash the observer
                // callback.
                try {
                    FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
                    Fragment fragment = new VcRegisterStepOneFragment();
                    // Replaces whatever fragment is in the container and tags the new one so it
                    // can be looked up by that name.
                    transaction.replace(R.id.fl_container, fragment, "VcRegisterStepOneFragment");
                    transaction.commit();
                } catch (Exception e) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
                }
                return;
            case 1:
                NotificationPreferencesResponseModel preferences = (NotificationPreferencesResponseModel) it;
                LoggerImp.getInstance();
                new Gson().toJson(preferences);
                // A null model or any status other than ACCEPTED (compared ignoring case) ends the
                // branch without any request.
                if (preferences != null && preferences.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    if (preferences.getDestinations() != null && !preferences.getDestinations().isEmpty()) {
                        boolean isGoogleDestinationId = false;
                        String google_cloud_message_id = "";
                        // Use the first Google app push destination routed by hub id
                        for (Destinations destination : preferences.getDestinations()) {
                            // All three string matches ignore case, so "push_notification" still
                            // matches; a null type skips the destination rather than throwing.
                            if (destination.getMethod().equalsIgnoreCase("PUSH_NOTIFICATION") && destination.getType() != null && destination.getType().equalsIgnoreCase("GOOGLE_MOBILE_APP") && destination.getRoutingType().equalsIgnoreCase("HUB_ID")) {
                                google_cloud_message_id = destination.getId();
                                isGoogleDestinationId = true;
                                break;
                            }
                        }
                        // A match registers the found id; no match, like an empty or null
                        // destination list below, falls back to adding destinations.
                        if (isGoogleDestinationId) {
                            this.activity.purchaseFlowVM.registerNotificationDestination(google_cloud_message_id);
                        } else {
                            this.activity.emptyText = this.activity.emptyText;
                            this.activity.purchaseFlowVM.registerAddNotificationDestinations();
                        }
                    } else {
                        this.activity.emptyText = this.activity.emptyText;
                        this.activity.purchaseFlowVM.registerAddNotificationDestinations();
                    }
                }
                return;
            case 2:
                // Any status other than SHOW_LOADER, including null, dismisses the dialog.
                if (((LoaderStatus) it) == LoaderStatus.SHOW_LOADER) {
                    this.activity.showProgressDialog();
                    return;
                } else {
                    this.activity.dismissProgressDialog();
                    return;
                }
            case 3:
                // Cases 3, 4 and default all end the same way: dismiss the dialog, then show step
                // three with the activity's current empty text.
                this.activity.dismissProgressDialog();
                this.activity.showStepThreeFragment(this.activity.emptyText);
                return;
            case 4:
                this.activity.dismissProgressDialog();
                NotificationDestinationResponseModel createdDestination = (NotificationDestinationResponseModel) it;
                LoggerImp.getInstance();
                new Gson().toJson(createdDestination);
                this.activity.showStepThreeFragment(this.activity.emptyText);
                return;
            default:
                this.activity.dismissProgressDialog();
                NotificationDestinationResponseModel updatedDestination = (NotificationDestinationResponseModel) it;
                LoggerImp.getInstance();
                new Gson().toJson(updatedDestination);
                this.activity.showStepThreeFragment(this.activity.emptyText);
                return;
        }
    }
}
