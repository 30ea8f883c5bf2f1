/*
 * Supplies a ViewModelProvider.Factory that passes its three constructor-held dependencies to a
 * new SignInViewModel whenever a provider asks for that class.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager

/**
 * Builds only SignInViewModel, from the injected data sources.
 */
class SignInViewModelFactory(private val remoteDataSource: RemoteDataSource,
                             private val sharePreferences: AppSharePreferences ,
                            private val anonymousB2cTokenManager: AnonymousB2cTokenManager):ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because T is erased at runtime, and the isAssignableFrom test
     * below is the only guard before it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when modelClass is a supertype such as ViewModel, so such
        // a request receives a SignInViewModel too.
        if (modelClass.isAssignableFrom(SignInViewModel::class.java)) {
            return SignInViewModel(
                remoteDataSource,
                sharePreferences,
                anonymousB2cTokenManager
            ) as T
        }
        // Every other requested class ends here, so asking this factory for a different view model
        // fails at runtime.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
