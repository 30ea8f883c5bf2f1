/*
 * Shows a card's transaction history in a RecyclerView, one ActivityInfoModel per row, with a
 * layout and row count chosen by screenType. onBindViewHolder fills the amount, time, provider
 * logo, provider name and station of each row. On the card details screen it then calls
 * bindDiscountViews for the footer sections and builds one spoken description for the row; on the
 * dashboard it fills a date line instead. bindDateHeader shows a date header on the first row of
 * each day and, at the end of the list, asks bottomReachedListener for the next page. The caller
 * sets the public fields directly: screenType and transactions must be set before the RecyclerView
 * first calls getItemCount or onCreateViewHolder, since both call methods on them.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.OnBottomReachedListener;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.DiscountItem;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ActivityInfoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The adapter never calls a notify method itself, so changes to transactions or agencyNames appear
 * only after the caller notifies the RecyclerView.
 */
public class VirtualCardTransactionAdapter extends RecyclerView.Adapter<VirtualCardTransactionAdapter.MyViewHolder> {

    /**
     * Used to inflate rows and read strings and colors; when it is an AppBaseActivity, the "today"
     * and system-name strings go through WelraTraUtilKt.getStringForResource with that activity's
     * claimsMap.
     */
    public final Context context;
    /**
     * When null, binding returns at once and getItemCount returns 0 on screens other than the
     * dashboard.
     */
    public ArrayList<ActivityInfoModel> transactions;
    /**
     * Page number passed to bottomReachedListener. It starts at 1 and goes up by one each time
     * bindDateHeader first binds the last row of a list with more than 3 items at a new size.
     */
    public int pageNumber = 1;
    /**
     * Size of the list when the last page was requested; it starts at 0, so the first list of more
     * than 3 items always differs from it.
     */
    private int lastRequestedSize;
    /**
     * Looked up with a service provider id, a product owner id and a station name; a key that is
     * missing gives null, which shows as empty text.
     */
    public Map<String, String> agencyNames;
    /**
     * Compared case-insensitively with "CARDDETAILS" and "DASHBOARD"; any other value gets the
     * dashboard layout, no row cap and no date line.
     */
    public String screenType;
    /**
     * Reassigned on every bind; bindDiscountViews and formatAmount read it, so it is null until
     * the first row has been bound.
     */
    public AppSharePreferences sharePreferences;

    /**
     * Optional; when null, reaching the bottom still advances pageNumber and lastRequestedSize.
     */
    public OnBottomReachedListener bottomReachedListener;

    /**
     * Only the context is set here; the other fields are assigned by the caller afterwards.
     */
    public VirtualCardTransactionAdapter(Context applicationcontext) {
        this.context = applicationcontext;
    }

