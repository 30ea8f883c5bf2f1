/*
 * Binds two LiveData strings of an MTPCardVerificationViewModel to the title and description text
 * views. Setting the view model, a LiveData change, or invalidateAll() each sets a bit in
 * dirtyFlags and requests a rebind. executeBindings() takes and clears the flags under the lock,
 * re-registers the LiveData it reads, and touches only the text views whose bits were set. The
 * bits are 0x1 headline changed, 0x2 card ending message changed, 0x4 view model replaced, and 0x8
 * full invalidation.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;

public class LayoutMtpAttemptingVerificationLoadBindingImpl extends LayoutMtpAttemptingVerificationLoadBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // The progress bar and the two guidelines get slots 3 to 5. Slots 1 and 2 hold the
        // description and title views cast in the constructor, and slot 0 holds the root.
        viewIdToIndex.put(R.id.pbProcessing, 3);
        viewIdToIndex.put(R.id.v_guideline_verify_left, 4);
        viewIdToIndex.put(R.id.v_guideline_verify_right, 5);
    }
    /**
     * The constructor's invalidateAll() replaces this -1 with 0x8.
     */
    public long dirtyFlags = -1;
    public LayoutMtpAttemptingVerificationLoadBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdToIndex));
    }

    private LayoutMtpAttemptingVerificationLoadBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copy and then zero the flags inside the lock. A change that arrives during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MTPCardVerificationViewModel viewModel = this.mViewModel;
        String viewModelAttemptingHeadline = null;
        String viewModelCardEndingMessage = null;
        MutableLiveData<String> viewModelAttemptingHeadline1 = null;
        MutableLiveData<String> viewModelCardEndingMessage1 = null;

        // 0xf means any of the four bits. 0xd is headline, view model or full invalidation; 0xe is
        // the same with the card ending message bit in place of the headline bit.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.attemptingHeadline
                    viewModelAttemptingHeadline1 = viewModel.attemptingHeadline;
                }
                // Slot 0 matches case 0 in onFieldChange. Calling this on every view model change
                // moves the watch to the current headline LiveData.
                updateLiveDataRegistration(0, viewModelAttemptingHeadline1);

                if (viewModelAttemptingHeadline1 != null) {
                    // read viewModel.attemptingHeadline.getValue()
                    viewModelAttemptingHeadline = viewModelAttemptingHeadline1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardEndingMessage
                    viewModelCardEndingMessage1 = viewModel.cardEndingMessage;
                }
                updateLiveDataRegistration(1, viewModelCardEndingMessage1);

                if (viewModelCardEndingMessage1 != null) {
                    // read viewModel.cardEndingMessage.getValue()
                    viewModelCardEndingMessage = viewModelCardEndingMessage1.getValue();
                }
            }
        }
        // Example: a headline update sets only 0x1, so 0xe is clear and the description is left
        // alone while 0xd refreshes the title. setViewModel() sets 0x4, which matches both masks.
        // With a null view model, both texts are set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelCardEndingMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAttemptingHeadline);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both 0xd and 0xe, so a full invalidation rewrites both texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeViewModelAttemptingHeadline1((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardEndingMessage1((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttemptingHeadline1(MutableLiveData<String> ViewModelAttemptingHeadline, int fieldId) {
        // Only field id 0 marks the headline dirty; any other id returns false and requests
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardEndingMessage1(MutableLiveData<String> ViewModelCardEndingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPCardVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone makes both LiveData registrations and both texts refresh on the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
