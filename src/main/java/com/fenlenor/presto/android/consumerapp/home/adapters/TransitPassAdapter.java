/*
 * Shows up to six of a customer's transit passes as list rows. Each row has an agency logo, a
 * localized name, a validity period and a Renew button that opens IxdaVikActivity with the pass
 * and card details. setData stores the passes, eligible products, customer ID and fare media,
 * sorts the passes by the name for the chosen language and caches the user role. It must run
 * before the list binds, and appPrefs and context must already be set. onBindViewHolder reads
 * those shared fields for each row, and each Renew click logs an analytics event before starting
 * the activity.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TransitPassAdapter extends RecyclerView.Adapter<TransitPassAdapter.MyViewHolder> {

    /**
     * Raw list that setData sorts in place; every element is cast to ProductInstance when it is
     * sorted or bound.
     */
    public List passes;
    public Context context;
    public FareMedia fareMedia;
    public String customerId;
    /**
     * Products the customer may renew. A pass shows Renew only when its product ID matches one of
     * these, ignoring case, and the whole list is also forwarded to the next screen.
     */
    public ArrayList eligibleProducts;
    public String userRole;

    public AppSharePreferences appPrefs;

    /**
     * Holder for one row's views; the constructor leaves every field null and onCreateViewHolder
     * fills them from the row layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView passName, periodDate;
        public Button renewButton;
        public LinearLayout pauseContractLayout;
        public ImageView logoImage;
        public LinearLayout passLayout;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Sorts the caller's list itself, since passes is the same reference, so the caller sees the
     * new order too. The sort key is the French name when the saved language is "fr" in any case,
     * otherwise the default name.
     */
    public void setData(List models, ArrayList eligibleProducts, String customerId, FareMedia fareMedia) {
        this.passes = models;
        this.customerId = customerId;
        this.fareMedia = fareMedia;
        this.eligibleProducts = eligibleProducts;
        
        // appPrefs is read here, so it must be assigned before setData is called.
        if (appPrefs.getString("languageselect").equalsIgnoreCase("fr")) {
            Collections.sort(this.passes, new Comparator<ProductInstance>() {
                @Override
                public int compare(ProductInstance o1, ProductInstance o2) {
                    if (o1.getProductNameFR() != null && o2.getProductNameFR() != null) {
                        return o1.getProductNameFR().compareTo(o2.getProductNameFR());
                    } else {
                        // When at least one name is null, the pass with a name sorts after the one
                        // without: a named o1 against a null o2 gives 1 - 0 = 1, and two null
                        // names give 0, so nameless passes come first.
                        return (o1.getProductNameFR() != null ? 1 : 0) - (o2.getProductNameFR() != null ? 1 : 0);
                    }
                }
            });
        } else {
            Collections.sort(this.passes, new Comparator<ProductInstance>() {
                @Override
                public int compare(ProductInstance o1, ProductInstance o2) {
                    if (o1.getProductName() != null && o2.getProductName() != null) {
                        return o1.getProductName().compareTo(o2.getProductName());
                    } else {
                        return (o1.getProductName() != null ? 1 : 0) - (o2.getProductName() != null ? 1 : 0);
                    }
                }
            });
        }

        // The role is cached here and sent as the Role extra on every Renew click.
        userRole = appPrefs.getString("mUserRole");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, and the row is not attached here because
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_transit_pass_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        myViewHolder.passName = itemView.findViewById(R.id.tvTransitPassName);
        myViewHolder.renewButton = itemView.findViewById(R.id.tvRenew);
        myViewHolder.periodDate = itemView.findViewById(R.id.tvPeriodPassDate);
        myViewHolder.pauseContractLayout = itemView.findViewById(R.id.llPauseContract);
        myViewHolder.logoImage = itemView.findViewById(R.id.ivTransitPassLogo);
        myViewHolder.passLayout = itemView.findViewById(R.id.llPassLayout);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        MyViewHolder myViewHolder = holder;
        ProductInstance compositeProductInstance = (ProductInstance) passes.get(position);

        // The ProductOwnerId attribute picks the logo. Without an attribute collection, the logo
        // is cleared.
        if (compositeProductInstance.getProdInstAttCollection() != null) {
            ((AppBaseActivity) context).setTransitLogo(myViewHolder.logoImage, compositeProductInstance.getProdInstAttCollection().get("ProductOwnerId"));
        } else {
            myViewHolder.logoImage.setImageDrawable(null);
        }
        // Rows are recycled, so the pause layout is hidden and the button label reset on every
        // bind instead of keeping the previous row's state.
        myViewHolder.pauseContractLayout.setVisibility(View.GONE);
        myViewHolder.renewButton.setText(R.string.renew_label);

        // The French name is used only when it exists and the language is "fr"; otherwise the
        // default name is shown, even in French mode.
        if (compositeProductInstance.getProductNameFR() != null && appPrefs.getString("languageselect").equalsIgnoreCase("fr")) {
            myViewHolder.passName.setText(compositeProductInstance.getProductNameFR());
        } else {
            myViewHolder.passName.setText(compositeProductInstance.getProductName());
        }

        if (compositeProductInstance.getValidityStartDate() != null && compositeProductInstance.getValidityEndDate() != null) {
            // Both dates are needed for a period. The joined text goes through Html.fromHtml, so
            // any markup in the formatted dates is rendered rather than shown as text.
            myViewHolder.periodDate.setText(Html.fromHtml(Util.formatDateWithSuffix(compositeProductInstance.getValidityStartDate()) + " - " + Util.formatDateWithSuffix(compositeProductInstance.getValidityEndDate())));
        } else {
            myViewHolder.periodDate.setText("");
        }

        // Screen readers read the row as one unit: the name, then " ;" and the period. With no
        // dates the description ends in " ;" because the period text was set to empty.
        myViewHolder.passLayout.setContentDescription(myViewHolder.passName.getText().toString() + " ;" + myViewHolder.periodDate.getText().toString());

        boolean isEligible = false;
        // Stops at the first product whose ID matches the pass ID, ignoring case. A null ID on
        // either side never matches, so such a pass gets no Renew button.
        for (Object item : this.eligibleProducts) {
            Product product = (Product) item;
            if (product.getProductId() != null && compositeProductInstance.getProductId() != null
                    && product.getProductId().equalsIgnoreCase(compositeProductInstance.getProductId())) {
                isEligible = true;
                break;
            }
        }
        if (isEligible)
            myViewHolder.renewButton.setVisibility(View.VISIBLE);
        else
            myViewHolder.renewButton.setVisibility(View.GONE);

        myViewHolder.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The analytics bundle carries the concession, the agency owner ID when attributes
                // exist, and the displayed name, which may be the French one.
                bundle.putString("concession", Util.getConcessionName(fareMedia));
                if (compositeProductInstance.getProdInstAttCollection() != null) {
                    bundle.putString("transitAgency", compositeProductInstance.getProdInstAttCollection().get("ProductOwnerId"));
                }
                bundle.putString("productName", myViewHolder.passName.getText().toString());
                ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.Renew_Home_Btn), context.getString(R.string.screen_presto_cards),bundle);

                // Opens IxdaVikActivity from "SPScreen" with this pass preselected. The service
                // provider is the owner ID, or null when there is no attribute collection.
                context.startActivity(new Intent(context, IxdaVikActivity.class).putExtra("FromScreen", "SPScreen")
                        .putExtra("FareMedia", fareMedia)
                        .putExtra("CustomerId", customerId)
                        .putExtra("SelectedServiceProvider", compositeProductInstance.getProdInstAttCollection() != null
                                ? compositeProductInstance.getProdInstAttCollection().get("ProductOwnerId") : null)
                        .putExtra("EligibleProducts", eligibleProducts)
                        .putExtra("Role", userRole)
                        .putExtra("SelectedPassID", compositeProductInstance.getProductId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // At most six rows: with 9 passes this returns 6, and only the first six in sorted order
        // appear; with 4 it returns 4.
        if (passes.size() >= 6) {
            return 6;
        } else {
            return passes.size();
        }
    }

}
