/*
 * Shows up to three recent trips from a list of MediaTransactionHistory records inside
 * LumTicketDetailsActivity. Every row uses the single serviceProviderId field for its logo: the id
 * is mapped to a provider name and passed to the activity's setTransitLogo. The station name and
 * date/time come from each record. The caller sets transactions, activity and serviceProviderId
 * before attaching the adapter.
 */
package com.fenlenor.presto.android.consumerapp.querycard.adapters;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.querycard.model.MediaTransactionHistory;
import com.fenlenor.presto.android.consumerapp.querycard.ui.LumTicketDetailsActivity;

import java.util.List;

public class RecentTransactionAdapter extends RecyclerView.Adapter<RecentTransactionAdapter.MyViewHolder> {

    /**
     * Raw list whose items are cast to MediaTransactionHistory on bind; a null list yields no
     * rows.
     */
    public List transactions;
    public LumTicketDetailsActivity activity;
    /**
     * Applies to every row rather than to each record.
     */
    public int serviceProviderId;

    @Override
    public final int getItemCount() {
        if (transactions != null) {
            // For example, 7 records give 3 rows and 2 records give 2.
            return Math.min(transactions.size(), 3);
        } else {
            return 0;
        }
    }


    @Override
    public final void onBindViewHolder(MyViewHolder holder, int position) {
        MyViewHolder myViewHolder = holder;
        TextView stationNameTxtView = myViewHolder.stationNameView;
        // Any exception thrown while binding is caught and dropped, leaving the rest of the row as
        // it was.
        try {
            if (transactions != null) {
                String stationName = ((MediaTransactionHistory) transactions.get(position)).getLocation();
                int serviceProvider = serviceProviderId;

                String transactionDateAndTime = ((MediaTransactionHistory) transactions.get(position)).getTransactionDateAndTime();
                // A value of -1 means no provider, and the logo is left untouched. Ids outside the
                // table, such as 8, 9 or 13, pass a null name to setTransitLogo. The table
                // matches TransactionAdapter.getServiceProviderName.
                if (serviceProvider != -1) {
                    String serviceProviderName;
                    switch (serviceProvider) {
                        case 1:
                            serviceProviderName = "GO Transit";
                            break;
                        case 2:
                            serviceProviderName = "Durham Region Transit (DRT)";
                            break;
                        case 3:
                            serviceProviderName = "Brampton Transit";
                            break;
                        case 4:
                            serviceProviderName = "Burlington Transit";
                            break;
                        case 5:
                            serviceProviderName = "Hamilton Street Railway (HSR)";
                            break;
                        case 6:
                            serviceProviderName = "MiWay";
                            break;
                        case 7:
                            serviceProviderName = "Oakville Transit";
                            break;
                        case 10:
                            serviceProviderName = "York Region Transit/Viva (YRT/Viva)";
                            break;
                        case 11:
                            serviceProviderName = "Toronto Transit Commission (TTC)";
                            break;
                        case 12:
                            serviceProviderName = "OC Transpo";
                            break;
                        case 14:
                            serviceProviderName = "Union Pearson Express";
                            break;
                        default:
                            serviceProviderName = null;
                            break;
                    }
                    // Called on every bind with the same name, because the id does not vary by
                    // row.
                    activity.setTransitLogo(myViewHolder.serviceProviderIcon, serviceProviderName);
                }

                // A null or empty location falls back to the fixed literal on the line after the
                // else.
                if (stationName != null && !stationName.equals("")) {
                    stationNameTxtView.setText(stationName);
                } else {
                    stationNameTxtView.setText("TTC");
                }
                if (transactionDateAndTime != null) {
                    // If the formatter returns null or empty, the date view is not updated.
                    // Otherwise a.m. and p.m. are upper-cased, so "9:05 a.m." becomes "9:05 A.M.",
                    // and the string is rendered as HTML.
                    transactionDateAndTime = Util.formatDateTimeWithSuffix(transactionDateAndTime);
                    if (transactionDateAndTime != null && !transactionDateAndTime.isEmpty()) {
                        transactionDateAndTime = transactionDateAndTime.replace("a.m.", "A.M.");
                        transactionDateAndTime = transactionDateAndTime.replace("p.m.", "P.M.");
                        Spanned dateTimeSpan = Html.fromHtml(transactionDateAndTime);
                        myViewHolder.dateTimeView.setText(dateTimeSpan);
                    }
                }

            }
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity as context and without attaching, so RecyclerView can add the
        // row itself.
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.lumcard_query_recent_transaction_list, parent, false);

        MyViewHolder vh = new MyViewHolder(itemView);
        vh.serviceProviderIcon = (ImageView) itemView.findViewById(R.id.serviceproviderIcon);
        vh.stationNameView = (TextView) itemView.findViewById(R.id.stationNameTextview);
        vh.dateTimeView = (TextView) itemView.findViewById(R.id.dateTimeTextView);
        return vh;
    }

    /**
     * Caches the three row views located in onCreateViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView serviceProviderIcon;
        public TextView stationNameView;
        public TextView dateTimeView;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }


}
