/*
 * Builds CardDetailsVM instances for a ViewModelProvider, passing in the remote data source and
 * shared preferences it was created with.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class CardDetailsViewFactory(val remoteDataSource: RemoteDataSource, val sharePreferences: AppSharePreferences) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of CardDetailsVM, such as
        // ViewModel itself; any unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(CardDetailsVM::class.java)) {
            return (CardDetailsVM(remoteDataSource, sharePreferences) as T)
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
