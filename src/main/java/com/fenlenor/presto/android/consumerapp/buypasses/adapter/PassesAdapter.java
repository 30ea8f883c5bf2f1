/*
 * RecyclerView adapter that lists Product passes and tracks one selected row. setProducts stores
 * the list, sorts it by validity length and finds the index of the wanted product id.
 * onBindViewHolder fills each row with name, dates, price or MDP discount, logo, selection style
 * and an accessibility description. A row click stores its index in selectedPosition, asks the
 * activity to show a dialog for that index and rebinds every row, so selectedPosition is the state
 * shared by setup, binding and clicks. setProducts must run before the list is shown, because
 * products has no value until then.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.MDPDiscountForUI;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PassesAdapter extends RecyclerView.Adapter<PassesAdapter.MyViewHolder> {

    /**
     * Used for inflation and resources, and cast to AppBaseActivity while binding, so it must be
     * an AppBaseActivity.
     */
    public Context context;
    /**
     * Holds the caller's list itself, which setProducts sorts in place.
     */
    public List products;
    /**
     * When this is null, clicks still move the selection but show no dialog and do no refocus.
     */
    public IxdaVikActivity activity;
    /**
     * Maps product id to MDPDiscountForUI and is consulted only for products whose family is MDP.
     */
    public HashMap discounts;
    /**
     * Index into the sorted products, or -1 when no product is selected.
     */
    public int selectedPosition;
    public String selectedProductId;

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyViewHolder myHolder = holder;
        final Context mContext = this.context;
        final Product product = (Product) products.get(position);

        // Null entries are skipped, and their row is left as the holder last showed it.
        if (product == null) {
            return;
        }

        final TextView title = myHolder.nameView;
        final ImageView checkedIcon = myHolder.selectedIconView;
        final TextView timeStamp = myHolder.dateView;
        final LinearLayout layout = myHolder.layoutView;
        final TextView price = myHolder.costView;

        title.setText(product.getProductName());

        // Start and end dates are formatted separately, joined with a dash and parsed as HTML, so
        // any markup in the formatted text is rendered rather than shown literally.
        CharSequence dateText = Html.fromHtml(Util.formatDateWithSuffix(product.getValidityStartDate())
                + " - " + Util.formatDateWithSuffix(product.getValidityEndDate()));

        timeStamp.setText(dateText);
        price.setVisibility(View.VISIBLE);

        // MDP products with a known discount show the discount instead of the price
        HashMap hashMap;
        // The discount text is used only when the family is MDP (ignoring case) and the map has an
        // entry for this id; for a discount of 12 the text is the avg_monthly_discount_txt string,
        // a space, then 12%.
        if (((Product) products.get(position)).getProductFamily().equalsIgnoreCase("MDP")
                && (hashMap = discounts) != null
                && hashMap.size() > 0
                && hashMap.get(product.getProductId()) != null) {
            price.setText(context.getResources().getString(R.string.avg_monthly_discount_txt)
                    + " "
                    + ((MDPDiscountForUI) discounts.get(product.getProductId())).getDiscount()
                    + "%");
        } else {
            // Double.toString turns a price of 5 into 5.0 before currency formatting.
            price.setText(Util.formatCurrencyWithoutSup(mContext, Double.toString(product.getProductPrice().doubleValue())));
        }

        // The logo is looked up by the ProductOwnerId attribute, and the call is skipped when a
        // product has no attributes.
        if (product.getProductAttibutes() != null) {
            Map productAttibutes = product.getProductAttibutes();
            ((AppBaseActivity)mContext).setTransitLogo(myHolder.iconView, (String) productAttibutes.get("ProductOwnerId"));
        }

        if (selectedPosition == position) {
            checkedIcon.setVisibility(View.VISIBLE);
            layout.setBackgroundResource(R.drawable.ic_selection_box);

            // The description is the name, dates and price, each later part preceded by
            // space-semicolon, with a trailing space-semicolon only on the selected row; for the
            // OCT provider, each OCT in the name is replaced by the spelled-out words in the code.
            String productName = title.getText().toString();
            if (product.getProductServiceProvider().getId().equalsIgnoreCase("OCT")) {
                productName = productName.replace("OCT", "O C Transpo ");
            }

            StringBuilder stringBuilder = new StringBuilder(productName);
            stringBuilder.append(" ;").append(timeStamp.getText().toString());
            stringBuilder.append(" ;").append(price.getText().toString());
            stringBuilder.append(" ;");
            layout.setContentDescription(stringBuilder.toString());

            // With TalkBack on, the selected row sends a focus event and requests focus 500 ms
            // after binding.
            if (((AppBaseActivity)mContext).isTalkBackEnabled()) {
                myHolder.layoutView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myHolder.layoutView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                myHolder.layoutView.requestFocus();
                            }
                        }, 500L);
            }
        } else {
            checkedIcon.setVisibility(View.GONE);
            // Unselected rows reset the check icon and background, which matters because a holder
            // may last have shown the selected row.
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            String productName = title.getText().toString();
            if (product.getProductServiceProvider().getId().equalsIgnoreCase("OCT")) {
                productName = productName.replace("OCT", "O C Transpo ");
            }
            StringBuilder stringBuilder = new StringBuilder(productName);
            stringBuilder.append(" ;").append(timeStamp.getText().toString());
            stringBuilder.append(" ;").append(price.getText().toString());
            layout.setContentDescription(stringBuilder.toString());
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Stores the index captured when this row was bound, then rebinds all rows so the
                // old highlight clears and the new one appears.
                selectedPosition = position;
                if (activity != null) {
                    activity.showMdpDialog(position);
                    // The Handler uses the looper of the current thread, the UI thread for a
                    // click, and refocuses the row 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myHolder.layoutView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            myHolder.layoutView.requestFocus();
                        }
                    }, 500L);
                }
                PassesAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_load_pass_list_item_in_pass_screen, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.costView = (TextView) view.findViewById(R.id.tvPeriodPassCost);
        myViewHolder.nameView = (TextView) view.findViewById(R.id.tvPeriodPassName);
        myViewHolder.dateView = (TextView) view.findViewById(R.id.tvPeriodPassDate);
        myViewHolder.selectedIconView = (ImageView) view.findViewById(R.id.ivPeriodPassSelected);
        myViewHolder.iconView = (ImageView) view.findViewById(R.id.passicon);
        myViewHolder.layoutView = (LinearLayout) view.findViewById(R.id.loadpasslayout);
        return myViewHolder;
    }

    /**
     * Resets the selection, sorts and searches but does not notify the adapter, so the caller must
     * refresh the list afterwards.
     */
    public void setProducts(List products, String selectedProductId, HashMap map) {
        this.products = products;
        this.selectedProductId = selectedProductId;
        this.discounts = map;
        this.selectedPosition = -1;

        // Sort by validity length before locating the selected product so its index matches the sorted list
        Collections.sort(this.products, new Comparator<Product>() {
            @Override
            public int compare(Product product1, Product product2) {
                // Products with a missing date are not ordered by validity length. They sort after
                // all dated products.
                boolean missing1 = product1.getValidityStartDate() == null
                        || product1.getValidityEndDate() == null;
                boolean missing2 = product2.getValidityStartDate() == null
                        || product2.getValidityEndDate() == null;
                if (missing1 || missing2) {
                    return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                }
                // Ascending by days of validity: a 7-day and a 30-day product compare as 7 - 30 =
                // -23, so the 7-day one comes first; Collections.sort is stable, so equal lengths
                // keep their input order.
                return Util.getDaysBetween(product1.getValidityStartDate(), product1.getValidityEndDate())
                        - Util.getDaysBetween(product2.getValidityStartDate(), product2.getValidityEndDate());
            }
        });

        // A linear search keeps the first case-insensitive id match; no match, or a null
        // selectedProductId, leaves selectedPosition at -1.
        int i = 0;
        while (true) {
            if (i >= this.products.size()) {
                break;
            }
            if (((Product) this.products.get(i)).getProductId().equalsIgnoreCase(this.selectedProductId)) {
                this.selectedPosition = i;
                break;
            }
            i++;
        }
    }

    /**
     * Holds the row views looked up once in onCreateViewHolder, so binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView dateView;
        public TextView costView;
        public ImageView selectedIconView;
        public ImageView iconView;
        public LinearLayout layoutView;

        @Override
        public void onClick(View view) {
        }

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
