/*
 * Lets a ViewModelProvider build LoginMenuViewModel with constructor arguments, which a default
 * factory cannot supply.
 */
package com.fenlenor.presto.android.consumerapp.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/**
 * Builds only LoginMenuViewModel, passing the shared RemoteDataSource and preferences into it. Any other requested
 * class throws.
 */
class LoginMenuViewFactory(private val remoteDataSource: RemoteDataSource, private val appSharePreferences: AppSharePreferences) : ViewModelProvider.Factory
{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // This check passes when modelClass is LoginMenuViewModel or one of its supertypes, such
        // as ViewModel. The new instance therefore always fits T, which is why the unchecked cast
        // below holds.
        return if (!modelClass.isAssignableFrom(LoginMenuViewModel::class.java))
        {
            throw IllegalArgumentException("Unknown ViewModel class")
        } else
        {
            LoginMenuViewModel(remoteDataSource, appSharePreferences) as T
        }
    }
}
