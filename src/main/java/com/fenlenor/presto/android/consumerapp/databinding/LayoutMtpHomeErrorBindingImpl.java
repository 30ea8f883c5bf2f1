/*
 * Binds an ErrorLytDetails object onto the home error layout: title, description and a refresh
 * button. The constructor maps four tagged views, passes three to the parent, clears their tags
 * and marks all dirty. setDetails, or setVariable with id 4, stores and observes the object and
 * sets bit 0x1; a whole-object notification does the same. executeBindings clears the bits under
 * the lock, reads three strings and a click target from the object, and writes them to the views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails;

public class LayoutMtpHomeErrorBindingImpl extends LayoutMtpHomeErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view must be found through its tag.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    public OnClickListenerImpl mDetailsOnClickRefreshAndroidViewViewOnClickListener;

    public LayoutMtpHomeErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, 1 the title, 2 the description and 3 the refresh
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMtpHomeErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.refreshButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable attached; it falls inside the 0x3 mask, so the
                // next pass rewrites all views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setDetails((ErrorLytDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetails(@Nullable ErrorLytDetails Details) {
        // Observation of local field 0 moves to the new object before it is stored.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 4 changed; the views change only when the
        // rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((ErrorLytDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(ErrorLytDetails Details, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsHomeErrorLytTitle = null;
        View.OnClickListener detailsOnClickRefreshAndroidViewViewOnClickListener = null;
        String detailsHomeErrorLytRefresh = null;
        ErrorLytDetails details = mDetails;
        String detailsHomeErrorLytDes = null;

        // For example, after setDetails the flags are 0x1, and 0x1 & 0x3 = 1, so the values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null object leaves null text and a null listener, which clears the views.
                if (details != null) {
                    // read details.homeErrorLytTitle
                    detailsHomeErrorLytTitle = details.getHomeErrorLytTitle();
                    // read details.homeErrorLytRefresh
                    detailsHomeErrorLytRefresh = details.getHomeErrorLytRefresh();
                    // read details.homeErrorLytDes
                    detailsHomeErrorLytDes = details.getHomeErrorLytDes();
                    // read details::onClickRefresh
                    if (mDetailsOnClickRefreshAndroidViewViewOnClickListener == null) {
                        // The listener is created once; later passes only retarget it at the
                        // current object.
                        mDetailsOnClickRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mDetailsOnClickRefreshAndroidViewViewOnClickListener.value = details;
                    detailsOnClickRefreshAndroidViewViewOnClickListener = mDetailsOnClickRefreshAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A click on the refresh button reaches onClickRefresh of the bound object.
            this.refreshButton.setOnClickListener(detailsOnClickRefreshAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.refreshButton, detailsHomeErrorLytRefresh);
            TextViewBindingAdapter.setText(this.descriptionView, detailsHomeErrorLytDes);
            TextViewBindingAdapter.setText(this.titleView, detailsHomeErrorLytTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ErrorLytDetails value;
        @Override
        public final void onClick(View arg0) {
            // The clicked view is passed on to the details object.
            this.value.onClickRefresh(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
