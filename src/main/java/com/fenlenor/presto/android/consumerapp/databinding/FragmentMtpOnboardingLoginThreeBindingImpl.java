/*
 * Binds an onboarding login layout to an MTPOnBoardingViewModel. It sets the login button's text
 * from the view model's isFirstTime LiveData and attaches a click listener that moves the user on.
 * setViewModel and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only what
 * each bit covers. The view model reaches the click handler through one reused OnClickListenerImpl
 * whose value field is replaced on each rebind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public class FragmentMtpOnboardingLoginThreeBindingImpl extends FragmentMtpOnboardingLoginThreeBinding {

    /**
     * Maps layout view ids to their slots in the array that mapBindings returns. Slots 0 and 1
     * (the root ScrollView and the login button) are not listed, so they are located by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener, created on the first bind that has a view model and reused after that.
     * Later binds only swap its value, so the button keeps the same listener object while the view
     * model changes.
     */
    public OnClickListenerImpl mViewModelOnBoardingContinueClickedAndroidViewViewOnClickListener;
    // dirty flags: 0x1 viewModel.isFirstTime, 0x2 viewModel, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 6 hold views that carry only an id; the constructor casts them but binds
        // nothing on them.
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.img_mtp_onboard_verify, 3);
        sViewsWithIds.put(R.id.txt_mtp_onboard_verify_des, 4);
        sViewsWithIds.put(R.id.v_guideline_left, 5);
        sViewsWithIds.put(R.id.v_guideline_right, 6);
    }

    public FragmentMtpOnboardingLoginThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up 7 view slots under root. The private constructor then requires index 1 to be a
        // Button and index 0 a ScrollView, and the casts throw ClassCastException otherwise.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMtpOnboardingLoginThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        ImageView imgMtpOnboardVerify = (ImageView) bindings[3];
        TextView txtMtpOnboardVerifyDes = (TextView) bindings[4];
        Guideline guidelineLeft = (Guideline) bindings[5];
        Guideline guidelineRight = (Guideline) bindings[6];
        // Clears the binding tags on the two bound views once they have been found, then tags the
        // root with this binding.
        this.loginButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the text and the listener
        // even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 0x4 alone is enough, because
            // executeBindings tests masks 0x6 and 0x7, and both include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPOnBoardingViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x2
        // triggers both the listener (mask 0x6) and the text (mask 0x7) on the next bind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isFirstTime LiveData registered in executeBindings. Any other id is
        // not observed, so it returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFirstTime((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstTime(MutableLiveData viewModelIsFirstTime, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. That result lets the base class schedule
        // a rebind that refreshes the text but not the listener, because 0x1 falls outside mask
        // 0x6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // bind sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MTPOnBoardingViewModel viewModel = mViewModel;
        // Example: a LiveData change alone gives dirtyFlags 0x1. Then this value is 0x1 and the
        // block below runs, but mask 0x6 gives 0, so the listener is left as it was.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        Boolean viewModelIsFirstTimeJavaLangObjectNullViewModelIsFirstTimeGetValue = null;
        OnClickListenerImpl viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener = null;
        String viewModelIsFirstTimeJavaLangObjectNullViewLoginButtonGetResourcesGetStringMtpOnboardingContactlessSignIn;

        if (viewModelDirtyFlags != 0) {
            // The listener is rebuilt only when the view model or a full invalidate is pending.
            // With a null view model it stays null, which clears the button's listener at the
            // setOnClickListener call below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener = mViewModelOnBoardingContinueClickedAndroidViewViewOnClickListener;
                if (viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener == null) {
                    viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelOnBoardingContinueClickedAndroidViewViewOnClickListener = viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener;
                }
                viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener.value = viewModel;
            } else {
                viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener = null;
            }

            MutableLiveData viewModelIsFirstTime = null;
            if (viewModel != null) {
                // read viewModel.isFirstTime
                viewModelIsFirstTime = viewModel.isFirstTime;
            }
            // Observes the current LiveData under local field 0 and drops any previous
            // registration, so its changes route back through onFieldChange. Passing null just
            // unregisters.
            updateLiveDataRegistration(0, viewModelIsFirstTime);

            // safeUnbox turns a null LiveData, or a null value inside it, into false.
            boolean viewModelIsFirstTimeJavaLangObjectNullViewModelIsFirstTimeGetValueInt0ViewLoginButtonGetResourcesGetStringContinueLable = ViewDataBinding.safeUnbox(viewModelIsFirstTime != null ? (Boolean) viewModelIsFirstTime.getValue() : viewModelIsFirstTimeJavaLangObjectNullViewModelIsFirstTimeGetValue);
            if (viewModelDirtyFlags != 0) {
                if (viewModelIsFirstTimeJavaLangObjectNullViewModelIsFirstTimeGetValueInt0ViewLoginButtonGetResourcesGetStringContinueLable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // True picks R.string.continue_lable. False, including the null case above, picks
            // R.string.mtp_onboarding_contactless_sign_in.
            viewModelIsFirstTimeJavaLangObjectNullViewLoginButtonGetResourcesGetStringMtpOnboardingContactlessSignIn = ((viewModelIsFirstTimeJavaLangObjectNullViewModelIsFirstTimeGetValueInt0ViewLoginButtonGetResourcesGetStringContinueLable) ? (loginButton.getResources().getString(R.string.continue_lable)) : (loginButton.getResources().getString(R.string.mtp_onboarding_contactless_sign_in)));
        } else {
            viewModelIsFirstTimeJavaLangObjectNullViewLoginButtonGetResourcesGetStringMtpOnboardingContactlessSignIn = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.loginButton.setOnClickListener(viewModelOnBoardingContinueClickedAndroidViewViewOnClickListener);
        }
        // Uses the same 0x7 mask as the outer block, so the text set here is always the one
        // computed above and never the null fallback.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.loginButton, viewModelIsFirstTimeJavaLangObjectNullViewLoginButtonGetResourcesGetStringMtpOnboardingContactlessSignIn);
        }
    }

    /**
     * Click handler holding the view model in value. executeBindings sets value before it attaches
     * the listener to the button.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPOnBoardingViewModel value;

        @Override
        public final void onClick(View view) {
            MTPOnBoardingViewModel viewModel = this.value;
            // Logs an analytics event through the view model's analytics object before any
            // navigation.
            MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_onboard_continue_to_sign_in_button, viewModel.analytics);
            // Stores 1 under the key ONBAORDING_SCREENS on every click, before the branch below.
            viewModel.preferences.putInt(1, "ONBAORDING_SCREENS");
            // When the preference is_first_time is true, loginEvent receives REGISTERDLOGIN
            // through postValue, and the current activity stays open.
            if (viewModel.preferences.getBoolean("is_first_time")) {
                viewModel.loginEvent.postValue(MTPOnBoardingViewModel.LoginEventEvent.REGISTERDLOGIN);
                return;
            }
            // Otherwise opens LoginMenuActivity and finishes the current activity. The cast
            // requires the view's context to be an AppBaseActivity, and it throws
            // ClassCastException for any other context.
            Intent intent = new Intent(view.getContext(), LoginMenuActivity.class);
            view.getContext().startActivity(intent);
            ((AppBaseActivity) view.getContext()).finish();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Gives true for every id and stores nothing, so the view model can only be supplied
        // through setViewModel.
        return variableSet;
    }
}
