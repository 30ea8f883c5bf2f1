/*
 * Binds one unpaid-fare row to an MTPUnpaidFareListViewModel and turns taps on the row into screen
 * launches. Changes arrive as dirty bits: setViewModel, invalidateAll and onFieldChange set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock, reads only the view model parts whose bits are set, and pushes them into the row's
 * views. Four ObservableField values are registered in slots 0 to 3, so their changes reach
 * onFieldChange; other view model fields are read only on a view model swap or a full rebind. Two
 * listener classes carry the view model into click handling: one starts payment, the other opens
 * fare details.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareListViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

public class MtpUnpaidFareListItemBindingImpl extends MtpUnpaidFareListItemBinding  {

    /**
     * Views that have an id but no binding expression are mapped to fixed slots 7 and 8 of the
     * array that mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fare_details_button, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * Both listener instances are created on the first bind that has a view model and are reused
     * afterwards; each later rebind only swaps the view model they hold.
     */
    public OnClickListenerImpl mViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView;
    public OnClickListenerImpl1 mViewModelOnFareDetailsClickedAndroidViewViewOnClickListener;
    // Dirty bits: 0x1-0x8 the observed fields of the view model, 0x10 the view model itself, 0x20 a full rebind
    public long mDirtyFlags;

    public MtpUnpaidFareListItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView transactionDate,
            TextView trasactionValue, ConstraintLayout itemLayout, TextView lineItemCountText, Button payButton,
            TextView trasactionTitle) {
        super(bindingComponent, root, transactionDate, trasactionValue, itemLayout, lineItemCountText, payButton,
                trasactionTitle);
    }

    public MtpUnpaidFareListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots cover indices 0 to 8: the seven views cast in the private constructor plus
        // the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MtpUnpaidFareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions must match the layout's binding order; a wrong index casts the wrong
        // view or fails with ClassCastException.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[5], (Button) bindings[6], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Ties this binding to root; invalidateAll then queues the first full bind so every view
        // gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs 0x20 because every mask tested in executeBindings
                // includes 0x20, so a full rebind already covers all the other bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change sets a bit until the executeBindings call that
            // consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model; 21 is the same binding id that setVariable accepts,
            // so observers of that property are notified before the rebind is queued.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // lineItemCount, 1 formattedAmount, 2 formattedDate and 3 description. Returning true
        // means a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineItemCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormattedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormattedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineItemCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLineItemCount, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set, and it maps slot
        // 0 to bit 0x1; the three methods below do the same for slots 1 to 3 with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost. Example:
        // lineItemCount.set sets only 0x1; the 0x31 block reads the value and amountText is
        // updated, while the 0x32, 0x30, 0x34 and 0x38 blocks all test zero and leave their views
        // alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelLineItemCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLineItemCount = null;
        java.lang.String ViewModelFormattedAmountGet = null;
        java.lang.String ViewModelDescriptionGet = null;
        java.lang.String ViewModelFormattedDateGet = null;
        java.lang.String ViewModelCardNumber = null;
        java.lang.String ViewModelFareDescription = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedAmount = null;
        com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareListViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDescription = null;
        OnClickListenerImpl ViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView = null;
        OnClickListenerImpl1 ViewModelOnFareDetailsClickedAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits; if none is set, nothing below reads the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.lineItemCount
                        ViewModelLineItemCount = ViewModel.lineItemCount;
                    }
                    // Re-registering on each pass moves the listener to whatever field the current
                    // view model holds. With a null view model the field is null, the slot is
                    // unregistered, and the text below is set to null.
                    updateRegistration(0, ViewModelLineItemCount);


                    if (ViewModelLineItemCount != null) {
                        // read ViewModel.lineItemCount.get()
                        ViewModelLineItemCountGet = ViewModelLineItemCount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.formattedAmount
                        ViewModelFormattedAmount = ViewModel.formattedAmount;
                    }
                    updateRegistration(1, ViewModelFormattedAmount);


                    if (ViewModelFormattedAmount != null) {
                        // read ViewModel.formattedAmount.get()
                        ViewModelFormattedAmountGet = ViewModelFormattedAmount.get();
                    }
            }
            // cardNumber and fareDescription are plain fields, not observables, so they are read
            // only when the view model changes or on a full rebind. With a null view model this
            // block is skipped and both listeners stay null, which clears the click handlers set
            // below.
            if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {

                    // read ViewModel.cardNumber
                    ViewModelCardNumber = ViewModel.cardNumber;
                    // read ViewModel.fareDescription
                    ViewModelFareDescription = ViewModel.fareDescription;

                if (mViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView == null) {
                    mViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView = new OnClickListenerImpl();
                }
                ViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView = mViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView;
                // The listener reads value at click time, so it acts on the view model from the
                // latest bind.
                ViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView.value = ViewModel;


                if (mViewModelOnFareDetailsClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnFareDetailsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                ViewModelOnFareDetailsClickedAndroidViewViewOnClickListener = mViewModelOnFareDetailsClickedAndroidViewViewOnClickListener;
                ViewModelOnFareDetailsClickedAndroidViewViewOnClickListener.value = ViewModel;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.formattedDate
                        ViewModelFormattedDate = ViewModel.formattedDate;
                    }
                    updateRegistration(2, ViewModelFormattedDate);


                    if (ViewModelFormattedDate != null) {
                        // read ViewModel.formattedDate.get()
                        ViewModelFormattedDateGet = ViewModelFormattedDate.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.description
                        ViewModelDescription = ViewModel.description;
                    }
                    updateRegistration(3, ViewModelDescription);


                    if (ViewModelDescription != null) {
                        // read ViewModel.description.get()
                        ViewModelDescriptionGet = ViewModelDescription.get();
                    }
            }
        }
        // The view writes repeat the read masks, so each view is touched only when its own source
        // bit or one of the view model bits changed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelFormattedDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelFormattedAmountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View.setContentDescription dates from API level 4 (DONUT), so the call is kept
            // behind that level.
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                this.itemLayout.setContentDescription(ViewModelDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemLayout.setOnClickListener(ViewModelOnFareDetailsClickedAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(ViewModelPayNowTransactionsListItemJavaLangObjectAndroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, ViewModelFareDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ViewModelCardNumber);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, ViewModelLineItemCountGet);
        }
    }
    /**
     * Pay-now handler. value must be set before a click; executeBindings sets it and attaches this
     * listener only when a view model exists.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public MTPUnpaidFareListViewModel value;
        @Override
        public final void onClick(android.view.View view) {
            MTPUnpaidFareListViewModel viewModel = this.value;
            // The same transaction, list size and index go into the bundles of both branches under
            // identical keys.
            int currentPaymentIndex = viewModel.transactionIndex;
            int unpaidFareListSize = viewModel.totalTransactions;
            MtpTransactionModel transactionModel = viewModel.transaction;
            // The event is logged before either screen is chosen, so it fires even if starting the
            // activity fails.
            MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_unpaid_pay_now_button, viewModel.analyticsManager);
            try {
                // With stored payment data go straight to the payment results, otherwise ask for payment details
                if (!TextUtils.isEmpty(viewModel.sharedPreferences.getString("DataKey"))) {
                    Intent intent = new Intent(view.getContext(), MTPPaymentResultsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("mtp_transaction_model", transactionModel);
                    bundle.putInt("size_of_the_unpaid_fare_list", unpaidFareListSize);
                    bundle.putInt("index_of_current_payment_processing_element", currentPaymentIndex);
                    // Both branches cast the context to MTPBaseActivity and use request code 100,
                    // so the result returns to that activity's onActivityResult under code 100; a
                    // context of another type throws ClassCastException, which the catch below
                    // absorbs.
                    intent.putExtras(bundle);
                    ((MTPBaseActivity) view.getContext()).startActivityForResult(intent, 100);
                    return;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing stored value also takes
                // this payment-details path.
                Intent intent = new Intent(view.getContext(), PaymentDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Unlike the stored-data path, this one also sends the amount text and the
                // account, customer and nickname values read from the view model.
                bundle.putString("unpaid_fare", viewModel.formattedAmount.get());
                bundle.putString("AccountId", viewModel.accountId);
                bundle.putString("CustomerId", viewModel.customerId);
                bundle.putString("contactless_nickname", viewModel.nickname);
                bundle.putParcelable("mtp_transaction_model", transactionModel);
                bundle.putInt("size_of_the_unpaid_fare_list", unpaidFareListSize);
                bundle.putInt("index_of_current_payment_processing_element", currentPaymentIndex);
                intent.putExtras(bundle);
                ((MTPBaseActivity) view.getContext()).startActivityForResult(intent, 100);
            } catch (Exception e) {
                // Any exception raised while building or starting either intent ends here; the
                // method only fetches the logger instance and returns.
                LoggerImp.getInstance();
            }
        }
    }
    /**
     * Fare-details handler: it logs the event, then starts MTPFareDetailsActivity with plain
     * startActivity, so unlike the pay-now path no result comes back to the list.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public MTPUnpaidFareListViewModel value;
        @Override
        public final void onClick(android.view.View view) {
            MTPUnpaidFareListViewModel viewModel = this.value;
            viewModel.analyticsManager.logEvent(view.getContext().getString(R.string.mtp_event_unpaid_list_item_button));
            Intent intent = new Intent(view.getContext(), MTPFareDetailsActivity.class);
            // Extras go straight on the intent here, using the same keys as the pay-now bundle for
            // the transaction, amount, account, customer and nickname.
            intent.putExtra("mtp_transaction_model", viewModel.transaction);
            intent.putExtra("unpaid_fare", viewModel.formattedAmount.get());
            intent.putExtra("AccountId", viewModel.accountId);
            intent.putExtra("CustomerId", viewModel.customerId);
            intent.putExtra("contactless_nickname", viewModel.nickname);
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares one variable, the view model, under binding id 21.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareListViewModel) variable);
        } else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
