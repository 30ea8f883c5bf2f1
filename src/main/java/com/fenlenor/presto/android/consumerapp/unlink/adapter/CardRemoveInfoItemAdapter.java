/*
 * RecyclerView adapter that shows a list of strings, one per row, in the info TextView of
 * remove_info_list_item. onCreateViewHolder inflates a row and caches that TextView in the holder.
 * onBindViewHolder then reads the string at the holder's binding position and sets it as both the
 * text and the content description.
 */
package com.fenlenor.presto.android.consumerapp.unlink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

import java.util.List;

public class CardRemoveInfoItemAdapter extends RecyclerView.Adapter<CardRemoveInfoItemAdapter.ViewHolder> {
    /**
     * Must be assigned before the first layout, because getItemCount reads its size; each entry
     * must be a String or binding throws ClassCastException.
     */
    public List items;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView infoText;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public final void onBindViewHolder(ViewHolder holder, int listItem) {
        String title = (String) items.get(holder.getBindingAdapterPosition());
        holder.infoText.setText(title);
        holder.infoText.setContentDescription(title);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int listItem) {
        View listItemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.remove_info_list_item, parent, false);
        ViewHolder holder = new ViewHolder(listItemView);
        holder.infoText = (TextView) listItemView.findViewById(R.id.info);
        return holder;
    }
}
