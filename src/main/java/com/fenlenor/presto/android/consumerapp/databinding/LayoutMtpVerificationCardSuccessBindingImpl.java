/*
 * Binds MTPCardVerificationViewModel to the card-verification success layout. The model's
 * successContents LiveData supplies the title, info message and return-home label, and decides
 * whether the success icon is set. A reusable click listener handles return home. A change to the
 * observed value sets bit 0, setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings
 * copies and clears the bits under the lock, re-registers the LiveData whenever any bit is set,
 * and replaces the listener only on bit 1 or 2.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationSuccessContents;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;

public class LayoutMtpVerificationCardSuccessBindingImpl extends LayoutMtpVerificationCardSuccessBinding  {

    public static final SparseIntArray VIEW_ID_VALUES;

    public LayoutMtpVerificationCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
            Button returnHomeButton,
            ImageView iconImage,
            TextView infoMessageText,
            TextView titleText
            ) {
        super(bindingComponent, root,
            returnHomeButton,
            iconImage,
            infoMessageText,
            titleText
            );
    }

    public LayoutMtpVerificationCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: 0 to 4 are tagged views, and 5 and 6 are the two guidelines from
        // VIEW_ID_VALUES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_VALUES));
    }

    private LayoutMtpVerificationCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is slot 4 and titleText is slot 1; each tag is cleared after the view is
        // placed.
        this(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OnClickListenerImpl returnHomeListener;

    @Override
    public final void setViewModel(MTPCardVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 matches both masks in executeBindings, so a new model re-registers its
            // successContents and also rebinds the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSuccessContents((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuccessContents(MutableLiveData ViewModelSuccessContents, int fieldId) {
        // Only field id 0 marks the contents dirty; other ids return false and request no rebind.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the same lock the setters use, so a change
            // made during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        MutableLiveData viewModelSuccessContents = null;
        String viewModelSuccessContentsInfoMessage = null;
        VerificationSuccessContents viewModelSuccessContentsGetValue = null;
        int viewModelSuccessContentsIcon = 0;
        String viewModelSuccessContentsReturnHomeText = null;
        String viewModelSuccessContentsTitle = null;
        OnClickListenerImpl viewModelReturnHomeListener = null;
        MTPCardVerificationViewModel viewModel = mViewModel;

        // With mask 0x7, any pending bit re-reads the contents. A null model, LiveData or value
        // leaves every text null and the icon 0, which clears the views.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.successContents
                            viewModelSuccessContents = viewModel.successContents;
                        }
                        // With no model this registers null, dropping the previous observer in
                        // slot 0.
                        updateLiveDataRegistration(0, viewModelSuccessContents);


                        if (viewModelSuccessContents != null) {
                            // read viewModel.successContents.getValue()
                            viewModelSuccessContentsGetValue = (VerificationSuccessContents) viewModelSuccessContents.getValue();
                        }


                        if (viewModelSuccessContentsGetValue != null) {
                            // read viewModel.successContents.infoMessage
                            viewModelSuccessContentsInfoMessage = viewModelSuccessContentsGetValue.getInfoMessage();
                            // read viewModel.successContents.returnHomeText
                            viewModelSuccessContentsReturnHomeText = viewModelSuccessContentsGetValue.getReturnHomeText();
                            // read viewModel.successContents.title
                            viewModelSuccessContentsTitle = viewModelSuccessContentsGetValue.getTitle();
                            // The success icon is fixed and set only when contents exist;
                            // otherwise 0 is passed to loadIcon.
                            viewModelSuccessContentsIcon = R.drawable.ic_success;
                        }


          // A contents-only change (bit 0 alone) skips this block and keeps the current listener
          // on the button.
          if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        if (returnHomeListener == null) {
                            returnHomeListener = new OnClickListenerImpl();
                        }
                        returnHomeListener.viewModel = viewModel;
                        viewModelReturnHomeListener = returnHomeListener;
          }
        }

                if ((dirtyFlags & 0x7L) != 0) {
                    TextViewBindingAdapter.setText(this.returnHomeButton, viewModelSuccessContentsReturnHomeText);
                    ViewAdapter.loadIcon(this.iconImage, viewModelSuccessContentsIcon);
                    TextViewBindingAdapter.setText(this.infoMessageText, viewModelSuccessContentsInfoMessage);
                    TextViewBindingAdapter.setText(this.titleText, viewModelSuccessContentsTitle);
                }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the listener local is null, which removes the button's click
            // handler.
            this.returnHomeButton.setOnClickListener(viewModelReturnHomeListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MTPCardVerificationViewModel viewModel;
        @Override
        public final void onClick(View arg0) {
            MTPCardVerificationViewModel viewModel = this.viewModel;
            // Logs the success return-home event before navigating.
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_verify_success_return_home, viewModel.analyticsManager);
            // Registered users get a silent sign-in through the hosting activity; the view's
            // context must be an MTPCardVerificationActivity or the cast throws.
            if (viewModel.isRegistered) {
                ((MTPCardVerificationActivity) arg0.getContext())
                        .signInSilently("", "verifycard", null, true, UserInfoCallType.Button_Click);
                return;
            }
            MTPCardVerificationActivity activity = (MTPCardVerificationActivity) arg0.getContext();
            // Other users are sent to MTPHomeActivity, and this activity is finished so it drops
            // off the back stack.
            activity.startActivity(new Intent(activity, MTPHomeActivity.class));
            activity.finish();
        }
    }
    // dirty flag: bit 0 = success contents, bit 1 = view model, bit 2 = invalidate all
    public long mDirtyFlags;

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
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone satisfies both masks in executeBindings, so the next pass rewrites every
            // view and the listener.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    static {
        VIEW_ID_VALUES = new SparseIntArray();
        VIEW_ID_VALUES.put(R.id.v_guideline_success_left, 5);
        VIEW_ID_VALUES.put(R.id.v_guideline_success_right, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
