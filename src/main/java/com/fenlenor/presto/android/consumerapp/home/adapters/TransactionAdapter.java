/*
 * Lists at most three travel transactions, one row each, from the caller-set `travels` list. Each
 * bind fills amount and payment type through `Util`, then the location, formatted date, time of
 * day and service provider, and sets the agency logo through the hosting `AppBaseActivity`. It
 * then builds one accessibility description for the whole row. That description uses a spoken
 * transaction type chosen from the transaction and load type codes, falling back to the visible
 * payment type.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;


public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {
    public final Context context;
    /**
     * Raw list whose elements are cast to `Travel`; `getItemCount` reads its size, so it must be
     * set before the list is laid out.
     */
    public ArrayList travels;

    public TransactionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_transctions_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        myViewHolder.stationName = view.findViewById(R.id.tvStationName);
        myViewHolder.transactionDate = view.findViewById(R.id.tvTransactionDate);
        myViewHolder.amount = view.findViewById(R.id.tvAmount);
        myViewHolder.paymentType = view.findViewById(R.id.tvPaymentType);
        myViewHolder.transactionTime = view.findViewById(R.id.tvTransactionTime);
        myViewHolder.serviceProvider = view.findViewById(R.id.tvServiceProvider);
        myViewHolder.transitLogo = view.findViewById(R.id.ivTransitLogo);
        myViewHolder.contentLayout = view.findViewById(R.id.layoutforcontent);

        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TextView tvAmount = holder.amount;

        if (travels != null) {
            Travel travel = (Travel) travels.get(position);

            Integer trxTypeId = travel.getTrxTypeId();
            String loadType = travel.getLoadType();

            TextView tvServiceProvider = holder.serviceProvider;
            TextView tvTransactionDate = holder.transactionDate;
            TextView tvStationName = holder.stationName;
            TextView tvPaymentType = holder.paymentType;

            // `Util` fills amount and payment type first; the accessibility fallback below reads
            // the payment type back from the view, so this order matters.
            Util.bindTravelAmount(tvAmount, travel);
            Util.bindTravelType(tvPaymentType, travel);

            tvStationName.setText(travel.getLocation());
            tvTransactionDate.setText(Html.fromHtml(Util.formatDayMonthYear(travel.getDate())));
            // The time comes from parsing the full timestamp and reformatting it. A time part of
            // 14:05:00 shows "2:05 PM" under an English default locale. If parsing fails, `dt`
            // stays null, formatting throws and is caught, and the time text stays empty.
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date dt = null;
            try {
                dt = formatter1.parse(travel.getDate());
            } catch (ParseException e) {
                e.getMessage();
            }
            SimpleDateFormat time = new SimpleDateFormat("h:mm aa");
            String completetime="";
            try {
                completetime = time.format(dt);
            }catch (Exception e) {
                e.getMessage();
            }

            holder.transactionTime.setText(completetime);
            tvServiceProvider.setText(travel.getServiceProviderName());

            // The context must be an `AppBaseActivity`; the logo is chosen by service provider
            // name.
            AppBaseActivity appBaseActivity = (AppBaseActivity) context;
            appBaseActivity.setTransitLogo(holder.transitLogo, travel.getServiceProviderName());

            String type;
            String amt = tvPaymentType.getText().toString();
            // Type code 2 with load type 1 or 2 means an in-person pass load, 4 or 6 a web pass
            // load, and 5 or 7 an autorenew. Type code 1 with load type 3 means auto-load, and any
            // other pair uses the visible payment type. `trxTypeId` is unboxed here, and
            // `loadType` is dereferenced whenever the type code is 1 or 2.
            if (trxTypeId == 2 && (loadType.equals("1") || loadType.equals("2"))) {
                type = context.getResources().getString(R.string.transit_pass_in_person_load_accessibility);
            } else if (trxTypeId == 2 && (loadType.equals("4") || loadType.equals("6"))) {
                type = context.getResources().getString(R.string.transit_pass_web_load_accessibility);
            } else if (trxTypeId == 2 && (loadType.equals("5") || loadType.equals("7"))) {
                type = context.getResources().getString(R.string.transit_pass_autorenew_accessibility);
            } else if (trxTypeId == 1 && loadType.equals("3")) {
                type = context.getResources().getString(R.string.auto_load_accessibility);
            } else {
                type = tvPaymentType.getText().toString();
            }

            // Gives the row container one content description joining every shown value with " ;
            // ", e.g. "<type> ; <amount> ; <station> ; <provider> ; 2:05 PM ; <date>".
            String description = type + " ; " + tvAmount.getText() + " ; " +
                    tvStationName.getText() + " ; " + tvServiceProvider.getText() + " ; " +
                    completetime + " ; " + tvTransactionDate.getText();
            holder.contentLayout.setContentDescription(description);
        }
    }

    @Override
    public int getItemCount() {
        // At most three rows: five travels give 3 and two give 2.
        if(travels.size()>=3)
            return 3;
        else
        return travels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView stationName;
        public TextView transactionDate;
        public TextView amount;
        public TextView paymentType;
        public TextView transactionTime;
        public TextView serviceProvider;
        public ImageView transitLogo;
        public LinearLayout contentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
        }


    }

}
