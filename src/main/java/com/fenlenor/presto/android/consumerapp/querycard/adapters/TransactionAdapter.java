/*
 * Lists query-card fare transactions from TransactionModel records inside QueryCardActivity, one
 * row per record with no cap. On each bind, the record's numeric service provider id is mapped to
 * a display name through the static getServiceProviderName table. That name is used both for the
 * logo via setTransitLogo and as the station text. The fare, date and time are also formatted for
 * display. The caller sets transactions and activity before the adapter is attached.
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
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.querycard.model.TransactionModel;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryCardActivity;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {

    /**
     * Raw list whose items are cast to TransactionModel on bind; a null list gives zero rows.
     */
    public List transactions;
    public QueryCardActivity activity;

    @Override
    public final int getItemCount() {

        if (transactions != null){
            LoggerImp.getInstance();
            return transactions.size();
        }else{
            return 0;
        }
    }


    @Override
    public final void onBindViewHolder(MyViewHolder holder, int position) {
        MyViewHolder myViewHolder = holder;
        // Widened to AppBaseActivity, which supplies setTransitLogo and serves as the Context for
        // currency formatting.
        AppBaseActivity activity = this.activity;
        try {
            if (transactions != null) {
                // An unmapped id gives a null name, and then stationView keeps the text its
                // recycled holder last had.
                String serviceProviderName = getServiceProviderName(((TransactionModel) transactions.get(position)).getServiceProvider());
                String TransactionType = ((TransactionModel) transactions.get(position)).getTransactionType();
                String fare = ((TransactionModel) transactions.get(position)).getFare();
                int serviceProviderId = (((TransactionModel) transactions.get(position)).getServiceProvider());
                String transationDate = ((TransactionModel) transactions.get(position)).getTransationDate();
                String transactionTime = ((TransactionModel) transactions.get(position)).getTransactionTime();


                // An id of -1 skips the logo; any other id is passed on, and an unmapped id
                // arrives as a null name.
                if (serviceProviderId != -1 ){
                    activity.setTransitLogo(myViewHolder.serviceProviderImage, getServiceProviderName(serviceProviderId));
                }
                if (TransactionType != null ){
                    // Any non-null transaction type shows the same fare payment string; the type's
                    // own value is not displayed.
                    myViewHolder.paymentTypeView.setText(R.string.fare_payment);
                }

                if (serviceProviderName != null) {
                    myViewHolder.stationView.setText(serviceProviderName);
                }
                if (fare != null) {
                    // Dollar signs and minus signs are removed before formatting, so "-$3.20"
                    // becomes "3.20" and is shown without a sign.
                    if (fare.contains("$")){
                        fare =fare.replace("$", "");
                    }
                    if (fare.contains("-")){
                        fare =fare.replace("-", "");
                    }
                    myViewHolder.amountPaidView.setText(Util.formatCurrencyWithoutSup(activity, fare));
                }
                if (transactionTime != null) {
                    // The formatted date string is rendered as HTML before being set.
                    Spanned spanned = Html.fromHtml(Util.formatDateWithSuffix(transationDate));
                    myViewHolder.dateView.setText(spanned);
                }
                if (transationDate != null) {
                    myViewHolder.timeView.setText(transactionTime);
                }

            }
        } catch (Exception ex) {
            // Exceptions thrown while binding are caught and discarded, so a failing row keeps
            // only what was set before the failure.
            ex.getMessage();
        }
    }

    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.query_card_transaction_list_item, parent, false);

        MyViewHolder vh = new MyViewHolder(itemView);
        vh.serviceProviderImage = (ImageView) itemView.findViewById(R.id.serviceproviderImageView);
        vh.stationView = (TextView) itemView.findViewById(R.id.stationTextView);
        vh.paymentTypeView = (TextView) itemView.findViewById(R.id.paymentTypeTextview);
        vh.amountPaidView = (TextView) itemView.findViewById(R.id.amountPaidTextView);
        vh.dateView = (TextView) itemView.findViewById(R.id.dateTextView);
        vh.timeView = (TextView) itemView.findViewById(R.id.timeTextView);
        return vh;
    }


    /**
     * Caches the six row views located in onCreateViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView serviceProviderImage;
        public TextView stationView;
        public TextView paymentTypeView;
        public TextView amountPaidView;
        public TextView dateView;
        public TextView timeView;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps provider ids 1 to 7, 10 to 12, and 14 to display names, and returns null for any other
     * id, such as 8, 9, 13 or -1. Each case returns directly, so no case falls through.
     * RecentTransactionAdapter keeps the same table inline.
     */
    public static String getServiceProviderName(int serviceProviderId) {
        String serviceProviderName = null;
        switch (serviceProviderId) {
            case 1:
                serviceProviderName = "GO Transit";
                return serviceProviderName;
            case 2:
                serviceProviderName = "Durham Region Transit (DRT)";
                return serviceProviderName;
            case 3:
                serviceProviderName = "Brampton Transit";
                return serviceProviderName;
            case 4:
                serviceProviderName = "Burlington Transit";
                return serviceProviderName;
            case 5:
                serviceProviderName = "Hamilton Street Railway (HSR)";
                return serviceProviderName;
            case 6:
                serviceProviderName = "MiWay";
                return serviceProviderName;
            case 7:
                serviceProviderName = "Oakville Transit";
                return serviceProviderName;
            case 10:
                serviceProviderName = "York Region Transit/Viva (YRT/Viva)";
                return serviceProviderName;
            case 11:
                serviceProviderName = "Toronto Transit Commission (TTC)";
                return serviceProviderName;
            case 12:
                serviceProviderName = "OC Transpo";
                return serviceProviderName;
            case 14:
                serviceProviderName = "Union Pearson Express";
                return serviceProviderName;
            default:
                return serviceProviderName;
        }
    }

}
