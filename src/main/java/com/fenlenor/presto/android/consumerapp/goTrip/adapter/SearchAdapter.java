/*
 * Lists stops for a station search and marks each row by comparing its stop id, ignoring case,
 * with the chosen start and end ids. startSelectionActive decides which end is being picked: that
 * end's row is ticked and highlighted, the other end's row is greyed as disabled, and neither gets
 * a click handler. Only unmatched rows respond to clicks, returning the stop name and id to the
 * activity as RESULT_OK and finishing it. There is no constructor, so the caller fills the public
 * fields before binding.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SelectGoStationActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {


    /**
     * Must be set before the adapter is asked for items; getItemCount and every bind read it
     * directly, and a null list throws NullPointerException.
     */
    public List<GetStopResponse.ListOfStops.Stops> stops;
    /**
     * Used both as the Context for string resources and as the activity that receives the result
     * and is finished.
     */
    public SelectGoStationActivity activity;
    public String startStationId;
    public String endStationId;
    /**
     * True while the start station is being chosen; flips which of STATION1 and STATION2 rows look
     * selected versus disabled.
     */
    public boolean startSelectionActive;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameView;
        public ImageView tickMark;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row state: STATION1 for the row matching startStationId, STATION2 for endStationId, NONE for
     * all others.
     */
    public enum States {
        NONE, STATION1, STATION2
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);

        ViewHolder holder = new ViewHolder(listItem);
        holder.container = (LinearLayout) listItem.findViewById(R.id.llsearchView);
        holder.nameView = (TextView) listItem.findViewById(R.id.textViewName);
        holder.tickMark = (ImageView) listItem.findViewById(R.id.ivTickMark);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ViewHolder viewHolder = holder;
        boolean startSelectionActive = this.startSelectionActive;
        Context context = this.activity;
        String stationId = stops.get(position).getStopId();
        String stationName = stops.get(position).getStopFullName();
        TextView nameView = viewHolder.nameView;
        ImageView tickMark = viewHolder.tickMark;
        View container = viewHolder.container;
        nameView.setText(stationName);

        String startStationId = this.startStationId;
        String endStationId = this.endStationId;
        SearchAdapter.States state;

        // Start id is checked first, so if both ids name the same stop the row becomes STATION1.
        // Example: start "A", end "B": stop "a" gives STATION1, "b" STATION2, anything else NONE.
        if (!TextUtils.isEmpty(startStationId)) {
            if (stationId.equalsIgnoreCase(startStationId))
                state = SearchAdapter.States.STATION1;
            else if (!TextUtils.isEmpty(endStationId) && stationId.equalsIgnoreCase(endStationId))
                state = SearchAdapter.States.STATION2;
            else state = SearchAdapter.States.NONE;
        } else if (!TextUtils.isEmpty(endStationId)) {
            if (stationId.equalsIgnoreCase(endStationId))
                state = SearchAdapter.States.STATION2;
            else if (!TextUtils.isEmpty(startStationId) && stationId.equalsIgnoreCase(startStationId))
                state = SearchAdapter.States.STATION1;
            else state = SearchAdapter.States.NONE;

        } else {
            state = SearchAdapter.States.NONE;
        }

        // Holders are recycled, so the handler from an earlier NONE bind is cleared first; without
        // this a selected or disabled row could still return a result when clicked.
        nameView.setOnClickListener(null);

        // One-based position for screen readers: position 0 in a list of 12 stops reads "1 of 12".
        String positionDescription = (position + 1) + " of " + stops.size();

        if (state == SearchAdapter.States.NONE) { //If user click a new station then(Id is not a start id nor end id)
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the click reads whatever stop
                    // sits at that index at click time.
                    GetStopResponse.ListOfStops.Stops stop = stops.get(position);
                    stop.setSelected(!stop.isSelected());
                    tickMark.setVisibility(View.VISIBLE);
                    container.setBackgroundResource(R.drawable.ic_selection_search_station);
                    // With no activity the row only changes its look and the stop's selected flag;
                    // no result is returned.
                    if (activity != null) {
                        Activity activity1 = (Activity) activity;
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("searchString", stop.getStopFullName());
                        returnIntent.putExtra("STATION_SEARCH_ID", stop.getStopId());
                        activity1.setResult(Activity.RESULT_OK, returnIntent);
                        activity1.finish();
                    }

                }
            });
            // Resets the look left by any earlier selected or disabled bind of this recycled
            // holder: no tick, black text, white background.
            tickMark.setVisibility(View.GONE);
            nameView.setTextColor(Color.BLACK);
            container.setBackgroundColor(Color.WHITE);
            // Accessibility focus goes to the container alone, which reads the name and position,
            // e.g. "Name, 1 of 12".
            nameView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            tickMark.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            container.setContentDescription(stationName + ", " + positionDescription);


        } else if (state == SearchAdapter.States.STATION1) {

            // Start row while picking the start: shown as the current selection with tick and
            // highlight.
            if (startSelectionActive) {
                tickMark.setVisibility(View.VISIBLE);
                container.setBackgroundResource(R.drawable.ic_selection_search_station);
                nameView.setTextColor(Color.BLACK);
                nameView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                tickMark.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                container.setContentDescription(stationName + context.getString(R.string.selected) + positionDescription);
                container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            } else {
                // Start row while picking the end: greyed, padding cleared and announced as
                // disabled, and with no click handler it cannot be chosen as the end too.
                nameView.setTextColor(Color.GRAY);
                container.setPadding(0, 0, 0, 0);
                tickMark.setVisibility(View.GONE);
                container.setBackgroundColor(Color.WHITE);
                nameView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                tickMark.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                container.setContentDescription(stationName + context.getString(R.string.disabled) + positionDescription);
                container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        } else if (state == SearchAdapter.States.STATION2) {
            // End row mirrors the start row: disabled while the start is being chosen, selected
            // while the end is.
            if (startSelectionActive) {
                nameView.setTextColor(Color.GRAY);
                container.setPadding(0, 0, 0, 0);
                tickMark.setVisibility(View.GONE);
                container.setBackgroundColor(Color.WHITE);
                nameView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                tickMark.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                container.setContentDescription(stationName + context.getString(R.string.disabled) + positionDescription);
                container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                tickMark.setVisibility(View.VISIBLE);
                container.setBackgroundResource(R.drawable.ic_selection_search_station);
                nameView.setTextColor(Color.BLACK);
                nameView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                tickMark.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                container.setContentDescription(stationName + context.getString(R.string.selected) + positionDescription);
                container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }


}
