/*
 * Lists transit agencies as tappable rows and routes the user onward when one is tapped.
 * setProviders must run before the list is shown. It drops providers by id, sorts the rest by
 * name, and keeps the context values that each click passes on. onBindViewHolder fills each row,
 * and the click listener logs an analytics event. It then either returns the provider name to the
 * calling screen or starts the next activity, depending on source.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.ServiceProvider;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * This class is used as Adapter for showing Transit Agencies
 *
 */
public class SelectTransitAgencyAdapter extends RecyclerView.Adapter<SelectTransitAgencyAdapter.MyViewHolder> {
    /**
     * Must be an AppBaseActivity, since binding and clicks cast it to set logos, log events, set
     * results and finish.
     */
    public Context context;
    public List serviceProviders;
    public String source;
    public String customerId;
    public FareMedia fareMedia;
    /**
     * Passed on only when the click falls through to AutoRenewActivity.
     */
    public int subscriptionType;
    public boolean androidPay;
    public GetServiceProvidersResponse response;
    /**
     * Passed on only on the HomeLoadPass route, together with emailAddress.
     */
    public ArrayList eligibleProducts;
    public String emailAddress;
    /**
     * Sent as the result code on the AutoRenew and LoadPass routes.
     */
    public int requestCode;

    /**
     * Inflates the transit agency item layout file
     * for each item in recyclerview
     *
     * @param parent   --> RecyclerView
     * @param viewType --> view index
     * @return MyViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_auto_renew_transit_agency_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.agencyName = view.findViewById(R.id.tvAgencyName);
        myViewHolder.agencyLogo = view.findViewById(R.id.ivTransitAgencyLogo);
        myViewHolder.itemContainer = view.findViewById(R.id.llTransitAgencyItem);

        return myViewHolder;
    }

    /**
     * The spoken description joins the name, the Button string and a fixed phrase, then passes the
     * text through Util.localizeOcTranspo; the background is reset to white on every bind.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ServiceProvider provider = (ServiceProvider) serviceProviders.get(position);
        holder.agencyName.setText(provider.getName());
        holder.itemContainer.setContentDescription(Util.localizeOcTranspo(provider.getName()+context.getString(R.string.Button)+
                "Double tap to select"));
        holder.itemContainer.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        ((AppBaseActivity)context).setTransitLogo(holder.agencyLogo, provider.getName());

        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every route logs an event carrying this bundle: AutoRenew and the fallback use
                // the auto-renew key, and both load-pass routes use the load-pass key.
                Bundle analyticBundle = new Bundle();
                analyticBundle.putString("transitAgency", provider.getName());

                // source decides what happens, matched ignoring case. "AutoRenew" and "LoadPass"
                // hand the provider name back through setResult, using requestCode as the result
                // code. "HomeLoadPass" opens IxdaVikActivity. Any other value opens
                // AutoRenewActivity. Every path finishes this screen, and source must be non-null.
                if(source.equalsIgnoreCase("AutoRenew")) {
                    ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_Autorenew_Btn),
                            context.getString(R.string.screen_select_transit_agency), analyticBundle);
                    ((Activity)context).setResult(requestCode, new Intent()
                            .putExtra("SelectedServiceProvider", provider.getName()));
                    ((Activity) context).finish();
                } else if(source.equalsIgnoreCase("HomeLoadPass")){
                    ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_LoadPass_Btn),
                            context.getString(R.string.screen_select_transit_agency), analyticBundle);

                    // Carries the whole provider response and the caller's context onward, with
                    // FromScreen marking that this screen was the origin.
                    Intent intent = new Intent(context, IxdaVikActivity.class);
                    intent.putExtra("FromScreen", "SPScreen");
                    intent.putExtra("FareMedia", fareMedia);
                    intent.putExtra("CustomerId", customerId);
                    intent.putExtra("EligibleProducts", eligibleProducts);
                    intent.putExtra("SelectedServiceProvider", provider.getName());
                    intent.putExtra("ServiceProviders", response);
                    intent.putExtra("EmailAddress", emailAddress);
                    intent.putExtra("AndroidPay", androidPay);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else if(source.equalsIgnoreCase("LoadPass")) {
                    ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_LoadPass_Btn),
                            context.getString(R.string.screen_select_transit_agency), analyticBundle);
                    ((Activity) context).setResult(requestCode, new Intent()
                            .putExtra("FromScreen", "SPScreen")
                            .putExtra("SelectedServiceProvider", provider.getName())
                            .putExtra("AndroidPay", androidPay));
                    ((Activity) context).finish();
                } else {
                    ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_Autorenew_Btn),
                            context.getString(R.string.screen_select_transit_agency),analyticBundle);
                    // Unlike the HomeLoadPass route, this one passes SubscriptionType but no
                    // email, eligible products or AndroidPay flag.
                    Intent intent = new Intent(context, AutoRenewActivity.class);
                    intent.putExtra("FareMedia", fareMedia);
                    intent.putExtra("CustomerId", customerId);
                    intent.putExtra("SubscriptionType", subscriptionType);
                    intent.putExtra("SelectedServiceProvider", provider.getName());
                    intent.putExtra("ServiceProviders", response);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws until setProviders has assigned serviceProviders.
        return serviceProviders.size();
    }

    /**
     * response must be non-null and every provider id non-null; ids containing "Presto", "UPE" or
     * "GOT" (case-sensitive substrings) are removed before display.
     */
    public void setProviders(GetServiceProvidersResponse response, String source,
                             String customerId ,  FareMedia fareMedia, int subscriptionType, ArrayList eligibleProducts, String emailAddress, boolean androidPay) {
        this.response = response;
        // For ids [A, PrestoX, GOTy, B], index 1 is removed and i steps back, GOTy then sits at 1
        // and is removed too, leaving [A, B].
        for(int i=0;i<response.getServiceProvider().size();i++){
            if(response.getServiceProvider().get(i).getId().contains("Presto") ||
                    response.getServiceProvider().get(i).getId().contains("UPE") ||
                    response.getServiceProvider().get(i).getId().contains("GOT")){
                this.response.getServiceProvider().remove(i);
                // the next element has shifted into index i
                i--;
            }
        }
        // The adapter keeps the filtered list itself, so the in-place sort below reorders exactly
        // the list the rows are bound from.
        this.serviceProviders = this.response.getServiceProvider();
        this.customerId = customerId;
        this.source = source;
        this.fareMedia = fareMedia;
        this.emailAddress = emailAddress;
        this.subscriptionType = subscriptionType;
        this.eligibleProducts = eligibleProducts;
        this.androidPay = androidPay;

        // Names are compared after lowercasing in the default locale, so "bravo" sorts before
        // "Charlie"; every name must be non-null.
        Collections.sort(this.serviceProviders, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                ServiceProvider serviceProvider1 = (ServiceProvider) o1;
                ServiceProvider serviceProvider2 = (ServiceProvider) o2;

                String name1 = serviceProvider1.getName();
                String name2 = serviceProvider2.getName();

                return name1.toLowerCase(Locale.getDefault()).compareTo(name2.toLowerCase(Locale.getDefault()));
            }
        });

    }

    /**
     * Its views are found and assigned once in onCreateViewHolder and reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView agencyName;
        public ImageView agencyLogo;
        public LinearLayout itemContainer;

        public MyViewHolder(View view) {
        super(view);
    }
    }
}
