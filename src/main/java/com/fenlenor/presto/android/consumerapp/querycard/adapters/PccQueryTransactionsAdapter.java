/*
 * Binds a list of card activity records to the rows of a RecyclerView hosted by
 * PhysicalCardQueryActivity. When screenType is DASHBOARD, the row count is capped at three. The
 * caller sets the public fields transactions, serviceProviderNames, activity and screenType before
 * the list is attached. sharedPreferences is fetched again on every bind and is then read by
 * bindDiscounts and formatAmountForLanguage. onCreateViewHolder looks up the row views once into
 * MyViewHolder, and onBindViewHolder fills in the amount, date, provider logo, name and station
 * from an ActivityInfoModel. On CARDDETAILS screens, bindDiscounts adds a footer for a missed
 * tap-off, a pass reversal or refund, or per-type discounts, and the language preference picks
 * between two currency formatters on every amount path.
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
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.DiscountItem;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ActivityInfoModel;

import java.util.ArrayList;
import java.util.Map;

public class PccQueryTransactionsAdapter extends RecyclerView.Adapter<PccQueryTransactionsAdapter.MyViewHolder> {
    /**
     * Raw list whose items are cast to ActivityInfoModel on each bind; outside the dashboard a
     * null list gives zero rows.
     */
    public ArrayList transactions;
    /**
     * Raw map used as a lookup for display text and logos, keyed by icon id, product owner id and
     * even station name; its values are cast to String or CharSequence where they are used.
     */
    public Map serviceProviderNames;
    public PhysicalCardQueryActivity activity;
    /**
     * Compared case-insensitively with DASHBOARD and CARDDETAILS; it must be non-null, since
     * getItemCount and onBindViewHolder call equalsIgnoreCase on it directly.
     */
    public String screenType;
    /**
     * Assigned on every bind before bindDiscounts runs, and bindDiscounts calls
     * formatAmountForLanguage; both read the language preference from it, so they depend on a bind
     * having run first.
     */
    public AppSharePreferences sharedPreferences;

    @Override
    public final int getItemCount() {
        // the dashboard shows at most three transactions
        if (screenType.equalsIgnoreCase("DASHBOARD")) {
            // For example, 5 records give 3 rows and 2 records give 2.
            if (transactions.size() >= 3) {
                return 3;
            } else {
                return transactions.size();
            }
        } else {
            // Other screen types show the whole list.
            if (transactions != null) {
                return transactions.size();
            } else {
                return 0;
            }
        }
    }


    @Override
    public final void onBindViewHolder(MyViewHolder holder, int position) {
        final MyViewHolder myViewHolder = holder;
        // dateTextView is the holder's transactionDateView, a separate view from dateView, and
        // both are written below.
        final TextView dateTextView = myViewHolder.transactionDateView;
        final TextView amountView = myViewHolder.amountView;
        final TextView stationView = myViewHolder.stationView;
        final TextView serviceProviderNameTV = myViewHolder.serviceProviderView;
        final ImageView serviceproviderImageView = myViewHolder.serviceProviderImage;

        // The hosting activity, used as the context for currency formatting and as the claimsMap
        // source for provider text.
        final PhysicalCardQueryActivity amountView1 = activity;
        sharedPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        try {
            if (transactions != null) {
                // A record of another type throws ClassCastException, and the outer catch then
                // ends binding for this row.
                ActivityInfoModel currentTXNSummary = (ActivityInfoModel) transactions.get(position);
                String paymentType = currentTXNSummary.getPaymentType();
                // paymentTypeView is written only for a non-empty type, so on an empty type it
                // keeps whatever text the recycled holder last had.
                if (!TextUtils.isEmpty(paymentType)) {
                    myViewHolder.paymentTypeView.setText(paymentType);
                }
                String amount = currentTXNSummary.getAmount();
                // A null or empty amount hides the amount view with INVISIBLE, so it still takes
                // up its space in the row layout.
                if (!TextUtils.isEmpty(amount)) {
                    if (currentTXNSummary.getAmount() != null) {
                        amountView.setVisibility(View.VISIBLE);
                        // A French language preference selects formatCurrencyPlain; any other
                        // value selects formatCurrencyWithoutSup. Both get the raw amount string.
                        if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                            amountView.setText(Util.formatCurrencyPlain(amountView1, amount));
                        } else {
                            amountView.setText(Util.formatCurrencyWithoutSup(amountView1, amount));
                        }
                        // Autoload and load entries, matched ignoring case against localized
                        // strings, are shown in the green load colour; every other type is shown
                        // in black.
                        if (!TextUtils.isEmpty(paymentType) && (currentTXNSummary.getPaymentType().equalsIgnoreCase(activity.getString(R.string.str_autoload_amount)) || currentTXNSummary.getPaymentType().equalsIgnoreCase(activity.getString(R.string.str_load_amount)))) {
                            amountView.setTextColor(activity.getResources().getColor(R.color.colorLoadAmountGreen));
                        } else {
                            amountView.setTextColor(activity.getResources().getColor(R.color.font_color_black));
                        }
                    } else {
                        amountView.setVisibility(View.INVISIBLE);

                    }
                } else {
                    amountView.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(currentTXNSummary.getTransactionTime())) {
                    try {

                        // Both date views are fed from the same transaction time, one with a
                        // French-aware date and one with an HTML-rendered suffixed date. A parse
                        // failure is caught here, so the provider section below still binds.
                        myViewHolder.dateView.setText(Util.formatDateFrenchAware(currentTXNSummary.getTransactionTime()));
                        dateTextView.setText(Html.fromHtml(Util.formatDateWithSuffix(((ActivityInfoModel) transactions.get(position)).getTransactionTime())));

                    } catch (Exception ex) {
                        ex.toString();
                    }
                }

                String spIdForIcon = currentTXNSummary.getSpIdForIcon();
                if (!TextUtils.isEmpty(spIdForIcon)) {
                    // An icon id equal to this literal gets the built-in logo drawable; any other
                    // non-empty id is turned into a logo through serviceProviderNames.
                    if (spIdForIcon.equalsIgnoreCase("PRESTO")) {

                        serviceproviderImageView.setImageResource(R.drawable.ic_presto_logo);

                        // A product owner equal to the same literal gets the system name resolved
                        // through the activity's claimsMap; other owners are looked up by id in
                        // serviceProviderNames.
                        if (currentTXNSummary.getProductOwnerId().equalsIgnoreCase("PRESTO")) {
                            if (amountView1 != null) {
                                serviceProviderNameTV.setText(WelraTraUtilKt.getContentString(R.string.presto_system, amountView1.claimsMap));

                            } else {
                                serviceProviderNameTV.setText(amountView1.getString(R.string.presto_system));
                            }
                        } else {
                            serviceProviderNameTV.setText((CharSequence) serviceProviderNames.get(currentTXNSummary.getProductOwnerId()));
                        }
                        // The station view is made visible in this branch, but its text is not set
                        // here.
                        stationView.setVisibility(View.VISIBLE);
                    } else {
                        // The logo comes from the provider name that serviceProviderNames maps
                        // spIdForIcon to. If the result is the same drawable the branch above
                        // uses, it is swapped for a different card drawable.
                        TransitAgencyLogoInfo logoInfo = Util.getTransitAgencyLogoInfo((String) serviceProviderNames.get(spIdForIcon));
                        if (logoInfo.logoResId == R.drawable.ic_presto_logo)
                            logoInfo.logoResId = R.drawable.ic_mtp_prestocard_black;
                        // With an activity present, the image is loaded through loadImageIntoView;
                        // in both paths the content description is the logo URL from the info.
                        if (amountView1 != null) {
                            WelraTraUtilKt.loadImageIntoView(logoInfo.logoResId, serviceproviderImageView);
                            serviceproviderImageView.setContentDescription(logoInfo.logoUrl);
                        } else {
                            serviceproviderImageView.setImageResource(logoInfo.logoResId);
                            serviceproviderImageView.setContentDescription(logoInfo.logoUrl);
                        }
                        serviceProviderNameTV.setText((CharSequence) serviceProviderNames.get(currentTXNSummary.getProductOwnerId()));

                        if (currentTXNSummary.getStationName() != null) {
                            // The station name is itself a key into serviceProviderNames, so the
                            // text shown is the mapped value, or null if the name has no entry.
                            stationView.setText((CharSequence) serviceProviderNames.get(currentTXNSummary.getStationName()));
                            stationView.setVisibility(View.VISIBLE);
                        } else {
                            stationView.setVisibility(View.GONE);
                        }

                    }

                } else {
                    // With no icon id, the logo is set, the name is cleared and the station is
                    // hidden.
                    serviceproviderImageView.setImageResource(R.drawable.ic_presto_logo);
                    serviceProviderNameTV.setText("");
                    stationView.setVisibility(View.GONE);
                }

                // CARDDETAILS rows get the discount footer. DASHBOARD rows that carry a device
                // timestamp have transactionDateView set again from the same transaction time.
                if (screenType.equalsIgnoreCase("CARDDETAILS")) {
                    bindDiscounts(myViewHolder, currentTXNSummary);


                } else if ((currentTXNSummary.getOriginalDeviceTimestamp() != null)) {
                    if (screenType.equalsIgnoreCase("DASHBOARD")) {
                        dateTextView.setText(Html.fromHtml(Util.formatDateWithSuffix((currentTXNSummary.getTransactionTime()))));
                    }

                }
            }

        } catch (Exception ex) {
            // Any exception thrown while binding is dropped here, so a row that fails keeps only
            // what was set before the failure.
            ex.getMessage();
        }

    }

    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_new_lum_transactions_list, parent, false);

        MyViewHolder vh = new MyViewHolder(itemView);

        vh.stationView = (TextView) itemView.findViewById(R.id.txt_station);
        vh.amountView = (TextView) itemView.findViewById(R.id.txt_amountpaid);
        vh.paymentTypeView = (TextView) itemView.findViewById(R.id.txt_payment);
        vh.dateView = (TextView) itemView.findViewById(R.id.txx_date);
        vh.serviceProviderView = (TextView) itemView.findViewById(R.id.txt_serviceprovider);
        vh.serviceProviderImage = (ImageView) itemView.findViewById(R.id.img_serviceprovider);
        LinearLayout layoutForContent = (LinearLayout) itemView.findViewById(R.id.layoutforcontent);
        final TextView tvInclude = (TextView) itemView.findViewById(R.id.tvincludeheader);
        LinearLayout llCardContent = (LinearLayout) itemView.findViewById(R.id.layoutcardcontent);

        // Container for the footer sections that bindDiscounts shows and hides.
        vh.footer = (LinearLayout) itemView.findViewById(R.id.footer);

        vh.loyaltyDiscountAmount = (TextView) itemView.findViewById(R.id.loyalty_discount_amt);
        vh.transferDiscountAmount = (TextView) itemView.findViewById(R.id.txt_transfer_discount_amt);
        vh.dailyCapDiscountAmount = (TextView) itemView.findViewById(R.id.caping_discount_amt);

        vh.loyaltyContentView = (RelativeLayout) itemView.findViewById(R.id.LoyalityContentView);
        vh.transferDiscountContentView = (RelativeLayout) itemView.findViewById(R.id.TransferDiscountContentView);

        vh.dailyCapContentView = (RelativeLayout) itemView.findViewById(R.id.DailyCapContentView);
        vh.periodPassReversalView = (RelativeLayout) itemView.findViewById(R.id.periodPassReversal);
        vh.periodPassRefundText = (TextView) itemView.findViewById(R.id.txt_period_pass_refund);

        vh.tapOffNotDetectedView = (RelativeLayout) itemView.findViewById(R.id.lyt_tap_off_not_detected);


        vh.weeklyCapContentView = (RelativeLayout) itemView.findViewById(R.id.WeeklyCapContentView);
        vh.monthlyCapContentView = (RelativeLayout) itemView.findViewById(R.id.MonthlyCapContentView);

        vh.weeklyCapDiscountAmount = (TextView) itemView.findViewById(R.id.weekly_caping_discount_amt);
        vh.monthlyCapDiscountAmount = (TextView) itemView.findViewById(R.id.Monthly_caping_discount_amt);

        vh.transactionDateView = (TextView) itemView.findViewById(R.id.tvTransactionDate);

        return vh;
    }


    /**
     * Caches the row views found once in onCreateViewHolder, so binds avoid repeated findViewById
     * calls. As an inner class, each instance holds a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView stationView;
        public TextView amountView;
        public TextView paymentTypeView;
        public TextView dateView;
        public TextView serviceProviderView;
        public ImageView serviceProviderImage;
        public LinearLayout footer;
        public TextView loyaltyDiscountAmount;
        public TextView transferDiscountAmount;
        public TextView dailyCapDiscountAmount;
        public RelativeLayout loyaltyContentView;
        public RelativeLayout transferDiscountContentView;
        public RelativeLayout dailyCapContentView;
        public TextView periodPassRefundText;
        public RelativeLayout periodPassReversalView;
        public RelativeLayout tapOffNotDetectedView;
        public RelativeLayout weeklyCapContentView;
        public RelativeLayout monthlyCapContentView;
        public TextView weeklyCapDiscountAmount;
        public TextView monthlyCapDiscountAmount;
        public TextView transactionDateView;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Passes the amount string through formatCentsAsCurrency, then applies the language-specific
     * currency formatter with the application context. It reads sharedPreferences, so it needs a
     * prior bind to have set it.
     */
    public final String formatAmountForLanguage(String amount) {
        PhysicalCardQueryActivity amountView1 = activity;
        if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
            return Util.formatCurrencyPlain(amountView1.getApplicationContext(), Util.formatCentsAsCurrency(amount));
        } else {
            return Util.formatCurrencyWithoutSup(amountView1.getApplicationContext(), Util.formatCentsAsCurrency(amount));
        }
    }

    /**
     * Every footer section is first reset to GONE, because a recycled holder may still show any of
     * them. Then at most one case is shown, checked in priority order: missed tap-off, then pass
     * reversal or refund, then discount rows.
     */
    public final void bindDiscounts(MyViewHolder holder, ActivityInfoModel currentTXNSummary) {
        Context context = activity;
        holder.footer.setVisibility(View.GONE);
        holder.loyaltyContentView.setVisibility(View.GONE);
        holder.transferDiscountContentView.setVisibility(View.GONE);
        holder.dailyCapContentView.setVisibility(View.GONE);
        holder.periodPassReversalView.setVisibility(View.GONE);
        holder.weeklyCapContentView.setVisibility(View.GONE);
        holder.monthlyCapContentView.setVisibility(View.GONE);
        holder.tapOffNotDetectedView.setVisibility(View.GONE);

        if (currentTXNSummary.isTapOffNotDetected()) {
            holder.footer.setVisibility(View.VISIBLE);
            holder.tapOffNotDetectedView.setVisibility(View.VISIBLE);

        } else if (currentTXNSummary.isPeriodPassRversalOrRefund()) {
            // A comma decimal separator is swapped for a point before parsing, so "2,50" becomes
            // 2.5. A null or non-numeric amount throws into the catch in onBindViewHolder.
            double amount = Double.parseDouble(currentTXNSummary.getAmount().replace(',', '.'));

            if (currentTXNSummary.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_transit_pass_reversal)) ||
                    currentTXNSummary.getPaymentType().equalsIgnoreCase(context.getString(R.string.str_transit_pass_refund))) {

                // Pass reversals and refunds, matched against localized strings, are negated, so
                // 2.5 becomes -2.5 before formatting.
                amount = -1 * amount;

            }
            holder.footer.setVisibility(View.VISIBLE);
            holder.periodPassReversalView.setVisibility(View.VISIBLE);
            if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                // French output formats the decimal with a point, swaps it back to a comma, then
                // applies formatCurrencyPlain. The text and the content description get the same
                // message.
                holder.periodPassRefundText.setText(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyPlain(this.activity.getApplicationContext(), Util.formatDecimalAmount(amount).replace('.', ','))));
                holder.periodPassRefundText.setContentDescription(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyPlain(this.activity.getApplicationContext(), Util.formatDecimalAmount(amount).replace('.', ','))));
            } else {
                holder.periodPassRefundText.setText(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyWithoutSup(this.activity.getApplicationContext(), Util.formatDecimalAmount(amount))));
                holder.periodPassRefundText.setContentDescription(String.format(context.getString(R.string.pp_reversal_refund_footer_msg), Util.formatCurrencyWithoutSup(this.activity.getApplicationContext(), Util.formatDecimalAmount(amount))));
            }
        } else if (currentTXNSummary.isDiscountRequired() && currentTXNSummary.getDiscountItems() != null && currentTXNSummary.getDiscountItems().size() > 0) {

            holder.footer.setVisibility(View.VISIBLE);

            // Each item shows the row for its type, so two items of the same type leave the later
            // amount in that row.
            for (DiscountItem discountItem : currentTXNSummary.getDiscountItems()) {

                int amount = discountItem.getDiscountAmount();
                // Fare reversal and refund are matched here against fixed English strings. Their
                // amounts are negated, so 150 becomes -150 before formatting.
                if (currentTXNSummary.getPaymentType().equalsIgnoreCase("Fare Reversal") || currentTXNSummary.getPaymentType().equalsIgnoreCase("Fare Refund")) {
                    amount = -1 * amount;

                }
                // Switching on a null type throws NullPointerException; an unknown type reaches
                // default and shows no row.
                switch (discountItem.getDiscountType()) {
                    case "LOYALTY":
                        holder.loyaltyContentView.setVisibility(View.VISIBLE);
                        holder.loyaltyDiscountAmount.setText(formatAmountForLanguage(String.valueOf(amount)));
                        break;

                    case "TRANSFER":

                        holder.transferDiscountContentView.setVisibility(View.VISIBLE);
                        holder.transferDiscountAmount.setText(formatAmountForLanguage(String.valueOf(amount)));
                        break;
                    case "MONTHLY_CAP":
                        holder.monthlyCapContentView.setVisibility(View.VISIBLE);
                        holder.monthlyCapDiscountAmount.setText(formatAmountForLanguage(String.valueOf(amount)));

                        break;
                    case "DAILY_CAP":
                        // When capping is required, the daily row shows the amount and the case
                        // ends; otherwise the daily row is hidden and execution continues into
                        // WEEKLY_CAP.
                        if (!currentTXNSummary.isCappingNotRequired()) {
                            holder.dailyCapContentView.setVisibility(View.VISIBLE);
                            holder.dailyCapDiscountAmount.setText(formatAmountForLanguage(String.valueOf(amount)));
                            break;
                        } else {
                            holder.dailyCapContentView.setVisibility(View.GONE);
                        }
                        // falls through: the amount is shown in the weekly cap row
                    case "WEEKLY_CAP":
                        holder.weeklyCapContentView.setVisibility(View.VISIBLE);
                        holder.weeklyCapDiscountAmount.setText(formatAmountForLanguage(String.valueOf(amount)));

                        break;
                    default:
                        break;
                }
            }
        } else {
            // Reached when none of the three cases applies, including a discount list that is null
            // or empty.
            holder.footer.setVisibility(View.GONE);
        }

    }

}
