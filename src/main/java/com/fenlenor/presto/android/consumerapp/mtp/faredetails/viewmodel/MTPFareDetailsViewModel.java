/*
 * Turns one fare transaction into the texts and flags a fare detail screen observes.
 * bindTransaction first hands the transaction's lines to the list adapter. It then picks a
 * subtitle from the media subtype, account type and screen state. Finally it switches on the fare
 * detail screen state to post a title, amount, date, subtitle, description and accessibility
 * sentence. Every value goes out through postValue, so the method can run off the main thread, and
 * observers receive the values on the main thread afterwards. Localised texts are looked up
 * through WelraTraUtilKt.getStringForResource with contentMap, which must be set before binding to
 * take effect.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter.MTPFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.model.FareDetailScreenState;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AccountType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MTPLinesModel;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.DateTimeFormats;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MtpUtils;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.List;
import java.util.Map;

public class MTPFareDetailsViewModel extends ViewModel {
    public final MutableLiveData titleText;
    public final BaseApplication application;
    /**
     * Posted true only in the UNPAID_FARE branch and false in every other handled state, so it
     * separates the unpaid layout from the rest.
     */
    public final MutableLiveData booleanFlag;
    public final MutableLiveData amountText;
    public final MutableLiveData dateText;
    public final MutableLiveData subtitleText;
    public final MutableLiveData descriptionText;
    /**
     * bindTransaction appends to this adapter's public lines list directly, so the adapter holds
     * the rows shown below the summary.
     */
    public final MTPFareListAdapter fareListAdapter;
    public final MutableLiveData accessibilityText;
    /**
     * Written only in the UNPAID_FARE branch; in other states it keeps whatever it held before,
     * which is null until the first unpaid transaction is bound.
     */
    public final MutableLiveData interacFlag;
    /**
     * Carries the result of MtpUtils.allHaveActionType for the bound transaction's lines.
     */
    public final MutableLiveData hasLinesFlag;
    public final MTPAnalyticsManager analyticsManager;
    public final AppSharePreferences sharedPreferences;

    public MtpTransactionModel transaction;
    /**
     * Read at every getStringForResource call inside bindTransaction, so it starts null and a map
     * assigned after binding does not change texts already posted.
     */
    public Map contentMap = null;
    public String statusLabel;
    public String detailLabel;
    public String subtitleLabel;
    public String customerId;
    public String accountId;
    public String contactlessNickname;

    /**
     * Stores the collaborators and creates every LiveData empty; none of them holds a value until
     * bindTransaction posts one.
     */
    public MTPFareDetailsViewModel(BaseApplication application, MTPFareListAdapter fareListAdapter, MTPAnalyticsManager analyticsManager, AppSharePreferences sharedPreferences) {
        this.application = application;
        this.fareListAdapter = fareListAdapter;
        this.analyticsManager = analyticsManager;
        this.sharedPreferences = sharedPreferences;

        titleText = new MutableLiveData();
        booleanFlag = new MutableLiveData();
        interacFlag = new MutableLiveData();
        amountText = new MutableLiveData();
        dateText = new MutableLiveData();
        subtitleText = new MutableLiveData();
        descriptionText = new MutableLiveData();
        accessibilityText = new MutableLiveData();
        hasLinesFlag = new MutableLiveData();

    }

    /**
     * Fills the adapter and every screen LiveData from trx, which must be non-null because its
     * lines are read first. When the screen state is null or unmatched, only hasLinesFlag and the
     * adapter change.
     */
    public final void bindTransaction(MtpTransactionModel trx) {
        Boolean allHaveActionType = MtpUtils.allHaveActionType(trx.getLines());
        // postValue delivers on the main thread later, and if several posts to the same LiveData
        // land before it runs, observers see only the last one.
        hasLinesFlag.postValue(allHaveActionType);

        List<MTPLinesModel> lines = trx.getLines();
        // Appends without clearing, so rows from an earlier bind stay in the list ahead of the new
        // ones.
        fareListAdapter.lines.addAll(lines);
        // The list was changed behind the adapter's back, so it must be told to redraw or the new
        // rows stay invisible.
        fareListAdapter.notifyDataSetChanged();

        // Checks run in order, so an OPENP_INTR transaction gets the Interac subtitle even when
        // its state is UNPAID_FARE_SETTELED or its account is debt recovery. The visible sales
        // order id fills the placeholder in all three strings.
        String subtitle;
        if (trx.getMediaSubType() == MediaSubType.OPENP_INTR) {
            subtitle = this.application.getString(R.string.mtp_recent_trx_item_interac_presto, trx.getVisibleSalesOrderId());
        } else if (trx.getAccountType() == AccountType.CUSTOMER_INITIATED_DEBT_RECOVERY || trx.getFareDetailScreenState() == FareDetailScreenState.UNPAID_FARE_SETTELED) {
            subtitle = this.application.getString(R.string.mtp_fare_detail_presto_unpd, trx.getVisibleSalesOrderId());
        } else {
            subtitle = this.application.getString(R.string.mtp_fare_detail_presto_fare, trx.getVisibleSalesOrderId());
        }
        // The subtitle is computed up front for every transaction, but only the verified,
        // adjustment, automatic tap-off, settled and regular branches post it. The rest post an
        // empty or inspection subtitle instead.
        FareDetailScreenState fareScreenState = trx.getFareDetailScreenState();
        if (fareScreenState != null) {
            switch (fareScreenState) {
                case VERIFIED_FARE:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_details_tile, contentMap));
                    booleanFlag.postValue(false);
                    amountText.postValue(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent()));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    subtitleText.postValue(subtitle);
                    // The description embeds the modified time rather than the created time, so
                    // the settlement date can differ from the transaction date shown above it.
                    descriptionText.postValue(this.application.getString(R.string.mtp_fare_detail_unpaid_fare_settlement_desc, MTPDateUtil.formatDate(trx.getModifiedTime(), DateTimeFormats.FARE_DETAIL_DESCRIPTION_DATE)));
                    // All branches fill the accessibility template with four arguments in the same
                    // order: the amount through formatNegativeAmount, the created date in
                    // content-description format, the fare number phrase, and the description.
                    // Branches without a fare number or description pass empty strings in those
                    // slots.
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent())), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), this.application.getString(R.string.mtp_acc_fare_detail_presto_fare_number, trx.getVisibleSalesOrderId()), this.application.getString(R.string.mtp_fare_detail_unpaid_fare_settlement_desc, MTPDateUtil.formatDate(trx.getModifiedTime(), DateTimeFormats.FARE_DETAIL_DESCRIPTION_DATE))));
                    break;
                case ADJUSTMENT_FARE:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_details_tile, contentMap));
                    booleanFlag.postValue(false);
                    amountText.postValue(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent()));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    subtitleText.postValue(subtitle);
                    descriptionText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_fare_adjustment_desc, contentMap));
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent())), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), this.application.getString(R.string.mtp_acc_fare_detail_presto_fare_number, trx.getVisibleSalesOrderId()), WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_fare_adjustment_desc, contentMap)));
                    break;
                // A penalty fare replaces the computed subtitle with the inspection text built
                // from the same sales order id.
                case PENALTY_FARE:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_details_tile, contentMap));
                    booleanFlag.postValue(false);
                    amountText.postValue(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent()));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    subtitleText.postValue(this.application.getString(R.string.mtp_recent_trx_item_presto_inspection, trx.getVisibleSalesOrderId()));
                    // An empty string is posted rather than skipping the update, so a description
                    // left from an earlier bind is cleared on screen.
                    descriptionText.postValue("");
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent())), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), this.application.getString(R.string.mtp_acc_fare_detail_presto_fare_number, trx.getVisibleSalesOrderId()), ""));
                    break;
                case AUTOMATIC_TAP_OFF_FARE:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_details_tile, contentMap));
                    booleanFlag.postValue(false);
                    amountText.postValue(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent()));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    subtitleText.postValue(subtitle);
                    descriptionText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_tap_of_not_detected_desc, contentMap));
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent())), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), this.application.getString(R.string.mtp_acc_fare_detail_presto_fare_number, trx.getVisibleSalesOrderId()), WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_tap_of_not_detected_desc, contentMap)));
                    break;
                // The only branch that sets booleanFlag true and writes interacFlag. interacFlag
                // is false for OPENP_INTR media and true for every other subtype, including a null
                // subtype.
                case UNPAID_FARE:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_unpaid_fare_title, contentMap));
                    interacFlag.postValue(trx.getMediaSubType() != MediaSubType.OPENP_INTR);
                    booleanFlag.postValue(true);
                    amountText.postValue(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent()));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    // Unpaid fares show no subtitle, and the accessibility sentence below also
                    // leaves its fare number slot empty.
                    subtitleText.postValue("");
                    descriptionText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_unpaid_fare_desc, contentMap));
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent())), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), "", WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_unpaid_fare_desc, contentMap)));
                    break;
                case UNPAID_FARE_SETTELED:
                // A settled unpaid fare falls through to the regular layout, differing from it
                // only through the unpaid subtitle chosen earlier.
                case REGULAR_FARE:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_details_tile, contentMap));
                    booleanFlag.postValue(false);
                    amountText.postValue(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent()));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    subtitleText.postValue(subtitle);
                    descriptionText.postValue("");
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent())), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), this.application.getString(R.string.mtp_acc_fare_detail_presto_fare_number, trx.getVisibleSalesOrderId()), ""));
                    break;
                case PENDING_FARE:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_details_tile, contentMap));
                    booleanFlag.postValue(false);
                    // A pending fare shows a resource text in place of a currency amount, yet the
                    // accessibility sentence below still passes that text through
                    // formatNegativeAmount.
                    amountText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_pending_fare_title, contentMap));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    subtitleText.postValue("");
                    descriptionText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_pending_fare_desc, contentMap));
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_pending_fare_title, contentMap)), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), "", WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_pending_fare_desc, contentMap)));
                    break;
                case CANCELLED_FARE:
                // Cancelled fares and negative-amount sales orders share the reversal description
                // and post no subtitle.
                case NEGATIVE_AMOUNT_SALES_ORDER:
                    titleText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_details_tile, contentMap));
                    booleanFlag.postValue(false);
                    amountText.postValue(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent()));
                    dateText.postValue(MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE));
                    subtitleText.postValue("");
                    descriptionText.postValue(WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_fare_reverse_desc, contentMap));
                    accessibilityText.postValue(this.application.getString(R.string.mtp_acc_fare_details_fare_detail, MTPStringUtil.formatNegativeAmount(MTPCurrencyConverterUtil.formatCurrency(trx.getAmountInCent())), MTPDateUtil.formatDate(trx.getCreatedTime(), DateTimeFormats.CONTENT_DESCRIPTION_DATE), "", WelraTraUtilKt.getStringForResource(R.string.mtp_fare_detail_fare_reverse_desc, contentMap)));
                    break;
                default:
                    // Unhandled state: only the logger is touched, nothing is shown
                    LoggerImp.getInstance();
                    break;
            }
        } else {
            // With no screen state, only hasLinesFlag and the adapter rows have changed; every
            // other LiveData keeps its previous value.
            LoggerImp.getInstance();
        }
    }
}
