/*
 * Shows the strings in items as a single-choice RecyclerView list for AnonumousSignInGpayActivity,
 * masking each one for display while keeping the raw value for the caller. onCreateViewHolder
 * inflates a row and caches its text, icon and row layout in the holder, and onBindViewHolder
 * fills them from items. selectedPosition is public state shared with the click listener:
 * onBindViewHolder reads it to choose the tick icon and the spoken description, and
 * getSelectedItem reads it to return the raw, unmasked string of the chosen row.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity;

import java.util.ArrayList;

public class AnonymousVcGpayDpanMediaAdapter extends RecyclerView.Adapter<AnonymousVcGpayDpanMediaAdapter.MyViewHolder> {

    /**
     * -1 means no row is chosen; getSelectedItem then returns "".
     */
    public int selectedPosition = -1;
    public final AnonumousSignInGpayActivity activity;
    public final ArrayList items;

    public AnonymousVcGpayDpanMediaAdapter(AnonumousSignInGpayActivity activity, ArrayList items) {
        new ArrayList<>();
        this.activity = activity;
        this.items = items;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView dpanText;
        public ImageView selectIcon;
        public ConstraintLayout rowLayout;


        public MyViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so no bind runs against it.
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        ImageView selectIcon = myViewHolder.selectIcon;
        ConstraintLayout rowLayout = myViewHolder.rowLayout;
        TextView dpanText = myViewHolder.dpanText;

        // For a null entry the row text is cleared.
        if ((items.get(position) != null)) {
            // Each entry must be a String of at least six characters, since substring(6, ...)
            // throws on a shorter one.
            final String rawDpan = (String) items.get(position);
            // Mask all but the last four characters
            dpanText.setText(rawDpan.substring(6, rawDpan.length()).replaceAll("\\w(?=\\w{4})", "*"));
        } else {
            dpanText.setText("");
        }

        // Both branches set the icon and description, so a recycled holder never keeps a previous
        // row's selected look.
        if (selectedPosition == position) {
            selectIcon.setImageResource(R.drawable.ic_tick_circle);
            // The selected string resource is appended to the displayed masked text, not the raw
            // value.
            rowLayout.setContentDescription(dpanText.getText() + activity.getString(R.string.selected_contentesc));
        } else {
            selectIcon.setImageResource(R.drawable.ic_unselected);
            rowLayout.setContentDescription(dpanText.getText());
        }
        // A fresh listener is attached on every bind, with the adapter and holder rather than a
        // fixed position.
        rowLayout.setOnClickListener(new DpanMediaItemClickListener(this,myViewHolder));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_row_dpan, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        vh.dpanText = view.findViewById(R.id.tv_dpan);
        vh.selectIcon = view.findViewById(R.id.iv_select);
        vh.rowLayout = view.findViewById(R.id.cl_dpan_row);
        return vh;
    }

    public String getSelectedItem() {

        // The three checks return "" when nothing is chosen, the list is empty, or the chosen
        // entry is null.
        if( selectedPosition != -1 && !items.isEmpty() && items.get(selectedPosition) != null) {
            return (String) items.get(selectedPosition);
        } else {
            return "";
        }
    }
}
