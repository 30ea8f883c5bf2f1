/*
 * Renders subscription instances as transit pass rows, each showing the product name, the agency
 * logo, a pause row and a manage button. `subscriptions` must be set before the list is laid out,
 * and at most six rows are shown. A tap on manage goes through `TransitPassManageClickListener`,
 * which hands the subscription to the object stored in `listener`.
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

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

import java.util.ArrayList;


public class ContractTransitPassAdapter extends RecyclerView.Adapter<ContractTransitPassAdapter.MyViewHolder> {


    public final Context context;

    public ArrayList subscriptions;
    /**
     * Held as Object; `TransitPassManageClickListener` casts it to
     * `ContractAutoRenewManageListener` on click, so whatever is stored here must implement that
     * interface.
     */
    public Object listener;

    public ContractTransitPassAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_transit_pass_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.transitPassName = view.findViewById(R.id.tvTransitPassName);
        myViewHolder.renewButton = view.findViewById(R.id.tvRenew);
        myViewHolder.pauseContractLayout = view.findViewById(R.id.llPauseContract);
        myViewHolder.transitPassLogo = view.findViewById(R.id.ivTransitPassLogo);
        myViewHolder.periodPassDate = view.findViewById(R.id.tvPeriodPassDate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TextView txtPeriodPassDate = holder.periodPassDate;
        LinearLayout pauseContractLayout = holder.pauseContractLayout;
        txtPeriodPassDate.setVisibility(View.GONE);
        final SubscriptionInstance subscriptionInstance = (SubscriptionInstance) subscriptions.get(position);
        Button manageAutoRenew = holder.renewButton;
        manageAutoRenew.setText(R.string.manage);
        // Cleared first so that a recycled row whose new subscription has no product does not keep
        // the previous name and logo.
        holder.transitPassName.setText("");
        holder.transitPassLogo.setImageDrawable(null);
        if (subscriptionInstance.getProduct() != null) {
            holder.transitPassName.setText(subscriptionInstance.getProduct().getProductName());

            if (subscriptionInstance.getProduct().getProductAttibutes() != null) {
                // The context must be an `AppBaseActivity` whenever product attributes exist; the
                // logo is chosen from the "ProductOwnerId" attribute.
                AppBaseActivity appBaseActivity = (AppBaseActivity) context;
                appBaseActivity.setTransitLogo(holder.transitPassLogo, subscriptionInstance.getProduct().getProductAttibutes().get("ProductOwnerId"));
            }
        }

        // The pause row shows only for product family "MDP" (any case) with contract state 1. For
        // example, family "mdp" with state 1 shows it, while state 0 or null hides it.
        if (subscriptionInstance.getProduct() != null && subscriptionInstance.getProduct().getProductFamily() != null && subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP") && subscriptionInstance.getContractState() != null && subscriptionInstance.getContractState() == 1) {
            pauseContractLayout.setVisibility(View.VISIBLE);
        } else
            pauseContractLayout.setVisibility(View.GONE);


        manageAutoRenew.setOnClickListener(new TransitPassManageClickListener(this, subscriptionInstance));
    }

    @Override
    public int getItemCount() {
        // At most six rows: nine subscriptions give 6 and four give 4.
        if(subscriptions.size()>=6)
            return 6;
        else
        return subscriptions.size();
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
    /**
     * Callback the host implements to receive the subscription whose manage button was tapped.
     */
    public interface ContractAutoRenewManageListener{
        void onManageClicked(SubscriptionInstance subscriptionInstance);
    }
}
