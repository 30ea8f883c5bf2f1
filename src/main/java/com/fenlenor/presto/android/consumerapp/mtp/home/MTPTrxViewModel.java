/*
 * Turns one transaction model into display values for a list row, computed once in the constructor
 * and wrapped in ObservableFields for data binding. The created time is formatted twice, once for
 * the visible date and once for an accessibility description. Both fall back to an empty string
 * when the time is null. A non-pending amount in cents is formatted as currency, and the
 * negative-amount formatter then turns that text into its description.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home;

import androidx.databinding.ObservableField;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.DateTimeFormats;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;

public class MTPTrxViewModel{

    public final MtpTransactionModel transaction;

    public final ObservableField<String> createdDateText; // formatted createdTime
    public final ObservableField<String> contentDescriptionDateText; // Formatted Createddata for content description
    public final ObservableField<String> amountText;      // formatted amountInCent
    public final ObservableField<String> amountDescription;      // description of the formatted amount
    public final ObservableField<String> salesIndicator;
    public final ObservableField<String>lineItemCount;
    public final ObservableField<Boolean>unPaidFare;
    public final ObservableField<Boolean> actionItemOnly;

    /**
     * These six strings are never set here and start out null, so only code outside this class can
     * give them values.
     */
    public String title;
    public String subtitle;
    public String footer;
    public String customerId;
    public String accountId;
    public String nickname;

    public MTPTrxViewModel(MtpTransactionModel transaction) {
        this.transaction = transaction;

        this.createdDateText = new ObservableField<>(
                transaction.getCreatedTime() != null ? MTPDateUtil.formatDate(transaction.getCreatedTime(), DateTimeFormats.HOME_AND_CARD_DETAIL_TRANSACTION_DATE)
                        :
                        "");

        this.contentDescriptionDateText = new ObservableField<>(
                transaction.getCreatedTime() != null ? MTPDateUtil.formatDate(transaction.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE)
                        :
                        "");

        String amountText = "";
        String amountDescription = "";
        // The pending check runs before any formatting, so a pending transaction shows a dash
        // whatever its amount, and its description stays the empty string.
        if(transaction.isPendingTrx()){
            amountText = "-";
        }else{
            amountText = MTPCurrencyConverterUtil.formatCurrency(transaction.getAmountInCent());
            amountDescription = MTPStringUtil.formatNegativeAmount(amountText);
        }
        this.amountText = new ObservableField<>(amountText);
        this.amountDescription = new ObservableField<>(amountDescription);
        // These values are copied from the model once; later changes to the model do not reach
        // these fields unless they are set again.
        this.salesIndicator = new ObservableField<>(transaction.getTrxSalesIndicator());
        this.lineItemCount = new ObservableField<>(transaction.getLineItemCount());
        this.unPaidFare = new ObservableField<>(transaction.isUnPaidFare());
        this.actionItemOnly = new ObservableField<>(transaction.isActionItemOnly());
    }

}
