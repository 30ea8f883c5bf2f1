/*
 * RecyclerView adapter that shows a card's transaction history, one row per ActivityInfoModel in
 * items. onCreateViewHolder inflates a row and caches its views in a MyViewHolder.
 * onBindViewHolder fills in payment type, amount, time, service provider and station, turning ids
 * into text through the names map. On the card-details screen it then calls bindCardDetails, which
 * picks one footer: tap-off, pass reversal or discounts. screenType drives both that footer choice
 * and getItemCount, which limits the dashboard to three rows. The caller must set items,
 * screenType, context and names, because the adapter never assigns them itself.
 */
package com.fenlenor.presto.android.consumerapp.querycard.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.DiscountItem;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ActivityInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewLumTicketTransactionsAdapter extends RecyclerView.Adapter<NewLumTicketTransactionsAdapter.MyViewHolder> {
    /**
     * Rows to show. When it is null, binding does nothing, and getItemCount returns 0 on any
     * screen other than DASHBOARD.
     */
    public ArrayList<ActivityInfoModel> items;
    // "DASHBOARD" or "CARDDETAILS"
    public String screenType;
    /**
     * Used for inflation, strings and colors. When it is an AppBaseActivity, its claimsMap and the
     * WelraTraUtilKt helpers are used in place of plain resources.
     */
    public Context context;
    /**
     * Reassigned on every bind. bindCardDetails and formatAmount read it, so they depend on
     * onBindViewHolder having run first.
     */
    public AppSharePreferences preferences;
    /**
     * Maps provider, product-owner and station ids to display names. A missing key yields null,
     * which clears the target text.
     */
    public Map<String, String> names;

    /**
     * Its view fields are filled by onCreateViewHolder, not by this constructor, so each view is
     * looked up only once per inflated row and reused across binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView station, payment, date, amount, serviceProvider;
        public ImageView serviceProviderIcon;
        public TextView loyaltyDiscount;
        public TextView transferDiscount;
        public TextView dailyCapDiscount;
        public TextView weeklyCapDiscount;
        public TextView monthlyCapDiscount;
        public TextView periodPassRefund;
        public RelativeLayout loyaltyContent, transferContent, dailyCapContent, weeklyCapContent, monthlyCapContent, periodPassReversal;
        public RelativeLayout tapOffNotDetected;
        public LinearLayout footer;
        public TextView transactionTimeText;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's context and attachToRoot false, because RecyclerView
        // attaches the row view itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_new_lum_transactions_list, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        myViewHolder.station = itemView.findViewById(R.id.txt_station);
        myViewHolder.amount = itemView.findViewById(R.id.txt_amountpaid);
        myViewHolder.payment = itemView.findViewById(R.id.txt_payment);
        myViewHolder.date = itemView.findViewById(R.id.txx_date);
        myViewHolder.serviceProvider = itemView.findViewById(R.id.txt_serviceprovider);
        myViewHolder.serviceProviderIcon = itemView.findViewById(R.id.img_serviceprovider);
        LinearLayout linearLayoutForContent = itemView.findViewById(R.id.layoutforcontent);
        TextView includeHeader = itemView.findViewById(R.id.tvincludeheader);
        LinearLayout linearLayoutForCardContent = itemView.findViewById(R.id.layoutcardcontent);

        myViewHolder.footer = itemView.findViewById(R.id.footer);

        myViewHolder.loyaltyDiscount = itemView.findViewById(R.id.loyalty_discount_amt);
        myViewHolder.transferDiscount = itemView.findViewById(R.id.txt_transfer_discount_amt);
        myViewHolder.dailyCapDiscount = itemView.findViewById(R.id.caping_discount_amt);
        myViewHolder.loyaltyContent = itemView.findViewById(R.id.LoyalityContentView);
        myViewHolder.transferContent = itemView.findViewById(R.id.TransferDiscountContentView);
        myViewHolder.dailyCapContent = itemView.findViewById(R.id.DailyCapContentView);
        myViewHolder.weeklyCapContent = itemView.findViewById(R.id.WeeklyCapContentView);
        myViewHolder.monthlyCapContent = itemView.findViewById(R.id.MonthlyCapContentView);
        myViewHolder.periodPassReversal = itemView.findViewById(R.id.periodPassReversal);
        myViewHolder.periodPassRefund = itemView.findViewById(R.id.txt_period_pass_refund);

        myViewHolder.tapOffNotDetected = itemView.findViewById(R.id.lyt_tap_off_not_detected);

        myViewHolder.weeklyCapDiscount = itemView.findViewById(R.id.weekly_caping_discount_amt);
        myViewHolder.monthlyCapDiscount = itemView.findViewById(R.id.Monthly_caping_discount_amt);
        myViewHolder.transactionTimeText = itemView.findViewById(R.id.tvTransactionDate);
        return myViewHolder;
    }

    @Override
    public final void onBindViewHolder(final MyViewHolder holder, final int position) {
        TextView transactionTimeText = holder.transactionTimeText;
        TextView amount = holder.amount;
        TextView station = holder.station;
        TextView serviceprovider = holder.serviceProvider;
        ImageView serviceproviderIcon = holder.serviceProviderIcon;

        Context context = NewLumTicketTransactionsAdapter.this.context;
        // Preferences are fetched again on each bind from the application context and stored in
        // the field, for the later helper calls.
        preferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        // Any exception thrown while binding is caught at the end and dropped. Views already set
        // keep their values, and the remaining steps are skipped.
        try {
            if (items != null) {
                ActivityInfoModel transactionModel = items.get(position);
                String paymentType = transactionModel.getPaymentType();

                // An empty or null payment type leaves the payment view's existing text unchanged.
                if (!TextUtils.isEmpty(paymentType)) {
                    holder.payment.setText(paymentType);
                }

                String amountValue = transactionModel.getAmount();
                // The amount shows only when it is non-empty. Otherwise it becomes INVISIBLE,
                // which keeps its space in the row layout.
                if (!TextUtils.isEmpty(amountValue)) {
                    if (transactionModel.getAmount() != null) {
                        amount.setVisibility(View.VISIBLE);
                        // When languageselect is "fr", the amount goes through
                        // formatCurrencyPlain; every other language uses formatCurrencyWithoutSup.
                        if (preferences.getString("languageselect").equalsIgnoreCase("fr")) {
                            amount.setText(Util.formatCurrencyPlain(context, amountValue));
                        } else {
                            amount.setText(Util.formatCurrencyWithoutSup(context, amountValue));
                        }

                        // Load and autoload rows turn green. The match is case-insensitive against
                        // localized strings, so it follows the texts of the active locale.
                        if (!TextUtils.isEmpty(paymentType) && (transactionModel.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_autoload_amount))
                                || transactionModel.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_load_amount)))) {
                            amount.setTextColor(context.getResources().getColor(R.color.colorLoadAmountGreen));
                        } else {
                            amount.setTextColor(context.getResources().getColor(R.color.font_color_black));
                        }
                    } else {
                        amount.setVisibility(View.INVISIBLE);
                    }
                } else {
                    amount.setVisibility(View.INVISIBLE);
                }

                // A time that fails to format is ignored, so both date views keep their text. The
                // time view gets formatUtcToTime, and the date view gets formatDateFrenchAware
                // parsed as HTML.
                if (!TextUtils.isEmpty(transactionModel.getTransactionTime())) {
                    try {
                        holder.date.setText(Util.formatUtcToTime(transactionModel.getTransactionTime()));
                        transactionTimeText.setText(Html.fromHtml(Util.formatDateFrenchAware(items.get(position).getTransactionTime())));
                    } catch (Exception e) {
                        e.toString();
                    }
                }

                // An id of "PRESTO" (any letter case) shows the built-in logo. Any other non-empty
                // id looks up its display name and loads that agency's logo.
                String spId = transactionModel.getSpIdForIcon();
                if (!TextUtils.isEmpty(spId)) {
                    if (spId.equalsIgnoreCase("PRESTO")) {
                        serviceproviderIcon.setImageResource(R.drawable.ic_presto_logo);
                        // Expects a non-null product owner id when the provider is PRESTO, because
                        // equalsIgnoreCase is called on it.
                        if (transactionModel.getProductOwnerId()
                                .equalsIgnoreCase("PRESTO")) {

                            if(context != null && context instanceof AppBaseActivity) {
                                // For an AppBaseActivity, the system name comes from
                                // getStringForResource using the activity's claimsMap. Any other
                                // context uses the plain string resource.
                                String prestoSystem = WelraTraUtilKt.getStringForResource(R.string.presto_system, ((AppBaseActivity) context).claimsMap);
                                serviceprovider.setText(prestoSystem);
                            } else {
                                serviceprovider.setText(context.getString(R.string.presto_system));
                            }

                        } else {
                            serviceprovider.setText(names.get(transactionModel.getProductOwnerId()));
                        }
                        // In this branch the station view is always made visible, even when a null
                        // station name clears its text.
                        station.setText(transactionModel.getStationName() != null ? names.get(transactionModel.getStationName()) : null);
                        station.setVisibility(View.VISIBLE);
                    } else {
                        // The provider's display name, looked up by spId, is what
                        // Util.getTransitAgencyLogo uses to choose the logo.
                        String spName = names.get(spId);
                        TransitAgencyLogoInfo transitAgencyLogoInfo = Util.getTransitAgencyLogo(spName);
                        // Only an AppBaseActivity context loads the logo through
                        // WelraTraUtilKt; both paths set the logo URL as the content
                        // description.
                        if(context != null && context instanceof AppBaseActivity) {
                            WelraTraUtilKt.loadImageIntoView(transitAgencyLogoInfo.getLogoResId(), serviceproviderIcon);
                            serviceproviderIcon.setContentDescription(transitAgencyLogoInfo.getLogoUrl());
                        } else {
                            serviceproviderIcon.setImageResource(transitAgencyLogoInfo.getLogoResId());
                            serviceproviderIcon.setContentDescription(transitAgencyLogoInfo.getLogoUrl());
                        }
                        serviceprovider.setText(names.get(transactionModel.getProductOwnerId()));
                        // With no station name the station view is GONE rather than INVISIBLE, so
                        // the row closes the gap.
                        if (transactionModel.getStationName() != null) {
                            station.setText(names.get(transactionModel.getStationName()));
                            station.setVisibility(View.VISIBLE);
                        } else
                            station.setVisibility(View.GONE);

                    }
                } else {
                    // With no provider id, the icon is set and provider and station text are
                    // cleared.
                    serviceproviderIcon.setImageResource(R.drawable.ic_presto_logo);
                    serviceprovider.setText(null);
                    station.setText(null);
                }

                // CARDDETAILS binds the footer. DASHBOARD instead overwrites the date view set
                // above, showing the original device timestamp as day, month and year whenever
                // that timestamp exists.
                if (screenType.equalsIgnoreCase("CARDDETAILS")) {
                    bindCardDetails(holder, transactionModel);
                } else if (transactionModel.getOriginalDeviceTimestamp() != null && screenType.equalsIgnoreCase("DASHBOARD")) {
                    transactionTimeText.setText(Html.fromHtml(Util.formatDayMonthYear(Util.formatUtcToDateTime(transactionModel.getOriginalDeviceTimestamp()))));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows at most one kind of footer per row, checked in this order: tap-off not detected, then
     * pass reversal or refund, then discounts. Every section is hidden first, because rows are
     * recycled and a section shown for an earlier item would otherwise stay visible.
     */
    public final void bindCardDetails(final MyViewHolder holder, final ActivityInfoModel transactionModel) {
        Context context = NewLumTicketTransactionsAdapter.this.context;
        LinearLayout footer = holder.footer;
        TextView periodPassRefund = holder.periodPassRefund;
        footer.setVisibility(View.GONE);
        holder.loyaltyContent.setVisibility(View.GONE);
        holder.transferContent.setVisibility(View.GONE);
        holder.dailyCapContent.setVisibility(View.GONE);
        holder.periodPassReversal.setVisibility(View.GONE);
        holder.weeklyCapContent.setVisibility(View.GONE);
        holder.monthlyCapContent.setVisibility(View.GONE);
        holder.tapOffNotDetected.setVisibility(View.GONE);

        if (transactionModel.isTapOffNotDetected()) {
            footer.setVisibility(View.VISIBLE);
            holder.tapOffNotDetected.setVisibility(View.VISIBLE);

        } else if ((transactionModel.isPeriodPassRversalOrRefund())) {

            // The amount may use a comma as decimal separator, so it is normalized before parsing;
            // for example "2,50" parses as 2.5. A non-numeric amount throws NumberFormatException,
            // which ends up in onBindViewHolder's catch.
            double amountDouble = Double.parseDouble(transactionModel.getAmount().replace(',', '.'));

            // Reversal and refund payment types flip the sign, so 2.5 is shown as -2.5 in the
            // footer message.
            if (transactionModel.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_transit_pass_reversal))
                    || transactionModel.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_transit_pass_refund))) {
                amountDouble = (-1) * amountDouble;
            }

            footer.setVisibility(View.VISIBLE);
            holder.periodPassReversal.setVisibility(View.VISIBLE);
            // For French, the point in the formatted decimal is turned back into a comma before
            // the plain currency format. Text and content description get the same message, so
            // screen readers announce what is shown.
            if (preferences.getString("languageselect").equalsIgnoreCase("fr")) {

                periodPassRefund.setText(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyPlain(context.getApplicationContext(), Util.formatDecimalAmount(amountDouble).replace('.', ','))));
                periodPassRefund.setContentDescription(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyPlain(context.getApplicationContext(), Util.formatDecimalAmount(amountDouble).replace('.', ','))));
            } else {
                periodPassRefund.setText(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyWithoutSup(context.getApplicationContext(), Util.formatDecimalAmount(amountDouble))));
                periodPassRefund.setContentDescription(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyWithoutSup(context.getApplicationContext(), Util.formatDecimalAmount(amountDouble))));
            }
        } else if (transactionModel.isDiscountRequired() && transactionModel.getDiscountItems() != null && transactionModel.getDiscountItems().size() > 0) {
            footer.setVisibility(View.VISIBLE);
            List<DiscountItem> discountItems = transactionModel.getDiscountItems();

            for (DiscountItem item : discountItems) {
                int discount = item.getDiscountAmount();
                // Here the payment type is compared with the literal texts "Fare Reversal" and
                // "Fare Refund", not localized strings. A match negates the discount, so 50
                // becomes -50.
                if (transactionModel.getPaymentType().equalsIgnoreCase("Fare Reversal")
                        || transactionModel.getPaymentType().equalsIgnoreCase("Fare Refund")) {
                    discount = (-1) * discount;
                }
                // getDiscountType must be non-null, because a switch on a null String throws
                // NullPointerException. Types not listed match no case and show nothing.
                switch (item.getDiscountType()) {
                    case "WEEKLY_CAP":
                        holder.weeklyCapContent.setVisibility(View.VISIBLE);
                        holder.weeklyCapDiscount.setText(formatAmount(String.valueOf(discount)));
                        break;

                    case "MONTHLY_CAP":
                        holder.monthlyCapContent.setVisibility(View.VISIBLE);
                        holder.monthlyCapDiscount.setText(formatAmount(String.valueOf(discount)));
                        break;

                    case "DAILY_CAP":
                        // When capping is not required and a WEEKLY_CAP item is also present,
                        // whichever item comes later in the list sets the weekly text.
                        if (!transactionModel.isCappingNotRequired()) {
                            holder.dailyCapContent.setVisibility(View.VISIBLE);
                            holder.dailyCapDiscount.setText(formatAmount(String.valueOf(discount)));
                        } else {
                            holder.dailyCapContent.setVisibility(View.GONE);
                            // without daily capping the discount is shown as the weekly cap
                            holder.weeklyCapContent.setVisibility(View.VISIBLE);
                            holder.weeklyCapDiscount.setText(formatAmount(String.valueOf(discount)));
                        }
                        break;

                    case "TRANSFER":
                        holder.transferContent.setVisibility(View.VISIBLE);
                        holder.transferDiscount.setText(formatAmount(String.valueOf(discount)));
                        break;

                    case "LOYALTY":
                        holder.loyaltyContent.setVisibility(View.VISIBLE);
                        holder.loyaltyDiscount.setText(formatAmount(String.valueOf(discount)));
                        break;
                }
            }
        } else {
            footer.setVisibility(View.GONE);
        }

    }

    /**
     * Converts the discount string with Util.formatCentsAsCurrency, then applies the same language
     * split as the amount column: formatCurrencyPlain for "fr", formatCurrencyWithoutSup
     * otherwise. It reads preferences, so a bind must already have set that field.
     */
    public final String formatAmount(String discount) {
        String discountAmt;
        String amountString;
        Context context = NewLumTicketTransactionsAdapter.this.context;
        if (preferences.getString("languageselect").equalsIgnoreCase("fr")) {
            amountString = Util.formatCentsAsCurrency((discount));
            discountAmt = Util.formatCurrencyPlain(context.getApplicationContext(), amountString);
        } else {
            amountString = Util.formatCentsAsCurrency((discount));
            discountAmt = Util.formatCurrencyWithoutSup(context.getApplicationContext(), amountString);
        }
        return discountAmt;
    }

    @Override
    public final int getItemCount() {
        // The dashboard shows at most the first three items; for example 5 items give 3 rows and 2
        // items give 2. Other screens show every item.
        if (screenType.equalsIgnoreCase("DASHBOARD")) {
            return items.size()>=3?3:items.size();
        } else {
            if (items != null) {
                items.size();
                return items.size();
            } else {
                return  0;
            }
        }
    }

}
