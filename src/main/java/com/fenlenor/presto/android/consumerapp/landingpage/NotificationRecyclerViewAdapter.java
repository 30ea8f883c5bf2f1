/*
 * Binds landing-page notifications into a RecyclerView, where each row holds two layouts and only
 * one is visible at a time. MESSAGE items use the service layout, with localized title and body
 * plus a subtype icon and color; every other type uses the marketing layout, with an image loaded
 * through ImageDownloader. The language is read from preferences on each bind: "fr" in any case
 * picks French text, and anything else picks English. Taps go to the static clickListener, which
 * receives onCloseClick for either close button and onItemClick for the rest of the row, each with
 * the adapter position.
 */
package com.fenlenor.presto.android.consumerapp.landingpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.welratra.ImageDownloader;
import com.fenlenor.presto.android.consumerapp.landingpage.model.LandingPageNotificationModel;
import com.fenlenor.presto.android.consumerapp.landingpage.model.NotifcationSubType;
import com.fenlenor.presto.android.consumerapp.landingpage.model.NotificationType;

import java.util.ArrayList;
import java.util.List;

public class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<com.fenlenor.presto.android.consumerapp.landingpage.NotificationRecyclerViewAdapter.RecyclerViewHolder> {
    // Define listener member variable
    public static NotificationRecyclerViewAdapter.LandingPageNotificationClickListner clickListener;
    /**
     * Used only to look up resources: the link label and the notification background colors.
     */
    public final Context context;
    /**
     * Source of the "languageselect" value read on every bind.
     */
    public final AppSharePreferences preferences;
    /**
     * Overwritten on each bind, so it only ever holds the value read for the most recent row.
     */
    public String language;


    /**
     * Keeps the list that was passed in, not a copy, so later changes to it appear only after the
     * adapter is notified.
     */
    public List<LandingPageNotificationModel> items;

    public NotificationRecyclerViewAdapter(ArrayList<LandingPageNotificationModel> items, Context context, AppSharePreferences preferences) {
        this.items = items;
        this.context = context;
        this.preferences = preferences;

    }

    @NonNull
    public com.fenlenor.presto.android.consumerapp.landingpage.NotificationRecyclerViewAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.dashboard_notification_item_layout, parent, false);
        return new com.fenlenor.presto.android.consumerapp.landingpage.NotificationRecyclerViewAdapter.RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        @NonNull final RecyclerViewHolder recyclerHolder = holder;
        ConstraintLayout serviceLayout = recyclerHolder.serviceLayout;
        ConstraintLayout marketingLayout = recyclerHolder.marketingLayout;

        LandingPageNotificationModel item = items.get(position);
        // Read on every bind, so a language change reaches a row once that row is bound again.
        language = preferences.getString("languageselect");

        // Only MESSAGE uses the service layout; any other type falls through to the marketing
        // branch.
        if (item.getNotificationType().equals(NotificationType.MESSAGE)) {
            TextView titleView = recyclerHolder.titleView;
            TextView bodyView = recyclerHolder.bodyView;
            ImageView serviceIcon = recyclerHolder.serviceIcon;

            // Both visibilities are set on every bind because a recycled holder may still show the
            // other layout.
            marketingLayout.setVisibility(View.GONE);
            serviceLayout.setVisibility(View.VISIBLE);

            if (language.equalsIgnoreCase("fr")) {
                titleView.setText(item.getMessageTitle().getFrca());
                bodyView.setText(item.getMessageBody().getFrca());
                // Screen readers hear the title, body and link label as one string, joined with no
                // separator between them.
                serviceLayout.setContentDescription(item.getMessageTitle().getFrca() + item.getMessageBody().getFrca() + context.getResources().getString(R.string.link));
            } else {
                titleView.setText(item.getMessageTitle().getEnca());
                bodyView.setText(item.getMessageBody().getEnca());
                serviceLayout.setContentDescription(item.getMessageTitle().getEnca() + item.getMessageBody().getEnca() + context.getResources().getString(R.string.link));
            }

            // INFO changes only the icon and leaves the background as it is; subtypes other than
            // these three change neither the icon nor the background.
            if (item.getNotifcationSubType() == NotifcationSubType.UPDATE) {
                serviceIcon.setImageResource(R.drawable.ic_notification_warning);
                serviceLayout.setBackgroundColor(context.getResources().getColor(R.color.notification_warning_color));
            } else if (item.getNotifcationSubType() == NotifcationSubType.ANNOUNCE) {
                serviceIcon.setImageResource(R.drawable.ic_notification_feeback);
                serviceLayout.setBackgroundColor(context.getResources().getColor(R.color.notification_anouncement_color));

            } else if (item.getNotifcationSubType() == NotifcationSubType.INFO) {
                serviceIcon.setImageResource(R.drawable.ic_notification_info);
            }


        } else {
            ImageView marketingIcon = recyclerHolder.marketingIcon;
            serviceLayout.setVisibility(View.GONE);
            marketingLayout.setVisibility(View.VISIBLE);
            // Cleared before any load so a recycled holder does not keep the previous row's
            // picture.
            marketingIcon.setImageDrawable(null);
            if (language.equalsIgnoreCase("fr")) {
                // Two spaces and a period separate the alt text from the link label in the spoken
                // description.
                marketingLayout.setContentDescription(item.getImageAltText().getFrca() + "  ." + context.getResources().getString(R.string.link));
                // The image is optional. Without one, no download starts and the view stays
                // empty.
                if (item.getImage() != null) {
                    ImageDownloader.loadNotificationImage(marketingIcon, item.getImage().getFrca());
                }
            } else {
                marketingLayout.setContentDescription(item.getImageAltText().getEnca() + "  ." + context.getResources().getString(R.string.link));
                if (item.getImage() != null) {
                    ImageDownloader.loadNotificationImage(marketingIcon, item.getImage().getEnca());
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every row view once per holder; the whole row and both close buttons send their
     * taps to the same onClick.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final ImageView serviceIcon;
        public final TextView bodyView;
        public final ImageView marketingIcon;

        public final ConstraintLayout marketingLayout;
        public final ConstraintLayout serviceLayout;


        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.notification_title);
            serviceIcon = itemView.findViewById(R.id.serviceupdate_notification_icon);
            bodyView = itemView.findViewById(R.id.notification_body);
            marketingIcon = itemView.findViewById(R.id.marketing_notification_imageview);
            serviceLayout = itemView.findViewById(R.id.serviceupdate_notification_layout);
            marketingLayout = itemView.findViewById(R.id.marketing_notification_layout);

            // Both close buttons get their own listener, so their taps arrive in onClick with
            // their own ids and are told apart from row taps.
            ConstraintLayout serviceCloseButton = itemView.findViewById(R.id.service_notification_close_button);
            ConstraintLayout marketingCloseButton =  itemView.findViewById(R.id.marketing_notification_close_button);

            serviceCloseButton.setOnClickListener(this);
            marketingCloseButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, every tap, including a close tap, is ignored.
            if (clickListener != null) {
                if(v.getId() == R.id.marketing_notification_close_button|| v.getId() == R.id.service_notification_close_button)
                {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or laid out again; it is passed on unchanged.
                    clickListener.onCloseClick(getAdapterPosition());
                }else {
                    clickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Callback for row taps and close-button taps; both receive the adapter position so the
     * implementer can look up the item.
     */
    public interface LandingPageNotificationClickListner {
        /**
         * Called when the view was clicked
         *
         * @param view
         * @param adapterPosition is the position in the adapter
         */
        void onItemClick(View view, int adapterPosition);

        void onCloseClick(int adapterPosition);
    }

}
