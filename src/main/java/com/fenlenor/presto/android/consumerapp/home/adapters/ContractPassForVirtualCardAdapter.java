/*
 * Renders virtual-card transit passes as rows of a list, showing each pass's agency logo, a
 * localized product title, a pause row and a manage button. The caller fills the public fields
 * before the list is laid out. `onBindViewHolder` reads the pass at each position and looks up
 * names in `serviceProviderNames`. It checks `subscriptions` for a paused or suspended contract on
 * the same product. It then attaches a `VirtualCardManageClickListener`, which reads these same
 * adapter fields and the row's title when tapped. The row count is capped at six unless `showAll`
 * is set.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


public class ContractPassForVirtualCardAdapter extends RecyclerView.Adapter<ContractPassForVirtualCardAdapter.MyViewHolder> {


    public final Context context;
    /**
     * Starts as an empty list, so the pause check sees an empty list rather than null until the
     * caller replaces it.
     */
    public List<SubscriptionforVirtualCard> subscriptions = new ArrayList<>();
    public ArrayList passes;
    public String customerId;
    public boolean showAll;
    /**
     * Keys of the form "SERVICEPROVIDERNAMES0_<owner id>" give the agency name used for the logo
     * and fallback title. Any other key containing a pass's product id gives a product title,
     * which may end in a three-character language suffix.
     */
    public Map serviceProviderNames;
    /**
     * Written by the manage click listener from `paymentIdsByProduct` just before it opens the
     * renewal screen.
     */
    public String preSelectedPaymentId;
    public MediaInstances mediaInstances;
    public Account accountDetails;
    public final AppSharePreferences sharedPreferences;
    public HashMap displayTexts;
    public HashMap paymentIdsByProduct;
    public String concession;


    public ContractPassForVirtualCardAdapter(Context context) {
        this.context = context;
        sharedPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        showAll = false;
    }


    @NonNull
    @Override
    public ContractPassForVirtualCardAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_transit_pass_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.transitPassName = view.findViewById(R.id.tvTransitPassName);
        myViewHolder.renewButton = view.findViewById(R.id.tvRenew);
        myViewHolder.periodPassDate = view.findViewById(R.id.tvPeriodPassDate);
        myViewHolder.pauseContractLayout = view.findViewById(R.id.llPauseContract);
        myViewHolder.transitPassLogo = view.findViewById(R.id.ivTransitPassLogo);
        LinearLayout layoutPassLayout = (LinearLayout) view.findViewById(R.id.llPassLayout);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Button managebtn = holder.renewButton;
        TextView title = holder.transitPassName;
        ImageView transitLogo = holder.transitPassLogo;
        if (passes != null) {
            Pass pass = (Pass) passes.get(position);
            // Example: owner id 12 gives "SERVICEPROVIDERNAMES0_12", the same key the click
            // listener uses to find the agency name.
            String tempTaproductKey = "SERVICEPROVIDERNAMES" + "0" + "_" + pass.getProductOwnerId();

            if (pass.getProductOwnerId() != null) {
                TransitAgencyLogoInfo logoInfo = Util.getTransitAgencyLogo((String) serviceProviderNames.get(tempTaproductKey));
                Context ctx = this.context;
                // An `AppBaseActivity` context loads the logo through `WelraTraUtilKt`, and any
                // other context sets the drawable resource directly. Both paths use the logo URL
                // as the content description.
                if (ctx != null && ctx instanceof AppBaseActivity) {
                    WelraTraUtilKt.loadImageIntoView(logoInfo.logoResId, transitLogo);
                    transitLogo.setContentDescription(logoInfo.logoUrl);
                } else {
                    transitLogo.setImageResource(logoInfo.logoResId);
                    transitLogo.setContentDescription(logoInfo.logoUrl);
                }
                // The agency name is only a fallback title; the key loop below overwrites it when
                // a product-specific name exists.
                title.setText((CharSequence) serviceProviderNames.get(tempTaproductKey));


            }

            // Every key containing the product id overwrites the title in turn, so when several
            // match, the last one the map's iterator yields wins. Values of three characters or
            // fewer are skipped.
            Iterator it = serviceProviderNames.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (key.contains(pass.getProductId())) {
                    if (serviceProviderNames.get(key) != null && ((String) serviceProviderNames.get(key)).length() > 3) {
                        // Example: "Monthly Pass_EN" gives locale "_EN"; when the saved language
                        // contains "en", the title becomes "Monthly Pass". A suffix that does not
                        // match the saved language leaves the full value, suffix included, as the
                        // title.
                        String locale = ((String) serviceProviderNames.get(key)).substring(((String) serviceProviderNames.get(key)).length() - 3);
                        if (sharedPreferences.getString("languageselect").toLowerCase().contains("en") && locale.equalsIgnoreCase("_EN")) {
                            title.setText(((String) serviceProviderNames.get(key)).substring(0, ((String) serviceProviderNames.get(key)).length() - 3));
                        } else if (sharedPreferences.getString("languageselect").toLowerCase().contains("fr") && locale.equalsIgnoreCase("_FR")) {
                            title.setText(((String) serviceProviderNames.get(key)).substring(0, ((String) serviceProviderNames.get(key)).length() - 3));
                        } else {
                            title.setText((CharSequence) serviceProviderNames.get(key));
                        }
                    }
                }
            }

            View periodPassDate = holder.periodPassDate;
            View pauseContractLayout = holder.pauseContractLayout;
            // Holders are recycled, so the date row is hidden and the manage button shown on every
            // bind instead of relying on the inflated state.
            periodPassDate.setVisibility(View.GONE);
            managebtn.setVisibility(View.VISIBLE);
            // The pause row shows when any subscription for the same product id (compared ignoring
            // case) has status PAUSED or SUSPENDED. The loop stops at the first match. When the
            // list is empty, the row is hidden.
            if (subscriptions != null && !subscriptions.isEmpty()) {
                // Each non-matching subscription before a match writes GONE, and a match writes
                // VISIBLE and stops. The final state therefore depends only on whether any match
                // exists.
                for (SubscriptionforVirtualCard subscriptionforVirtualCard : subscriptions) {
                    if (subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard() != null && subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getPass() != null && subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getPass().getProductId() != null && (subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getPass().getProductId().equalsIgnoreCase(pass.getProductId()) && (subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getStatus() != null && subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getStatus().toUpperCase().equalsIgnoreCase("PAUSED")) || ((subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getPass().getProductId().equalsIgnoreCase(pass.getProductId()) && (subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getStatus() != null && subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard().getStatus().toUpperCase().equalsIgnoreCase("SUSPENDED")))))) {
                        pauseContractLayout.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        pauseContractLayout.setVisibility(View.GONE);
                    }
                }
            } else pauseContractLayout.setVisibility(View.GONE);

        }

        // The multi-agency image replaces the agency logo set above. When the first group id is 0,
        // three or more ids are needed: [0, 5, 7] switches and [0, 5] does not. Otherwise two
        // suffice, as in [5, 7].
        if (((Pass) passes.get(position)).getProductGroupIds().get(0) == 0) {

            if (((Pass) passes.get(position)).getProductGroupIds().size() >= 3) {

                transitLogo.setImageResource(R.drawable.multi_ta_group);
            }
        } else {
            if (((Pass) passes.get(position)).getProductGroupIds().size() >= 2) {
                transitLogo.setImageResource(R.drawable.multi_ta_group);
            }

        }

        managebtn.setText(R.string.manage);
        // A new listener per bind captures this position and holder; it reads the adapter's fields
        // and the holder's title when clicked, not when bound.
        managebtn.setOnClickListener(new VirtualCardManageClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        // Without `showAll`, the list shows at most six rows: ten passes give 6 and four give 4.
        // `passes` must be set before the count is read.
        if (showAll)
            return passes.size();
        else
            return Math.min(passes.size(), 6);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView transitPassLogo;
        public TextView transitPassName;
        public TextView periodPassDate;
        public Button renewButton;
        public LinearLayout pauseContractLayout;


        public MyViewHolder(View view) {
            super(view);


        }
    }
}
