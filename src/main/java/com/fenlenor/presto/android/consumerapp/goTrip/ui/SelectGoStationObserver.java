/*
 * Handles the LiveData values of the station picker. The emitter value tells which stream this
 * observer was registered on, and so how to cast each value: 0 is a TokenState, 1 a map of content
 * strings, 2 a GetStopResponse and any other an ErrorMap. Token states show or hide the progress
 * dialog and reload stops once a valid GET_STOPS token arrives. Content fills the search hint and
 * action bar, the stop response builds a SearchAdapter from the sorted stations and the activity's
 * current selection, and errors go to handleApiError.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SearchAdapter;
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.TokenState;

import java.util.Collections;
import java.util.Map;

public final class SelectGoStationObserver implements Observer {

    private final SelectGoStationActivity activity;
    private final int emitter;

    public SelectGoStationObserver(SelectGoStationActivity activity, int emitter) {
        this.emitter = emitter;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (emitter) {
            case 0:
                TokenState tokenState = (TokenState) o;
                if (tokenState instanceof TokenState.Loading) {
                    activity.showProgressDialog();
                } else if (tokenState instanceof TokenState.TokenValid) {
                    activity.dismissProgressDialog();
                    // Only a token for the GET_STOPS service restarts the stop load; a valid token
                    // for any other service just closes the dialog.
                    if (((TokenState.TokenValid) tokenState).service == Service.GET_STOPS)
                        activity.serviceProviderVM.loadStops();
                } else if (tokenState instanceof TokenState.Error) {
                    activity.dismissProgressDialog();
                    activity.showB2CNetworkDialog(new GetStopsUnauthorizedListener(activity));
                }
                break;

            case 1:
                Map<String, String> contents = (Map<String, String>) o;
                // Stored first because the title and description lookups below read
                // activity.claimsMap rather than contents.
                activity.claimsMap = contents;
                activity.binding.editTextSearch.setHint(WelraTraUtilKt.getStringForResource(R.string.enter_to_search_hint, contents));
                activity.setActionBarTitle(WelraTraUtilKt.getStringForResource(R.string.selectGOStation, activity.claimsMap));
                activity.setActionBarDescription(WelraTraUtilKt.getStringForResource(R.string.selectGOStation, activity.claimsMap));
                break;

            case 2:
                activity.dismissProgressDialog();
                GetStopResponse stopResponse = (GetStopResponse) o;
                if (stopResponse != null) {
                    if (stopResponse.getListOfStops() != null && stopResponse.getListOfStops().getStops() != null) {
                        // A null list or stops field leaves stations and the adapter unchanged and
                        // shows no dialog; only a null response reaches the error alert below.
                        activity.stations = stopResponse.getListOfStops().getStops();
                        if (!activity.stations.isEmpty()) {
                            SearchAdapter adapter = new SearchAdapter();
                            adapter.stops = activity.stations;
                            // Stations are listed in sorted order
                            Collections.sort(activity.stations, new androidx.compose.foundation.lazy.layout.ListSortComparator(16));
                            adapter.activity = activity;
                            // The adapter keeps the values these activity fields hold right now,
                            // so a later reassignment of those fields does not reach this adapter.
                            adapter.startStationId = activity.firstSelectedStation;
                            adapter.endStationId = activity.secondSelectedStation;
                            adapter.startSelectionActive = activity.isFirstStationSelected;
                            activity.searchAdapter = adapter;
                            activity.binding.searchList.setAdapter(activity.searchAdapter);
                        }
                    }
                } else {
                    activity.dismissProgressDialog();
                    Util.showAlertDialog(activity, activity.getString(R.string.default_error),
                            activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                }
                break;

            default:
                activity.dismissProgressDialog();
                ErrorMap apiError = (ErrorMap) o;
                // ActivityEventHandler with 0 reloads the stops through serviceProviderVM when the
                // error turns out to be an unauthorized one.
                activity.handleApiError((DataError) apiError.value, new ActivityEventHandler(activity, 0));
                break;
        }
    }
}
