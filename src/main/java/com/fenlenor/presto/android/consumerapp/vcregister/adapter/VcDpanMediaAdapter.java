package com.fenlenor.presto.android.consumerapp.vcregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.ArrayList;

/**
 * Adapter to showcase the list of Dpans
 */
public class VcDpanMediaAdapter extends RecyclerView.Adapter<VcDpanMediaAdapter.MyViewHolder> {

    /**
     * Entries are cast to String when bound. The label step skips null entries; the selection
     * branches below treat a null entry as empty text.
     */
    public final ArrayList dpanList;
    /**
     * -1 means no row is selected, and getSelectedDpan then returns "".
     */
    public int selectedPosition = -1;
    public final Context context;

    public VcDpanMediaAdapter(FragmentActivity activity, ArrayList dpanMediaList) {
        new ArrayList<>();
        this.context = activity;
        this.dpanList = dpanMediaList;
    }

    @Override
    public final int getItemCount() {
        // A null or empty list yields zero rows.
        if (dpanList != null && !dpanList.isEmpty()) {
            return dpanList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ImageView icon = holder.selectIcon;
        TextView label = holder.dpanText;
        View container = holder.rowLayout;

        // updating dpan label and contentDescription for that specific dpan; all but the last four characters are masked
        if(dpanList.get(position)!=null) {
            // Each word character followed by four more word characters is masked. For example,
            // "5412345678901234" becomes "************1234". A non-word separator restarts the
            // count.
            String name = ((String) dpanList.get(position)).replaceAll("\\w(?=\\w{4})", "*");
            holder.dpanText.setText(name);
            // The content description uses the masked text, so the full value is never read out.
            label.setContentDescription(Util.spaceAfterEachChar(name));
        }
        // setting value of the selected icon along with update of contentDescription for that particular row selected
        if (selectedPosition == position) {
            String desc = dpanList.get(position) == null ? "" : ((String) dpanList.get(position)).replaceAll("\\w(?=\\w{4})", "*");
            icon.setImageResource(R.drawable.ic_tick_circle);
            container.setContentDescription(Util.spaceAfterEachChar(desc) + context.getString(R.string.selected_contentesc));
        } else {
            String desc = dpanList.get(position) == null ? "" : ((String) dpanList.get(position)).replaceAll("\\w(?=\\w{4})", "*");
            icon.setImageResource(R.drawable.ic_unselected);
            container.setContentDescription(Util.spaceAfterEachChar(desc));
        }
        // A new listener is created on every bind and captures this holder.
        container.setOnClickListener(new DpanClickListener(this, holder));
    }

    /**
     * Inflates a DPAN row and binds its views to the holder
     **/
    @NonNull
    @Override
    public final MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_row_dpan, parent, false);
        MyViewHolder mViewHolder = new MyViewHolder(view);
        mViewHolder.dpanText = view.findViewById(R.id.tv_dpan);
        mViewHolder.selectIcon = view.findViewById(R.id.iv_select);
        mViewHolder.rowLayout = view.findViewById(R.id.cl_dpan_row);
        return mViewHolder;
    }

    /**
     * Viewholder class for a DPAN row
     **/
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectIcon;
        public TextView dpanText;
        public ConstraintLayout rowLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Method to fetch selected DPAN.
     **/
    public final String getSelectedDpan() {
        String dpanData = "";
        if (selectedPosition >= 0 && !dpanList.isEmpty() && dpanList.get(selectedPosition) != null) {
            dpanData = (String) dpanList.get(selectedPosition);
        }
        return dpanData;
    }
}
