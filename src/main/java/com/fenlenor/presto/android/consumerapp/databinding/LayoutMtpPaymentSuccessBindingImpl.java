/*
 * Binds an MTPPaymentSuccessLayoutDetails object to the payment-success screen. setDetails stores
 * the object, marks a dirty bit and requests a rebind. executeBindings then copies its strings
 * into text views, switches between the receipt views and the home button from showReceipt, and
 * attaches two click listeners that hold the same details object. The dirty bits in mDirtyFlags
 * are shared by the setters, onFieldChange and executeBindings, and are read and cleared under the
 * instance lock. The constructors map the tagged views into an array, pass them to the base class
 * and end with invalidateAll, so the first pass fills every view. Both listeners finish the
 * hosting MTPPaymentResultsActivity, either after redirecting home or after returning a result
 * that carries the view model's position.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel;

public class LayoutMtpPaymentSuccessBindingImpl extends LayoutMtpPaymentSuccessBinding  {

    /**
     * Maps view ids that carry no binding tag to fixed slots 13 to 22 of the array built by
     * mapBindings; for example payment_amount_text_tv lands in slot 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached return-home listener. It is created on the first bind with non-null details and then
     * reused with only its value replaced, so the buttons keep the same listener object across
     * passes.
     */
    public OnClickListenerImpl mReturnHomeListener;
    /**
     * Cached listener for the next button, kept and reused the same way as mReturnHomeListener.
     */
    public OnClickListenerImpl1 mNextListener;
    // bit 0: details, bit 1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.payment_result_cv, 13);
        sViewsWithIds.put(R.id.payment_results_title_tv, 14);
        sViewsWithIds.put(R.id.payment_result_iv, 15);
        sViewsWithIds.put(R.id.payment_success_summary_layout, 16);
        sViewsWithIds.put(R.id.payment_summary_title_tv, 17);
        sViewsWithIds.put(R.id.payment_amount_text_tv, 18);
        sViewsWithIds.put(R.id.divider_1, 19);
        sViewsWithIds.put(R.id.payment_received_text_tv, 20);
        sViewsWithIds.put(R.id.divider_2, 21);
        sViewsWithIds.put(R.id.confirmation_id_text_tv, 22);
    }

    /**
     * Applies pending changes to the views. It snapshots and clears the dirty bits under the lock,
     * so a change that arrives during the pass sets fresh bits and triggers a later pass instead
     * of being lost. If bit 0 or bit 1 was set, it then reads every value from details and pushes
     * all of them to the views in one step.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MTPPaymentSuccessLayoutDetails Details = details;
        // Bit 0 comes from setDetails or onFieldChange and bit 1 from invalidateAll; either one
        // refreshes the whole layout, because the layout has only this one variable.
        long detailsDirty = dirtyFlags & 0x3L;
        String DetailscardNumber = null;
        String DetailscardNumberDescription = null;
        String Detailstitle = null;
        String DetailsdateLong = null;
        String DetailssubTitle = null;
        String DetailsfareLong = null;
        String DetailsreceiptNumber = null;
        OnClickListenerImpl homeListener = null;
        OnClickListenerImpl1 nextListener = null;
        int receiptViewsVisibility = 0;
        int homeButtonVisibility = 0;

        if (detailsDirty != 0L) {
            boolean detailsShowReceipt = false;
            // With null details every string and both listeners stay null, so the text views are
            // cleared and the buttons lose their click handlers, while showReceipt counts as
            // false.
            if (Details != null) {
                DetailscardNumber = Details.cardNumber;
                Detailstitle = Details.title;
                DetailsdateLong = Details.date;
                detailsShowReceipt = Details.showReceipt;
                DetailscardNumberDescription = Details.buttonText;
                homeListener = mReturnHomeListener;
                if (homeListener == null) {
                    homeListener = new OnClickListenerImpl();
                    mReturnHomeListener = homeListener;
                }
                // The listener reads its view model from this value at click time, so the value
                // must point at the details of the latest pass.
                homeListener.value = Details;
                DetailssubTitle = Details.subtitle;
                DetailsfareLong = Details.amount;
                nextListener = mNextListener;
                if (nextListener == null) {
                    nextListener = new OnClickListenerImpl1();
                    mNextListener = nextListener;
                }
                nextListener.value = Details;
                DetailsreceiptNumber = Details.receiptNumber;
            }
            // These extra bits change only the local copy; the test below masks with 0x3, so they
            // do not change which views are updated.
            dirtyFlags |= detailsShowReceipt ? 40L : 20L;
            // The receipt views and the home button are mutually exclusive: showReceipt true makes
            // the receipt views VISIBLE and the home button GONE, and false or null details gives
            // the reverse.
            homeButtonVisibility = detailsShowReceipt ? View.GONE : View.VISIBLE;
            receiptViewsVisibility = detailsShowReceipt ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // content descriptions need API level 4
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                titleView.setContentDescription(DetailscardNumberDescription);
                footerLayout.setContentDescription(DetailsreceiptNumber);
            }
            // TextViewBindingAdapter.setText skips the update when the displayed text already
            // matches, so unchanged values cause no relayout.
            TextViewBindingAdapter.setText(titleView, DetailscardNumber);
            TextViewBindingAdapter.setText(amountView, DetailsdateLong);
            rootLayout.setVisibility(receiptViewsVisibility);
            statusIcon.setVisibility(receiptViewsVisibility);
            doneButton.setOnClickListener(nextListener);
            TextViewBindingAdapter.setText(dateView, DetailsfareLong);
            TextViewBindingAdapter.setText(timeView, Detailstitle);
            TextViewBindingAdapter.setText(cardNumberView, DetailssubTitle);
            receiptTitleView.setVisibility(receiptViewsVisibility);
            // homeButton and shareButton share homeListener, so both run the return-home flow;
            // only doneButton gets the next listener.
            homeButton.setOnClickListener(homeListener);
            homeButton.setVisibility(homeButtonVisibility);
            shareButton.setOnClickListener(homeListener);
        }
    }

    /**
     * Reports true while any dirty bit is set, that is, from a setter or invalidateAll until
     * executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the flags with bit 1 alone instead of OR-ing it in. Bit 1 already falls inside
     * the 0x3 mask that executeBindings tests, so a pending bit 0 is not needed. It then schedules
     * a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Called when an observed object changes. Only local slot 0, the details registration,
     * combined with fieldId 0 sets bit 0 and returns true; any other slot or field id returns
     * false and leaves the flags untouched, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            MTPPaymentSuccessLayoutDetails details = (MTPPaymentSuccessLayoutDetails) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order of steps matters: the observer registration moves to the new object before the
     * object is stored, then bit 0 is set under the lock, then observers of this binding are
     * notified and a rebind is requested. This way the next executeBindings sees both the new
     * value and the dirty bit.
     */
    @Override
    public final void setDetails(MTPPaymentSuccessLayoutDetails details) {
        // Listens on the new details at slot 0, the slot onFieldChange checks, replacing any
        // earlier registration.
        updateRegistration(0, details);
        this.details = details;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public LayoutMtpPaymentSuccessBindingImpl(DataBindingComponent component, View view, TextView cardNumberTv,
            TextView headerTv, TextView dateTv, ConstraintLayout receiptLayout, ImageView receiptIcon,
            Button nextButton, TextView amountLabelTv, TextView fareTv, TextView titleTv, TextView dateLabelTv,
            ImageView resultIcon, TextView subTitleTv, TextView receiptTv, TextView confirmationLabelTv,
            Button returnHomeButton, Button homeButton, TextView summaryTitleTv, ConstraintLayout contentLayout) {
        super(component, view, cardNumberTv, headerTv, dateTv, receiptLayout, receiptIcon, nextButton, amountLabelTv,
                fareTv, titleTv, dateLabelTv, resultIcon, subTitleTv, receiptTv, confirmationLabelTv, returnHomeButton,
                homeButton, summaryTitleTv, contentLayout);
    }

    /**
     * Builds a 23-slot array from the root: slots 0 to 12 hold views found by their binding tags,
     * and slots 13 to 22 hold the views listed in sViewsWithIds.
     */
    public LayoutMtpPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private LayoutMtpPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot to the matching constructor parameter; for example bindings[8] becomes
        // cardNumberTv, and bindings[18], payment_amount_text_tv, becomes amountLabelTv. The tags
        // of slots 0 to 12 are then cleared, since they served only to find the views.
        this(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[7], (ConstraintLayout) bindings[10], (ImageView) bindings[2], (Button) bindings[11], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[20], (ImageView) bindings[15], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[14], (Button) bindings[9], (Button) bindings[12], (TextView) bindings[17], (ConstraintLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        // Associates the root view with this binding before the first bind.
        setRootTag(root);
        // Sets bit 1 so the first executeBindings refreshes every bound view.
        invalidateAll();
    }

    /**
     * Return-home click handler. Its value is set in executeBindings and is non-null whenever this
     * listener is attached, because null details leave the listener null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPPaymentSuccessLayoutDetails value;

        @Override
        public final void onClick(View view) {
            MTPPaymentResultsViewModel viewModel = value.viewModel;
            // log the click event
            MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_paymet_success_return_home, viewModel.analyticsManager);
            // A registered login goes through RedirectionHelper after clearing its pending state.
            // The view's context must be an MTPPaymentResultsActivity, or the cast throws
            // ClassCastException.
            if (viewModel.preferences.getBoolean("is_registered_login")) {
                RedirectionHelper.getInstance().clearPending();
                RedirectionHelper.getInstance().redirect((MTPPaymentResultsActivity) view.getContext());
                return;
            }
            // Otherwise it opens MTPHomeActivity with NEW_TASK and CLEAR_TOP, so an existing home
            // instance in that task comes forward with the activities above it removed, and then
            // it finishes the results screen.
            Intent intent = new Intent(view.getContext(), MTPHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            view.getContext().startActivity(intent);
            ((MTPPaymentResultsActivity) view.getContext()).finish();
        }
    }

    /**
     * Next-button click handler. Every path logs the event, puts viewModel.position under "index"
     * in the result intent, sets RESULT_OK and finishes the results activity; the paths differ
     * only in the intent.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public MTPPaymentSuccessLayoutDetails value;

        @Override
        public final void onClick(View view) {
            MTPPaymentResultsViewModel viewModel = this.value.viewModel;
            // log the click event
            MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_payment_success_next, viewModel.analyticsManager);
            AppSharePreferences preferences = viewModel.preferences;
            if (preferences.getBoolean("is_registered_login")) {
                // Registered login with "isMonerisTokenSaved" equal to "Yes" in any letter case:
                // the result is a plain intent carrying only the index.
                if (preferences.getString("isMonerisTokenSaved").equalsIgnoreCase("Yes")) {
                    Intent intent = new Intent();
                    intent.putExtra("index", viewModel.position);
                    ((MTPPaymentResultsActivity) view.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((MTPPaymentResultsActivity) view.getContext()).finish();
                    return;
                }
                // Registered login without that saved value: the intent names
                // PaymentDetailsActivity, but it is only handed back as result data and is not
                // started here.
                Intent intent = new Intent(view.getContext(), PaymentDetailsActivity.class);
                intent.putExtra("index", viewModel.position);
                ((MTPPaymentResultsActivity) view.getContext()).setResult(Activity.RESULT_OK, intent);
                ((MTPPaymentResultsActivity) view.getContext()).finish();
                return;
            }
            // Not registered: the same plain result as the saved-token case.
            Intent intent = new Intent();
            intent.putExtra("index", viewModel.position);
            ((MTPPaymentResultsActivity) view.getContext()).setResult(Activity.RESULT_OK, intent);
            ((MTPPaymentResultsActivity) view.getContext()).finish();
        }
    }

    /**
     * Returns true for every id without storing anything; details reach this binding only through
     * setDetails.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
