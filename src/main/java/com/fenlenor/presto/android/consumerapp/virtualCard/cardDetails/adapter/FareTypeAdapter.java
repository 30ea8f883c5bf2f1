/*
 * Binds a list of ConcessionMediaGet entries to fare-type rows, each showing a concession label,
 * an optional agency title and logo, and a valid-until date. context and items must be set before
 * the adapter is attached, since the count, create and bind methods all dereference them.
 * onCreateViewHolder looks up the four views once per row. onBindViewHolder sets the visibility of
 * each of them on every path, which matters because RecyclerView reuses holders.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter;

import android.content.Context;
import android.text.Html;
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
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;

import java.util.ArrayList;
import java.util.Date;

public class FareTypeAdapter extends RecyclerView.Adapter<FareTypeAdapter.FareTypeViewHolder> {
    /**
     * Used for inflating rows and looking up strings, so it must be non-null before the first row
     * is created.
     */
    public Context context;
    /**
     * Read directly on each count and bind, so changes only reach the screen after the adapter is
     * notified.
     */
    public ArrayList<ConcessionMediaGet> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(FareTypeViewHolder viewHolder, int position) {
        TextView fareType = viewHolder.fareTypeView;
        // Stays empty only when the name is null, and in that case the label is never used.
        String label = "";


        if (items.get(position).getName() != null) {
            label = items.get(position).getName();
            // Adult and concession names show no agency title. The icon is INVISIBLE rather than
            // GONE, so the row keeps its space.
            if (Util.isAdultOrConcessionName(items.get(position).getName())) {
                viewHolder.titleView.setVisibility(View.GONE);
                viewHolder.iconView.setVisibility(View.INVISIBLE);
            } else {
                label = items.get(position).getName();
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(Util.getFullAgencyName(items.get(position).getSpName()));
                viewHolder.iconView.setVisibility(View.VISIBLE);
                // The logo's logoUrl field becomes the icon's content description for screen
                // readers.
                TransitAgencyLogoInfo logoInfo = Util.getTransitAgencyLogo(items.get(position).getSpName());
                WelraTraUtilKt.loadImageIntoView(logoInfo.logoResId, viewHolder.iconView);
                viewHolder.iconView.setContentDescription(logoInfo.logoUrl);
            }
            // The raw name is turned into display text by Util.getConcessionLabel, using the
            // adapter's context.
            fareType.setText(Util.getConcessionLabel(context, label));
            fareType.setVisibility(View.VISIBLE);
        } else {
            fareType.setVisibility(View.GONE);
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.iconView.setVisibility(View.INVISIBLE);
        }

        // The date shows only if it parses and falls from now, inclusive, up to but excluding
        // Util.getMaxDate(). A past date, a date at the max, a null date or an unparseable date
        // hides it.
        if (items.get(position).getExpirationDate() != null) {
            Date expiryDate = Util.parseDateTime(items.get(position).getExpirationDate());
            if (null != expiryDate) {
                if (expiryDate.compareTo(Util.getCanadaNowDate()) >= 0 && expiryDate.compareTo(Util.getMaxDate()) < 0) {
                    viewHolder.dateView.setVisibility(View.VISIBLE);
                    // The joined text goes through Html.fromHtml, so HTML tags in the string
                    // resource or the formatted date are rendered rather than shown literally.
                    viewHolder.dateView.setText(Html.fromHtml(context.getString(R.string.valid_until) + " " + Util.formatDateFrenchAware(items.get(position).getExpirationDate())));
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
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fair_type_details, parent, false);
        FareTypeViewHolder viewHolder = new FareTypeViewHolder(view);
        viewHolder.dateView = view.findViewById(R.id.tvPeriodPassDate);
        viewHolder.fareTypeView = view.findViewById(R.id.tv_fare_type);
        viewHolder.titleView = view.findViewById(R.id.tvFareTypeTitle);
        viewHolder.iconView = view.findViewById(R.id.ivFareTypeIcon);
        return viewHolder;
    }

    /**
     * The holder's view fields are filled by onCreateViewHolder after construction, not by this
     * constructor.
     */
    public class FareTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView fareTypeView;
        public TextView dateView;
        public TextView titleView;
        public ImageView iconView;

        public FareTypeViewHolder(View view) {
            super(view);
        }
    }
}
