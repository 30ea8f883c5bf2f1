/*
 * Turns view-model results for the agency-selection screen into list content or error handling.
 * One class serves two LiveData streams, chosen by the type given at construction. Type 0 receives
 * the display-text response, filters and sorts the agency names, and loads them with the
 * activity's customer, subscription and account data into the activity's adapter. Any other type
 * receives an error map and hands it to the activity's API error handling. It reads and writes the
 * activity's public fields directly, including the agency name list it shares with the adapter.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.SelectTransitAgencyAdapterForVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SelectAgencyDisplayObserver implements Observer {
    /**
     * 0 treats each emitted value as a display-text response; any other value treats it as an
     * error map.
     */
    public final int type;
    public final SelectTransitAgencyForVCActivity activity;

    public SelectAgencyDisplayObserver(SelectTransitAgencyForVCActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        SelectTransitAgencyForVCActivity activity = this.activity;
        switch (type) {
            case 0:
                GetDisplayTextForVCResponse response = (GetDisplayTextForVCResponse) value;
                ArrayList agencyNames = activity.agencyNames;
                // Both branches close the progress dialog first, so it is dismissed whether or not
                // the result is usable.
                activity.dismissProgressDialog();
                HashMap map = new HashMap();
                HashMap<String, String> displayMap = new HashMap<>();
                if (response != null && response.getDisplayText() != null && !response.getDisplayText().isEmpty()) {
                    // Clearing the shared list stops a repeated emission from appending the names
                    // twice; it is skipped when the response is null or empty, so the old names
                    // stay in that case.
                    agencyNames.clear();
                    for (Map.Entry<String, String> entry : response.getDisplayText().entrySet()) {
                        // That agency is dropped from both the name list and the id map, matching
                        // case-insensitively.
                        if (!entry.getValue().equalsIgnoreCase("Union Pearson Express")) {
                            agencyNames.add(entry.getValue());
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Case-insensitive alphabetical order of agency names
                    Collections.sort(agencyNames, new Comparator() {
                        @Override
                        public final int compare(Object first, Object second) {
                            return ((String) first).toLowerCase(Locale.getDefault()).compareTo(((String) second).toLowerCase(Locale.getDefault()));
                        }
                    });

                    // For each sorted name, every id whose name matches ignoring case is copied.
                    // For example, {"7":"beta","3":"Alpha"} sorts to ["Alpha","beta"] and both
                    // pairs end up in displayMap. The nested scan costs names × entries
                    // comparisons.
                    for (String name : (ArrayList<String>) agencyNames) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (((String) entry.getValue()).equalsIgnoreCase(name)) {
                                displayMap.put((String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                    }

                    GetDisplayTextForVCResponse sortedResponse = new GetDisplayTextForVCResponse();
                    sortedResponse.setDisplayText(displayMap);
                    SelectTransitAgencyAdapterForVC adapter = activity.agencyAdapter;
                    String customerId = activity.customerId;
                    int subscriptionType = activity.subscriptionType;
                    String virtualConcessionName = activity.virtualConcessionName;
                    Account account = activity.selectedAccount;
                    // The adapter gets the activity's context fields and the same agencyNames list
                    // instance, so later changes to that list are seen by the adapter too.
                    adapter.customerId = customerId;
                    adapter.subscriptionType = subscriptionType;
                    adapter.virtualConcessionName = virtualConcessionName;
                    adapter.accountDetails = account;
                    String fromScreen = activity.fromScreen;
                    adapter.displayTextResponse = sortedResponse;
                    adapter.agencyMap = sortedResponse.getDisplayText();
                    adapter.fromScreen = fromScreen;
                    adapter.agencyNames = agencyNames;
                    activity.binding.recyclerView.setAdapter(activity.agencyAdapter);
                    // A full refresh, since the whole contents of the list may have changed.
                    activity.agencyAdapter.notifyDataSetChanged();
                } else {
                    // The title string is looked up by resource name at run time rather than
                    // through a generated id.
                    Util.showDialog(activity, activity.getString(activity.getResources().getIdentifier("technicalerror", "string", activity.getPackageName())), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                }
                return;
           default:
                ErrorMap errorMap = (ErrorMap) value;
                int code = SelectTransitAgencyForVCActivity.defaultCode;
                activity.dismissProgressDialog();
                // An unauthorized error retries through AgencyUnauthorizedListener, which fetches
                // the display texts again.
                activity.handleApiError((DataError) errorMap.value, new AgencyUnauthorizedListener(activity));
                return;
        }
    }
}
