/*
 * Binds a payment-results screen, made of three included layouts (in progress, success, failure),
 * to MTPPaymentResultsViewModel. A long bit mask, mDirtyFlags, records what changed: the setter
 * and change callbacks OR in bits under the object lock, and invalidateAll sets the full-refresh
 * bit. executeBindings then takes and clears the mask, reads the view model's LiveData fields,
 * sets each included root's visibility and details, and finally runs the included bindings.
 * Lifecycle owner, invalidation and pending checks are passed on to the three child bindings so
 * they refresh together with this one.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel;

public class ActivityMtpPaymentResultsBindingImpl extends ActivityMtpPaymentResultsBinding {

    /**
     * Describes the includes. View index 0 holds the in-progress layout as binding slot 2, and
     * view index 1 holds the success and failure layouts as slots 3 and 4. The size 5 matches the
     * number of binding slots that mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_mtp_payment_in_progress"},
            new int[] {2},
            new int[] {R.layout.layout_mtp_payment_in_progress});
        sIncludes.setIncludes(1,
            new String[] {"layout_mtp_payment_success", "layout_mtp_payment_failure"},
            new int[] {3, 4},
            new int[] {R.layout.layout_mtp_payment_success,
                R.layout.layout_mtp_payment_failure});
    }

    public ActivityMtpPaymentResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns 5 entries: slots 0 and 1 are the two
        // ConstraintLayouts and slots 2 to 4 are the included child bindings, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityMtpPaymentResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the children in failure, in-progress, success order, read from
        // slots 4, 2 and 3 respectively.
        super(bindingComponent, root
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentFailureBinding) bindings[4]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentInProgressBinding) bindings[2]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentSuccessBinding) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // mark this binding as the container of the included layouts
        ViewDataBinding failureBinding = this.failureBinding;
        if (failureBinding != null) {
            setContainedBinding(failureBinding);
        }
        ViewDataBinding inProgressBinding = this.inProgressBinding;
        if (inProgressBinding != null) {
            setContainedBinding(inProgressBinding);
        }
        ViewDataBinding successBinding = this.successBinding;
        if (successBinding != null) {
            setContainedBinding(successBinding);
        }
        setRootTag(root);
        // This runs last so the first executeBindings sees the full-refresh bit, and only after
        // every child field above has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x800 alone is the full-refresh bit and every
                // group mask in executeBindings includes it, so all five groups are recomputed.
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated as well so their own views rebuild, not just the visibility
        // and details set from here.
        inProgressBinding.invalidateAll();
        successBinding.invalidateAll();
        failureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the children are checked
            // afterwards, and any one pending child makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inProgressBinding.hasPendingBindings()) {
            return true;
        }
        if (successBinding.hasPendingBindings()) {
            return true;
        }
        if (failureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setPaymentResultsViewModel(com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel PaymentResultsViewModel) {
        this.mPaymentResultsViewModel = PaymentResultsViewModel;
        synchronized(this) {
            // 0x400 marks the view model reference itself as changed. Like 0x800 it is in every
            // group mask, so a new or null view model re-reads all LiveData fields and
            // re-registers their observers.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of property id 20 on this binding, then schedules a pass.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so any LiveData they observe follows the same lifecycle
        // as this binding's.
        inProgressBinding.setLifecycleOwner(lifecycleOwner);
        successBinding.setLifecycleOwner(lifecycleOwner);
        failureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a field was registered under. Ids 1, 3, 5, 6, 7, 8 and 9 match
        // the registration calls in executeBindings, while 0, 2 and 4 stand for the failure,
        // in-progress and success child bindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFailureLayout((com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentFailureBinding) object, fieldId);
            case 1 :
                return onChangeSuccess((com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails) object, fieldId);
            case 2 :
                return onChangeInProgressLayout((com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentInProgressBinding) object, fieldId);
            case 3 :
                return onChangeSuccessState((androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails>) object, fieldId);
            case 4 :
                return onChangeSuccessLayout((com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentSuccessBinding) object, fieldId);
            case 5 :
                return onChangeErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFailure((com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails) object, fieldId);
            case 7 :
                return onChangeFailureState((androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails>) object, fieldId);
            case 8 :
                return onChangeSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change: it ORs in its own bit
     * and returns true to report the change. Any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangeFailureLayout(com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentFailureBinding FailureLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1, 0x4 and 0x10 (the three child bindings) lie outside the 0xfea mask.
                    // They make hasPendingBindings true but change no value computed in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccess(com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails Success, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInProgressLayout(com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentInProgressBinding InProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessState(androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails> SuccessState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 (the successState LiveData) and 0x2 (the details object it holds) both
                    // feed mask 0xc0a. A new LiveData value, or a change inside the held details,
                    // therefore reruns the success-details step.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessLayout(com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentSuccessBinding SuccessLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailureState(androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails> FailureState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Submitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean errorVisibleGet = null;
        int visErrorVisible = 0;
        // The field is read once, so the whole pass works with one view model even if the setter
        // runs meanwhile.
        com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel paymentResultsViewModel = mPaymentResultsViewModel;
        androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails> successStatePaymentResultsViewModelSuccessState = null;
        java.lang.Boolean loadingGet = null;
        int visLoading = 0;
        java.lang.Boolean submittingGet = null;
        androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails> failureStatePaymentResultsViewModelFailureState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> submittingPaymentResultsViewModelSubmitting = null;
        com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails successStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingPaymentResultsViewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mPaymentResultsViewModelErrorVisible = null;
        com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails failureStateGet = null;
        int visSubmitting = 0;
        boolean safeUnboxErrorVisibleGet = false;
        boolean safeUnboxSubmittingGet = false;
        boolean safeUnboxLoadingGet = false;

        // 0xfea is the union of the five group masks below, and each group mask is its own source
        // bits plus 0x400 and 0x800. For example, errorVisible posting a value sets 0x20; 0x20 &
        // 0xc20 is nonzero while 0x20 & 0xc0a, 0xcc0, 0xd00 and 0xe00 are zero, so only the
        // error-visibility group runs.
        if ((dirtyFlags & 0xfeaL) != 0) {


            if ((dirtyFlags & 0xc0aL) != 0) {
                    // With no view model the LiveData stays null. updateLiveDataRegistration then
                    // drops any previous observer for id 3, and the success details end up null.
                    if (paymentResultsViewModel != null) {
                        // read paymentResultsViewModel.successState
                        successStatePaymentResultsViewModelSuccessState = paymentResultsViewModel.successState;
                    }
                updateLiveDataRegistration(3, successStatePaymentResultsViewModelSuccessState);


                if (successStatePaymentResultsViewModelSuccessState != null) {
                    // read paymentResultsViewModel.successState.getValue()
                    successStateGet = successStatePaymentResultsViewModelSuccessState.getValue();
                }
                // Registers the details object itself under id 1 so its own change notifications
                // reach onChangeSuccess.
                updateRegistration(1, successStateGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (paymentResultsViewModel != null) {
                        // read paymentResultsViewModel.errorVisible
                        mPaymentResultsViewModelErrorVisible = paymentResultsViewModel.errorVisible;
                    }
                updateLiveDataRegistration(5, mPaymentResultsViewModelErrorVisible);


                if (mPaymentResultsViewModelErrorVisible != null) {
                    // read paymentResultsViewModel.errorVisible.getValue()
                    errorVisibleGet = mPaymentResultsViewModelErrorVisible.getValue();
                }

                    // safeUnbox turns a null Boolean into false. An unset value or an absent view
                    // model therefore hides the failure root with GONE instead of failing on
                    // unboxing.
                    safeUnboxErrorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(errorVisibleGet);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if(safeUnboxErrorVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    visErrorVisible = ((safeUnboxErrorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xcc0L) != 0) {

                    if (paymentResultsViewModel != null) {
                        // read paymentResultsViewModel.failureState
                        failureStatePaymentResultsViewModelFailureState = paymentResultsViewModel.failureState;
                    }
                // Observed under id 7, so a new failureState value sets 0x80 through
                // onChangeFailureState.
                updateLiveDataRegistration(7, failureStatePaymentResultsViewModelFailureState);


                if (failureStatePaymentResultsViewModelFailureState != null) {
                    // read paymentResultsViewModel.failureState.getValue()
                    failureStateGet = failureStatePaymentResultsViewModelFailureState.getValue();
                }
                // The held failure details are observed under id 6, so changes inside them set
                // 0x40 and rerun this group.
                updateRegistration(6, failureStateGet);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (paymentResultsViewModel != null) {
                        // read paymentResultsViewModel.submitting
                        submittingPaymentResultsViewModelSubmitting = paymentResultsViewModel.submitting;
                    }
                updateLiveDataRegistration(8, submittingPaymentResultsViewModelSubmitting);


                if (submittingPaymentResultsViewModelSubmitting != null) {
                    // read paymentResultsViewModel.submitting.getValue()
                    submittingGet = submittingPaymentResultsViewModelSubmitting.getValue();
                }

                    safeUnboxSubmittingGet = androidx.databinding.ViewDataBinding.safeUnbox(submittingGet);
                if ((dirtyFlags & 0xd00L) != 0) {
                    if(safeUnboxSubmittingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // A true submitting value shows the in-progress root; false or null gives
                    // GONE.
                    visSubmitting = ((safeUnboxSubmittingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (paymentResultsViewModel != null) {
                        // read paymentResultsViewModel.loading
                        loadingPaymentResultsViewModelLoading = paymentResultsViewModel.loading;
                    }
                updateLiveDataRegistration(9, loadingPaymentResultsViewModelLoading);


                if (loadingPaymentResultsViewModelLoading != null) {
                    // read paymentResultsViewModel.loading.getValue()
                    loadingGet = loadingPaymentResultsViewModelLoading.getValue();
                }

                    safeUnboxLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(loadingGet);
                if ((dirtyFlags & 0xe00L) != 0) {
                    if(safeUnboxLoadingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // The loading value drives the success root's visibility: true shows it, and
                    // false or null hides it with GONE.
                    visLoading = ((safeUnboxLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            }
        // Views are written only for groups whose bits are set, so an unrelated change leaves
        // these views untouched.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.failureBinding.getRoot().setVisibility(visErrorVisible);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {

            // The failure root's details and its visibility come from different LiveData fields,
            // failureState and errorVisible, and update independently.
            this.failureBinding.setDetails(failureStateGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.inProgressBinding.getRoot().setVisibility(visSubmitting);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.successBinding.getRoot().setVisibility(visLoading);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {

            this.successBinding.setDetails(successStateGet);
        }
        // The children run after their details and visibility are set, so their views reflect the
        // values pushed in during this pass.
        executeBindingsOn(inProgressBinding);
        executeBindingsOn(successBinding);
        executeBindingsOn(failureBinding);
    }
    /**
     * Bit map: 0x1 failure child, 0x2 success details, 0x4 in-progress child, 0x8 successState,
     * 0x10 success child, 0x20 errorVisible, 0x40 failure details, 0x80 failureState, 0x100
     * submitting, 0x200 loading, 0x400 view model, 0x800 full refresh. The all-ones start value is
     * replaced by 0x800 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
