/*
 * Builds the onboarding screen's view model for ViewModelProvider, giving it the analytics manager
 * passed in at construction; any other requested class is refused with an
 * IllegalArgumentException.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public class MTPOnBoardingActivityVMFactory implements ViewModelProvider.Factory {
    public final MTPAnalyticsManager analyticsManager;
    public MTPOnBoardingActivityVMFactory(MTPAnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is MTPOnBoardingViewModel or one of its
        // supertypes, so the cast to T holds in both cases.
        if (modelClass.isAssignableFrom(MTPOnBoardingViewModel.class)) {
            return (T) new MTPOnBoardingViewModel(analyticsManager);
        }
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
