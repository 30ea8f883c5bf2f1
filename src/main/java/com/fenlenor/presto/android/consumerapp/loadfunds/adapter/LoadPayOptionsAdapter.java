/*
 * Shows the eligible payment options for loading funds as a single-choice RecyclerView list. Each
 * row picks its label and icon from the option's payment type, and the adapter-wide
 * selectedPosition decides which row shows a tick instead of a radio button. A click stores that
 * row's position and calls notifyDataSetChanged so every visible row rebinds against the new
 * selection; half a second later, accessibility focus moves to the clicked row. items stays unset
 * until a caller assigns it, and the context must be an AppBaseActivity for the TalkBack check.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LoadPayOptionsAdapter extends RecyclerView.Adapter<LoadPayOptionsAdapter.MyViewHolder> {

    /**
     * Used for inflating, strings, resources and the TalkBack check, so it must be an
     * AppBaseActivity.
     */
    public final Context context;
    /**
     * Raw list in which each element must be an IEligiblePaymentConfiguration, or the cast in
     * onBindViewHolder throws; it must be assigned before the RecyclerView calls getItemCount,
     * because the constructor leaves it null.
     */
    public List items;
    /**
     * -1 matches no row because positions start at 0, so nothing is selected until the first
     * click.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LoadPayOptionsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final MyViewHolder myViewHolder = holder;

        ImageView indexImage = myViewHolder.getIndexImageView();
        TextView payOpotions = myViewHolder.getPaymentOptionText();

        IEligiblePaymentConfiguration iEligiblePaymentConfiguration = (IEligiblePaymentConfiguration) items.get(position);
        PanNickName.NickName paymentType = iEligiblePaymentConfiguration.getPaymentType();
        // equals is called on the payment type, so getPaymentType must not return null.
        if(paymentType.equals(PanNickName.NickName.PRE_AUTHORIZED_PAYMENT)) {
            payOpotions.setText(context.getString(R.string.pre_authorized_payment));
            indexImage.setImageResource(R.drawable.pre_authorized);
        }
        else if(paymentType.equals(PanNickName.NickName.PAYMENT_SAVED_FMS)) {
            payOpotions.setText(context.getString(R.string.multiple_payment_options_with_spm));
            indexImage.setImageResource(R.drawable.adhoc);
        }
        else if(paymentType.equals(PanNickName.NickName.PAYMENT_GPAY)) {
            payOpotions.setText(R.string.google_pay);
            indexImage.setImageResource(R.drawable.google_pay_for_pay_options);
        }
        else{
            payOpotions.setText(context.getString(R.string.paymentcredit_card_text));
            indexImage.setImageResource(R.drawable.adhoc);
        }

        final ImageView tickMarkImage = myViewHolder.getTickMarkImage();
        final RadioButton radioTickMark = myViewHolder.getRadioTickMark();
        final View container =  myViewHolder.getOptionContainer();

        // Example: with selectedPosition 2, rows 0 and 1 keep the radio button and white
        // background, while row 2 shows the tick, the selection box and an extra selected
        // description.
        if (selectedPosition == position) {
            radioTickMark.setVisibility(View.GONE);
            tickMarkImage.setVisibility(View.VISIBLE);
            payOpotions.setContentDescription(payOpotions.getText().toString() + context.getString(R.string.selected_contentesc));
            container.setBackgroundResource(R.drawable.ic_selection_box);
            // The cast throws a ClassCastException if the adapter was built with any other kind of
            // context.
            if (((AppBaseActivity) context).isTalkBackEnabled()) {
                // Posted to the row's view with a 500 ms delay, so the focus event fires after
                // this bind rather than during it.
                myViewHolder.getOptionContainer().postDelayed(new Runnable() {
                    public void run() {
                        myViewHolder.getOptionContainer().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        myViewHolder.getOptionContainer().requestFocus();
                    }
                }, 500);
            }
        } else {
            // Rows are recycled, so this branch must undo everything the selected branch set;
            // otherwise a reused view would keep the tick, the box and the description.
            tickMarkImage.setVisibility(View.GONE);
            radioTickMark.setVisibility(View.VISIBLE);
            payOpotions.setContentDescription("");
            container.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        // A new listener is set on every bind and captures this bind's position; because each
        // click rebinds all rows, the captured positions stay current.
        container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedPosition = position;
                // The no-argument Handler uses the looper of the clicking thread, the main thread;
                // unlike the bind path, this focus move runs whether or not TalkBack is on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myViewHolder.getOptionContainer().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        myViewHolder.getOptionContainer().requestFocus();
                    }
                }, 500);
                // Rebinds every row, so the old selection clears and the new one shows in a single
                // pass.
                notifyDataSetChanged();
            }
        });
       }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView attaches the view itself.
        View elemView = LayoutInflater.from(context).inflate(R.layout.activity_load_pay_options_list_item, parent, false);
        // Each view is looked up once here and kept in the holder, so binding needs no
        // findViewById calls.
        final MyViewHolder payOptionsViewHolder = new MyViewHolder(elemView);
        payOptionsViewHolder.setPaymentOptionText((TextView) elemView.findViewById(R.id.tvPaymentOption));
        payOptionsViewHolder.setTickMarkImage((ImageView) elemView.findViewById(R.id.ivTickMark));
        payOptionsViewHolder.setOptionContainer((ConstraintLayout)elemView.findViewById(R.id.llPayOptiopns));
        payOptionsViewHolder.setIndexImageView((ImageView)elemView.findViewById(R.id.indexImage));
        payOptionsViewHolder.setRadioTickMark((RadioButton)elemView.findViewById(R.id.radioTickMark));
        return payOptionsViewHolder;
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter; its view fields stay null
     * until onCreateViewHolder sets them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView paymentOptionText;
        public ImageView tickMarkImage, indexImageView;
        public ConstraintLayout optionContainer;
        public RadioButton radioTickMark;

        public RadioButton getRadioTickMark() {
            return radioTickMark;
        }

        public void setRadioTickMark(RadioButton radioTickMark) {
            this.radioTickMark = radioTickMark;
        }

        public TextView getPaymentOptionText() {
            return paymentOptionText;
        }

        public void setPaymentOptionText(TextView paymentOptionText) {
            this.paymentOptionText = paymentOptionText;
        }

        public ImageView getTickMarkImage() {
            return tickMarkImage;
        }

        public void setTickMarkImage(ImageView tickMarkImage) {
            this.tickMarkImage = tickMarkImage;
        }

        public ConstraintLayout getOptionContainer() {
            return optionContainer;
        }

        public void setOptionContainer(ConstraintLayout optionContainer) {
            this.optionContainer = optionContainer;
        }

        public ImageView getIndexImageView() {
            return indexImageView;
        }

        public void setIndexImageView(ImageView indexImageView) {
            this.indexImageView = indexImageView;
        }
        public MyViewHolder(View v) {
            super(v);
        }
    }
}
