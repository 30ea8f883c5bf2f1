/*
 * Binds a drawer-based landing page whose content is an included layout with its own binding, and
 * mostly delegates to that binding. Bit 0x2 (new view model) or 0x4 (invalidateAll) makes
 * executeBindings pass the view model to the included binding, and every pass then runs the
 * included binding's own work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the included binding, so both bindings refresh and observe LiveData together.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageViewModel;

public class ActivityMtplandingPageBindingImpl extends ActivityMtplandingPageBinding  {

    /**
     * Three slots: 0 is the drawer root, 1 is the included layout's binding declared inside slot
     * 0, and 2 is the navigation view found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"mtp_landingpage_layout"};
        sIncludes.setIncludes(0,
            layouts,
            new int[] {1},
            new int[] {R.layout.mtp_landingpage_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    /**
     * Starts at 0 rather than all ones; the private constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags;

    /**
     * Only stores the views; registering the included binding and the first rebind happen in the
     * private constructor below.
     */
    public ActivityMtplandingPageBindingImpl(DataBindingComponent bindingComponent, View root,
            MtpLandingpageLayoutBinding layoutBinding, NavigationView navView, DrawerLayout drawerLayout) {
        super(bindingComponent, root, layoutBinding, navView, drawerLayout);
    }

    public ActivityMtplandingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMtplandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MtpLandingpageLayoutBinding) bindings[1], (NavigationView) bindings[2], (DrawerLayout) bindings[0]);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(layoutBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
        layoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPLandingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle owner.
        layoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MTPLandingPageViewModel viewModel = mViewModel;
        // Example: setViewModel sets 0x2, so the next pass hands the new view model to the
        // included binding; passes without 0x2 or 0x4 leave its view model unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBinding.setViewModel(viewModel);
        }
        // Runs on every pass, so the included binding's own pending changes are applied even when
        // this binding's bits were clear.
        executeBindingsOn(layoutBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
