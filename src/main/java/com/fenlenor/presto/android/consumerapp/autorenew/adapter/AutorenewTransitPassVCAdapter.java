/*
 * Draws transit pass rows for an auto-renew screen in one of two modes, chosen by which fields the
 * owner has set. When subscriptionResponse is set, it draws one row for the existing subscription
 * held in subscription. Otherwise it draws one row per entry of eligibleProducts, with price and
 * dates taken from periodPassesById. getItemCount checks eligibleProducts first while
 * onBindViewHolder checks subscriptionResponse first, so with both set the count follows the list
 * but every row binds from the subscription. Each row bound as selected calls back
 * activity.onTransitPassSelected, and a tap moves selectedPosition and rebinds the whole list so
 * the tick mark follows it.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.PeriodForSelectedPasses;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewVCActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutorenewTransitPassVCAdapter extends RecyclerView.Adapter<AutorenewTransitPassVCAdapter.MyViewHolder> {

    /**
     * Row drawn with the tick and selection box in setup mode. It is written by taps and, in
     * subscription mode, by every bind.
     */
    public int selectedPosition;
    /**
     * A tap calls the activity only when the tapped position differs from this. Only the
     * subscription-mode bind writes it, so a tap on that single row never triggers the callback.
     */
    public int previousPosition;
    /**
     * Products offered for a new auto-renew setup; each row reads its name, subscription type and
     * subscribed product id from here.
     */
    public ArrayList<EligibleProduct> eligibleProducts;
    /**
     * Passed unchanged to setTransitLogo for every row in setup mode.
     */
    public String serviceProviderName;
    /**
     * Must be an AppBaseActivity, because bind casts it to call setTransitLogo; it also supplies
     * the inflater and resources.
     */
    public Context context;
    public EligibleProduct selectedProduct;
    public AutoRenewVCActivity activity;
    /**
     * Read under the "languageselect" key; "fr" selects French product names.
     */
    public AppSharePreferences sharedPreferences;
    /**
     * Supplies the display-text lookups and, through its subscriptions list, the row count of one.
     */
    public AutoLoadSubscriptionResponseVirtual subscriptionResponse;
    /**
     * The subscription bound into the single row; a null here throws during bind and is logged.
     */
    public AutoLoadSunscriptionVirtual subscription;

    /**
     * Raw map from a subscription's subscribed product id to a PeriodForSelectedPasses. Values are
     * cast on read, so a value of another type throws inside bind and is logged.
     */
    public HashMap periodPassesById;


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_auto_renew_transit_pass_list_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(v);
        // Child views are looked up once here and cached on the holder, so bind does no view
        // searches.
        myViewHolder.tvTransitPassName = v.findViewById(R.id.tvTransitPassName);
        myViewHolder.tvTransitDates = v.findViewById(R.id.tvTransitDates);
        myViewHolder.tvTransitPassDiscount = v.findViewById(R.id.tvTransitPassDiscount);
        myViewHolder.ivTransitPassLogo = v.findViewById(R.id.ivTransitPassLogo);
        myViewHolder.llAutoRenewProduct = v.findViewById(R.id.llAutoRenewProduct);
        myViewHolder.ivTickMark = v.findViewById(R.id.ivTickMark);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AutorenewTransitPassVCAdapter.MyViewHolder holder, int position) {

        // The lambda captures the position current at bind time. It writes selectedPosition before
        // the rebind, so notifyDataSetChanged draws this row as selected.
        holder.llAutoRenewProduct.setOnClickListener(v -> {
            selectedPosition = position;

            if (activity != null) {
                if (previousPosition != position) {
                    activity.onTransitPassSelected(position);
                    activity.paymentSelectionFlag = true;
                }

                // Move focus back to the item after a short delay
                new Handler().postDelayed(() -> {
                    holder.llAutoRenewProduct.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    holder.llAutoRenewProduct.requestFocus();
                }, 500);
            }

            // Rebinds every row so that only the new selectedPosition gets the tick. The focus
            // request posted above fires 500 ms later, after this rebind has run.
            notifyDataSetChanged();
        });

        // Breadcrumbs of the binding steps, passed to the exception logger if a step throws.
        ArrayList<String> arrayList = new ArrayList<>();

        if (subscriptionResponse != null) {
            try {
                // The bound position becomes both the previous and the selected position, so a
                // later tap on this row sees no change.
                previousPosition = position;
                selectedPosition = position;
                arrayList.add("Manage Autorenew Process");
                arrayList.add("Subscription ID=> " + subscription.getSubscriptionId());

                Map<String, String> displayText = subscriptionResponse.getDisplayText();
                if (displayText != null && displayText.size() > 0) {
                    for (Map.Entry<String, String> entry : displayText.entrySet()) {
                        // Keys are compared ignoring case and use the first product owner id. For
                        // owner 3 and product 42, the logo key is "SERVICEPROVIDERNAMES0_3" and
                        // the name key is "COMMUTEPLAN3_42".
                        if (entry.getKey().equalsIgnoreCase("SERVICEPROVIDERNAMES0_" + String.valueOf(subscription.getProduct().getProductPass().getProductOwnerId().get(0)))) {
                            ((AppBaseActivity) context).setTransitLogo(holder.ivTransitPassLogo, entry.getValue());
                        }

                        if (entry.getKey().equalsIgnoreCase("COMMUTEPLAN" + String.valueOf(subscription.getProduct().getProductPass().getProductOwnerId().get(0)) + "_" + subscription.getProduct().getProductPass().getProductId())) {
                            holder.tvTransitPassName.setText(entry.getValue());
                        }

                    }
                }

                String endDate = "";
                // A MULTI_DISCOUNT plan ends at the term end date; any other type ends at the pass
                // expiration date.
                if (subscription.getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                    if (subscription.getTermEndDate() != null) {
                        endDate = subscription.getTermEndDate();
                    }
                    double avgDiscount = 0.0;
                    List<Double> discountList = subscription.getProduct().getDiscountPricing();
                    double mdpDisount = 0.0;
                    // Each percentage is divided by 100 before summing, then averaged. For [10,
                    // 20] this gives 0.1 + 0.2 = 0.3, divided by 2 is 0.15, shown as "0.15%".
                    for (Double discount : subscription.getProduct().getDiscountPricing()) {
                        mdpDisount = mdpDisount + (discount / 100.0);
                    }
                    try {
                        arrayList.add("DiscountPriceSize=> " + discountList.size());
                        // An empty list or a zero sum leaves the average at 0.0, so the row shows
                        // 0.00 instead of dividing by zero.
                        if (discountList.size() > 0 && mdpDisount > 0) {
                            avgDiscount = mdpDisount / subscription.getProduct().getDiscountPricing().size();
                        }
                        holder.tvTransitPassDiscount.setText(context.getResources().getString(R.string.avg_monthly_discount_txt) + " " + String.format("%.2f", avgDiscount) + "%");
                    } catch (Exception e) {
                        // A failure while formatting the discount is logged here, and binding goes
                        // on to the dates.
                        FirebaseLog.getInstance();
                        FirebaseLog.logException(arrayList, e);
                    }
                } else {
                    if (subscription.getProduct() != null && subscription.getProduct().getProductPass() != null && subscription.getProduct().getProductPass().getExpirationDate() != null) {
                        endDate = subscription.getProduct().getProductPass().getExpirationDate();
                    }
                    int discountPrice = 0;
                    // The price is in cents: 1500 becomes "15.0" before currency formatting, and a
                    // missing price shows 0.
                    if (subscription.getProduct().getProductPass().getProductPrice() != null) {
                        discountPrice = subscription.getProduct().getProductPass().getProductPrice();
                    }
                    arrayList.add("price => " + discountPrice);
                    holder.tvTransitPassDiscount.setText(Util.formatCurrencyWithoutSup(context, String.valueOf(discountPrice / 100.0)));
                }

                String startDate = "";
                if (subscription.getProduct() != null && subscription.getProduct().getProductPass() != null && subscription.getProduct().getProductPass().getActivationDate() != null) {
                    startDate = subscription.getProduct().getProductPass().getActivationDate();
                }

                arrayList.add("ContractDate=> " + startDate + "-" + endDate);
                // Dates go through Html.fromHtml, so the formatted date strings may carry markup.
                holder.tvTransitDates.setText(Html.fromHtml(Util.formatDateFrenchAware(startDate) + " - " + Util.formatDateFrenchAware(endDate)));

                // Uses the same start and end dates as the displayed date text.
                String accessibilityDates = Util.formatDateFrenchAware(startDate) + " to " + Util.formatDateFrenchAware(endDate);

                if (accessibilityDates.isEmpty()) {
                    accessibilityDates = holder.tvTransitDates.getText().toString();
                }

                // The subscription row is always drawn as selected.
                holder.ivTickMark.setImageResource(R.drawable.ic_tick_circle);
                holder.llAutoRenewProduct.setBackgroundResource(R.drawable.ic_selection_box);

                holder.llAutoRenewProduct.setContentDescription(holder.tvTransitPassName.getText().toString() + " ;" + accessibilityDates + " ;" + holder.tvTransitPassDiscount.getText().toString() + " ;");

                // activity is used here without a null check, so it must be set before binding;
                // otherwise the exception is logged and the callback is skipped.
                activity.onTransitPassSelected(position);
            } catch (Exception e) {
                // Any exception ends this row's binding, and the views keep whatever was set
                // before the failure.
                MergedAppHelpers.logExceptionWithInfo(arrayList , e);
            }

        } else if (eligibleProducts != null) {
            try {
                EligibleProduct eligibleProduct = eligibleProducts.get(position);
                arrayList.add("SetupAutorenew Process");
                ((AppBaseActivity) context).setTransitLogo(holder.ivTransitPassLogo, serviceProviderName);
                // Any language value other than "fr" shows the English name.
                if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    holder.tvTransitPassName.setText(eligibleProduct.getCoreProductInfo().getProductNames().getFrCa());
                } else {
                    holder.tvTransitPassName.setText(eligibleProduct.getCoreProductInfo().getProductNames().getEnCa());
                }

                // A product with no subscription takes the fixed-price branch.
                if (eligibleProduct.getSubscription() != null && eligibleProduct.getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                    arrayList.add("Contract type=> MULTI_DISCOUNT");
                    Double mdpDisountList = 0.0;
                    List<Double> discountlisssst = eligibleProduct.getSubscription().getDiscountPricing();
                    // Raw percentages are summed here, without the division by 100 used in
                    // subscription mode, so [10, 20] averages to 15.00%.
                    for (Double discount : eligibleProduct.getSubscription().getDiscountPricing()) {
                        mdpDisountList = mdpDisountList + discount;
                    }


                    double avgDiscount = 0.0;
                    try {

                        arrayList.add("DiscountPriceSize=> " + discountlisssst.size());
                        if (discountlisssst.size() > 0 && mdpDisountList > 0) {
                            avgDiscount = mdpDisountList / eligibleProduct.getSubscription().getDiscountPricing().size();
                        }

                        holder.tvTransitPassDiscount.setText(context.getResources().getString(R.string.avg_monthly_discount_txt) + " " + String.format("%.2f", avgDiscount) + "%");
                    } catch (Exception e) {
                        FirebaseLog.getInstance();
                        FirebaseLog.logException(arrayList, e);
                    }


                } else {
                    arrayList.add("Contract type=> Fix discount");
                    int price = 0;
                    // Every link in the chain is checked, so a missing subscription or period
                    // entry leaves the price at 0, formatted from "0.0".
                    if (periodPassesById != null && periodPassesById.size() > 0 && eligibleProducts != null && eligibleProducts.size() > 0 && eligibleProducts.get(position) != null && eligibleProducts.get(position).getSubscription() != null && eligibleProducts.get(position).getSubscription().getSubscribedProductId() != null && periodPassesById.containsKey(eligibleProducts.get(position).getSubscription().getSubscribedProductId())) {
                        price = ((PeriodForSelectedPasses) periodPassesById.get(

                                eligibleProducts.get(position).getSubscription().getSubscribedProductId())).getPrice();
                    }

                    holder.tvTransitPassDiscount.setText(Util.formatCurrencyWithoutSup(context, String.valueOf(price / 100.0)));
                }


                String accessibilityDates = "";

                // Dates are set only when a period entry exists. Otherwise the accessibility text
                // falls back to whatever tvTransitDates already holds.
                if (periodPassesById != null && periodPassesById.size() > 0) {
                    // A product without a subscription has no period entry and is skipped.
                    if (eligibleProducts.get(position).getSubscription() != null && periodPassesById.containsKey(eligibleProducts.get(position).getSubscription().getSubscribedProductId())) {
                        PeriodForSelectedPasses selectedPass = (PeriodForSelectedPasses) periodPassesById.get(eligibleProducts.get(position).getSubscription().getSubscribedProductId());
                        String endDate = selectedPass.getEndDate();

                        if (eligibleProduct.getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT") && eligibleProduct.getSubscription().getDiscountPricing() != null) {
                            // For MULTI_DISCOUNT, the end date is recomputed from the pass timing
                            // attributes and the number of discount terms; an empty result keeps
                            // the period's own end date.
                            String mdpEndDate = Util.addDurationToDate(selectedPass.getTimingAttributes(), eligibleProduct.getSubscription().getDiscountPricing().size());
                            if (!mdpEndDate.isEmpty()) {
                                endDate = mdpEndDate;
                            }


                        }
                        holder.tvTransitDates.setText(Html.fromHtml(Util.formatDateFrenchAware(selectedPass.getStartDate()) + " - " + Util.formatDateFrenchAware(endDate)));
                        accessibilityDates = Util.formatDateFrenchAware(selectedPass.getStartDate()) + " to " + Util.formatDateFrenchAware(endDate);


                    }
                }

                if (accessibilityDates.isEmpty()) {
                    accessibilityDates = holder.tvTransitDates.getText().toString();
                }


                if (selectedPosition == position) {
                    holder.ivTickMark.setImageResource(R.drawable.ic_tick_circle);
                    holder.llAutoRenewProduct.setBackgroundResource(R.drawable.ic_selection_box);

                    // The selected row's description ends with " ;", while the unselected one does
                    // not.
                    holder.llAutoRenewProduct.setContentDescription(holder.tvTransitPassName.getText().toString() + " ;" + accessibilityDates + " ;" + holder.tvTransitPassDiscount.getText().toString() + " ;");
                    // Runs on every bind of the selected row, including each rebind after a tap.
                    activity.onTransitPassSelected(position);

                } else {
                    holder.ivTickMark.setImageResource(R.drawable.ic_circle_black_border);
                    holder.llAutoRenewProduct.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

                    holder.llAutoRenewProduct.setContentDescription(holder.tvTransitPassName.getText().toString() + " ;" + accessibilityDates + " ;" + holder.tvTransitPassDiscount.getText().toString());

                }
            } catch (Exception e) {
                MergedAppHelpers.logExceptionWithInfo(arrayList , e);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Setup mode shows one row per product. Subscription mode shows a single row only when the
        // response lists at least one subscription.
        if (eligibleProducts != null && eligibleProducts.size() > 0) {
            return eligibleProducts.size();
        } else if (subscriptionResponse != null && subscriptionResponse.getSubscriptions() != null && subscriptionResponse.getSubscriptions().size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Holds the row's views, which onCreateViewHolder fills in; the constructor only passes the
     * view to the superclass.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTransitPassName;
        public TextView tvTransitDates;
        public TextView tvTransitPassDiscount;
        public ImageView ivTransitPassLogo;
        public LinearLayout llAutoRenewProduct;
        public ImageView ivTickMark;

        public MyViewHolder(View v) {
            super(v);
        }
    }
}
