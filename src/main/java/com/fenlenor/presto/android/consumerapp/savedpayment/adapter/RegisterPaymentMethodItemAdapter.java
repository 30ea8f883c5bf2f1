/*
 * Lists saved payment cards in a RecyclerView, each row showing the card's last digits, a
 * card-type icon and a radio button. Selection is kept in two places: the activity's selectedIndex
 * and this adapter's selectedPosition. A row tap updates the former, copies it into the latter and
 * rebinds every row. Binding checks the radio button only on the row whose position equals
 * selectedPosition.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.RegisterPaymentMeanModel;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMeanActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMeanActivityCallbacks;

import java.util.List;

public class RegisterPaymentMethodItemAdapter extends RecyclerView.Adapter<RegisterPaymentMethodItemAdapter.ViewHolder> {
    /**
     * Raw list of RegisterPaymentMeanModel entries; it must be set before the RecyclerView asks
     * for the item count.
     */
    public List items;
    public SavedPaymentMeanActivityCallbacks controller;
    public SavedPaymentMeanActivity activity;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView cardNumber;
        public ImageView cardProvider;
        public ConstraintLayout holderLayout;
        public RadioButton radioTickMark;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout params resolve against it.
        View contactView = inflater.inflate(R.layout.cards_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);

        viewHolder.cardNumber = (TextView) contactView.findViewById(R.id.cardNumber);
        viewHolder.cardProvider = (ImageView) contactView.findViewById(R.id.cardProvider);
        viewHolder.holderLayout = contactView.findViewById(R.id.holder);
        viewHolder.radioTickMark = (RadioButton) contactView.findViewById(R.id.radioTickMarkSPM);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        SavedPaymentMeanActivity activity = this.activity;
        // The holder's adapter position, not the position argument, picks the item and is captured
        // by the click handler below.
        final int adapterPosition = viewHolder.getAdapterPosition();
        final CompoundButton cardCheckBox = viewHolder.radioTickMark;
        final ImageView cardProvider = viewHolder.cardProvider;
        final TextView cardNumber = viewHolder.cardNumber;
        RegisterPaymentMeanModel patronCard = (RegisterPaymentMeanModel) this.items.get(adapterPosition);

        // Show only the last four digits of the card number
        String pan = patronCard.getCreditCard() != null ? patronCard.getCreditCard().getTruncatedPAN() : "";
        // Numbers of four characters or more keep only their last four, e.g. "************1234"
        // becomes "1234". Shorter ones, and the empty string used when there is no credit card,
        // are shown whole.
        if (pan.length() > 3) {
            pan = pan.substring(pan.length() - 4);
            cardNumber.setText(activity.getString(R.string.card_number_display, pan));
        } else {
            cardNumber.setText(activity.getString(R.string.card_number_display, pan));
        }

        if (patronCard.getCreditCard() != null) {
            int resid = Util.getCardTypeIcon(patronCard.getCreditCard().getCreditCardTypeName());
            // -1 means no icon for this card type, so no drawable is set in that case.
            if (resid != -1) {
                cardProvider.setImageDrawable(activity.getResources().getDrawable(resid));
            }
            cardProvider.setContentDescription(Util.getCardTypeLabel(activity, patronCard.getCreditCard().getCreditCardTypeName()));
        } else {
            cardProvider.setImageDrawable(null);
            cardProvider.setContentDescription("");
        }

        // Tapping a row toggles it as the activity's selected payment method
        viewHolder.holderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SavedPaymentMeanActivityCallbacks controller = RegisterPaymentMethodItemAdapter.this.controller;
                SavedPaymentMeanActivity activity = controller.activity;
                // Tapping the selected row again stores -1, which matches no position, so every
                // radio button unchecks; tapping another row moves the selection there.
                if (activity.selectedIndex == adapterPosition) {
                    activity.selectedIndex = -1;
                } else {
                    activity.selectedIndex = adapterPosition;
                }

                activity.adapter.selectedPosition = activity.selectedIndex;
                // A full refresh rebinds every row, so the previously checked button is unchecked
                // as well as the new one being checked.
                activity.adapter.notifyDataSetChanged();
            }
        });

        if (adapterPosition == selectedPosition) {
            cardCheckBox.setChecked(true);
            String cardText = cardNumber.getText().toString();
            // For accessibility, the selected row's number gets the selected label appended; other
            // rows have their description cleared.
            cardNumber.setContentDescription(cardText + " " + activity.getString(R.string.selected_contentesc));
        } else {
            cardCheckBox.setChecked(false);
            cardNumber.setContentDescription("");
        }
    }

    /**
     * As an int field it starts at 0, which checks the first row until it is assigned; -1 checks
     * none.
     */
    public int selectedPosition;
}
