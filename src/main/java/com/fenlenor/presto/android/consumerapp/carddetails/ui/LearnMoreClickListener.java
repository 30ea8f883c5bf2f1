/*
 * Click handler for the funds fragment's learn-more dialog; the type given at construction fixes
 * its role. Type 0 logs an analytics event, then builds a full-screen, non-cancelable dialog from
 * the learn-more layout. It stores the dialog in the fragment's dialog field, shows it and wires
 * its views. Any other type dismisses the stored dialog. Type 0 attaches a type 1 instance to the
 * dialog's root layout, so tapping the background closes it; setCancelable(false) stops the back
 * key from doing so.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.fenlenor.presto.android.consumerapp.R;

import java.util.Objects;

public final class LearnMoreClickListener implements View.OnClickListener {

    public final CardDetailsFunds funds;
    public final int type;

    public LearnMoreClickListener(CardDetailsFunds funds,int type) {
        this.type = type;
        this.funds = funds;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CardDetailsFunds cardDetailsFunds = funds;
                ((CardDetailsActivity) cardDetailsFunds.getActivity()).logAnalyticsEvent(cardDetailsFunds.getString(R.string.LearnMore_CardDetails_Funds_Lnk), cardDetailsFunds.title, null);
                // Each open creates a new Dialog and overwrites the fragment's field, so the
                // dismiss branch closes whichever dialog was stored last.
                cardDetailsFunds.dialog = new Dialog(cardDetailsFunds.getActivity(), R.style.Transparent);
                cardDetailsFunds.dialog.setContentView(R.layout.activity_load_learn_more);
                Window window = cardDetailsFunds.dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The flags line clears only FLAG_BLUR_BEHIND and keeps every other window flag.
                attributes.gravity = Gravity.CENTER;
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(attributes);
                Window window3 = cardDetailsFunds.dialog.getWindow();
                // If the dialog has no window, this throws NullPointerException here, before
                // setLayout is reached.
                Objects.requireNonNull(window3);
                // The dialog fills the screen.
                window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                cardDetailsFunds.dialog.setCancelable(false);
                cardDetailsFunds.dialog.show();
                // These ids are looked up in the dialog's content view; an id missing from the
                // layout gives null, and the matching setOnClickListener below would then throw.
                RelativeLayout relativeLayout = (RelativeLayout) cardDetailsFunds.dialog.findViewById(R.id.rlLearnMore);
                CardView cardView = (CardView) cardDetailsFunds.dialog.findViewById(R.id.whenToTapCardView);
                CardView cardView2 = (CardView) cardDetailsFunds.dialog.findViewById(R.id.whereToTapCardView);
                relativeLayout.setOnClickListener(new LearnMoreClickListener(funds,1));
                // Both cards get a type 0 NavigationClickListener, whose click branch takes no
                // action.
                cardView.setOnClickListener(new NavigationClickListener(0));
                cardView2.setOnClickListener(new NavigationClickListener(0));
                break;
            default:
                funds.dialog.dismiss();
        }

    }
}
