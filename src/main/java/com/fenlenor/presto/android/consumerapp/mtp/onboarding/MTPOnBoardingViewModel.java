package com.fenlenor.presto.android.consumerapp.mtp.onboarding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;

/**
 * State of the onboarding pages: the back, next and skip events of the pager, whether the user
 * has signed in before, and the login event of the last page.
 */
public class MTPOnBoardingViewModel extends ViewModel {

    public enum LoginEventEvent {
        REGISTERDLOGIN
    }

    public final MTPAnalyticsManager analytics;
    /** Set by the activity before the pages bind. */
    public AppSharePreferences preferences;
    public final MutableLiveData<Boolean> isNextClicked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isBackClicked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isSkipClicked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isFirstTime = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<LoginEventEvent> loginEvent = new MutableLiveData<>();

    public MTPOnBoardingViewModel(MTPAnalyticsManager analytics) {
        this.analytics = analytics;
    }

    /** Skip goes to the last page, which holds the sign-in button. */
    public void onSkipClicked(View view) {
        isSkipClicked.setValue(Boolean.TRUE);
        isSkipClicked.setValue(Boolean.FALSE);
    }
}
