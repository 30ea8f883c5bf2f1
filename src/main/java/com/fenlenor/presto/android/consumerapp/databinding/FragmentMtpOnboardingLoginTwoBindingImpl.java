/*
 * Binds an onboarding layout's actionView to an MTPOnBoardingViewModel, so a tap calls the view
 * model's onSkipClicked. setViewModel sets a dirty bit and requests a rebind, and executeBindings
 * later attaches or clears the click listener. No observable is registered, so only setViewModel
 * and invalidateAll cause rebinds.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public class FragmentMtpOnboardingLoginTwoBindingImpl extends FragmentMtpOnboardingLoginTwoBinding {

    /**
     * Slots 2 to 5 hold views that carry only an id. Slots 0 and 1 (the root and actionView) are
     * absent here and are located by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a non-null view model and kept after that; later binds
     * only replace its value.
     */
    public OnClickListenerImpl mViewModelOnSkipClickedAndroidViewViewOnClickListener;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_mtp_onboard_charged, 2);
        sViewsWithIds.put(R.id.txt_mtp_onboard_charged_desc, 3);
        sViewsWithIds.put(R.id.v_guideline_left, 4);
        sViewsWithIds.put(R.id.v_guideline_right, 5);
    }

    public FragmentMtpOnboardingLoginTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the ScrollView root and index 1 is the TextView passed up as
        // actionView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMtpOnboardingLoginTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ImageView imgMtpOnboardCharged = (ImageView) bindings[2];
        TextView txtMtpOnboardChargedDesc = (TextView) bindings[3];
        Guideline guidelineLeft = (Guideline) bindings[4];
        Guideline guidelineRight = (Guideline) bindings[5];
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the binding tags after lookup and tags the root with this binding.
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies within mask 0x3, which executeBindings uses, so the first bind always
            // sets the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPOnBoardingViewModel ViewModel) {
        // Bit 0x1 makes the next bind reattach the listener for the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a setViewModel call during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnSkipClickedAndroidViewViewOnClickListener;
        MTPOnBoardingViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;

        // Example: setViewModel(null) sets 0x1, so viewModelDirtyFlags is 0x1 but the view model
        // is null. The local listener then stays null, and actionView's listener is removed below.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // read (viewModel::onSkipClicked)
            viewModelOnSkipClickedAndroidViewViewOnClickListener = mViewModelOnSkipClickedAndroidViewViewOnClickListener;
            if (viewModelOnSkipClickedAndroidViewViewOnClickListener == null) {
                viewModelOnSkipClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mViewModelOnSkipClickedAndroidViewViewOnClickListener = viewModelOnSkipClickedAndroidViewViewOnClickListener;
            }
            viewModelOnSkipClickedAndroidViewViewOnClickListener.value = viewModel;
        } else {
            viewModelOnSkipClickedAndroidViewViewOnClickListener = null;
        }
        if (viewModelDirtyFlags != 0) {
            this.actionView.setOnClickListener(viewModelOnSkipClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click, with the clicked view, to value.onSkipClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPOnBoardingViewModel value;

        @Override
        public final void onClick(View arg0) {
            this.value.onSkipClicked(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Gives true for any id and stores nothing; the view model comes only through
        // setViewModel.
        return variableSet;
    }
}
