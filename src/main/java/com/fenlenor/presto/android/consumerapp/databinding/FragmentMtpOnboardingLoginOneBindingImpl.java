/*
 * Wires the first onboarding login step to an MTPOnBoardingViewModel by making loginText forward
 * clicks to the view model's onSkipClicked. setViewModel sets a dirty bit and schedules a rebind,
 * and executeBindings then attaches a cached listener holding the current view model, or removes
 * the listener when the view model is null. No LiveData or observable is registered, so only
 * setViewModel or invalidateAll can start a pass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public class FragmentMtpOnboardingLoginOneBindingImpl extends FragmentMtpOnboardingLoginOneBinding  {

    /**
     * Slots 2 to 5 hold views that have ids but carry no bindings; mapBindings needs them in order
     * to fill the slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_mtp_onboard_up_express, 2);
        sViewsWithIds.put(R.id.txt_mtp_onboard_up_exp_des, 3);
        sViewsWithIds.put(R.id.v_guideline_left, 4);
        sViewsWithIds.put(R.id.v_guideline_right, 5);
    }
    /**
     * One listener instance is cached and reused across passes; only its value field changes, so
     * loginText keeps the same listener object while the view model is swapped.
     */
    public OnClickListenerImpl mViewModelSkipOnboardingAndroidxDatabindingViewDataBindingOnClickAndroidViewViewOnClickListener;

    public FragmentMtpOnboardingLoginOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the ScrollView root, 1 is loginText, and 2 to 5 come from sViewsWithIds;
        // this layout has no includes, so null is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMtpOnboardingLoginOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        CardView upExpressImage = (CardView) bindings[2];
        TextView upExpressDescription = (TextView) bindings[3];
        Guideline guidelineLeft = (Guideline) bindings[4];
        Guideline guidelineRight = (Guideline) bindings[5];
        ((ScrollView) bindings[0]).setTag(null);
        this.loginText.setTag(null);
        setRootTag(root);
        // Forces the first pass so the click listener is attached, or cleared, as soon as a view
        // model is available.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks invalidate all; the mask 0x3 tested in executeBindings covers both it
            // and the view-model bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setViewModel call made during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MTPOnBoardingViewModel viewModel = mViewModel;
        OnClickListenerImpl skipClickListener = null;
        // For example, with a null view model skipClickListener stays null, so the call below
        // removes any listener and taps on loginText do nothing until a view model is set.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            skipClickListener = mViewModelSkipOnboardingAndroidxDatabindingViewDataBindingOnClickAndroidViewViewOnClickListener;
            if (skipClickListener == null) {
                skipClickListener = new OnClickListenerImpl();
                mViewModelSkipOnboardingAndroidxDatabindingViewDataBindingOnClickAndroidViewViewOnClickListener = skipClickListener;
            }
            // The view model is stored before the listener is attached, so the listener on
            // loginText always has a non-null value.
            skipClickListener.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginText.setOnClickListener(skipClickListener);
        }
    }

    @Override
    public final void setViewModel(MTPOnBoardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0 alone is enough to make executeBindings rebuild the listener, since it is
            // tested through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    /**
     * Static, so it holds no reference to the binding; the view model it calls into is swapped
     * through its public value field.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPOnBoardingViewModel value;

        @Override
        public final void onClick(View arg0) {
            // The clicked view is passed on to the view model's onSkipClicked.
            this.value.onSkipClicked(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Every id is reported as handled without storing the value, so the view model reaches
        // this binding only through setViewModel.
        return variableSet;
    }
}
