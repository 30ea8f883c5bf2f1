/*
 * Lists transit agency names for a virtual card flow and sends the user on with the chosen agency.
 * Each row shows the full agency name, a content description and a logo supplied by the host
 * AppBaseActivity. On tap, fromScreen decides what happens: most callers receive the name through
 * setResult and the screen finishes, while SETUP_AUTO_RENEW opens AutoRenewVCActivity with the
 * adapter's stored details. The caller sets agencyNames, agencyMap, fromScreen and the fields its
 * branch uses before rows are shown or tapped.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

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
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewVCActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is used to show service providers in a list
 */
public class SelectTransitAgencyAdapterForVC extends RecyclerView.Adapter<SelectTransitAgencyAdapterForVC.MyViewHolder> {

    public final Context context;
    /**
     * Agency strings by row position; each element is cast to String, and the same string goes to
     * the logo lookup, the analytics bundle and the returned result.
     */
    public ArrayList agencyNames = new ArrayList<>();
    /**
     * Only its size is read, as the row count.
     */
    public HashMap agencyMap;
    /**
     * Name of the calling screen, compared case-insensitively to choose the tap behavior.
     */
    public String fromScreen;
    /**
     * Passed on unchanged as the DisplayText or displayText extra for the flows that use it.
     */
    public GetDisplayTextForVCResponse displayTextResponse;
    public String virtualConcessionName;
    public int subscriptionType;
    public String customerId;
    public Account accountDetails;

    /**
     * Constructor to init the callable activity
     *
     * @param context activity callable instance
     */
    public SelectTransitAgencyAdapterForVC(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerViewItem = LayoutInflater.from(context)
                .inflate(R.layout.activity_auto_renew_transit_agency_list_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(recyclerViewItem);

        myViewHolder.agencyName = recyclerViewItem.findViewById(R.id.tvAgencyName);
        myViewHolder.logoImage = recyclerViewItem.findViewById(R.id.ivTransitAgencyLogo);
        myViewHolder.itemLayout = recyclerViewItem.findViewById(R.id.llTransitAgencyItem);
        return myViewHolder;
    }

    /**
     * it binds the data with the Recycler view   {@inheritDoc}
     *
     * @param holder   An instance of MyViewHolder
     * @param position provide the position of the recyclerview's item
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final MyViewHolder myViewHolder = holder;

        // With agencyNames null the row is left unbound and gets no click listener.
        if (agencyNames != null) {
            // Visible text uses the full agency name, while the content description comes from
            // localizeOcTranspo, so screen readers may read different text from what is shown.
            myViewHolder.agencyName.setText(Util.getFullAgencyName((String) agencyNames.get(position)));
            myViewHolder.itemLayout.setContentDescription(Util.localizeOcTranspo((String) agencyNames.get(position)));
            // Background is reset to white on each bind, overriding any color a recycled row
            // carried.
            myViewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            ((AppBaseActivity) context).setTransitLogo(myViewHolder.logoImage, (String) agencyNames.get(position));
            myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    // Each matched branch logs this bundle, which holds the tapped agency string
                    // under displayText.
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("displayText", (String) agencyNames.get(position));
                    // HomeLoadPassForVC, VcPurchaseFlow and VccardDetailsScreen return RESULT_OK
                    // with FromScreen, SelectedDisplayText and displayTextResponse; LoadPassVC and
                    // AUTO_RENEW_ACTIVITY return result code 159 with the name under
                    // SelectedDisplayText or SelectedServiceProvider; SETUP_AUTO_RENEW starts a
                    // new screen. Any other value does nothing, and fromScreen must not be null or
                    // this comparison throws.
                    if (fromScreen.equalsIgnoreCase("HomeLoadPassForVC") || fromScreen.equalsIgnoreCase("VcPurchaseFlow")||fromScreen.equalsIgnoreCase("VccardDetailsScreen")) {

                        ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_LoadPass_Btn), context.getString(R.string.screen_select_transit_agency), analyticsBundle);
                        ((Activity) context).setResult(Activity.RESULT_OK,
                                new Intent()
                                        .putExtra("FromScreen", "DisplayScreenForVC")
                                        .putExtra("SelectedDisplayText", (String) agencyNames.get(position))
                                        .putExtra("DisplayText", displayTextResponse));

                        ((Activity) context).finish();

                    } else if (fromScreen.equalsIgnoreCase("LoadPassVC")) {
                        ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_LoadPass_Btn), context.getString(R.string.screen_select_transit_agency), analyticsBundle);
                        ((Activity) context).setResult(159,
                                new Intent()
                                        .putExtra("FromScreen", "SPScreen")
                                        .putExtra("SelectedDisplayText", (String) agencyNames.get(position)));
                        ((Activity) context).finish();
                    } else if (fromScreen.equalsIgnoreCase("SETUP_AUTO_RENEW")) {
                        ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_Autorenew_Btn), context.getString(R.string.screen_select_transit_agency_vc), analyticsBundle);
                        // The auto-renew screen gets subscriptionType, accountDetails, customerId,
                        // displayTextResponse and virtualConcessionName from this adapter's
                        // fields, so the caller fills them before a tap; this screen then finishes
                        // instead of returning a result.
                        Intent intent = new Intent(context, AutoRenewVCActivity.class);
                        intent.putExtra("SubscriptionType", subscriptionType);
                        intent.putExtra("accountDetails", accountDetails);
                        intent.putExtra("CustomerId", customerId);
                        intent.putExtra("displayText", displayTextResponse);
                        intent.putExtra("VirtualConcessionName", virtualConcessionName);
                        intent.putExtra("SelectedServiceProvider", (String) agencyNames.get(position));
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    } else if (fromScreen.equalsIgnoreCase("AUTO_RENEW_ACTIVITY")) {
                        ((AppBaseActivity) context).logAnalyticsEvent(context.getString(R.string.SelectTA_Autorenew_Btn), context.getString(R.string.screen_select_transit_agency), analyticsBundle);
                        ((Activity) context).setResult(159, new Intent().putExtra("SelectedServiceProvider", (String) agencyNames.get(position)));
                        ((Activity) context).finish();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Row count comes from agencyMap while rows are filled from agencyNames by position, so
        // agencyNames needs at least as many entries as agencyMap has.
        return agencyMap.size();
    }


    /**
     * ViewHolder class used to store the view
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView agencyName;
        public ImageView logoImage;
        public LinearLayout itemLayout;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
