/*
 * Binds a list of VoucherPassRVListModel entries to RecyclerView rows, using one of two row
 * layouts chosen by isConfirmation. Each row shows the item's title, code and subtitle, and an
 * icon picked from iconsByGroup by the item's validity. Several group ids give the multi-group
 * image, exactly one gives that id's transit logo, and an empty or missing entry gives the default
 * logo. items is kept by reference, and getItemCount reads its current size.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherPassRVListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoucherPassAdapter extends RecyclerView.Adapter<VoucherPassAdapter.MyViewHolder> {

    public final Map labels;
    public final Context context;
    /**
     * Raw list; each element is cast to VoucherPassRVListModel when its row is bound.
     */
    public final ArrayList items;
    public final boolean isConfirmation;
    /**
     * Maps an item's validity to a List of Integer group ids.
     */
    public final Map iconsByGroup;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, duration, cost;
        public final ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_pass_icon);
            name = view.findViewById(R.id.tv_period_pass_name);
            duration = view.findViewById(R.id.tv_period_pass_duration);
            cost = view.findViewById(R.id.tv_period_pass_cost);
            LinearLayout voucherPassLayout = view.findViewById(R.id.voucherPassLayout);
        }
    }

    public VoucherPassAdapter(Context context, ArrayList items, boolean isConfirmation, Map labels, HashMap iconsByGroup) {
        this.context = context;
        this.items = items;
        this.isConfirmation = isConfirmation;
        this.labels = labels;
        this.iconsByGroup = iconsByGroup;
    }

    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {

        // The flag fixes one layout for every row, and both layouts are read through the same four
        // ids in MyViewHolder.
        if (!isConfirmation) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.voucher_pass_list_item, parent, false);
            return new MyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.confirmation_rv_list, parent, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(MyViewHolder holder, final int position) {
        MyViewHolder viewHolder = holder;
        VoucherPassRVListModel item = (VoucherPassRVListModel) items.get(position);
        viewHolder.name.setText(item.title);
        // The cost view shows item.code and the duration view shows item.subtitle.
        viewHolder.cost.setText(item.code);
        // For example, a validity mapped to [3, 7] shows multi_ta_group, [3] shows
        // Utility.getTransitLogoResById(3), and null or an empty list shows the default logo.
        List groupIds = (List<Integer>) iconsByGroup.get(item.validity);
        if (groupIds != null && groupIds.size() > 1) {
            WelraTraUtilKt.loadImageIntoView(R.drawable.multi_ta_group, viewHolder.icon);
        } else if (groupIds != null && groupIds.size() == 1) {
            WelraTraUtilKt.loadImageIntoView(Utility.getTransitLogoResById((Integer) groupIds.get(0)), viewHolder.icon);
        } else {
            WelraTraUtilKt.loadImageIntoView(R.drawable.ic_presto_logo_landing_page, viewHolder.icon);
        }
        viewHolder.duration.setText(item.subtitle);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
