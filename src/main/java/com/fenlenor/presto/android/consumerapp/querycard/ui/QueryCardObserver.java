/*
 * Passes each LiveData value for the query-card screen on to the activity, and the type fixed at
 * construction picks how the value is handled. Type 0 sends service errors to the activity's error
 * handler with a coded callback. Type 1 saves pending fare-media orders as JSON in shared
 * preferences. Type 2 refreshes the data and re-attaches a refresh observer, and any other type
 * shows or hides the progress dialog from a loader status. Only the refresh observer is kept
 * between calls, so the type-2 replacement works only within one instance.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.ObserverDispatcher;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasResponseModel;

import java.util.ArrayList;
import java.util.List;

public final class QueryCardObserver implements Observer {
    // Selects which LiveData of the activity this observer handles.
    public final int type;
    /**
     * The activity gives every branch its dialogs, preferences and view model, and it is the
     * lifecycle owner for the refresh observer.
     */
    public final QueryCardActivity activity;
    // Observer last attached to the refresh result, replaced on each pending-product value.
    private ObserverDispatcher refreshObserver;

    public QueryCardObserver(QueryCardActivity t, int type) {
        this.type = type;
        this.activity = t;
    }

    @Override
    public final void onChanged(Object obj) {
        // Arrow cases do not fall through, so each value runs exactly one branch, and obj must
        // have the class that branch casts to.
        switch (type) {
            case 0 -> {
                ErrorMap errorMap = (ErrorMap) obj;
                activity.dismissProgressDialog();
                // Each failing service gets a callback with its own code, so the activity's error
                // handling can tell which request failed; errors from other services only dismiss
                // the dialog.
                switch ((Service) errorMap.key) {
                    case PENDING_ORDERS_FOR_FARE_MEDIAS:
                        activity.handleApiError(
                                (DataError) errorMap.value,
                                new QueryCardCallback(activity, 4));
                        break;
                    case PENDING_PRODUCTS:
                        activity.handleApiError(
                                (DataError) errorMap.value,
                                new QueryCardCallback(activity, 5));
                        break;
                    case PRODUCTS_LOADED_IN_MEDIA:
                        activity.handleApiError(
                                (DataError) errorMap.value,
                                new QueryCardCallback(activity, 1));
                        break;
                    default:
                        break;
                }
            }
            case 1 -> {
                PendingOrderForFareMediasResponseModel pendingOrderForFareMediasResponseModel =
                        (PendingOrderForFareMediasResponseModel) obj;
                activity.dismissProgressDialog();
                List<String> eventList = new ArrayList<>();
                // A null response or a null list leaves the stored preference untouched, so an
                // earlier saved list stays in place.
                if (pendingOrderForFareMediasResponseModel != null
                        && pendingOrderForFareMediasResponseModel.getListOfFarecardsToBeUnlocked()
                        != null) {
                    Gson gson = new Gson();
                    String json =
                            gson.toJson(
                                    pendingOrderForFareMediasResponseModel
                                            .getListOfFarecardsToBeUnlocked());
                    activity.sharedPreferences.putString("locked_faremedia_id", json);
                }

                if (pendingOrderForFareMediasResponseModel != null
                        && pendingOrderForFareMediasResponseModel
                        .getListOfFarecardsToBeUnblocked()
                        != null) {
                    // eventList gets the blocked JSON only after it has been stored, so an
                    // exception from serializing or storing is logged with an empty list.
                    try {
                        Gson gson = new Gson();
                        String json =
                                gson.toJson(
                                        pendingOrderForFareMediasResponseModel
                                                .getListOfFarecardsToBeUnblocked());
                        activity.sharedPreferences.putString("blocked_farecardmedia_id", json);
                        eventList.add("blockedFareCardMediaID" + json);
                    } catch (Exception e) {
                        FirebaseLog.getInstance().logException(eventList, e);
                        LoggerImp.getInstance().d("progress", e.getMessage());
                    }
                }
            }
            case 2 -> {
                PendingProductInMediaModel pendingProductInMediaModel =
                        (PendingProductInMediaModel) obj;
                activity.dismissProgressDialog();
                // A new observer is attached on every call, replacing the previous one, and it
                // carries this pending product.
                activity.getViewModel().refreshData();
                // Removing the previous observer keeps only one attached, so each refresh result
                // is handled once, with the latest pending product and not with older ones.
                if (refreshObserver != null) {
                    activity.getViewModel().refreshResult.removeObserver(refreshObserver);
                }
                refreshObserver = new ObserverDispatcher(8, activity, pendingProductInMediaModel);
                // Observation is tied to the activity's lifecycle, so delivery stops when the
                // activity is destroyed.
                activity.getViewModel().refreshResult.observe(
                        activity,
                        refreshObserver);
            }
            default -> {
                LoaderStatus loaderStatus = (LoaderStatus) obj;

                // Any value other than SHOW_LOADER, null included, hides the dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
            }
        }
    }
}
