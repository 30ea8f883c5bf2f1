/*
 * TextWatcher that narrows the station list as the user types, using a case-insensitive prefix
 * match on each stop's full name.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SearchAdapter;
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class StationSearchTextWatcher implements TextWatcher {
    public final SelectGoStationActivity activity;

    public StationSearchTextWatcher(final SelectGoStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // The filter runs after every edit and rebuilds the list from the full stations list, so
        // deleting characters widens the results again.
        final String string = editable.toString();
        final List<GetStopResponse.ListOfStops.Stops> stations = this.activity.stations;
        // With no stations loaded, the adapter keeps its previous list unchanged.
        if (stations != null && !stations.isEmpty()) {
            final ArrayList list = new ArrayList();
            for (final GetStopResponse.ListOfStops.Stops next : stations) {
                final String lowerCase = next.getStopFullName().toLowerCase(Locale.getDefault());
                // Both sides are lowercased with the default locale. Empty text matches every stop
                // because startsWith("") is true, and "ma" matches "Maple Street" but not "Old
                // Maple".
                if (lowerCase.startsWith(string.toLowerCase(Locale.getDefault()))) {
                    list.add(next);
                }
            }
            final SearchAdapter searchAdapter = this.activity.searchAdapter;
            if (searchAdapter != null) {
                // Replaces the adapter's list reference, then refreshes all rows. An absent
                // adapter leaves the filtered result unused.
                searchAdapter.stops = list;
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
