/*
 * RecyclerView adapter that lists contactless fare transactions from trxList and shows each row in
 * one of two layouts inside the same item view. Rows where not all lines have an action type show
 * date, amount, description and line count, while rows whose lines all have an action type show
 * only date and line count. Clicking a row opens the fare details screen through
 * FareDetailsClickListener, which reads trxList, context and the account fields back from this
 * adapter. context and trxList are public fields that must be set before the RecyclerView creates
 * or counts rows.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.DateTimeFormats;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MtpUtils;

import java.util.ArrayList;

public class ContactlessTrxAdapter extends RecyclerView.Adapter<ContactlessTrxAdapter.MyViewHolder> {

    /**
     * Holds the views of both layouts; onBindViewHolder toggles which of itemLayout and
     * actionItemLayout is visible.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView actionDateText;
        public TextView amountText;
        public TextView actionNoText;
        public TextView descriptionText;
        public TextView noText;
        public ConstraintLayout itemLayout;
        public View divider;
        public View actionDivider;
        public LinearLayout actionItemLayout;
        public LinearLayout transactionItemView;
        /**
         * Captured once at creation so rows that are not unpaid can restore the original amount
         * color after a recycled view was tinted red.
         */
        public ColorStateList amountDefaultColors;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Used to inflate rows, to look up colors and, through FareDetailsClickListener, to start the
     * details activity.
     */
    public Context context;
    public ArrayList<MtpTransactionModel> trxList;
    /**
     * nickname, accountId and customerId are not read during binding; the click listener forwards
     * them as intent extras.
     */
    public String nickname;
    public String accountId;
    public String customerId;

    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and with attachToRoot
        // false because RecyclerView attaches the row.
        View itemView
                = LayoutInflater.from(context).inflate(
                R.layout.layout_trx_list_item,
                parent,
                false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        myViewHolder.dateText = itemView.findViewById(R.id.txt_trx_item_date);
        myViewHolder.actionDateText = itemView.findViewById(R.id.txt_trx_item_date_action_item);
        myViewHolder.amountText = itemView.findViewById(R.id.txt_trx_item_amt);
        myViewHolder.amountDefaultColors = myViewHolder.amountText.getTextColors();
        myViewHolder.descriptionText = itemView.findViewById(R.id.txt_trx_item_des);
        myViewHolder.noText = itemView.findViewById(R.id.txt_trx_item_no);
        myViewHolder.actionNoText = itemView.findViewById(R.id.txt_trx_item_no_action_item);
        myViewHolder.itemLayout = itemView.findViewById(R.id.cl_item_view);
        myViewHolder.actionItemLayout = itemView.findViewById(R.id.cl_Action_item_view);
        myViewHolder.divider = itemView.findViewById(R.id.view_divider);
        myViewHolder.actionDivider = itemView.findViewById(R.id.view_divider_action);
        myViewHolder.transactionItemView = itemView.findViewById(R.id.transaction_item);


        return myViewHolder;
    }

    @Override
    public final void onBindViewHolder(MyViewHolder holder, int position) {
        // Both layouts' visibility is set on every bind because holders are recycled between rows
        // of either kind.
        View actionItemLayout = holder.actionItemLayout;
        View itemLayout = holder.itemLayout;
        MtpTransactionModel mtpTransactionModel = trxList.get(position);

        // The result of allHaveActionType picks the layout: false gives the full transaction row,
        // true gives the compact action row.
        if (!MtpUtils.allHaveActionType(mtpTransactionModel.getLines())) {
            TextView actionNoText = holder.noText;
            TextView actionAmountText = holder.amountText;

            itemLayout.setVisibility(View.VISIBLE);
            actionItemLayout.setVisibility(View.GONE);
            holder.dateText.setText(MTPDateUtil.formatDate(mtpTransactionModel.getCreatedTime(), DateTimeFormats.HOME_AND_CARD_DETAIL_TRANSACTION_DATE));
            // The color is set in both branches so a recycled holder never keeps a previous row's
            // red tint.
            if (mtpTransactionModel.isUnPaidFare()) {
                actionAmountText.setTextColor(context.getResources().getColor(R.color.mtp_unpaid_fare_text_red));
            } else {
                actionAmountText.setTextColor(holder.amountDefaultColors);
            }
            // Pending transactions show a dash in place of the formatted amount in cents.
            if (trxList.get(position).isPendingTrx()) {
                actionAmountText.setText("-");
            } else {
                actionAmountText.setText(MTPCurrencyConverterUtil.formatCurrency(trxList.get(position).getAmountInCent()));
            }
            holder.descriptionText.setText(trxList.get(position).getTrxSalesIndicator());
            // The same line count value is used as the text and as the accessibility description.
            actionNoText.setText(trxList.get(position).getLineItemCount());
            actionNoText.setContentDescription(trxList.get(position).getLineItemCount());
            // The last row hides its divider: with 3 items, position 2 hides it while positions 0
            // and 1 show it.
            if (position == (trxList.size() - 1)) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        } else {
            // The compact row uses its own date, count and divider views and leaves amount and
            // description unchanged.
            TextView actionNoText = holder.actionNoText;
            itemLayout.setVisibility(View.GONE);
            actionItemLayout.setVisibility(View.VISIBLE);
            holder.actionDateText.setText(MTPDateUtil.formatDate(mtpTransactionModel.getCreatedTime(), DateTimeFormats.HOME_AND_CARD_DETAIL_TRANSACTION_DATE));
            actionNoText.setText(trxList.get(position).getLineItemCount());
            actionNoText.setContentDescription(trxList.get(position).getLineItemCount());
            if (position == (trxList.size() - 1)) {
                holder.actionDivider.setVisibility(View.GONE);
            } else {
                holder.actionDivider.setVisibility(View.VISIBLE);
            }

        }
        // A new listener is made on each bind and captures this position; the click reads trxList
        // at that index later, so the list must still match what the adapter last bound.
        holder.transactionItemView.setOnClickListener(new FareDetailsClickListener(this, position));

    }

    @Override
    public final int getItemCount() {
        // trxList must be non-null before the RecyclerView asks for the count.
        return trxList.size();
    }
}
