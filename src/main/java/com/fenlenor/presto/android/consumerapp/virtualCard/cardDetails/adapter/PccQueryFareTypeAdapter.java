/*
 * Binds concession entries for the physical card query screen. Each named entry shows the agency
 * title, the agency logo and a label looked up by the entry's id, plus a valid-until date.
 * activity, items and labelMap must be set before use. labelMap supplies the display text under
 * keys made of CONCESSION0_ followed by the id. Unlike FareTypeAdapter, every named entry shows a
 * title and logo, and a missing name removes the icon with GONE.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class PccQueryFareTypeAdapter extends RecyclerView.Adapter<PccQueryFareTypeAdapter.FareTypeViewHolder> {
    /**
     * Supplies the inflater and the strings, so it must be non-null before rows are created.
     */
    public PhysicalCardQueryActivity activity;
    public ArrayList<ConcessionMediaGet> items;
    /**
     * A raw map from label key to display text. A missing key or a null value shows an empty label
     * through Objects.toString.
     */
    public Map labelMap;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(FareTypeViewHolder viewHolder, int position) {
        TextView fareType = viewHolder.fareTypeCodeView;
        String label = "";


        // Every named entry gets a title and logo, with no adult or concession exception. The name
        // itself is never displayed and only serves as this test.
        if (items.get(position).getName() != null) {
            ImageView iconView = viewHolder.iconView;
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.titleView.setText(Util.getFullAgencyName(items.get(position).getSpName()));
            iconView.setVisibility(View.VISIBLE);
            TransitAgencyLogoInfo logoInfo = Util.getTransitAgencyLogo(items.get(position).getSpName());
            //Show PRESTO Logo Black Version
            if(logoInfo.logoResId == R.drawable.ic_presto_logo){
                logoInfo.logoResId = R.drawable.ic_mtp_prestocard_black;
            }
            WelraTraUtilKt.loadImageIntoView(logoInfo.logoResId, iconView);
            iconView.setContentDescription(logoInfo.logoUrl);
            // For example, an entry with id 7 is looked up under the key CONCESSION0_7.
            label = "CONCESSION0_" + items.get(position).getId();
            fareType.setText(Objects.toString(labelMap.get(label), ""));
            fareType.setVisibility(View.VISIBLE);
        } else {
            fareType.setVisibility(View.GONE);
            viewHolder.titleView.setVisibility(View.GONE);
            // GONE here, where FareTypeAdapter uses INVISIBLE, so rows without a name do not keep
            // the icon's space.
            viewHolder.iconView.setVisibility(View.GONE);
        }


        // Uses the same window as FareTypeAdapter: the date shows only if it parses and falls from
        // now up to but excluding the max date. Here it is plain text, without HTML parsing.
        if (items.get(position).getExpirationDate() != null) {
            Date expiryDate = Util.parseDateTime(items.get(position).getExpirationDate());
            if (null != expiryDate) {
                // Made visible before the range check, and the else branch hides it again for
                // out-of-range dates.
                viewHolder.dateView.setVisibility(View.VISIBLE);
                if (expiryDate.compareTo(Util.getCanadaNowDate()) >= 0 && expiryDate.compareTo(Util.getMaxDate()) < 0) {
                    viewHolder.dateView.setText(activity.getString(R.string.valid_until) + " " + Util.formatDateFrenchAware(items.get(position).getExpirationDate()));
                } else {
                    viewHolder.dateView.setVisibility(View.GONE);
                }
            } else {
                viewHolder.dateView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.dateView.setVisibility(View.GONE);
        }
    }

    @Override
    public final FareTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the activity with attachToRoot false, because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_pcc_query_fair_type_details, parent, false);
        FareTypeViewHolder viewHolder = new FareTypeViewHolder(view);
        viewHolder.dateView = view.findViewById(R.id.tvPeriodPassDate);
        viewHolder.fareTypeCodeView = view.findViewById(R.id.tv_fare_type_code);
        viewHolder.titleView = view.findViewById(R.id.tvFareTypeTitle);
        viewHolder.iconView = view.findViewById(R.id.ivFareTypeIcon);
        return viewHolder;
    }

    /**
     * The holder's view fields are filled by onCreateViewHolder after construction.
     */
    public class FareTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView fareTypeCodeView;
        public TextView dateView;
        public TextView titleView;
        public ImageView iconView;

        public FareTypeViewHolder(View view) {
            super(view);
        }
    }
}
