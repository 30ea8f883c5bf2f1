/*
 * Fills a RecyclerView with at most three transfer products, one row each showing a transit
 * provider logo, a provider name and an expiry time of day. A caller assigns the public
 * transferProducts list; the adapter reads it by position on every bind and never copies it.
 * onCreateViewHolder inflates a row and caches its three views in MyViewHolder. onBindViewHolder
 * then maps the product's numeric provider id to a logo key and a display name, and picks the
 * expiry text either from the product's server time or from its end date plus an offset.
 */
package com.fenlenor.presto.android.consumerapp.querycard.adapters;

import android.text.TextUtils;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.querycard.model.TransferProduct;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TransferWindowAdapter extends RecyclerView.Adapter<TransferWindowAdapter.MyViewHolder> {

    /**
     * Null makes the list empty; when it holds more than three entries only the first three ever
     * reach onBindViewHolder, because getItemCount caps the count.
     */
    public ArrayList<TransferProduct> transferProducts;
    /**
     * Used as the inflater context and to load provider logos, so both row creation and binding
     * depend on it.
     */
    public final AppBaseActivity activity;

    public TransferWindowAdapter(AppBaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent gives the row its layout params, while attachToRoot false leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.query_card_transfer_window_list_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);

        // Views are looked up once here and cached so each later bind reuses them instead of
        // searching the row again.
        myViewHolder.nameTextView = view.findViewById(R.id.transfer_window_name_TextView);
        myViewHolder.expiryDateTextView = view.findViewById(R.id.transfer_window_expiryDateTV);

        myViewHolder.serviceProviderImage = view.findViewById(R.id.transfer_window_img_serviceprovider);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TextView nameTv = holder.nameTextView;
        TextView expiryDate = holder.expiryDateTextView;

        String serviceProviderName = null;

        try{
            if (transferProducts != null) {

                String serviceProviderDescription = null;

                // A position past the list end throws here and lands in the catch block below.
                int serviceProviderId = transferProducts.get(position).getServiceProviderId();

                // The logo and name are only shown for a known provider id
                if (serviceProviderId != -1) {

                    // Each id yields two strings: a description that keys the logo and a name for
                    // the text, so id 6 gives logo key MiWay and text Mississauga Transit. Ids 8,
                    // 9 and 13 set only the name, so the logo is requested with a null key. Case
                    // order does not matter, since the switch jumps straight to the matching
                    // value.
                    switch (serviceProviderId) {
                        case 1:
                            serviceProviderDescription = "GO Transit";
                            serviceProviderName = "GO Transit";
                            break;

                        case 2:
                            serviceProviderDescription = "Durham Region Transit (DRT)";
                            serviceProviderName = "Durham Region Transit";
                            break;

                        case 3:
                            serviceProviderDescription = "Brampton Transit";
                            serviceProviderName = "Brampton Transit";
                            break;

                        case 4:
                            serviceProviderDescription = "Burlington Transit";
                            serviceProviderName = "Burlington Transit";
                            break;

                        case 5:
                            serviceProviderDescription = "Hamilton Street Railway (HSR)";
                            serviceProviderName = "Hamilton Street Railway";
                            break;

                        case 6:
                            serviceProviderDescription = "MiWay";
                            serviceProviderName = "Mississauga Transit";
                            break;

                        case 7:
                            serviceProviderDescription = "Oakville Transit";
                            serviceProviderName = "Oakville Transit";
                            break;

                        case 9:
                            serviceProviderName = "Whitby Transit";
                            break;

                        case 10:
                            serviceProviderDescription = "York Region Transit/Viva (YRT/Viva)";
                            serviceProviderName = "York Region Transit";
                            break;

                        case 11:
                            serviceProviderDescription = "Toronto Transit Commission (TTC)";
                            serviceProviderName = "Toronto Transit Commission";
                            break;

                        case 12:
                            serviceProviderDescription = "OC Transpo";
                            serviceProviderName = "OC Transpo";
                            break;

                        case 13:
                            serviceProviderName = "STO";
                            break;

                        case 8:
                            serviceProviderName = "Ottawa Transit";
                            break;

                        case 14:
                            serviceProviderDescription = "Union Pearson Express";
                            serviceProviderName = "Union Pearson Express";
                            break;
                    }

                    // Runs for any id other than -1, including ids no case matches, which pass a
                    // null description.
                    activity.setTransitLogo(holder.serviceProviderImage, serviceProviderDescription);
                    if (!TextUtils.isEmpty(serviceProviderName)) {
                        nameTv.setText(serviceProviderName);
                        nameTv.setContentDescription(serviceProviderName);
                    }
                }
            }

            if (transferProducts != null) {

                // A non-null server time wins; the end-date calculation is only used when it is
                // absent.
                if(transferProducts.get(position).getServerDateTime()!=null) {

                    // If Util.formatUtcToTime returns null the expiry text is left as it was.
                    String time1= Util.formatUtcToTime(transferProducts.get(position).getServerDateTime());

                    if(time1!=null){

                        expiryDate.setText(time1);
                        expiryDate.setContentDescription(time1);
                    }
                }

                else {

                    String startDateTime = transferProducts.get(position).getEndDate();
                    double hours = transferProducts.get(position).getEndTime();

                    // getEndDate supplies the base date string and getEndTime the double amount
                    // handed to Util.addMinutesToDate; a null result leaves the expiry text
                    // untouched.
                    Date expiryDateTime = Util.addMinutesToDate(startDateTime, hours);

                    if(expiryDateTime!=null) {

                        // Twelve-hour clock with an AM/PM marker, using the default locale and
                        // time zone; a Date at 14:05 local time prints as 02:05 PM.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");

                        String time = simpleDateFormat.format(expiryDateTime);

                        if (time != null) {

                            expiryDate.setText(time);
                            expiryDate.setContentDescription(time);

                        }

                    }

                }
            }

        } catch (Exception e) {
            // Any exception while binding, such as an out-of-range position, stops binding for
            // that row without reaching RecyclerView, and blanks the row's name and expiry text.
            LoggerImp.getInstance().e("Failed to bind transfer window row", e);
            nameTv.setText(null);
            nameTv.setContentDescription(null);
            expiryDate.setText(null);
            expiryDate.setContentDescription(null);

        }
    }

    @Override
    public int getItemCount() {
        if (transferProducts != null) {

            // Caps the row count at three: a list of five gives 3, a list of two gives 2, and a
            // null list gives 0.
            if (transferProducts.size() > 3)
                return 3;
            else
                return transferProducts.size();
        } else
            return 0;
    }

    /**
     * Its three view fields start null and are filled by onCreateViewHolder right after
     * construction.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTextView;
        public TextView expiryDateTextView;
        public ImageView serviceProviderImage;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
