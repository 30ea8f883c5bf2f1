/*
 * Shows a list of ProductInstance passes as RecyclerView rows, each with a transit logo, a name in
 * the chosen language, a validity date range and, for pending passes, a pickup panel with a
 * learn-more dialog. onCreateViewHolder inflates each row and stores its views in MyViewHolder,
 * and onBindViewHolder fills those views from the item at that position in productInstances. There
 * is no constructor here, so activity, productInstances and preferences must be set before the
 * RecyclerView binds rows. The activity is cast to AppBaseActivity to set logos and to
 * CardDetailsActivity when learn more is tapped.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.adapters;

import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LoadPassAdapter extends RecyclerView.Adapter<LoadPassAdapter.MyViewHolder> {
    public FragmentActivity activity;
    public List<ProductInstance> productInstances;
    /**
     * Read with the key "languageselect"; "fr" in any case selects the French name. The result
     * must be non-null whenever a row has a French name, because equalsIgnoreCase is called on it.
     */
    public AppSharePreferences preferences;
    /**
     * Replaced by a new Dialog on each learn-more tap and shared by every row, so the dismiss
     * listener always acts on the dialog opened most recently.
     */
    public Dialog learnMoreDialog;

    @Override
    public @NonNull
    MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching the row to it.
        final View view = LayoutInflater.from(activity).inflate(R.layout.activity_load_pass_list_item, parent, false);


        // Views are looked up once per holder here, so each bind only reads the cached fields
        // instead of calling findViewById again.
        MyViewHolder viewHolder = new MyViewHolder(view);

        viewHolder.passNameView = view.findViewById(R.id.tvPeriodPassName);
        viewHolder.passDateView = view.findViewById(R.id.tvPeriodPassDate);
        TextView passCostView = view.findViewById(R.id.tvPeriodPassCost);
        viewHolder.passIcon = view.findViewById(R.id.passicon);
        viewHolder.pendingLayout = view.findViewById(R.id.pickuppending);
        viewHolder.learnMoreLink = view.findViewById(R.id.tvpendinglearnmorelink);
        viewHolder.pendingAmountView=(TextView)view.findViewById(R.id.tvpendingAmounwt);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final @NonNull MyViewHolder genericholder, final int position) {
        final MyViewHolder holder = genericholder;
        LinearLayout pendingLayout=holder.pendingLayout;

        final TextView passName = holder.passNameView;
        final TextView passDate = holder.passDateView;
        final ImageView passIconView=holder.passIcon;
        // Default of one period: an MDP pass without NoOfBasicPeriod gets monthsToAdd 0, so its
        // computed end is the last day of its start month.
        int numberOfBasicPeriod=1;

        if (productInstances != null) {

            // With no English product name the icon is hidden. Otherwise the icon is shown, and
            // the logo is set only when a service provider exists.
            if(productInstances.get(position).getProductName()==null)
            {
                passIconView.setVisibility(View.GONE);
            }
            else {
                passIconView.setVisibility(View.VISIBLE);

                if (productInstances.get(position).getProductServiceProvider() != null) {

                    ((AppBaseActivity) activity).setTransitLogo(passIconView, productInstances.get(position).getProductServiceProvider().getName());
                }
            }

            // The date text is written only when both start and end dates are present; otherwise
            // passDate is left as it was.
            if(productInstances.get(position).getValidityStartDate()!=null && productInstances.get(position).getValidityEndDate()!=null) {

                if(productInstances.get(position).getProductFamilyId()!=null && productInstances.get(position).getProductFamilyId().equalsIgnoreCase("MDP")) {

                    // The attribute is parsed as an int, so a value that is not numeric throws
                    // NumberFormatException out of onBindViewHolder, because nothing here catches
                    // it.
                    if(productInstances.get(position).getProdInstAttCollection()!=null && productInstances.get(position).getProdInstAttCollection().get("NoOfBasicPeriod")!=null)
                        numberOfBasicPeriod=Integer.parseInt(productInstances.get(position).getProdInstAttCollection().get("NoOfBasicPeriod"));

                    // Because the first clause requires Active, the "not Active" alternative is
                    // always false. The test reduces to: Active, and a start year before this
                    // year, or the same year with an earlier month. For example, if today is in
                    // month 3 of year Y and the start is in month 1 of Y, the stored end date is
                    // shown; a start in month 3 uses the computed end date below.
                    if(productInstances.get(position).getActivationStatus()==ProductInstance.ActivationStatusEnum.Active.getValue()
                            && (productInstances.get(position).getActivationStatus()!=ProductInstance.ActivationStatusEnum.Active.getValue()
                            || Util.parseCalendar(productInstances.get(position).getValidityStartDate()).get(Calendar.YEAR)<Calendar.getInstance().get(Calendar.YEAR)
                            || Util.parseCalendar(productInstances.get(position).getValidityStartDate()).get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)
                            && Util.parseCalendar(productInstances.get(position).getValidityStartDate()).get(Calendar.MONTH)<Calendar.getInstance().get(Calendar.MONTH)))

                    {
                        passDate.setText(Html.fromHtml(Util.formatDateWithSuffix(productInstances.get(position).getValidityStartDate()) + " - " + Util.formatDateWithSuffix(productInstances.get(position).getValidityEndDate())));
                    }
                    else {
                        // The end is the start plus (periods - 1) months, moved to that month's
                        // last day. For example, a start on the 15th of January with
                        // NoOfBasicPeriod 3 adds 2 months to give March 15th, then moves to March
                        // 31st.
                        int monthsToAdd = numberOfBasicPeriod - 1;
                        String validityStartDate = productInstances.get(position).getValidityStartDate();
                        Calendar calendar = Calendar.getInstance();
                        String endDate = null;
                        if (validityStartDate != null) {
                            try {
                                if (validityStartDate.length() > 0) {
                                    // Replacing the "T" makes the stored value match the
                                    // space-separated pattern. DateFormat.parse(String) reads only
                                    // from the start of the text, so any characters after the
                                    // seconds are ignored.
                                    String startDate = validityStartDate.replace("T", " ");
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
                                    calendar.setTime(format.parse(startDate));
                                    calendar.add(Calendar.MONTH, monthsToAdd);
                                    // the pass ends on the last day of its final month
                                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                                    // The end date is formatted with the space-separated pattern,
                                    // not the "T" form of the start date, before both go to
                                    // Util.formatDateWithSuffix.
                                    endDate = format.format(calendar.getTime());
                                }
                            } catch (Exception e) {
                                e.getMessage();
                                // If parsing fails, endDate stays null, and that null is what gets
                                // passed to formatDateWithSuffix below.
                                endDate = null;
                            }
                        }
                        passDate.setText(Html.fromHtml(Util.formatDateWithSuffix(productInstances.get(position).getValidityStartDate()) + " - " + Util.formatDateWithSuffix(endDate)));

                    }
                }
                else {
                    passDate.setText(Html.fromHtml(Util.formatDateWithSuffix(productInstances.get(position).getValidityStartDate()) + " - " + Util.formatDateWithSuffix(productInstances.get(position).getValidityEndDate())));
                }

            }

            // The French name is used only when it exists and the language is "fr". Otherwise the
            // English name is used, or an empty string when the English name is null.
            if (productInstances.get(position).getProductNameFR() != null) {


                if (preferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    passName.setText(productInstances.get(position).getProductNameFR());
                }
                else{

                    passName.setText(productInstances.get(position).getProductName() == null ? "" : productInstances.get(position).getProductName());
                }
            }
            else{

                passName.setText(productInstances.get(position).getProductName() == null ? "" : productInstances.get(position).getProductName());
            }

            // Only pending passes show the pickup panel and get a click listener. Every other
            // status hides the panel, so a recycled row does not keep it visible.
            if (productInstances.get(position).getActivationStatus()== ProductInstance.ActivationStatusEnum.Pending.getValue()) {

                pendingLayout.setVisibility(View.VISIBLE);

                holder.learnMoreLink.setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public void onClick(View v) {
                                                                ((CardDetailsActivity) activity).logAnalyticsEvent(activity.getString(R.string.LearnMore_CardDetails_Pass_Lnk), activity.getString(R.string.card_details_title),null);
                                                                // The dialog uses the Transparent style and fills
                                                                // the screen (MATCH_PARENT both ways), centred, with
                                                                // the blur-behind flag cleared.
                                                                learnMoreDialog = new Dialog(activity, R.style.Transparent);
                                                                learnMoreDialog.setContentView(R.layout.activity_load_learn_more);

                                                                final Window window = learnMoreDialog.getWindow();
                                                                final WindowManager.LayoutParams wlp = window.getAttributes();
                                                                wlp.gravity = Gravity.CENTER;
                                                                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                                                                window.setAttributes(wlp);
                                                                Objects.requireNonNull(learnMoreDialog.getWindow()).setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                                                // The dialog cannot be cancelled with Back or an
                                                                // outside touch; only tapping rlLearnMore dismisses it.
                                                                learnMoreDialog.setCancelable(false);

                                                                learnMoreDialog.show();

                                                                // These views come from the dialog's content layout,
                                                                // not from the row, so they are looked up only after
                                                                // setContentView has run.
                                                                final RelativeLayout rlLearnMore = learnMoreDialog.findViewById(R.id.rlLearnMore);
                                                                final CardView whenToTapCardView = learnMoreDialog.findViewById(R.id.whenToTapCardView);
                                                                final CardView whereToTapCardView = learnMoreDialog.findViewById(R.id.whereToTapCardView);
                                                                rlLearnMore.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        learnMoreDialog.dismiss();
                                                                    }
                                                                });

                                                                whenToTapCardView.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {

                                                                    }
                                                                });

                                                                whereToTapCardView.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {

                                                                    }
                                                                });
                                                            }
                                                        }
                );


                // The content description copies whatever text pendingAmountView holds now; this
                // adapter never sets that text itself.
                pendingLayout.setContentDescription(holder.pendingAmountView.getText().toString());
            }
            else{

                pendingLayout.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the null check in onBindViewHolder.
        if (productInstances == null)
            return 0;
        return productInstances.size();
    }

    /**
     * An inner, non-static class, so each holder belongs to one adapter instance. Its fields stay
     * null until onCreateViewHolder assigns them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView passNameView;
        public TextView passDateView;
        public ImageView passIcon;
        public LinearLayout pendingLayout;
        public TextView learnMoreLink;
        public TextView pendingAmountView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}
