/*
 * Drives the card-verification screen by showing or hiding four included layouts from four Boolean
 * LiveData on the view model. Changes arrive through onFieldChange, which maps each observed
 * object to a bit in mDirtyFlags. After requestRebind, executeBindings snapshots and clears the
 * flags, re-reads only the LiveData whose masks are hit, sets each included root to VISIBLE or
 * GONE and passes the view model down. Invalidation, the pending check, the lifecycle owner and
 * the binding pass are each forwarded to all four included bindings, so parent and children stay
 * in step.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;

public class ActivityMtpCardVerificationBindingImpl extends ActivityMtpCardVerificationBinding {

    /**
     * Describes the include tags: under slot 1, the inner ConstraintLayout, four layouts go into
     * slots 2 to 5 in the order landing screen, attempting load, card success, card failure.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_mtp_verification_landing_screen", "layout_mtp_attempting_verification_load", "layout_mtp_verification_card_success", "layout_mtp_verification_card_failure"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_mtp_verification_landing_screen,
                R.layout.layout_mtp_attempting_verification_load,
                R.layout.layout_mtp_verification_card_success,
                R.layout.layout_mtp_verification_card_failure});
    }

    public ActivityMtpCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root, slot 1 and the four includes; the id map is null because no
        // other view is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ActivityMtpCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 feeds the failure binding first, then
        // slots 2, 3 and 4, so reordering the includes means updating these casts.
        super(bindingComponent, root
            , (LayoutMtpVerificationCardFailureBinding) bindings[5]
            , (LayoutMtpVerificationLandingScreenBinding) bindings[2]
            , (LayoutMtpAttemptingVerificationLoadBinding) bindings[3]
            , (LayoutMtpVerificationCardSuccessBinding) bindings[4]
            );
        // Marks each included binding as contained by this one, so a rebind requested by a child
        // is routed through this parent's pass.
        setContainedBinding(this.cardFailureBinding);
        setContainedBinding(this.landingScreenBinding);
        setContainedBinding(this.attemptingLoadBinding);
        setContainedBinding(this.cardSuccessBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs last so every field, including the mDirtyFlags initializer, is set before the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9; every mask tested in executeBindings includes it, so the next
                // pass re-reads all four LiveData and re-sends the view model.
                mDirtyFlags = 0x200L;
        }
        // Children keep their own flags, so they must be invalidated too or their views would keep
        // old values.
        landingScreenBinding.invalidateAll();
        attemptingLoadBinding.invalidateAll();
        cardSuccessBinding.invalidateAll();
        cardFailureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each child in turn; any one with pending
            // work is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (landingScreenBinding.hasPendingBindings()) {
            return true;
        }
        if (attemptingLoadBinding.hasPendingBindings()) {
            return true;
        }
        if (cardSuccessBinding.hasPendingBindings()) {
            return true;
        }
        if (cardFailureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children need the same owner to observe their own LiveData; without it their
        // LiveData-driven views would not update.
        super.setLifecycleOwner(lifecycleOwner);
        landingScreenBinding.setLifecycleOwner(lifecycleOwner);
        attemptingLoadBinding.setLifecycleOwner(lifecycleOwner);
        cardSuccessBinding.setLifecycleOwner(lifecycleOwner);
        cardFailureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MTPCardVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every LiveData mask, so a new view model re-reads all four
            // values and moves the observers to the new LiveData instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 3 and 7 match the slots passed to updateLiveDataRegistration in
        // executeBindings; ids 1, 4, 5 and 6 belong to the included bindings. Any other id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagsReverseLabelingEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAttemptingLoad((LayoutMtpAttemptingVerificationLoadBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAlreadyExistsOnlineCardVerification((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsInProgress((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLandingScreen((LayoutMtpVerificationLandingScreenBinding) object, fieldId);
            case 5 :
                return onChangeCardFailure((LayoutMtpVerificationCardFailureBinding) object, fieldId);
            case 6 :
                return onChangeCardSuccess((LayoutMtpVerificationCardSuccessBinding) object, fieldId);
            case 7 :
                return onChangeViewModelShowFailure((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the object changed
    private boolean onChangeViewModelTagsReverseLabelingEmpty(MutableLiveData<Boolean> object, int fieldId) {
        // Only a whole-object change (field 0) sets the bit and returns true; a change reported
        // for a single property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x10, 0x20 and 0x40 set by the included-binding handlers appear in no mask of
     * executeBindings, so they only keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeAttemptingLoad(LayoutMtpAttemptingVerificationLoadBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlreadyExistsOnlineCardVerification(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInProgress(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandingScreen(LayoutMtpVerificationLandingScreenBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFailure(LayoutMtpVerificationCardFailureBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSuccess(LayoutMtpVerificationCardSuccessBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFailure(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so any change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelTagsReverseLabelingEmpty = null;
        MutableLiveData<Boolean> viewModelAlreadyExistsOnlineCardVerification = null;
        MutableLiveData<Boolean> viewModelIsInProgress = null;
        MutableLiveData<Boolean> viewModelShowFailure = null;
        MTPCardVerificationViewModel viewModel = mViewModel;
        Boolean viewModelTagsReverseLabelingEmptyGetValue = null;
        Boolean viewModelAlreadyExistsOnlineCardVerificationGetValue = null;
        Boolean viewModelIsInProgressGetValue = null;
        Boolean viewModelShowFailureGetValue = null;
        boolean safeUnboxViewModelTagsReverseLabelingEmpty = false;
        boolean safeUnboxViewModelAlreadyExistsOnlineCardVerification = false;
        boolean safeUnboxViewModelIsInProgress = false;
        boolean safeUnboxViewModelShowFailure = false;
        int viewModelTagsReverseLabelingEmptyViewVISIBLEViewGONE = 0;
        int viewModelAlreadyExistsOnlineCardVerificationViewVISIBLEViewGONE = 0;
        int viewModelIsInProgressViewVISIBLEViewGONE = 0;
        int viewModelShowFailureViewVISIBLEViewGONE = 0;

        // 0x38d is the union of the four masks below (0x301, 0x304, 0x308, 0x380), so the whole
        // read block is skipped when only an included binding changed.
        if ((dirtyFlags & 0x38dL) != 0) {


            // 0x301 is bit 0 plus the view model and invalidate-all bits; e.g. after setViewModel
            // the flags hold 0x100, 0x100 AND 0x301 is nonzero, so this branch reruns.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagsReverseLabelingEmpty
                        viewModelTagsReverseLabelingEmpty = viewModel.isVerificationDone;
                    }
                    // Registering even a null value points slot 0 at the current LiveData, so
                    // after a view model swap the old LiveData's changes no longer reach this
                    // binding.
                    updateLiveDataRegistration(0, viewModelTagsReverseLabelingEmpty);


                    if (viewModelTagsReverseLabelingEmpty != null) {
                        // read viewModel.tagsReverseLabelingEmpty.getValue()
                        viewModelTagsReverseLabelingEmptyGetValue = viewModelTagsReverseLabelingEmpty.getValue();
                    }
                    // safeUnbox turns a null value into false, so a missing view model or an unset
                    // LiveData hides the view.
                    safeUnboxViewModelTagsReverseLabelingEmpty = ViewDataBinding.safeUnbox(viewModelTagsReverseLabelingEmptyGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxViewModelTagsReverseLabelingEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // Example: isVerificationDone holding true gives VISIBLE for the success
                    // layout; false or null gives GONE.
                    viewModelTagsReverseLabelingEmptyViewVISIBLEViewGONE = ((safeUnboxViewModelTagsReverseLabelingEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // This branch reads loadingState and drives the attempting-load layout's visibility.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alreadyExistsOnlineCardVerification
                        viewModelAlreadyExistsOnlineCardVerification = viewModel.loadingState;
                    }
                    updateLiveDataRegistration(2, viewModelAlreadyExistsOnlineCardVerification);


                    if (viewModelAlreadyExistsOnlineCardVerification != null) {
                        // read viewModel.alreadyExistsOnlineCardVerification.getValue()
                        viewModelAlreadyExistsOnlineCardVerificationGetValue = viewModelAlreadyExistsOnlineCardVerification.getValue();
                    }
                    safeUnboxViewModelAlreadyExistsOnlineCardVerification = ViewDataBinding.safeUnbox(viewModelAlreadyExistsOnlineCardVerificationGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(safeUnboxViewModelAlreadyExistsOnlineCardVerification) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    viewModelAlreadyExistsOnlineCardVerificationViewVISIBLEViewGONE = ((safeUnboxViewModelAlreadyExistsOnlineCardVerification) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads isInProgress; true shows the landing screen layout, false or null hides it.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInProgress
                        viewModelIsInProgress = viewModel.isInProgress;
                    }
                    updateLiveDataRegistration(3, viewModelIsInProgress);


                    if (viewModelIsInProgress != null) {
                        // read viewModel.isInProgress.getValue()
                        viewModelIsInProgressGetValue = viewModelIsInProgress.getValue();
                    }
                    safeUnboxViewModelIsInProgress = ViewDataBinding.safeUnbox(viewModelIsInProgressGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(safeUnboxViewModelIsInProgress) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    viewModelIsInProgressViewVISIBLEViewGONE = ((safeUnboxViewModelIsInProgress) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads showFailure, which decides the failure layout's visibility.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFailure
                        viewModelShowFailure = viewModel.showFailure;
                    }
                    updateLiveDataRegistration(7, viewModelShowFailure);


                    if (viewModelShowFailure != null) {
                        // read viewModel.showFailure.getValue()
                        viewModelShowFailureGetValue = viewModelShowFailure.getValue();
                    }
                    safeUnboxViewModelShowFailure = ViewDataBinding.safeUnbox(viewModelShowFailureGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(safeUnboxViewModelShowFailure) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    viewModelShowFailureViewVISIBLEViewGONE = ((safeUnboxViewModelShowFailure) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {
            // Uses the same 0x380 mask as the read block, so a visibility is applied only when it
            // was recomputed; otherwise the default 0, which is View.VISIBLE, would overwrite the
            // view.
            this.cardFailureBinding.getRoot().setVisibility(viewModelShowFailureViewVISIBLEViewGONE);
        }
        // Only the view model and invalidate-all bits trigger this, so a LiveData change alone
        // does not re-send the view model to the children.
        if ((dirtyFlags & 0x300L) != 0) {
            this.cardFailureBinding.setViewModel(viewModel);
            this.landingScreenBinding.setViewModel(viewModel);
            this.attemptingLoadBinding.setViewModel(viewModel);
            this.cardSuccessBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.landingScreenBinding.getRoot().setVisibility(viewModelIsInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.attemptingLoadBinding.getRoot().setVisibility(viewModelAlreadyExistsOnlineCardVerificationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.cardSuccessBinding.getRoot().setVisibility(viewModelTagsReverseLabelingEmptyViewVISIBLEViewGONE);
        }
        // Runs each child's pending bindings after this pass has set its view model and
        // visibility, so the children update within the same pass.
        executeBindingsOn(landingScreenBinding);
        executeBindingsOn(attemptingLoadBinding);
        executeBindingsOn(cardSuccessBinding);
        executeBindingsOn(cardFailureBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagsReverseLabelingEmpty
        flag 1 (0x2L): attemptingLoadBinding
        flag 2 (0x4L): viewModel.alreadyExistsOnlineCardVerification
        flag 3 (0x8L): viewModel.isInProgress
        flag 4 (0x10L): landingScreenBinding
        flag 5 (0x20L): cardFailureBinding
        flag 6 (0x40L): cardSuccessBinding
        flag 7 (0x80L): viewModel.showFailure
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // The id and value are not used; the view model reaches this binding only through
        // setViewModel.
        return variableSet;
    }
}
