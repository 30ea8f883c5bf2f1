/*
 * Binds the list of payment methods offered for a load, one radio-style row per PaymentMethods
 * entry with a label and a card or wallet image. The caller fills payOptions, displayParams and
 * showSpmOptions before the list is shown, and may set selectionListener to hear about taps. A tap
 * stores the row's position in selectedPosition, tells the listener and redraws every row. The
 * rebind checks only the row matching selectedPosition and, with TalkBack on, moves focus to it
 * after 500 ms. The context passed in must be an AppBaseActivity, since binding casts it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.List;
import java.util.Map;

public class LoadPayOptionsAdapterForVC extends RecyclerView.Adapter<LoadPayOptionsAdapterForVC.MyViewHolder> {


    public ListSelectionListener selectionListener;
    /**
     * -1 means no row is selected, so no radio button is checked on first display.
     */
    public int selectedPosition = -1;
    /**
     * Raw list of PaymentMethods; each element is cast on bind, and the list must be set before
     * the adapter is attached because getItemCount reads its size.
     */
    public List payOptions;
    public final Context context;
    /**
     * When true, acquirer rows use the multiple_payment_options_with_spm string instead of
     * multiple_payment_options.
     */
    public Boolean showSpmOptions = false;
    /**
     * Values passed to getStringForResource along with each label string.
     */
    public Map displayParams = null;

    /**
     * Constructor to init the callable activity
     *
     * @param context activity callable instance
     */
    public LoadPayOptionsAdapterForVC(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerViewItem = LayoutInflater.from(context)
                .inflate(R.layout.activity_load_pay_options_list_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(recyclerViewItem);

        myViewHolder.paymentOptionText = recyclerViewItem.findViewById(R.id.tvPaymentOption);
        myViewHolder.itemLayout = recyclerViewItem.findViewById(R.id.llPayOptiopns);
        myViewHolder.indexImage=recyclerViewItem.findViewById(R.id.indexImage);
        myViewHolder.tickMark=recyclerViewItem.findViewById(R.id.radioTickMark);
        return myViewHolder;
    }

    /**
     * it binds the data with the Recycler view   {@inheritDoc}
     *
     * @param holder   An instance of MyViewHolder
     * @param position provide the position of the recyclerview's item
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final MyViewHolder myViewHolder = holder;

        final ConstraintLayout itemLayout = myViewHolder.itemLayout;
        final TextView paymentOptionText = myViewHolder.paymentOptionText;
        final ImageView indexImage = myViewHolder.indexImage;
        final CompoundButton buttonView = myViewHolder.tickMark;


        PaymentMethods paymentMethods =(PaymentMethods) payOptions.get(position);

        // Rows with a null masked method or type get no text or image here, so a recycled holder
        // keeps what it last showed.
        if( paymentMethods.getMaskedPaymentMethod() != null && paymentMethods.getType() != null){

            // PAYMENT_ACQUIRER rows share one generic label, and only the image depends on type:
            // VISA gives the Visa card icon, anything else the adhoc image.
            if(paymentMethods.getMaskedPaymentMethod().equalsIgnoreCase("PAYMENT_ACQUIRER")){

            if(showSpmOptions){
                paymentOptionText.setText(WelraTraUtilKt.getStringForResource(R.string.multiple_payment_options_with_spm,displayParams));
            }else {
                paymentOptionText.setText(WelraTraUtilKt.getStringForResource(R.string.multiple_payment_options,displayParams));
            }

                if(paymentMethods.getType().equalsIgnoreCase("VISA")){
                    indexImage.setImageResource(R.drawable.ic_mtp_visa_card);
                }else {
                    indexImage.setImageResource(R.drawable.adhoc);
                }

            }
            else if(paymentMethods.getMaskedPaymentMethod().equalsIgnoreCase("WALLET")){
                paymentOptionText.setText(WelraTraUtilKt.getStringForResource(R.string.google_pay,displayParams));
                // A WALLET row whose type is not GOOG still gets the label, and its image is
                // cleared.
                if(paymentMethods.getType().equalsIgnoreCase("GOOG")){
                    indexImage.setImageResource(R.drawable.google_pay_for_pay_options);
                }else {
                    indexImage.setImageDrawable(null);
                }
            }
        }

        // Checked state and content description are set on every bind, since holders are reused
        // for other positions.
        if (selectedPosition == position) {
            buttonView.setChecked(true);
            // The selected suffix is appended to the spoken text so screen readers announce which
            // option is chosen.
            paymentOptionText.setContentDescription(paymentOptionText.getText().toString() + context.getString(R.string.selected_contentesc));
            if (((AppBaseActivity) context).isTalkBackEnabled()) {
                // Posted on the row view with a 500 ms delay, so focus moves to the selected row
                // after binding returns.
                itemLayout.postDelayed(new Runnable() {
                    public void run() {
                        itemLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        itemLayout.requestFocus();
                    }
                }, 500);
            }
        } else {
            buttonView.setChecked(false);
            // Cleared rather than left alone, so an unselected row does not keep a recycled
            // selected announcement.
            paymentOptionText.setContentDescription("");
        }

        // handle item clicks
        itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Uses the position captured when this row was bound, not the holder's current
                // position.
                selectedPosition = position;
                if (selectionListener != null) {
                    selectionListener.onItemSelected(selectedPosition);
                }
                // A Handler on the calling thread's looper, here the main thread, sends focus back
                // to the tapped row after 500 ms, whether or not TalkBack is on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        itemLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        itemLayout.requestFocus();
                    }
                }, 500);

                // notifies the adapter that the dataset has changed
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return payOptions.size();
    }

    /**
     * ViewHolder class used to store the view
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView paymentOptionText;
        public ConstraintLayout itemLayout;
        public ImageView indexImage;
        public RadioButton tickMark;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
