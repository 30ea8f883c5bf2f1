/*
 * Lists every transit pass in a RecyclerView, one row per pass showing the provider logo, a short
 * pass name and an expiry line. The caller fills the public transitPasses list and activity field,
 * and onCreateViewHolder inflates a row and caches its views. onBindViewHolder casts the entry at
 * the position to TransitPass and builds the expiry text from a string resource and a formatted
 * date. It then maps the provider id to a logo key and sets the name through the static
 * getPassName lookup. Unlike TransferWindowAdapter there is no cap on the row count.
 */
package com.fenlenor.presto.android.consumerapp.querycard.adapters;

import android.text.Html;
import android.text.Spanned;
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
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.querycard.model.TransitPass;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryCardActivity;

import java.util.List;

public class TransitPassAdapter extends RecyclerView.Adapter<TransitPassAdapter.MyViewHolder> {

    /**
     * Raw list: each element must be a TransitPass, otherwise the cast during binding throws and
     * the row is cleared by the catch block.
     */
    public List transitPasses;
    /**
     * No constructor sets this, so it must be assigned before RecyclerView creates rows; it
     * supplies the inflater context, the string resource and the logo loader.
     */
    public QueryCardActivity activity;

    public TransitPassAdapter() {

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot false lets RecyclerView attach the row itself while parent still provides
        // layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.query_card_transit_pass_list_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);

        myViewHolder.nameTextView = view.findViewById(R.id.pass_name_TextView);
        myViewHolder.expiryDateTextView = view.findViewById(R.id.expiryDateTV);

        myViewHolder.serviceProviderImage = view.findViewById(R.id.img_serviceprovider);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TextView nameTv = holder.nameTextView;

        try {

            if (transitPasses != null) {

                int serviceProviderId = ((TransitPass) transitPasses.get(position)).getServiceProviderID();
                // The expires resource text is joined with the formatted expiry date and parsed as
                // HTML, so markup in that resource renders as styling. Because this runs before
                // the logo and name are set, a failure here skips the whole row.
                Spanned sp = Html.fromHtml(activity.getResources().getString(R.string.expires) + Util.formatDateDayMonthYear(((TransitPass) transitPasses.get(position)).getExpiryDate()));

                String serviceProviderDescription = null;

                if (serviceProviderId != -1) {

                    // Covers ids 1 to 7, 10, 11, 12 and 14, the same ids getPassName knows. Any
                    // other id leaves the description null, and it is still passed to
                    // setTransitLogo below unless the id is -1.
                    switch (serviceProviderId) {
                        case 1:
                            serviceProviderDescription = "GO Transit";
                            break;

                        case 2:
                            serviceProviderDescription = "Durham Region Transit (DRT)";
                            break;

                        case 3:
                            serviceProviderDescription = "Brampton Transit";
                            break;

                        case 4:
                            serviceProviderDescription = "Burlington Transit";
                            break;

                        case 5:
                            serviceProviderDescription = "Hamilton Street Railway (HSR)";
                            break;

                        case 6:
                            serviceProviderDescription = "MiWay";
                            break;

                        case 7:
                            serviceProviderDescription = "Oakville Transit";
                            break;

                        case 10:
                            serviceProviderDescription = "York Region Transit/Viva (YRT/Viva)";
                            break;

                        case 11:
                            serviceProviderDescription = "Toronto Transit Commission (TTC)";
                            break;

                        case 12:
                            serviceProviderDescription = "OC Transpo";
                            break;

                        case 14:
                            serviceProviderDescription = "Union Pearson Express";
                            break;
                    }

                }

                if (serviceProviderId != -1) {
                    activity.setTransitLogo(holder.serviceProviderImage, serviceProviderDescription);
                }

                if (serviceProviderId != -1) {
                    // getPassName returns null for unmapped ids, which TextView shows as empty
                    // text.
                    nameTv.setText(getPassName(serviceProviderId));

                    //Adding the contentDescription for the OCT Pass
                    if (serviceProviderId == 12) {
                        // For id 12 getPassName gives OCT Pass, which the replace turns into O C
                        // Transpo  Pass for the accessibility description while the visible text
                        // keeps OCT Pass.
                        String passName = getPassName(serviceProviderId);
                        if (passName != null && !TextUtils.isEmpty(passName)) {
                            if (passName.contains("OCT")) {
                                passName = passName.replace("OCT", "O C Transpo ");
                            }
                            nameTv.setContentDescription(passName);
                        }

                    }
                }

                if (sp != null) {
                    holder.expiryDateTextView.setText(sp);
                }

            }
        } catch (Exception e) {
            // A failed cast or a bad index ends binding for that row, leaving its texts cleared.
            LoggerImp.getInstance().e("Failed to bind transit pass at position " + position, e);
            nameTv.setText(null);
            holder.expiryDateTextView.setText(null);
        }
    }

    @Override
    public int getItemCount() {
        if (transitPasses != null) {
            transitPasses.size();
            // Every entry is shown; the size is returned with no cap.
            return transitPasses.size();
        } else {
            return 0;
        }
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter that created it; its view fields
     * are set by onCreateViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTextView;
        public TextView expiryDateTextView;
        public ImageView serviceProviderImage;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static id-to-name table, callable without an adapter instance. For example 10 gives YRT Pass
     * and 12 gives OCT Pass, while ids 8, 9, 13, -1 and any other unlisted value return null.
     */
    public static String getPassName(int passId) {

        String transitPassName = null;

        switch (passId) {
            case 1:
                transitPassName = "GO Pass";
                break;

            case 2:
                transitPassName = "DRT Pass";
                break;

            case 3:
                transitPassName = "BT Pass";
                break;

            case 4:
                transitPassName = " Burlington Transit Pass";
                break;

            case 5:
                transitPassName = "HSR Pass";
                break;

            case 6:
                transitPassName = "MiWay Pass";
                break;

            case 7:
                transitPassName = "Oakville Transit Pass";
                break;

            case 10:
                transitPassName = "YRT Pass";
                break;

            case 11:
                transitPassName = "TTC Pass";
                break;

            case 12:
                transitPassName = "OCT Pass";
                break;

            case 14:
                transitPassName = "UPE Pass";
                break;
        }

        return transitPassName;
    }
}
