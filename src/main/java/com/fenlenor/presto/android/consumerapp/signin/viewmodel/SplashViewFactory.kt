/*
 * Builds the sign-in view models for ViewModelProvider, giving each the shared remote data source;
 * SplashViewModel also gets the preferences.
 */
package com.fenlenor.presto.android.consumerapp.signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class SplashViewFactory(val remoteDataSource: RemoteDataSource, val sharePreferences: AppSharePreferences) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // isAssignableFrom is also true when modelClass is a supertype of the listed class,
            // and the first matching branch wins.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                SplashViewModel(remoteDataSource, sharePreferences) as T
            }

            modelClass.isAssignableFrom(StrapiOnlyResultVM::class.java) -> {
                StrapiOnlyResultVM(remoteDataSource) as T
            }

            modelClass.isAssignableFrom(TermsAndConditionPrivacyVM::class.java) -> {
                TermsAndConditionPrivacyVM(remoteDataSource) as T
            }

            else -> {
                // A class not listed above fails here rather than being constructed some other
                // way.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
}
