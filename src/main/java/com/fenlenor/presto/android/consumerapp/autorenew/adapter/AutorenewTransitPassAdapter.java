/*
 * Shows transit passes as selectable rows for the auto-renew screen. updateProducts replaces the
 * list, sorts it in place and preselects the row whose product id matches the given product;
 * onBindViewHolder fills each row with dates, name and either an MDP discount or a price, and
 * marks the row at selectedPosition. A row click stores its position in the same selectedPosition,
 * reports it to the activity if one is set, and rebinds every row so only that row shows the tick.
 * updateProducts must run before binding, since bind reads products and the discount map directly.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.MDPDiscountForUI;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class AutorenewTransitPassAdapter extends RecyclerView.Adapter<AutorenewTransitPassAdapter.MyViewHolder> {
    /**
     * Only used to report clicks; the constructor leaves it null, so until it is assigned a click
     * just moves the highlight.
     */
    public AutoRenewActivity activity;
    /**
     * Used for inflation and resources, and cast to AppBaseActivity when a product has attributes,
     * so it must be such an activity in that case.
     */
    public Context context;
    /**
     * Keyed by product id; every MDP product in the list needs an entry, as bind calls getDiscount
     * on the looked-up value.
     */
    public HashMap mdpDiscountsByProductId;
    /**
     * Index into the sorted products list of the highlighted row, or -1 for none.
     */
    public int selectedPosition;
    public Product selectedProduct;
    public List products;

    /**
     * Starts with no selection and no products, so getItemCount reports 0 until updateProducts
     * runs.
     */
    public AutorenewTransitPassAdapter(Context context) {
        this.context = context;
        this.selectedPosition = -1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public LinearLayout productLayout;
        public TextView discountText;
        public TextView transitDates;
        public TextView transitPassName;
        public ImageView tickMarkImage;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A null list and an empty list both give a count of 0.
        List list = this.products;
        if (list != null && list.size() > 0) {
            return this.products.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(final MyViewHolder viewHolder, final int i) {
        final TextView textView;
        final TextView textView2;
        final TextView textView3;
        final ImageView imageView;
        Context context = this.context;
        // Position i indexes the list as sorted by updateProducts, the same order selectedPosition
        // refers to.
        final Product product = (Product) this.products.get(i);
        String formatDateWithSuffix = Util.formatDateWithSuffix(product.getValidityEndDate());
        // An empty or placeholder (1900) end date is shown as "None"
        String endDateText = "None";
        if (formatDateWithSuffix != null && !formatDateWithSuffix.isEmpty() && !formatDateWithSuffix.contains("1900")) {
            endDateText = formatDateWithSuffix;
        }
        // Only the end date gets the placeholder check; the joined text is parsed as HTML, so
        // markup returned by the formatter is rendered rather than shown literally.
        Spanned fromHtml = Html.fromHtml(Util.formatDateWithSuffix(product.getValidityStartDate()) + " - " + endDateText);
        final TextView textView4 = viewHolder.transitDates;
        final ImageView imageView2 = viewHolder.tickMarkImage;
        final TextView textView5 = viewHolder.transitPassName;
        final TextView textView6 = viewHolder.discountText;
        final LinearLayout linearLayout = viewHolder.productLayout;
        textView4.setText(fromHtml);
        textView5.setText(product.getProductName());
        // MDP rows show the average monthly discount label, a space, the value and a percent sign,
        // e.g. a discount of 5 becomes "<label> 5%"; other rows show the product price formatted
        // as currency.
        if (product.getProductFamily().equalsIgnoreCase("MDP")) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getResources().getString(R.string.avg_monthly_discount_txt));
            textView = textView6;
            textView2 = textView5;
            textView3 = textView4;
            imageView = imageView2;
            sb.append(" ");
            sb.append(((MDPDiscountForUI) this.mdpDiscountsByProductId.get(product.getProductId())).getDiscount());
            sb.append("%");
            textView.setText(sb.toString());
        } else {
            textView = textView6;
            textView2 = textView5;
            textView3 = textView4;
            imageView = imageView2;
            textView.setText(Util.formatCurrencyWithoutSup(context, String.valueOf(product.getProductPrice())));
        }
        // Only products with attributes set a logo, using their ProductOwnerId value.
        if (product.getProductAttibutes() != null) {
            ((AppBaseActivity) context).setTransitLogo(viewHolder.logoImage, product.getProductAttibutes().get("ProductOwnerId"));
        }
        // The selected row is marked by a visible tick, the selection box and a content
        // description ending in an extra " ;".
        if (this.selectedPosition == i) {
            imageView.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.ic_selection_box);
            linearLayout.setContentDescription(textView2.getText().toString() + " ;" + textView3.getText().toString() + " ;" + textView.getText().toString() + " ;");
        } else {
            imageView.setVisibility(View.GONE);
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            linearLayout.setContentDescription(textView2.getText().toString() + " ;" + textView3.getText().toString() + " ;" + textView.getText().toString());
        }
        // The listener captures this bind's position i, so each rebind installs a fresh listener
        // matching the row's current position.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                AutorenewTransitPassAdapter autorenewTransitPassAdapter = AutorenewTransitPassAdapter.this;
                autorenewTransitPassAdapter.selectedPosition = i;
                AutoRenewActivity activity = autorenewTransitPassAdapter.activity;
                if (activity != null) {
                    activity.updateEndDateVisibility(i);
                    // Move accessibility focus back to the selected item once the list has redrawn
                    new Handler().postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            viewHolder.productLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            viewHolder.productLayout.requestFocus();
                        }
                    }, 500L);
                }
                // Runs whether or not an activity is set, rebinding every row so the old selection
                // loses its tick and box and the new one gains them.
                autorenewTransitPassAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching because RecyclerView adds the view itself; the child lookups
        // run once here and are cached in the holder for later binds.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_auto_renew_transit_pass_list_item, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        myViewHolder.transitPassName = (TextView) inflate.findViewById(R.id.tvTransitPassName);
        myViewHolder.transitDates = (TextView) inflate.findViewById(R.id.tvTransitDates);
        myViewHolder.discountText = (TextView) inflate.findViewById(R.id.tvTransitPassDiscount);
        myViewHolder.logoImage = (ImageView) inflate.findViewById(R.id.ivTransitPassLogo);
        myViewHolder.productLayout = (LinearLayout) inflate.findViewById(R.id.llAutoRenewProduct);
        myViewHolder.tickMarkImage = (ImageView) inflate.findViewById(R.id.ivTickMark);
        return myViewHolder;
    }

    /**
     * Resets the selection to -1, stores the given list and map, and sorts the caller's list in
     * place; it does not notify the adapter of the change itself.
     */
    public final void updateProducts(List list, Product product, HashMap hashMap) {
        this.selectedPosition = -1;
        this.products = list;
        this.selectedProduct = product;
        this.mdpDiscountsByProductId = hashMap;
        Collections.sort(list, new Comparator<Product>() {
            @Override // java.util.Comparator
            public int compare(Product product2, Product product3) {
                // A product lacking either validity date sorts ahead of one with both: missing2
                // true and missing3 false gives Boolean.compare(false, true) = -1; two such
                // products compare equal.
                boolean missing2 = product2.getValidityStartDate() == null || product2.getValidityEndDate() == null;
                boolean missing3 = product3.getValidityStartDate() == null || product3.getValidityEndDate() == null;
                if (missing2 || missing3) {
                    return Boolean.compare(missing3, missing2);
                }
                // With both dates present, shorter validity spans come first: spans of 30 and 365
                // days give 30 - 365 = -335, so the 30-day pass sorts ahead.
                return Util.getDaysBetween(product2.getValidityStartDate(), product2.getValidityEndDate()) - Util.getDaysBetween(product3.getValidityStartDate(), product3.getValidityEndDate());
            }
        });
        // Without a given product the selection stays -1.
        if (this.selectedProduct != null) {
            for (int i = 0; i < this.products.size(); i++) {
                // Ids are compared ignoring case; a null id on either side never matches, and the
                // loop stops at the first match, so with duplicate ids the earliest sorted row
                // wins.
                if (this.selectedProduct.getProductId() != null && ((Product) this.products.get(i)).getProductId() != null && ((Product) this.products.get(i)).getProductId().equalsIgnoreCase(this.selectedProduct.getProductId())) {
                    this.selectedPosition = i;
                    return;
                }
            }
        }
    }
}