    @NonNull
    @Override
    public final MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout, chosen only by screenType.
        View transaction_history_items;
        if (screenType.equalsIgnoreCase("CARDDETAILS")) {
            transaction_history_items = LayoutInflater.from(context).inflate(R.layout.layout_vc_trx_list_item, parent, false);
        } else {
            transaction_history_items = LayoutInflater.from(context).inflate(R.layout.layout_transactions_list_vc, parent, false);
        }
        return new MyViewHolder(transaction_history_items);
    }

    @Override
    public final void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        TextView amountPaidTextView = holder.amountPaidText;
        TextView serviceProviderTextView = holder.serviceProviderText;
        TextView stationName = holder.stationText;
        ImageView serviceProviderImageView = holder.serviceProviderImage;
        // Read through the application context on each bind, so a language change takes effect on
        // the next bind.
        sharePreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        String text;

        // A failure at any step ends binding of this row in the catch below; views not reached
        // keep what the recycled holder showed for its previous row.
        try {
            if (transactions == null) {
                return;
            }

            // Positions index the full list; on the dashboard getItemCount limits them to the
            // first 3.
            final ActivityInfoModel transitionData = transactions.get(position);
            String paymentTypeString = transitionData.getPaymentType();
            if (!TextUtils.isEmpty(paymentTypeString)) {
                holder.paymentText.setText(paymentTypeString);
                // The date header and the paging check run only for rows with a payment type. Rows
                // without one never trigger loading of the next page, and show no header.
                bindDateHeader(holder, position);
            } else {
                holder.paymentText.setText("");
                holder.headerText.setVisibility(View.GONE);
            }
            // An empty amount makes the view INVISIBLE, which keeps its space, and sets text to
            // null so the spoken description leaves it out.
            String amountPaid = transitionData.getAmount();
            if (!TextUtils.isEmpty(amountPaid)) {
                amountPaidTextView.setVisibility(View.VISIBLE);
                // French, Italian, Portuguese and Spanish amounts use formatCurrencyPlain; every
                // other language uses formatCurrencyWithoutSup.
                if (sharePreferences.getString("languageselect").equalsIgnoreCase("fr")

                        || sharePreferences.getString("languageselect").equalsIgnoreCase("it")
                        || sharePreferences.getString("languageselect").equalsIgnoreCase("pt")
                        || sharePreferences.getString("languageselect").equalsIgnoreCase("es")) {
                    text = Util.formatCurrencyPlain(context, amountPaid);
                } else {
                    text = Util.formatCurrencyWithoutSup(context, amountPaid);
                }
                amountPaidTextView.setText(text);

                // Autoload, load and "funds received" credits count only when the payment type is
                // non-empty. Credits are shown in green with "+ " in front of the formatted amount.
                if (!TextUtils.isEmpty(paymentTypeString) && (transitionData.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_autoload_amount)) ||
                        transitionData.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_load_amount)) || transitionData.getPaymentType().equalsIgnoreCase(context.getString(R.string.funds_recieved)))) {
                    amountPaidTextView.setTextColor(context.getResources().getColor(R.color.colorLoadAmountGreen));
                    text = "+ " + text;
                    amountPaidTextView.setText(text);
                    amountPaidTextView.setTextColor(context.getResources().getColor(R.color.colorLoadAmountGreen));
                } else {
                    // The color is set on both paths because a recycled holder may still carry the
                    // green of a credit row.
                    amountPaidTextView.setTextColor(context.getResources().getColor(R.color.font_color_black));
                }
            } else {
                amountPaidTextView.setVisibility(View.INVISIBLE);
                text = null;
            }

            // Stays "" when there is no time and becomes null when formatting fails; either way
            // the spoken description omits it.
            String convertTime = "";
            if (!TextUtils.isEmpty(transitionData.getTransactionTime())) {
                try {
                    convertTime = Util.formatUtcToTime(transitionData.getTransactionTime());
                    holder.dateText.setText(convertTime);
                } catch (Exception ex) {
                    ex.toString();
                    convertTime = null;
                }
            }

            // The icon branch depends on this id: "PRESTO" shows the system or the owning agency,
            // any other id shows that agency's logo, and an empty id shows the multi-agency group
            // icon or the default logo.
            String spKey = transitionData.getSpIdForIcon();
            if (!TextUtils.isEmpty(spKey)) {

                if (spKey.equalsIgnoreCase("PRESTO")) {
                    // A PRESTO product shows the system name; any other owner shows its name from
                    // agencyNames. The station line is hidden in both cases.
                    if (transitionData.getProductOwnerId().equalsIgnoreCase("PRESTO")) {
                        // Inside an AppBaseActivity the string goes through getStringForResource
                        // with the activity's claimsMap; otherwise the plain resource is used.
                        if (context != null && context instanceof AppBaseActivity) {
                            serviceProviderTextView.setText(WelraTraUtilKt.getStringForResource(R.string.presto_system, ((AppBaseActivity) context).claimsMap));
                        } else {
                            serviceProviderTextView.setText(context.getString(R.string.presto_system));
                        }
                    } else {
                        serviceProviderTextView.setText(agencyNames.get(transitionData.getProductOwnerId()));
                    }
                    stationName.setVisibility(View.GONE);
                    // Only the group icon gets a content description here; the logo branch sets
                    // none.
                    if (transitionData.isMultiTAPass()) {
                        serviceProviderImageView.setImageResource(R.drawable.multi_ta_group);
                        serviceProviderImageView.setContentDescription(context.getString(R.string.multiple_transit_agencies));
                    } else {
                        serviceProviderImageView.setImageResource(R.drawable.ic_presto_logo);
                    }
                } else {
                    // The agency name is turned into a TransitAgencyLogoInfo, whose logoResId is
                    // drawn and whose logoUrl is used as the image's content description.
                    String transitAgencyName = agencyNames.get(spKey);

                    TransitAgencyLogoInfo data = Util.getTransitAgencyLogo(transitAgencyName);
                    if (!transitionData.isMultiTAPass()) {
                        // Inside an activity the logo is loaded through
                        // WelraTraUtilKt.loadImageIntoView; otherwise the resource is set
                        // directly.
                        if (context != null && context instanceof AppBaseActivity) {
                            WelraTraUtilKt.loadImageIntoView(data.logoResId, serviceProviderImageView);
                            serviceProviderImageView.setContentDescription(data.logoUrl);
                        } else {
                            serviceProviderImageView.setImageResource(data.logoResId);
                            serviceProviderImageView.setContentDescription(data.logoUrl);
                        }
                    } else {
                        serviceProviderImageView.setImageResource(R.drawable.multi_ta_group);
                        serviceProviderImageView.setContentDescription(context.getString(R.string.multiple_transit_agencies));
                    }
                    // The provider text comes from the product owner id, not from spKey, so logo
                    // and name can name different agencies.
                    serviceProviderTextView.setText(agencyNames.get(transitionData.getProductOwnerId()));
                    // The station name is itself used as a key into agencyNames; a missing key
                    // shows empty text while the view is still made VISIBLE.
                    if (transitionData.getStationName() != null) {
                        String stationText = agencyNames.get(transitionData.getStationName());
                        stationName.setText(stationText);
                        stationName.setVisibility(View.VISIBLE);
                    } else {
                        stationName.setVisibility(View.GONE);
                    }
                }
            } else if (transitionData.isMultiTAPass()) {
                // With no provider id, a multi-agency pass shows the group icon and no provider or
                // station text.
                serviceProviderImageView.setImageResource(R.drawable.multi_ta_group);
                serviceProviderImageView.setContentDescription(context.getString(R.string.multiple_transit_agencies));
                serviceProviderTextView.setText("");
                stationName.setVisibility(View.GONE);
            } else {
                // Any other row without a provider id shows the default logo and no provider or
                // station text.
                serviceProviderImageView.setImageResource(R.drawable.ic_presto_logo);
                serviceProviderTextView.setText("");
                stationName.setVisibility(View.GONE);
            }

            // Card details rows get the footer sections; dashboard rows get a date line, shown
            // only when createdTime is non-null, though the date itself is formatted from
            // transactionTime and read as HTML.
            if (screenType.equalsIgnoreCase("CARDDETAILS")) {
                bindDiscountViews(holder, transitionData);
            } else {
                if (transitionData.getCreatedTime() != null && screenType.equalsIgnoreCase("DASHBOARD")) {
                    Spanned spannedTxDate = Html.fromHtml(Util.formatDayMonthYear(Util.formatUtcToDateTime(transitionData.getTransactionTime())));
                    holder.transactionDateText.setText(spannedTxDate);
                }
            }

            // This runs after bindDiscountViews, which hides the transfer layout first, so the
            // transfer footer can be turned back on here. The match with lost_transferred is
            // case-sensitive, unlike the other payment-type checks.
            ActivityInfoModel cardInfoModel = transactions.get(position);
            if (cardInfoModel.getPaymentType() != null) {
                if (cardInfoModel.getPaymentType().equals(context.getString(R.string.lost_transferred))) {
                    holder.footerLayout.setVisibility(View.VISIBLE);
                    holder.cardTransferLayout.setVisibility(View.VISIBLE);
                }
            }

            // Builds one spoken description for the row from the views already filled above, so it
            // must stay after them; for example payment "P", amount "A", a hidden station,
            // provider "V" and time "T" give "P \n A \n V \n  T".
            if (screenType.equalsIgnoreCase("CARDDETAILS")) {
                String cardContentDescription = "";
                if (!TextUtils.isEmpty(paymentTypeString)) {
                    cardContentDescription += paymentTypeString;
                }
                if (!TextUtils.isEmpty(text)) {
                    cardContentDescription += " \n " + text;
                }
                if (stationName.getVisibility() == View.VISIBLE) {
                    cardContentDescription += " \n " + stationName.getText().toString();
                }
                String providerText = serviceProviderTextView.getText().toString();
                if (!TextUtils.isEmpty(providerText)) {
                    cardContentDescription += " \n " + providerText;
                }
                if (!TextUtils.isEmpty(convertTime)) {
                    cardContentDescription += " \n  " + convertTime;
                }
                holder.cardContentLayout.setContentDescription(cardContentDescription);
            }
        } catch (Exception e) {
            // Errors are dropped without logging; the row stays partly bound.
            e.getMessage();
        }
    }

    /**
     * Binds data to header label
     *
     * @param holder   View holder with UI
     * @param position Current position
     */
    public final void bindDateHeader(MyViewHolder holder, int position) {
        String currentPositionDate;
        // Called only for rows with a payment type; holds both the paging check and the header.
        TextView includeHeader = holder.headerText;
        try {
            // Paging fires only when the bound row is the last one and the list holds more than 3
            // items. Rebinding that row, for example after scrolling back, requests nothing more
            // until the list's size changes. On the dashboard getItemCount caps the rows at 3, so a
            // list of more than 3 never binds its last index there.
            if (transactions != null && position == transactions.size() - 1 && transactions.size() > 3 && transactions.size() != lastRequestedSize) {
                // Example: with 10 items, binding index 9 sets lastRequestedSize to 10, pageNumber
                // goes from 1 to 2 and onBottomReached(2) is called. Binding index 9 again asks
                // nothing; once the list grows to 20, binding index 19 asks for page 3. A page
                // that adds no items leaves the size at 10, so no further request is made.
                lastRequestedSize = transactions.size();
                pageNumber++;
                if (bottomReachedListener != null) {
                    bottomReachedListener.onBottomReached(pageNumber);
                }
            }
            // An empty list hides the header. Outside card details this block only parses the date
            // and leaves the header unchanged.
            if (transactions != null && transactions.size() > 0) {
                // The time is parsed and formatted again with the same pattern (two fraction
                // digits, literal Z). A createdTime that does not parse throws, and the catch
                // below skips the header for this row.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
                String currentDate = simpleDateFormat.format(simpleDateFormat.parse(transactions.get(position).getCreatedTime()));
                // The "today" check compares this with the current day formatted as "yyyy-MM-dd"
                // in the default time zone, so it matches only when formatUtcToDate returns that
                // same form.
                currentPositionDate = Util.formatUtcToDate(currentDate);
                if (screenType.equalsIgnoreCase("CARDDETAILS")) {
                    // The first row always shows a header, either "today" or the formatted date.
                    if (position == 0) {
                        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        if (todayDate.equals(currentPositionDate)) {
                            // With a null context the header is shown without setting its text.
                            if (context != null) {
                                if (context instanceof AppBaseActivity) {
                                    includeHeader.setText(WelraTraUtilKt.getStringForResource(R.string.today, ((AppBaseActivity) context).claimsMap));
                                } else {
                                    includeHeader.setText(context.getString(R.string.today));
                                }
                            }
                            includeHeader.setVisibility(View.VISIBLE);
                        } else {
                            Spanned spannedtxcardDate = Html.fromHtml(Util.formatDateFrenchAware(transactions.get(position).getCreatedTime()));
                            includeHeader.setText(spannedtxcardDate);
                            includeHeader.setVisibility(View.VISIBLE);
                        }
                    }
                    // Later rows show a header only when their day differs from the previous
                    // row's; if the previous createdTime is null, visibility is not changed here.
                    if (position > 0 && transactions.get(position - 1).getCreatedTime() != null) {
                        String previousDate = simpleDateFormat.format(simpleDateFormat.parse(transactions.get(position - 1).getCreatedTime()));
                        String previousPositionDate = Util.formatUtcToDate(previousDate);
                        String txcarDate = Util.formatDateFrenchAware(transactions.get(position).getCreatedTime());
                        Spanned spannedtxcardDate = Html.fromHtml(txcarDate);
                        includeHeader.setText(spannedtxcardDate);
                        // The spoken description is the unparsed date string, while the shown text
                        // is the HTML-parsed form.
                        includeHeader.setContentDescription(txcarDate);
                        if (previousPositionDate.equals(currentPositionDate)) includeHeader.setVisibility(View.GONE);
                        else includeHeader.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                includeHeader.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A parse failure is dropped; the header keeps its earlier state.
            e.getMessage();
        }
    }

    /**
     * Binds data to UI views
     *
     * @param holder Viewholder
     * @param data   Model class
     */
    public final void bindDiscountViews(MyViewHolder holder, ActivityInfoModel data) {
        View footerLayout = holder.footerLayout;
        View transferDiscountContentView = holder.transferDiscountLayout;
        View loyalityContentView = holder.loyaltyLayout;
        View dailyCappsContentView = holder.dailyCapLayout;
        TextView capingDiscountAmountTextView = holder.cappingDiscountText;
        TextView loyalityDiscountAmountTextView = holder.loyaltyDiscountText;
        TextView transferDiscountAmountTextView = holder.transferDiscountText;
        View periodPassReversalLayout = holder.periodPassReversalLayout;
        TextView periodPassRefundText = holder.periodPassRefundText;
        View footerTapOffNotDetectedLayout = holder.tapOffNotDetectedLayout;
        View weeklyCapLayout = holder.weeklyCapLayout;
        View monthlyCapLayout = holder.monthlyCapLayout;

        // Every footer section is hidden first because holders are reused; at most one branch
        // below shows any again.
        footerLayout.setVisibility(View.GONE);
        loyalityContentView.setVisibility(View.GONE);
        transferDiscountContentView.setVisibility(View.GONE);
        dailyCappsContentView.setVisibility(View.GONE);
        periodPassReversalLayout.setVisibility(View.GONE);
        weeklyCapLayout.setVisibility(View.GONE);
        monthlyCapLayout.setVisibility(View.GONE);
        footerTapOffNotDetectedLayout.setVisibility(View.GONE);
        holder.cardTransferLayout.setVisibility(View.GONE);
        // Order decides which footer wins: tap-off not detected, then period-pass reversal or
        // refund, then discounts, then funds received, then funds transferred.
        if (data.isTapOffNotDetected()) {
            footerLayout.setVisibility(View.VISIBLE);
            footerTapOffNotDetectedLayout.setVisibility(View.VISIBLE);
        } else if (data.isPeriodPassRversalOrRefund()) {
            // A comma decimal is read as a dot, so "2,50" becomes 2.5. A non-numeric amount
            // throws, and the exception reaches onBindViewHolder's catch.
            double usedPeriodPassRefundAmount = Double.parseDouble(data.getAmount().replace(',', '.'));
            // Reversals and refunds show the amount negated, so 2.5 becomes -2.5; other types in
            // this branch keep their sign.
            if (data.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_transit_pass_reversal)) || data.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_transit_pass_refund)))
                usedPeriodPassRefundAmount *= -1;
            footerLayout.setVisibility(View.VISIBLE);
            periodPassReversalLayout.setVisibility(View.VISIBLE);
            // Only "fr" takes the comma path here. Italian, Portuguese and Spanish, which get
            // formatCurrencyPlain in the amount column, use formatCurrencyWithoutSup in this
            // footer.
            if (sharePreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                // The footer message has one placeholder, filled with the formatted amount; text
                // and spoken description are the same.
                periodPassRefundText.setText(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyPlain(context.getApplicationContext(), Util.formatDecimalAmount(usedPeriodPassRefundAmount).replace('.', ','))));
                periodPassRefundText.setContentDescription(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyPlain(context.getApplicationContext(), Util.formatDecimalAmount(usedPeriodPassRefundAmount).replace('.', ','))));
            } else {
                periodPassRefundText.setText(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyWithoutSup(context.getApplicationContext(), Util.formatDecimalAmount(usedPeriodPassRefundAmount))));
                periodPassRefundText.setContentDescription(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyWithoutSup(context.getApplicationContext(), Util.formatDecimalAmount(usedPeriodPassRefundAmount))));
            }
        } else if (data.isDiscountRequired() && data.getDiscountItems() != null && data.getDiscountItems().size() > 0) {
            footerLayout.setVisibility(View.VISIBLE);
            for (DiscountItem discountItem : data.getDiscountItems()) {
                // Discount amounts are integer cents, since formatAmount passes them to
                // formatCentsAsCurrency. For "Fare Reversal" or "Fare Refund", matched as literal
                // English strings, 150 becomes -150.
                int amount = discountItem.getDiscountAmount();
                if (data.getPaymentType().equalsIgnoreCase("Fare Reversal") || data.getPaymentType().equalsIgnoreCase("Fare Refund"))
                    amount *= -1;
                // Unknown discount types are skipped. A second item of the same type overwrites
                // the first one's amount.
                switch (discountItem.getDiscountType()) {
                    case "TRANSFER":
                        transferDiscountContentView.setVisibility(View.VISIBLE);
                        transferDiscountAmountTextView.setText(formatAmount(String.valueOf(amount)));
                        break;
                    case "DAILY_CAP":
                        // With capping not required, a daily cap falls through and its amount is
                        // shown in the weekly cap row.
                        if (!data.isCappingNotRequired()) {
                            dailyCappsContentView.setVisibility(View.VISIBLE);
                            capingDiscountAmountTextView.setText(formatAmount(String.valueOf(amount)));
                            break;
                        } else {
                            dailyCappsContentView.setVisibility(View.GONE);
                        }
                        // falls through to the weekly cap row
                    case "WEEKLY_CAP":
                        weeklyCapLayout.setVisibility(View.VISIBLE);
                        holder.weeklyCapText.setText(formatAmount(String.valueOf(amount)));
                        break;
                    case "LOYALTY":
                        loyalityContentView.setVisibility(View.VISIBLE);
                        loyalityDiscountAmountTextView.setText(formatAmount(String.valueOf(amount)));
                        break;
                    case "MONTHLY_CAP":
                        monthlyCapLayout.setVisibility(View.VISIBLE);
                        holder.monthlyCapText.setText(formatAmount(String.valueOf(amount)));
                        break;
                }
            }
        } else if (context.getString(R.string.funds_recieved).equalsIgnoreCase(data.getPaymentType())) {
            // The period-pass footer is reused to show a funds-received line. When
            // getDpanApplicable is null, the footer stays visible and its text is not set here.
            footerLayout.setVisibility(View.VISIBLE);
            periodPassReversalLayout.setVisibility(View.VISIBLE);
            periodPassRefundText.setVisibility(View.VISIBLE);
            if (data.getDpanApplicable() != null) {
                // The card's custom name is looked up by its DPAN; an empty result hides the whole
                // footer.
                String matchingMediaInstance = MediaInstanceHelper.getCustomNameByDpan(data.getDpanApplicable());
                if (!TextUtils.isEmpty(matchingMediaInstance)) {
                    String footerText = context.getString(R.string.funds_recieved_footer) + " " + matchingMediaInstance;
                    periodPassRefundText.setText(footerText);
                    periodPassRefundText.setContentDescription(footerText);
                } else {
                    footerLayout.setVisibility(View.GONE);
                }
            }
        } else if (context.getString(R.string.funds_transferred).equalsIgnoreCase(data.getPaymentType())) {
            // Same as funds received, with the funds-transferred prefix before the card's custom
            // name.
            footerLayout.setVisibility(View.VISIBLE);
            periodPassReversalLayout.setVisibility(View.VISIBLE);
            periodPassRefundText.setVisibility(View.VISIBLE);
            if (data.getDpanApplicable() != null) {
                String matchingMediaInstance = MediaInstanceHelper.getCustomNameByDpan(data.getDpanApplicable());
                if (!TextUtils.isEmpty(matchingMediaInstance)) {
                    String footerText = context.getString(R.string.funds_transferred_footer) + " " + matchingMediaInstance;
                    periodPassRefundText.setText(footerText);
                    periodPassRefundText.setContentDescription(footerText);
                } else {
                    footerLayout.setVisibility(View.GONE);
                }
            }
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a cents string such as "-150", turns it into a currency amount, then formats it by
     * language. It reads sharePreferences, so a row must have been bound before any call.
     */
    public final String formatAmount(String amount) {
        if (sharePreferences.getString("languageselect").equalsIgnoreCase("fr")) {
            return Util.formatCurrencyPlain(context.getApplicationContext(), Util.formatCentsAsCurrency(amount));
        } else {
            return Util.formatCurrencyWithoutSup(context.getApplicationContext(), Util.formatCentsAsCurrency(amount));
        }
    }

    @Override
    public final int getItemCount() {
        // The dashboard shows at most 3 rows: 5 items give 3 and 2 items give 2. This path needs
        // transactions to be non-null.
        if (screenType.equalsIgnoreCase("DASHBOARD")) {
            int maxSize = 0;
            if (transactions.size() >= 3) {
                maxSize = 3;
            } else {
                maxSize = transactions.size();
            }
            return maxSize;

        } else {
            // Other screens show the whole list, or nothing when it is null.
            if (transactions != null) {
                transactions.size();
                return transactions.size();
            }
            return 0;
        }
    }

    /**
     * Finds all row views once per holder. Both layouts share this holder, so an id missing from
     * the inflated layout leaves its field null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountPaidText;
        public final TextView dateText;
        public final ImageView serviceProviderImage;
        public final TextView serviceProviderText;
        public final TextView stationText;
        public final TextView paymentText;
        /**
         * Date header that bindDateHeader shows or hides.
         */
        public final TextView headerText;
        public final TextView loyaltyDiscountText;
        public final TextView cappingDiscountText;
        public final TextView transferDiscountText;
        public final TextView transactionDateText;
        /**
         * Carries the combined spoken description for card details rows.
         */
        public final LinearLayout cardContentLayout;
        public final LinearLayout footerLayout;
        public final RelativeLayout dailyCapLayout;
        public final RelativeLayout transferDiscountLayout;
        public final RelativeLayout loyaltyLayout;
        public final RelativeLayout periodPassReversalLayout;
        /**
         * Shows the period-pass refund message, and is also used for the funds received and funds
         * transferred lines.
         */
        public final TextView periodPassRefundText;
        public final RelativeLayout tapOffNotDetectedLayout;
        public final RelativeLayout cardTransferLayout;
        public final RelativeLayout weeklyCapLayout;
        public final RelativeLayout monthlyCapLayout;
        public final TextView weeklyCapText;
        public final TextView monthlyCapText;

        public MyViewHolder(View view) {
            super(view);

            stationText = view.findViewById(R.id.txt_station);
            amountPaidText = view.findViewById(R.id.txt_amountpaid);
            paymentText = view.findViewById(R.id.txt_payment);
            dateText = view.findViewById(R.id.txx_date);
            serviceProviderText = view.findViewById(R.id.txt_serviceprovider);
            serviceProviderImage = view.findViewById(R.id.img_serviceprovider);
            LinearLayout headerLayout = view.findViewById(R.id.layoutforcontent);
            headerText = view.findViewById(R.id.tvincludeheader);
            cardContentLayout = view.findViewById(R.id.layoutcardcontent);
            footerLayout = view.findViewById(R.id.footer);
            loyaltyDiscountText = view.findViewById(R.id.loyalty_discount_amt);
            transferDiscountText = view.findViewById(R.id.txt_transfer_discount_amt);
            cappingDiscountText = view.findViewById(R.id.caping_discount_amt);
            loyaltyLayout = view.findViewById(R.id.LoyalityContentView);
            transferDiscountLayout = view.findViewById(R.id.TransferDiscountContentView);
            dailyCapLayout = view.findViewById(R.id.DailyCapContentView);
            periodPassReversalLayout = view.findViewById(R.id.periodPassReversal);
            periodPassRefundText = view.findViewById(R.id.txt_period_pass_refund);
            tapOffNotDetectedLayout = view.findViewById(R.id.lyt_tap_off_not_detected);
            weeklyCapLayout = view.findViewById(R.id.WeeklyCapContentView);
            monthlyCapLayout = view.findViewById(R.id.MonthlyCapContentView);
            weeklyCapText = view.findViewById(R.id.weekly_caping_discount_amt);
            monthlyCapText = view.findViewById(R.id.Monthly_caping_discount_amt);
            transactionDateText = view.findViewById(R.id.tvTransactionDate);
            cardTransferLayout = view.findViewById(R.id.layout_card_transfer);
        }
    }
}
