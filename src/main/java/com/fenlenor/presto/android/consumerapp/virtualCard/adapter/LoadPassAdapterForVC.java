/*
 * Shows a single-choice list of EligibleProduct passes, each with its name, a price or average
 * discount, a validity period and an agency logo. setProducts fills and sorts the list, and
 * onBindViewHolder formats each row differently for COMMUTE_PLAN and SUBSCRIPTION_COMMUTE_PLAN
 * products and builds its spoken description. The public selectedPosition and selectionListener
 * fields are shared with PassRowClickListener, which changes the selection, reports it to the
 * listener and rebinds every row. The context must be an AppBaseActivity, because binding casts it
 * to one for the logo, TalkBack check and spoken text.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.TimingAttributes;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass.VCTransitProductSelectionListener;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;

import java.util.ArrayList;
import java.util.Collections;

public class LoadPassAdapterForVC extends RecyclerView.Adapter<com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPassAdapterForVC.MyViewHolder> {
    /**
     * Null until setProducts runs, so setProducts must come before the list is shown.
     */
    public ArrayList products;
    /**
     * -1 means no row is highlighted; binding and PassRowClickListener both write it.
     */
    public int selectedPosition = -1;
    /**
     * A product whose id equals this one, ignoring case, is marked as selected when its row is
     * bound.
     */
    public EligibleProduct selectedProduct;
    /**
     * Any value containing "fr", such as "fr-CA", selects the French names and number formats.
     */
    public String languageCode;
    public String agencyCode;
    /**
     * Must be set before a row is tapped, because PassRowClickListener calls it without a null
     * check.
     */
    public VCTransitProductSelectionListener selectionListener;
    public final Context context;

    public LoadPassAdapterForVC(Context context) {
        this.context = context;
    }

    /**
     * Row taps are handled by PassRowClickListener on layout, not by this holder's onClick.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView,costView, dateView;
        public LinearLayout layout;
        public ImageView selectedIcon, passIcon;

        public MyViewHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {
        final TextView nameView = myViewHolder.nameView;
        final EligibleProduct product = (EligibleProduct) products.get(position);

        // This check runs before the null check below, so entries in products are expected to be
        // non-null.
        if (selectedProduct!=null && product.getCoreProductInfo().getProductId().equalsIgnoreCase(selectedProduct.getCoreProductInfo().getProductId()))
            selectedPosition = position;

        if (product != null) {
            // Without an agencyCode the logo view is left as it was.
            if (agencyCode != null) {
                ((AppBaseActivity) context).setTransitLogo(myViewHolder.passIcon, agencyCode);
            }


                        if (languageCode != null && !languageCode.isEmpty() && languageCode.contains("fr")) {
                            nameView.setText(product.getCoreProductInfo().getProductNames().getFrCa());
                        } else {
                            nameView.setText(product.getCoreProductInfo().getProductNames().getEnCa());
                        }

            TextView costView = myViewHolder.costView;
            ImageView selectedIcon = myViewHolder.selectedIcon;
            LinearLayout layout = myViewHolder.layout;
            TextView dateView = myViewHolder.dateView;

            // Every bound product shows the cost view, whichever type branch runs below.
            costView.setVisibility(View.VISIBLE);


            // For this type the dates come from the commute plan's first instance, and the price
            // is stored in cents.
            if (product.getCoreProductInfo().getProductType().equalsIgnoreCase("COMMUTE_PLAN")) {
                dateView.setText("");
                try {

                    // Any exception in this block is caught, leaving the date text empty.
                    if (product.getCommutePlan() != null && product.getCommutePlan().getTimingAttributes() != null && product.getCommutePlan().getTimingAttributes().getProductAvailability() != null) {
                        // The dates are joined with " - " for display, and the spoken form uses "
                        // to " between them.
                        dateView.setText(Html.fromHtml(Util.formatDateFrenchAware((product.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getStartDate())) + " - " + Util.formatDateFrenchAware((product.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getEndDate()))));
                        dateView.setContentDescription(Util.formatDateFrenchAware((product.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getStartDate())) + " to " + Util.formatDateFrenchAware((product.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getEndDate())));
                    } else {
                        dateView.setText("");
                    }
                } catch (Exception ex) {
                    //GTM
                }

                try {
                    String price = product.getCoreProductInfo().getProductPrice().toString();
                    if (price.length() > 0) {
                        // Commas are stripped before dividing by 100, so "15,600" becomes 156.0.
                        Double priceInDollars = Double.parseDouble(price.replace(",", "")) / 100;
                        price = String.valueOf(priceInDollars);

                                // The French path formats with "%.2f" in the default locale, for
                                // example "156.00". The English path passes String.valueOf, for
                                // example "156.0".
                                if (languageCode != null && !languageCode.isEmpty() && languageCode.contains("fr")) {
                                    costView.setText(Util.formatCurrencyPlain(context, String.format("%.2f", priceInDollars)));

                                } else {
                                    costView.setText(Util.formatCurrencyWithoutSup(context, price));
                                }

                    }
                } catch (Exception ex) {
                    //GTM
                }
            } else if (product.getCoreProductInfo().getProductType().equalsIgnoreCase("SUBSCRIPTION_COMMUTE_PLAN")) {

                //Displaying local start date and end dates

                String startDate = "", endDate = "";
                // The timing is read from coreProductInfo, which setProducts fills only for
                // commute plan products. If it is absent, or its instance list is empty, the dates
                // stay "".
                TimingAttributes timingAttributes = null;
                try {
                    if (product.getSubscription()!= null && product.getCoreProductInfo() != null && product.getCoreProductInfo().getTimingAttributes() != null) {
                        timingAttributes = product.getCoreProductInfo().getTimingAttributes();
                        startDate = timingAttributes.getProductInstances().get(0).getStartDate();
                        endDate = timingAttributes.getProductInstances().get(0).getEndDate();
                    }
                } catch (Exception ex) {
                    //GTM
                }

                // Only MULTI_DISCOUNT subscriptions show an average discount instead of a price.
                if (product.getSubscription() != null && product.getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) { //Avg discount

                    if (timingAttributes != null && product.getSubscription().getDiscountPricing() != null && product.getSubscription().getDiscountPricing().size() > 0) {
                        // The end date is pushed out by the number of discount entries, and an
                        // empty result keeps the instance's end date.
                        String periodEndDate = Util.addDurationToDate(timingAttributes,product.getSubscription().getDiscountPricing().size());
                        if (!periodEndDate.isEmpty()) {
                            endDate = periodEndDate;
                        }
                    }
                    Double totalDiscount = 0.0;
                    // A null discount list sums to 0. For example, [10, 20, 30] sums to 60, an
                    // average of 20.0.
                    if (product.getSubscription().getDiscountPricing() != null) {
                        for (double x : product.getSubscription().getDiscountPricing()) {
                            totalDiscount += x;
                        }
                    }

                    Double averageDiscount = 0.0;

                    try {
                        // The average stays 0.0 unless the list has entries and their total is
                        // positive.
                        if (product.getSubscription().getDiscountPricing() != null && product.getSubscription().getDiscountPricing().size() > 0 && totalDiscount > 0) {
                            averageDiscount = totalDiscount / product.getSubscription().getDiscountPricing().size();
                        }

                        if (languageCode != null && !languageCode.isEmpty() && languageCode.contains("fr")) {

                            // The French path rounds to one decimal, so 12.345 gives "12.3%",
                            // while the English path prints the full double, "12.345%".
                            costView.setText(context.getResources().getString(R.string.avg_monthly_discount_txt) + " " + String.format("%.1f", averageDiscount) + "%");

                        } else {
                            costView.setText(context.getResources().getString(R.string.avg_monthly_discount_txt) + " " + averageDiscount + "%");
                        }
                    } catch (Exception e) {
                        //GTM
                    }

                }

                else {
                    try {
                        // Other subscriptions show a zero cost, and the stored product's price is
                        // also set to 0, so later reads of that product see 0.
                        double d = 0;
                        ((EligibleProduct) products.get(position)).getCoreProductInfo().setProductPrice(0);
                        String price = String.valueOf(d);
                        costView.setText(Util.formatCurrencyWithoutSup(context, price));
                    } catch (Exception ex) {
                        //GTM
                    }
                }

                // This is built even when both dates are still "".
                String dateText = Util.formatDateFrenchAware(startDate) + " - " + Util.formatDateFrenchAware(endDate);
                dateView.setText(Html.fromHtml(dateText));
                dateView.setContentDescription(dateText.replace(" - ", " to "));
            }

            // Both branches reset the icon, background and description, so a recycled row does not
            // keep another row's selection.
            if (selectedPosition == position) {
                selectedIcon.setVisibility(View.VISIBLE);
                layout.setBackgroundResource(R.drawable.ic_selection_box);
                String testString = nameView.getText().toString();
                if ("OCT".equalsIgnoreCase(agencyCode)) {
                    testString = testString.replace("OCT", "O C Transpo ");
                }
                // The parts are joined with " ;" for the screen reader, and the selected string is
                // added only here.
                layout.setContentDescription(testString + " ;" + dateView.getText().toString() + " ;" + costView.getText().toString() + " ;" + this.context.getString(R.string.selected_contentesc));

                //Working with talkback
                boolean isTalkBackEnabled = ((AppBaseActivity) context).isTalkBackEnabled();
                if (isTalkBackEnabled) {
                    // The focus call is delayed by 500 ms and acts on whatever row the holder
                    // shows when it runs.
                    layout.postDelayed(new SelectedRowFocusRunnable(myViewHolder), 500);
                }

            } else {
                selectedIcon.setVisibility(View.GONE);
                int color = context.getResources().getColor(R.color.colorWhite);
                layout.setBackgroundColor(color);
                String testString = nameView.getText().toString();
                if ("OCT".equalsIgnoreCase(agencyCode)) {
                    testString = testString.replace("OCT", "O C Transpo ");
                }
                // Same as the selected text, without the selected suffix.
                layout.setContentDescription(testString + " ;" + dateView.getText().toString() + " ;" + costView.getText().toString());
            }

            // A new listener is attached on every bind, capturing this bind's position and
            // product.
            layout.setOnClickListener(new PassRowClickListener(this, position, product, myViewHolder));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_load_pass_list_item_in_pass_screen, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        vh.costView = (TextView) view.findViewById(R.id.tvPeriodPassCost);
        vh.nameView = (TextView) view.findViewById(R.id.tvPeriodPassName);
        vh.dateView = (TextView) view.findViewById(R.id.tvPeriodPassDate);
        vh.selectedIcon = (ImageView) view.findViewById(R.id.ivPeriodPassSelected);
        vh.passIcon = (ImageView) view.findViewById(R.id.passicon);
        vh.layout = (LinearLayout) view.findViewById(R.id.loadpasslayout);
        return vh;
    }

    /**
     * Replaces the list with a new filtered copy: commute plans that have timing, and
     * subscriptions that have a subscribed product id. Other products are dropped. No notify call
     * is made here, so the caller has to refresh the list.
     */
    public void setProducts(ArrayList products, EligibleProduct selectedProduct, String languageCode, String agencyCode) {
        this.products = new ArrayList();
        this.selectedProduct=selectedProduct;
        this.languageCode=languageCode;
        this.agencyCode=agencyCode;
        for (EligibleProduct product : (ArrayList<EligibleProduct>) products) {
            if( product.getCommutePlan() != null && product.getCommutePlan().getTimingAttributes() != null) {
                // Copying the timing into coreProductInfo lets PassPeriodComparator measure the
                // period.
                product.getCoreProductInfo().setTimingAttributes(product.getCommutePlan().getTimingAttributes());
                this.products.add(product);
            } else if( product.getSubscription() != null && product.getSubscription().getSubscribedProductId() != null) {
                this.products.add(product);
            }
        }
        if (this.products != null && this.products.size() > 0) {
            // Sorts ascending by the day count of the first period, with products lacking timing
            // first.
            Collections.sort(this.products, new PassPeriodComparator());
        }
    }


}
