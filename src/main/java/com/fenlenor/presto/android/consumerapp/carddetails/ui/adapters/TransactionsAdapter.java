/*
 * Shows Travel transactions as rows grouped under day headers, and asks for the next page of data
 * when the last row of a large enough list is bound. The constructor stores the activity as
 * context (it is later cast to AppBaseActivity) and starts page at 1; items and pageLoader are
 * assigned from outside. For each row, onBindViewHolder parses the transaction timestamp, shows
 * its time, decides whether to show a header by comparing the day with the previous item, and
 * builds an accessibility description. page and lastRequestedSize are shared across binds so that
 * each list size triggers at most one page request.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsRetryListener;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.MyViewHolder> {
    public ArrayList<Travel> items;
    public final Context context;
    /**
     * Called with the next page number. It must be set before the list grows past three items,
     * because binding the last row then calls it.
     */
    public CardDetailsRetryListener pageLoader;
    /**
     * The last page number requested. It starts at 1 and is incremented before each request, so
     * the first request asks for page 2.
     */
    public int page;
    /**
     * The list size at the most recent page request, starting at 0. Binding the last row again
     * does nothing until the list size changes.
     */
    private int lastRequestedSize;


    @Override
    public @NonNull
    MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.card_details_transaction_list_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.serviceProviderView = view.findViewById(R.id.txt_serviceprovider);
        viewHolder.stationView = view.findViewById(R.id.txt_station);
        viewHolder.paymentView = view.findViewById(R.id.txt_payment);
        viewHolder.amountPaidView = view.findViewById(R.id.txt_amountpaid);
        viewHolder.dateView = view.findViewById(R.id.txx_date);
        LinearLayout bottomMenuLayout = view.findViewById(R.id.lastrow);
        viewHolder.includeHeaderView = view.findViewById(R.id.tvincludeheader);
        viewHolder.serviceProviderImage = view.findViewById(R.id.img_serviceprovider);
        viewHolder.contentLayout =  view.findViewById(R.id.layoutcardcontent);
        return viewHolder;
    }

    public TransactionsAdapter(FragmentActivity activity) {
        new ArrayList<>();
                this.context = activity;
        this.page = 1;

    }

    @Override
    public void onBindViewHolder(final @NonNull MyViewHolder genericholder, final int position) {
        final MyViewHolder holder = genericholder;

        final TextView serviceProviderView = holder.serviceProviderView;
        final TextView stationView = holder.stationView;
        final TextView paymentView = holder.paymentView;
        final TextView amountPaidView = holder.amountPaidView;
        final TextView dateView = holder.dateView;
        // These locals are declared outside the try so that the accessibility code after the catch
        // can still read them.
        Travel currentTravel = null;
        String trxLocation = null;
        String serviceProvider = null;
        String providerName = null;
        String date = null;
        String loadType = null;
        Integer autoLoadTrxTypeId=null;

        try {
            if (items != null) {

                currentTravel = items.get(position);

                trxLocation = items.get(position).getLocation();
                serviceProvider = items.get(position).getServiceProviderName();
                providerName = items.get(position).getServiceProviderName();
                date = items.get(position).getDate();
                loadType = items.get(position).getLoadType();
                autoLoadTrxTypeId=items.get(position).getTrxTypeId();
                final TextView includeHeaderView = holder.includeHeaderView;


                Util.bindTravelAmount(amountPaidView, currentTravel);
                Util.bindTravelType(paymentView, currentTravel);

                // Timestamps are expected as yyyy-MM-ddTHH:mm:ss. A ParseException here jumps to
                // the catch block, which blanks the row's text fields.
                SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                Date sp1 = null;
                sp1 = sp.parse(date);
                // This pattern gives 12-hour time with an AM/PM marker in the default locale; for
                // example, 14:05 becomes "2:05 PM".
                SimpleDateFormat sf = new SimpleDateFormat("h:mm aa");
                String time24 = sf.format(sp1);
                SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd");
                String dateHeader = sf1.format(sp1);


                if (serviceProvider != null) {
                    serviceProviderView.setText(serviceProvider);
                }
                if (trxLocation != null) {
                    stationView.setText(trxLocation);
                }
                int positions = position;

                // The first row always shows a header: "today" if its day matches the device date,
                // otherwise the formatted date.
                if (positions == 0) {
                    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
                    String date1 = sf2.format(new Date());

                    if (date1.equals(dateHeader)) {
                        includeHeaderView.setText(context.getString(R.string.today));
                        includeHeaderView.setVisibility(View.VISIBLE);
                    } else {
                        includeHeaderView.setText(Html.fromHtml(Util.formatDayMonthYear((items.get(position).getDate()))));
                        includeHeaderView.setVisibility(View.VISIBLE);
                    }

                }

                // the date header is shown only when the day differs from the previous item
                if (positions > 0) {
                    // The previous item's timestamp is reduced to yyyy-MM-dd and compared with
                    // this row's day. For example, transactions at 09:00 and 17:00 on the same day
                    // leave the header showing only on the first. Only neighbouring items are
                    // compared, so the list must be grouped by day.
                    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date2 = sf2.parse(items.get(positions - 1).getDate());
                    sf1 = new SimpleDateFormat("yyyy-MM-dd");
                    dateHeader = sf1.format(date2);
                    String date1 = sf1.format(sp1);
                    includeHeaderView.setText(Html.fromHtml(Util.formatDayMonthYear(items.get(position).getDate())));

                        if (positions > 0 && dateHeader.equals(date1))
                            includeHeaderView.setVisibility(View.GONE);
                        else
                            includeHeaderView.setVisibility(View.VISIBLE);


                }

                dateView.setText(time24);
                if (serviceProvider != null) {
                    serviceProviderView.setText(serviceProvider);
                    final ImageView providerImage = holder.serviceProviderImage;
                    ((AppBaseActivity) context).setTransitLogo(providerImage, providerName);
                }
                if (trxLocation != null) {
                    stationView.setText(trxLocation);
                }

                // request the next page once the last item is bound
                if (items != null) {
                    // For example, with 10 items and lastRequestedSize 0, binding position 9
                    // stores 10, raises page from 1 to 2 and calls onBottomReached(2). Lists of 3
                    // or fewer items never trigger a request.
                    if (position == items.size() - 1 && items.size() > 3 && items.size() != lastRequestedSize) {
                        lastRequestedSize = items.size();
                        int p = ++page;
                        pageLoader.onBottomReached(p);
                    }
                }
            }



        } catch (Exception e) {
            // Any failure while parsing or binding blanks the provider, station and date text. The
            // amount and payment fields may already have been set before the failure.
            Log.w("TransactionsAdapter", "Failed to bind transaction row " + position, e);
            serviceProviderView.setText("");
            stationView.setText("");
            dateView.setText("");
        }

        paymentView.getText().toString();
        // The accessibility text starts as the payment text. trxTypeId 2 with load types "1"/"2",
        // "4"/"6" or "5"/"7" selects one of the three transit-pass strings, and trxTypeId 1 with
        // "3" selects the auto-load string. Because autoLoadTrxTypeId is unboxed and loadType
        // dereferenced outside the try, both must be non-null.
        String accessibleString=paymentView.getText().toString();
        if(autoLoadTrxTypeId==2 && (loadType.equals("1") || loadType.equals("2"))) {
            accessibleString = context.getResources().getString(R.string.transit_pass_in_person_load_accessibility);
        }
        else if(autoLoadTrxTypeId==2 && (loadType.equals("4") || loadType.equals("6"))) {
            accessibleString = context.getResources().getString(R.string.transit_pass_web_load_accessibility);
        }
        else if(autoLoadTrxTypeId==2 && (loadType.equals("5") || loadType.equals("7"))) {
            accessibleString = context.getResources().getString(R.string.transit_pass_autorenew_accessibility);
        }
        else if(autoLoadTrxTypeId==1 && (loadType.equals("3"))){
            accessibleString = context.getResources().getString(R.string.auto_load_accessibility);
        }
        // The fields are joined with " ; " separators so a screen reader reads the whole row as
        // one phrase, in this order.
        holder.contentLayout.setContentDescription(accessibleString + " ; "+amountPaidView.getText()+" ; "+trxLocation+" ; "+serviceProvider+" ; "+dateView.getText());

    }


    @Override
    public int getItemCount() {


        // A null list reports zero rows, so no bind happens before items is assigned.
        if (items != null) {
            items.size();
            return items.size();
        }
        return 0;
    }

    /**
     * An inner, non-static class whose view fields are filled only by onCreateViewHolder; the
     * constructor leaves them null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView serviceProviderView;
        public TextView stationView;
        public TextView paymentView;
        public TextView amountPaidView;
        public TextView dateView;
        public TextView includeHeaderView;
        public ImageView serviceProviderImage;
        public LinearLayout contentLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


        }


    }

}
