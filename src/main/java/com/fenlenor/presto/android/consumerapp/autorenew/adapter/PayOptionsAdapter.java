/*
 * Shows eligible payment configurations as a single-choice list of rows, each with a label, an
 * icon and a tick or radio mark. The caller must call setConfigurationsAndSubscription before the
 * list is shown, because paymentConfigs stays null until then; setSelectedRecId may follow to move
 * the selection to a saved card. The selection lives only in selectedPosition (-1 means none).
 * onBindViewHolder reads it and, when preselect is set, may also write it. Row clicks and the
 * setters write it too. getSelectedConfiguration and isCreditCardOnly read it back for the screen.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewListener;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.CreditCard;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PayOptionsAdapter extends RecyclerView.Adapter<PayOptionsAdapter.MyViewHolder> {
    /**
     * Used to inflate rows and resolve strings; binding the selected row casts it to
     * AppBaseActivity, so it must be that activity type.
     */
    public final Context context;
    /**
     * Raw list whose elements are cast to IEligiblePaymentConfiguration everywhere they are read;
     * getItemCount dereferences it.
     */
    public List paymentConfigs;
    /**
     * Index into paymentConfigs of the chosen row, or -1 when nothing is chosen.
     */
    public int selectedPosition = -1;
    /**
     * Written by setSelectedRecId and used there to match a registered payment mean.
     */
    public Long selectedRecId = 0L;
    public SubscriptionInstance subscription;
    public AutoRenewListener listener;

    /**
     * When true, the first PAYMENT_ADHOC_FMS row bound while nothing is selected becomes the
     * selection; onBindViewHolder unboxes it, so it must never be set to null.
     */
    public Boolean preselect = false;

    public PayOptionsAdapter(Context context) {

        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_auto_renew_pay_options_list_item, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.paymentOptionText = view.findViewById(R.id.tvPaymentOption);
        myViewHolder.tickMark = view.findViewById(R.id.ivTickMark);
        myViewHolder.container = view.findViewById(R.id.llPayOptiopns);
        myViewHolder.indexImage = view.findViewById(R.id.indexImage);
        myViewHolder.radioTickMark  = view.findViewById(R.id.radioTickMark );
        return myViewHolder;
    }

    /**
     * Label and icon depend on the payment type, and the selection state decides tick, radio mark,
     * background and spoken description; all rows share one click listener pattern that moves the
     * selection.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ImageView tickMark= holder.tickMark;
        View radioTickMark = holder.radioTickMark;
        View container = holder.container;
        TextView paymentOptionText = holder.paymentOptionText;
        ImageView indexImage = holder.indexImage;

        final IEligiblePaymentConfiguration paymentConfiguration= (IEligiblePaymentConfiguration) paymentConfigs.get(position);
        PaymentAgreement paymentAgreement = paymentConfiguration.getPaymentAgreement();
        PanNickName.NickName paymentType = paymentConfiguration.getPaymentType();


        if(paymentType.equals(PanNickName.NickName.PAYMENT_ADHOC_FMS)){
            paymentOptionText.setText(context.getString(R.string.multiple_payment_options));
            indexImage.setImageResource(R.drawable.adhoc);

        } else if (paymentType.equals(PanNickName.NickName.PRE_AUTHORIZED_PAYMENT)){
            paymentOptionText.setText(context.getString(R.string.pre_authorized_payment));
            indexImage.setImageResource(R.drawable.pre_authorized);
        }else if(paymentType.equals(PanNickName.NickName.PAYMENT_SAVED_FMS)){
            // Only the first registered payment mean is shown; when it or its card is missing,
            // label and icon are blanked so a recycled row cannot keep another card's details.
            if(paymentAgreement.getRegisterPaymentMeans()!=null && !paymentAgreement.getRegisterPaymentMeans().isEmpty()) {
                RegisterPaymentMeanModel rp = paymentAgreement.getRegisterPaymentMeans().get(0);
                CreditCard card = rp.getCreditCard();
                if(card!=null) {
                    String panNumber = card.getTruncatedPAN();
                    // Only the last four characters are shown, so a truncated PAN of length 8
                    // shows characters 4 to 7; three or fewer characters are shown whole.
                    if (panNumber.length() > 3)
                        paymentOptionText.setText(context.getString(R.string.card_number_display, panNumber.substring(panNumber.length() - 4)));
                    else {
                        paymentOptionText.setText(context.getString(R.string.card_number_display, panNumber));
                    }

                    int cardTypeIcon = Util.getCardTypeIcon(card.getCreditCardTypeName());
                    // A negative result means no icon for this card type name, so the image and
                    // its spoken label are cleared.
                    if(cardTypeIcon>-1) {
                        indexImage.setImageDrawable(context.getResources().getDrawable(cardTypeIcon));
                        String label = Util.getCardTypeLabel(context, card.getCreditCardTypeName());
                        indexImage.setContentDescription(label);
                    } else {
                        indexImage.setImageDrawable(null);
                        indexImage.setContentDescription("");
                    }
                }else{
                    indexImage.setImageDrawable(null);
                    indexImage.setContentDescription("");
                    paymentOptionText.setText("");
                }
            } else {
                indexImage.setImageDrawable(null);
                indexImage.setContentDescription("");
                paymentOptionText.setText("");
            }

        }

        // Preselection happens while binding, so it picks the first ad hoc row that actually gets
        // bound; the check below then marks that same row as selected.
        if(preselect && selectedPosition==-1 && paymentType.equals(PanNickName.NickName.PAYMENT_ADHOC_FMS)){
            selectedPosition = position;
        }

        if(selectedPosition == position){
            radioTickMark.setVisibility(View.GONE);
            tickMark.setVisibility(View.VISIBLE);
            container.setBackgroundResource(R.drawable.ic_selection_box);

            // The selected suffix is appended to the visible label for screen readers; unselected
            // rows clear the description so the suffix does not linger on recycled views.
            paymentOptionText.setContentDescription(paymentOptionText.getText().toString()+ context.getString(R.string.selected_contentesc));
            ((AppBaseActivity)context).isTalkBackEnabled();

        } else{
            tickMark.setVisibility(View.GONE);
            radioTickMark.setVisibility(View.VISIBLE);
            container.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            paymentOptionText.setContentDescription("");
        }

        container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Uses the position captured at bind time; notifyDataSetChanged rebinds every row
                // so the previously selected row loses its tick.
                selectedPosition = position;
                if(listener!=null){
                    listener.onItemSelected(selectedPosition);
                }
                notifyDataSetChanged();

            }
        });

    }


    @Override
    public int getItemCount() {
        return paymentConfigs.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView paymentOptionText;
        public ImageView tickMark;
        public LinearLayout container;
        public ImageView indexImage;
        public RadioButton radioTickMark;


        public MyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Returns the PAYMENT_SAVED_FMS items in list order, or an empty list when there are none.
     */
    public ArrayList getSavedFmsConfigurations(){
        ArrayList selectionConfigurations = new ArrayList();
        for(IEligiblePaymentConfiguration paymentConfiguration:(List<IEligiblePaymentConfiguration>)paymentConfigs){
            if(paymentConfiguration.getPaymentType().equals(PanNickName.NickName.PAYMENT_SAVED_FMS)) {
                selectionConfigurations.add( paymentConfiguration);
            }
        }
        return  selectionConfigurations;
    }

    /**
     * Returns null when nothing is selected, otherwise the item at selectedPosition.
     */
    public IEligiblePaymentConfiguration getSelectedConfiguration() {
        if(selectedPosition!=-1) {
            return (IEligiblePaymentConfiguration) paymentConfigs.get(selectedPosition);
        }
        return null;
    }

    /**
     * True only when the selected agreement's PANickName exactly matches one of the two
     * case-sensitive strings; no selection, a null agreement or a null or empty nickname gives
     * false.
     */
    public boolean isCreditCardOnly(){
        if(getSelectedConfiguration()!=null) {
            PaymentAgreement agreement = getSelectedConfiguration().getPaymentAgreement();
            if(agreement!=null) {
                if (agreement.getPANickName() != null && !agreement.getPANickName().isEmpty()) {
                    String nickname = agreement.getPANickName();
                    if (nickname.equals("CreditCardOnly") || nickname.equals("Ad-Hoc CreditCard")) {
                        return true;
                    } else
                        return false;
                }
            }
        }

        return false;
    }

    public void setConfigurationsAndSubscription(List configurations, SubscriptionInstance sub) {

        // Resetting first keeps a selection from a previous list from carrying over; the first
        // configuration whose agreement reference equals the subscription's becomes selected, and
        // no match leaves -1. Every configuration needs a non-null agreement and reference while a
        // subscription agreement is present.
        selectedPosition = -1;
        paymentConfigs = configurations;
        subscription = sub;

        if (subscription != null && subscription.getPaymentAgreement() != null) {
            for (int i = 0; i < paymentConfigs.size(); i++) {
                if (((IEligiblePaymentConfiguration) paymentConfigs.get(i)).getPaymentAgreement().getPaymentAgreementReference().longValue() ==
                        subscription.getPaymentAgreement().getPaymentAgreementReference().longValue()) {
                    selectedPosition = i;
                    break;
                }
            }
        }

    }

    /**
     * Call after setConfigurationsAndSubscription; the first item whose first registered payment
     * mean has this rec id becomes selected, overriding any earlier choice, and no match leaves
     * selectedPosition unchanged.
     */
    public void setSelectedRecId(Long recId, Boolean preselect){
        selectedRecId = recId;
        this.preselect = preselect;
        for (int i = 0; i < paymentConfigs.size(); i++) {
            if (((IEligiblePaymentConfiguration) paymentConfigs.get(i)).getPaymentAgreement() != null &&
                    ((IEligiblePaymentConfiguration) paymentConfigs.get(i)).getPaymentAgreement().getRegisterPaymentMeans() != null &&
                    ((IEligiblePaymentConfiguration) paymentConfigs.get(i)).getPaymentAgreement().getRegisterPaymentMeans().size() > 0 &&
                    ((IEligiblePaymentConfiguration) paymentConfigs.get(i)).getPaymentAgreement().getRegisterPaymentMeans().get(0)
                            .getRegFormOfPaymRecId() != null) {
                try {
                    long recid = ((IEligiblePaymentConfiguration) paymentConfigs.get(i)).getPaymentAgreement()
                            .getRegisterPaymentMeans().get(0).getRegFormOfPaymRecId();
                    // selectedRecId is unboxed here, so a null recId throws inside the try, the
                    // exception is swallowed and nothing is selected.
                    if (recid == selectedRecId) {
                        selectedPosition = i;
                        break;
                    }
                } catch (Exception e) {}
            }
        }
    }
}
