/*
 * Keeps the payment-failure layout in step with an MTPPaymentFailureLayoutDetails object and turns
 * its buttons into actions on that object's MTPPaymentResultsViewModel. setDetails and
 * onFieldChange set bit 0x1 and invalidateAll sets bit 0x2. executeBindings, run after
 * requestRebind, reads title, message, buttonText and visible from the details, then writes texts,
 * visibility and click listeners. Three listener classes are each created once and pointed at the
 * current details on every bind. Retry resets view-model state and then posts an event or
 * refetches, learn-more opens the contact URL, and return-home redirects or restarts the home
 * screen.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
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
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel;

public class LayoutMtpPaymentFailureBindingImpl extends LayoutMtpPaymentFailureBinding {
    /**
     * Slots for views that have an id but no binding expression, so mapBindings can still find
     * them; they fill slots 10 to 15.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Listeners are kept across binds and only their value changes, so each button keeps one
     * listener object for the life of the binding.
     */
    public OnClickListenerImpl mDetailsRetryAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mDetailsLearnMoreAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mDetailsReturnHomeAndroidViewViewOnClickListener;

    /**
     * Filled from slot 7 of the mapped views; its visibility follows details.visible.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Every bit stays set until the constructor's invalidateAll() narrows the flags to 0x2, so nothing counts
     * as clean before the first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_results_title_fail_tv, 10);
        sViewsWithIds.put(R.id.payment_result_fail_iv, 11);
        sViewsWithIds.put(R.id.payment_results_description_fail_tv, 12);
        sViewsWithIds.put(R.id.payment_failure_summary_layout, 13);
        sViewsWithIds.put(R.id.unpaid_fare_title_tv, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    public LayoutMtpPaymentFailureBindingImpl(DataBindingComponent component, View view) {
        // The 16 slots cover the tagged views in 0 to 9 and the id-only views in 10 to 15 listed
        // in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private LayoutMtpPaymentFailureBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The slot order is fixed by the layout: for example, slot 0 becomes detailsLayout, 1
        // fareView, 3 amountView, 5 learnMoreView, 10 titleView and 14 unpaidFareTitleView.
        super(component, view, (TextView) views[5], (TextView) views[4], (Button) views[6], (Button) views[9], (ConstraintLayout) views[2], (ConstraintLayout) views[0], (ImageView) views[11], (TextView) views[12], (TextView) views[1], (TextView) views[10], (Button) views[8], (TextView) views[3], (TextView) views[14]);
        View divider = (View) views[15];
        ConstraintLayout paymentFailureSummaryLayout = (ConstraintLayout) views[13];
        // Clears the layout tags on the bound views now that mapBindings has used them to locate
        // each one.
        learnMoreView.setTag(null);
        rootLayout = (ConstraintLayout) views[7];
        rootLayout.setTag(null);
        declinedMessageView.setTag(null);
        primaryReturnHomeButton.setTag(null);
        secondaryReturnHomeButton.setTag(null);
        contentLayout.setTag(null);
        detailsLayout.setTag(null);
        fareView.setTag(null);
        retryButton.setTag(null);
        amountView.setTag(null);
        setRootTag(view);
        // Replaces the -1 start value with 0x2, so the first executeBindings runs the full block
        // with whatever details are set at that time, possibly null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Copying and clearing under the lock means a change that arrives during the pass sets its
        // bit again and causes another pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MTPPaymentFailureLayoutDetails mTPPaymentFailureLayoutDetails = details;
        // Bit 0 (details changed) and bit 1 (invalidated) each rerun the whole computation. For
        // example, right after construction l is 2, and 3 & 2 = 2, so every view is written.
        long maskedFlags = 3L & l;

        String description = null;
        String amountTitle = null;
        String amount = null;
        String contentDescription = null;
        int rootLayoutVisibility = 0;
        int detailsVisibility = 0;
        OnClickListenerImpl retryListener = null;
        OnClickListenerImpl1 learnMoreListener = null;
        OnClickListenerImpl2 returnHomeListener = null;

        if (maskedFlags != 0L) {
            // check stays false when details is null, so null details gives the same layout as
            // visible = false, with all texts and listeners null.
            boolean check = false;
            if (mTPPaymentFailureLayoutDetails != null) {
                // read details.onRetryClick(android.view.View)
                retryListener = mDetailsRetryAndroidViewViewOnClickListener;
                if (retryListener == null) {
                    retryListener = new OnClickListenerImpl();
                    mDetailsRetryAndroidViewViewOnClickListener = retryListener;
                }
                // Each listener's value is refreshed here, so a click always acts on the details
                // bound most recently.
                retryListener.value = mTPPaymentFailureLayoutDetails;
                // read details.title
                amountTitle = mTPPaymentFailureLayoutDetails.title;
                // read details.visible
                check = mTPPaymentFailureLayoutDetails.visible;

                learnMoreListener = mDetailsLearnMoreAndroidViewViewOnClickListener;
                if (learnMoreListener == null) {
                    learnMoreListener = new OnClickListenerImpl1();
                    mDetailsLearnMoreAndroidViewViewOnClickListener = learnMoreListener;
                }
                learnMoreListener.value = mTPPaymentFailureLayoutDetails;

                returnHomeListener = mDetailsReturnHomeAndroidViewViewOnClickListener;
                if (returnHomeListener == null) {
                    returnHomeListener = new OnClickListenerImpl2();
                    mDetailsReturnHomeAndroidViewViewOnClickListener = returnHomeListener;
                }
                returnHomeListener.value = mTPPaymentFailureLayoutDetails;

                // read details.buttonText
                amount = mTPPaymentFailureLayoutDetails.buttonText;
                // read details.message
                contentDescription = mTPPaymentFailureLayoutDetails.message;
            }

            if (maskedFlags != 0L) {
                if (check) {
                    l = l | 168;
                } else {
                    l = l | 84;
                }
            }

            //read details.visible ? View.VISIBLE : View.GONE
            rootLayoutVisibility = (check) ? View.VISIBLE : View.GONE;
            //read details.visible ? View.GONE : View.VISIBLE
            detailsVisibility = (check) ? View.GONE : View.VISIBLE;

            // A fixed resource string, written whenever bit 0 or 1 is set, even when details is
            // null.
            description = declinedMessageView.getResources().getString(R.string.mtp_payment_attempt_declined_by_payment_provider);
        }

        // A visible value of true shows rootLayout and hides primaryReturnHomeButton. False,
        // including null details, does the reverse. The title goes to amountView, the message to
        // fareView, and buttonText becomes contentLayout's content description.
        if ((l & 3) != 0L) {
            learnMoreView.setOnClickListener(learnMoreListener);
            rootLayout.setVisibility(rootLayoutVisibility);
            TextViewBindingAdapter.setText(declinedMessageView, description);
            primaryReturnHomeButton.setOnClickListener(returnHomeListener);
            primaryReturnHomeButton.setVisibility(detailsVisibility);
            secondaryReturnHomeButton.setOnClickListener(returnHomeListener);
            TextViewBindingAdapter.setText(fareView, contentDescription);
            retryButton.setOnClickListener(retryListener);
            TextViewBindingAdapter.setText(amountView, amountTitle);

            // content descriptions need API level 4
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                contentLayout.setContentDescription(amount);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 instead of ORing; a dropped 0x1 bit loses nothing, since bits 0 and 1 lead
            // to the same full pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //check on details
        if (localFieldId == 0) {
            MTPPaymentFailureLayoutDetails model = (MTPPaymentFailureLayoutDetails)object;

            // fieldId 0 means the whole details object changed; it marks bit 0x1, and returning
            // true makes the base class schedule a rebind.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags = 1L | this.mDirtyFlags;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final void setDetails(MTPPaymentFailureLayoutDetails details) {
        // Moves the slot 0 observer from the previous details to this one, so later change
        // notifications from it reach onFieldChange.
        updateRegistration(0, details);
        this.details = details;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(15);
        // The views change only on the scheduled executeBindings, not inside this call.
        super.requestRebind();
    }

    /**
     * Retry listener: logs the event, then posts submitting true and loading and errorVisible
     * false before starting the new attempt. value is always non-null when attached, because
     * executeBindings attaches this listener only for non-null details.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MTPPaymentFailureLayoutDetails value;

        @Override
        public final void onClick(View view) {
            MTPPaymentResultsViewModel mTPPaymentResultsViewModel = value.viewModel;

            MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_payment_failure_retry, mTPPaymentResultsViewModel.analyticsManager);

            mTPPaymentResultsViewModel.submitting.postValue(Boolean.TRUE);
            mTPPaymentResultsViewModel.loading.postValue(Boolean.FALSE);
            mTPPaymentResultsViewModel.errorVisible.postValue(Boolean.FALSE);

            // Clears disposables only when it exists and is not yet disposed, before the new
            // attempt starts.
            if (mTPPaymentResultsViewModel.disposables != null &&
                    !mTPPaymentResultsViewModel.disposables.isDisposed()) {
                mTPPaymentResultsViewModel.disposables.clear();
            }

            // TextUtils.isEmpty is true for null or an empty string. A non-empty label is posted
            // as an event and the fetch is skipped; otherwise the result is fetched again with the
            // stored transaction, unpaidCount and position.
            if(!TextUtils.isEmpty(mTPPaymentResultsViewModel.label)) {
                mTPPaymentResultsViewModel.events.postValue(mTPPaymentResultsViewModel.label);

            } else {
                mTPPaymentResultsViewModel.fetchResult(mTPPaymentResultsViewModel.transaction, mTPPaymentResultsViewModel.unpaidCount, mTPPaymentResultsViewModel.position);
            }
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public MTPPaymentFailureLayoutDetails value;

        @Override
        public final void onClick(View view) {
            MTPPaymentResultsViewModel mTPPaymentResultsViewModel = value.viewModel;
            // The text of the string resource is used as the analytics event name.
            mTPPaymentResultsViewModel.analyticsManager.logEvent(view.getContext().getString(R.string.mtp_event_payment_failure_learn_more_unpaid_fare));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(mTPPaymentResultsViewModel.contactUsUrl));
            // Starts the VIEW intent only if at least one activity matches it, which avoids
            // ActivityNotFoundException; when nothing can open contactUsUrl, the click only logs.
            if (!view.getContext().getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                view.getContext().startActivity(intent);
            }
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public MTPPaymentFailureLayoutDetails value;


        @Override
        public final void onClick(View view) {
            MTPPaymentResultsViewModel mTPPaymentResultsViewModel = value.viewModel;
            MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_payment_failure_return_home, mTPPaymentResultsViewModel.analyticsManager);
            // A registered login clears RedirectionHelper's pending state and redirects; otherwise
            // the home activity starts and this screen finishes. Both branches cast the view's
            // context to MTPPaymentResultsActivity, so the layout must be hosted directly in that
            // activity or the cast throws ClassCastException.
            if (mTPPaymentResultsViewModel.preferences.getBoolean("is_registered_login")) {
                RedirectionHelper.getInstance().clearPending();
                RedirectionHelper.getInstance().redirect((MTPPaymentResultsActivity)view.getContext());
            } else {
                Intent intent = new Intent(view.getContext(), MTPHomeActivity.class);
                // CLEAR_TOP removes the activities above an existing home instance instead of
                // stacking a new one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                view.getContext().startActivity(intent);
                ((MTPPaymentResultsActivity)view.getContext()).finish();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
