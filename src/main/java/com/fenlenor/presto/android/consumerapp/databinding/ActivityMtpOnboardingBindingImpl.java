/*
 * Binds the onboarding layout's back and next image buttons to an MTPOnBoardingViewModel by
 * installing two click listeners. setOnboardingViewModel sets dirty bit 0x1 and invalidateAll sets
 * 0x2; executeBindings takes and clears the flags under the lock and, when either bit is set,
 * attaches listeners that hold the current view model. A click logs an analytics event and pulses
 * the view model's isNextClicked or isBackClicked LiveData from true back to false. The binding
 * observes no LiveData itself, so changes to view-model data never trigger a rebind here.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public class ActivityMtpOnboardingBindingImpl extends ActivityMtpOnboardingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the pager and tab strip are found by id; slot 0 is the root and slots 1 and 2 are
        // the buttons found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tab, 4);
    }
    // variables
    public OnClickListenerImpl mOnboardingViewModelOnNextClickedAndroidViewViewOnClickListener;
    /**
     * Cached next and back listeners, created on the first pass that has a view model and
     * repointed on later passes.
     */
    public OnClickListenerImpl1 mOnboardingViewModelOnBackClickedAndroidViewViewOnClickListener;
    // every bit set until the first rebind
    public long mDirtyFlags = -1L;

    public ActivityMtpOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five slots are the root, the two buttons, the pager and the tab strip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMtpOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[3]
            );
        // The buttons' binding tags are cleared once the fields hold the views.
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings covers it
                // together with the view-model bit 0x1.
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
    public final void setOnboardingViewModel(MTPOnBoardingViewModel OnboardingViewModel) {
        // Setting the view model sets bit 0x1, which re-runs the listener binding with the new
        // value.
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a concurrent setOnboardingViewModel from being
        // lost; its bit goes into the fresh flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MTPOnBoardingViewModel onboardingViewModel = mOnboardingViewModel;
        OnClickListenerImpl onboardingViewModelOnNextClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onboardingViewModelOnBackClickedAndroidViewViewOnClickListener = null;

        // With a null view model both listener locals stay null, so the buttons' click listeners
        // are set to null below.
        if ((dirtyFlags & 0x3L) != 0 && onboardingViewModel != null) {
            onboardingViewModelOnNextClickedAndroidViewViewOnClickListener = mOnboardingViewModelOnNextClickedAndroidViewViewOnClickListener;
            if (onboardingViewModelOnNextClickedAndroidViewViewOnClickListener == null) {
                onboardingViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mOnboardingViewModelOnNextClickedAndroidViewViewOnClickListener = onboardingViewModelOnNextClickedAndroidViewViewOnClickListener;
            }
            // Repointing value makes the cached listener act on the current view model.
            onboardingViewModelOnNextClickedAndroidViewViewOnClickListener.value = onboardingViewModel;
            onboardingViewModelOnBackClickedAndroidViewViewOnClickListener = mOnboardingViewModelOnBackClickedAndroidViewViewOnClickListener;
            if (onboardingViewModelOnBackClickedAndroidViewViewOnClickListener == null) {
                onboardingViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                mOnboardingViewModelOnBackClickedAndroidViewViewOnClickListener = onboardingViewModelOnBackClickedAndroidViewViewOnClickListener;
            }
            onboardingViewModelOnBackClickedAndroidViewViewOnClickListener.value = onboardingViewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the first pass and whenever the view model changes.
            this.backButton.setOnClickListener(onboardingViewModelOnBackClickedAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(onboardingViewModelOnNextClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPOnBoardingViewModel value;

        @Override
        public final void onClick(View arg0) {
            MTPOnBoardingViewModel value = this.value;
            // The event name comes from a string resource resolved through the clicked view.
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_onboard_next_button, value.analytics);
            // emit a one-shot "next" event, then reset both events
            MutableLiveData isNextClicked = value.isNextClicked;
            // setValue delivers true at once to active observers, and the reset to false means an
            // observer that starts later receives false instead of replaying true; setValue must
            // be called on the main thread, where onClick runs.
            isNextClicked.setValue(Boolean.TRUE);
            Boolean reset = Boolean.FALSE;
            isNextClicked.setValue(reset);
            // Resetting isBackClicked as well leaves both events false after any click.
            value.isBackClicked.setValue(reset);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public MTPOnBoardingViewModel value;

        @Override
        public final void onClick(View arg0) {
            MTPOnBoardingViewModel value = this.value;
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_onboard_back_button, value.analytics);
            // emit a one-shot "back" event, then reset both events
            MutableLiveData isBackClicked = value.isBackClicked;
            // Same pulse as the next button: observers first see back true, then both events
            // settle at false.
            isBackClicked.setValue(Boolean.TRUE);
            MutableLiveData isNextClicked = value.isNextClicked;
            Boolean reset = Boolean.FALSE;
            isNextClicked.setValue(reset);
            isBackClicked.setValue(reset);
        }
    }

    /**
     * Returns true for any id and stores nothing; the view model is bound through
     * setOnboardingViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
