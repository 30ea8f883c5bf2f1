/*
 * Reacts to live data emissions for the virtual card purchase activity, with one instance per
 * stream and the int kind choosing how onChanged casts and handles the value: 0 error maps, 1
 * notification preferences, 2 email send status, 3 media lookup results, and any other kind loader
 * status. Each branch calls back into the activity or its purchaseFlowViewModel, so changes to the
 * activity members used here affect every stream. The cast depends only on kind, so an instance
 * must observe only the stream its kind names, or onChanged throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Destinations;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;

import java.util.Iterator;

/**
 * Observer used by the purchase flow activity; {@code kind} selects which live data stream it handles.
 */

public final class VcPurchaseFlowActivityObserver implements Observer {
    /**
     * Fixed at construction; every value other than 0 to 3 falls into the loader status branch.
     */
    public final int kind;
    public final VcPurchaseFlowActivity activity;

    public VcPurchaseFlowActivityObserver(VcPurchaseFlowActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object p)
    {
        Object obj = p;
        switch (this.kind)
        {
            case 0:
                ErrorMap errorMap = (ErrorMap) obj;
                int NO_VALUE = VcPurchaseFlowActivity.NO_VALUE;
                // The dialog is dismissed before the service check, so every error emission ends a
                // visible loader, even for services that show nothing.
                this.activity.dismissProgressDialog();
                switch ((Service) errorMap.key) {
                    // Failures of the three destination services show no message to the user.
                    case GET_ALL_DESTINATIONS:
                    case UPDATE_DESTINATIONS:
                    case ADD_DESTINATIONS:
                        break;
                    case MEDIA_GET:
                        // For MEDIA_GET the activity's own error handling runs first, and the
                        // default error is then shown as well; any service not listed gets only
                        // the default error.
                        this.activity.handleApiError((DataError) errorMap.value, new PurchaseActivityCallbacks(this.activity));
                        // falls through
                    default:
                        this.activity.showDefaultError();
                        break;
                }
                break;
            case 1:
                NotificationPreferencesResponseModel notificationPreferencesResponseModel =
                        (NotificationPreferencesResponseModel) p;
                int NO_VALUE2 = VcPurchaseFlowActivity.NO_VALUE;
                Logger logger = LoggerImp.getInstance();
                new Gson().toJson(notificationPreferencesResponseModel);
                logger.getClass();
                // Only an ACCEPTED status, compared without regard to case, leads to a
                // registration call; a null model or any other status ends the branch with no
                // call.
                if (notificationPreferencesResponseModel != null && notificationPreferencesResponseModel.getStatus().equalsIgnoreCase("ACCEPTED"))
                {
                    if (notificationPreferencesResponseModel.getDestinations() != null && !notificationPreferencesResponseModel.getDestinations().isEmpty()) {
                        boolean destinationExists = false;
                        String destinationId = "";
                        // Takes the first destination that is a push notification to a Google
                        // mobile app routed by hub id; a null type skips that entry rather than
                        // failing.
                        for (Destinations next : notificationPreferencesResponseModel.getDestinations()) {
                            if (next.getMethod().equalsIgnoreCase("PUSH_NOTIFICATION") && next.getType() != null && next.getType().equalsIgnoreCase("GOOGLE_MOBILE_APP") && next.getRoutingType().equalsIgnoreCase("HUB_ID")) {
                                destinationExists = true;
                                destinationId = next.getId();
                                break;
                            }
                        }
                        // Example: a matching destination with id "d1" is reused through
                        // registerNotificationDestination("d1"); with no match, or a null or empty
                        // destination list, the view model is asked to add destinations instead.
                        if (destinationExists) {
                            this.activity.purchaseFlowViewModel.registerNotificationDestination(destinationId);
                            return;
                        } else {
                            this.activity.purchaseFlowViewModel.registerAddNotificationDestinations();
                            return;
                        }
                    } else {
                        this.activity.purchaseFlowViewModel.registerAddNotificationDestinations();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                CommonStatusModel commonStatusModel = (CommonStatusModel)p;
                VcPurchaseFlowActivity vcPurchaseFlowActivity = activity;
                // The status model's content is not read; the emission alone marks the email send
                // as successful for the activity's current dpan.
                vcPurchaseFlowActivity.recordBrandNewStatus(vcPurchaseFlowActivity.dpan, BrandNewCustomerActivityStatus.BRAND_NEW_SEND_EMAIL_SUCCESS.name());
                break;
            case 3:
                GetVirtualCardMediaGetResponse virtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) p;
                int NO_VALUE3 = VcPurchaseFlowActivity.NO_VALUE;
                this.activity.getClass();

                // The token status is recorded only when the first media in the list has media
                // info with a dpan; later entries are not checked.
                if (!(virtualCardMediaGetResponse == null || virtualCardMediaGetResponse.getMediaList() == null || virtualCardMediaGetResponse.getMediaList().isEmpty() || virtualCardMediaGetResponse.getMediaList().get(0) == null || virtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo() == null || virtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getDpan() == null))
                {
                    VcPurchaseFlowActivity vcPurchaseFlowActivity2 = activity;

                    vcPurchaseFlowActivity2.recordBrandNewStatus(virtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getDpan(), BrandNewCustomerActivityStatus.BRAND_NEW_TOKEN_SUCCESS.name());
                }
                // The user info save, the anonymous transfer flag and the email save run whether
                // or not the dpan check above passed.
                Util.saveVirtualCardUserInfo(virtualCardMediaGetResponse);
                activity.sharedPreferences.putBoolean("isAnonymousTransferActivated", true);
                activity.saveEmailAddress();
                break;

            default:
                LoaderStatus loaderStatus = (LoaderStatus) p;
                int NO_VALUE4 = VcPurchaseFlowActivity.NO_VALUE;
                this.activity.getClass();
                // Any status other than SHOW_LOADER dismisses the dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    this.activity.showProgressDialog();
                } else {
                    this.activity.dismissProgressDialog();
                }
        }
    }
}
