/*
 * Lists the passes on a virtual card, each with an agency logo, a display name taken from the
 * agencyNames map, its activation-to-expiry period and a Renew button. The caller fills the public
 * fields (passes, agencyNames, eligibleProducts, selectedProducts, accountInfo, concession,
 * mediaInstances) before binding; the constructor sets only the context and the preferences.
 * Binding records in selectedProducts each eligible product that matches a pass. A Renew click
 * looks that product up again and starts ManageVCFundsActivity in renew-pass mode with the
 * account, concession, language and media details.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransitPassForVirtualCardAdapter extends RecyclerView.Adapter<TransitPassForVirtualCardAdapter.MyViewHolder> {

    public ArrayList passes;
    public final Context context;
    /**
     * Filled during binding: maps a pass product ID to the eligible product that matched it, read
     * back when Renew is clicked. It must be non-null whenever an eligible product matches.
     */
    public HashMap selectedProducts;
    public UserInfoModelDO accountInfo;
    public List eligibleProducts;
    /**
     * Keys are strings split on "_". "SERVICEPROVIDERNAMES0_" plus an owner ID gives the agency
     * name, and any key whose second part equals a product ID gives that pass's name.
     */
    public Map agencyNames;
    public String concession;

    public MediaInstances mediaInstances;

    public final AppSharePreferences appPrefs;

    /**
     * Refreshed on every bind and read when the intent is built, so it holds the language seen at
     * the latest bind.
     */
    public String language;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView passName, periodDate;
        public Button renewButton;
        public ImageView logoImage;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Preferences are obtained from the application context, not the given one. The given context
     * is kept for inflating rows, loading logos and starting activities.
     */
    public TransitPassForVirtualCardAdapter(Context context) {
        this.context = context;
        appPrefs = AppSharePreferences.getInstance(BaseApplication.getAppContext());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_transit_pass_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        myViewHolder.passName = itemView.findViewById(R.id.tvTransitPassName);
        myViewHolder.renewButton = itemView.findViewById(R.id.tvRenew);
        myViewHolder.periodDate = itemView.findViewById(R.id.tvPeriodPassDate);
        LinearLayout pauseContractLayout = itemView.findViewById(R.id.llPauseContract);
        myViewHolder.logoImage = itemView.findViewById(R.id.ivTransitPassLogo);
        LinearLayout passLayout = itemView.findViewById(R.id.llPassLayout);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        MyViewHolder myViewHolder = holder;
        final String[] pName = new String[1];
        // Returns without touching the row when no pass list is set.
        if (passes == null)
            return;

        language = appPrefs.getString("languageselect");
        Pass transitPass = (Pass) passes.get(position);
        // The name is cleared first because rows are recycled; if neither the owner lookup nor the
        // product lookup finds a name, it stays empty.
        myViewHolder.passName.setText("");
        final String serviceProviderNamesKey = "SERVICEPROVIDERNAMES0_" + transitPass.getProductOwnerId();

        // A pass with more than one product group ID gets the multi-group logo, and the owner-name
        // lookup below is skipped.
        if (transitPass.getProductGroupIds() != null && transitPass.getProductGroupIds().size() > 1) {
            WelraTraUtilKt.loadImageIntoView(R.drawable.multi_ta_group, myViewHolder.logoImage);
            myViewHolder.logoImage.setContentDescription("Presto");
        } else {
            if (transitPass.getProductOwnerId() != null) {
                // agencyNames must be non-null here. Inside an AppBaseActivity the logo goes
                // through WelraTraUtilKt; otherwise the resource is set directly.
                TransitAgencyLogoInfo logoInfo = Util.getTransitAgencyLogoInfo((String) agencyNames.get(serviceProviderNamesKey));
                if (context != null && context instanceof AppBaseActivity) {
                    WelraTraUtilKt.loadImageIntoView(logoInfo.logoResId, myViewHolder.logoImage);
                    myViewHolder.logoImage.setContentDescription(logoInfo.logoUrl);
                } else {
                    myViewHolder.logoImage.setImageResource(logoInfo.logoResId);
                    myViewHolder.logoImage.setContentDescription(logoInfo.logoUrl);
                }
                // The agency name is only a provisional pass name; the product-name loop below may
                // replace it.
                pName[0] = (String) agencyNames.get(serviceProviderNamesKey);
                myViewHolder.passName.setText(pName[0]);
            }
        }

        // Both dates are needed; the row shows activation, then expiration. Otherwise the text is
        // emptied so a recycled row shows no old period.
        if (transitPass.getExpirationDate() != null && transitPass.getActivationDate() != null) {
            Spanned d = Html.fromHtml(Util.formatDateWithSuffix(transitPass.getActivationDate()) + " - " +
                    Util.formatDateWithSuffix(transitPass.getExpirationDate()));
            myViewHolder.periodDate.setText(d);
        } else {
            myViewHolder.periodDate.setText("");
        }

        //set product name
        for (String mkey : (Set<String>) agencyNames.keySet()) {
            // For "SERVICEPROVIDERNAMES0_55" the parts are "SERVICEPROVIDERNAMES0" and "55". Only
            // the second part is compared with the product ID, ignoring case, and the first match
            // in the map's iteration order wins. agencyNames must be non-null here.
            String[] keys = mkey.split("_");
            if (keys != null & keys.length > 1) {
                if (keys[1].equalsIgnoreCase(transitPass.getProductId())) {
                    pName[0] = (String) agencyNames.get(mkey);
                    myViewHolder.passName.setText(pName[0]);
                    break;
                }
            }
        }


        //show / hide renew button
        myViewHolder.renewButton.setVisibility(View.GONE);
        // The button starts hidden and becomes visible on any case-insensitive match. The loop
        // does not stop at a match, so with duplicate IDs the last matching product is the one
        // stored in selectedProducts.
        if (eligibleProducts != null) {
            for (int i = 0; i < eligibleProducts.size(); i++) {
                // Each eligible product's core info and its product ID are dereferenced, so they
                // must be non-null.
                if (((EligibleProduct) eligibleProducts.get(i))
                        .getCoreProductInfo().getProductId().equalsIgnoreCase(transitPass.getProductId())) {
                    myViewHolder.renewButton.setVisibility(View.VISIBLE);
                    selectedProducts.put(transitPass.getProductId(), (EligibleProduct) eligibleProducts.get(i));
                }
            }
        }

        myViewHolder.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                Context context1 = context;
                if (agencyNames != null && agencyNames.size() > 0) {
                    bundle.putString("transitAgency", (String) agencyNames.get(serviceProviderNamesKey));
                }
                bundle.putString("productName", myViewHolder.passName.getText().toString());

                EligibleProduct selectedProduct = null;

                //set store selected products from eligible list
                if (selectedProducts != null && selectedProducts.size() > 0) {
                    selectedProduct = (EligibleProduct) selectedProducts.get(transitPass.getProductId());
                }

                // Uses the adapter's context and the value of mediaInstances at click time, not at
                // bind time.
                return2IxdaVik(context1, serviceProviderNamesKey, selectedProduct, mediaInstances);
            }
        });
    }

    /**
     * Builds the renew intent. Fixed flags mark an existing card in pass-loading mode with a fund
     * amount of 0, and extras that depend on optional data are added only when that data is
     * present.
     */
    private void return2IxdaVik(Context context, String serviceProviderNamesKey, EligibleProduct selectedProduct, MediaInstances mediaInstances) {
        //Navigate to Manage Funds
        Intent returnIntent = new Intent(context, ManageVCFundsActivity.class);
        returnIntent.putExtra("IS_NEW_VC_CARD", false);
        returnIntent.putExtra("IS_RENEW_PASSES", true);
        returnIntent.putExtra("SelectedLanguage", language);
        returnIntent.putExtra("isLoadPass", true);
        returnIntent.putExtra("loadFund", 0);
        returnIntent.putExtra("UserConcession", concession);
        returnIntent.putExtra("accountDetails", accountInfo);
        returnIntent.putExtra("mediaInstances", mediaInstances);

        // CustomerId is added only when both the account and its customer exist.
        if (accountInfo != null && accountInfo.getCustomer() != null) {
            returnIntent.putExtra("CustomerId", accountInfo.getCustomer().getId());
        }
        if (agencyNames != null && agencyNames.size() > 0) {
            returnIntent.putExtra("SelectedDisplayText", (String) agencyNames.get(serviceProviderNamesKey));
        }
        if (selectedProduct != null) {
            returnIntent.putExtra("SelectedProduct", selectedProduct);
        }

        context.startActivity(returnIntent);
    }

    @Override
    public int getItemCount() {
        // Unlike TransitPassAdapter there is no six-row cap, and a null list counts as empty.
        return passes != null ? passes.size() : 0;
    }

}
