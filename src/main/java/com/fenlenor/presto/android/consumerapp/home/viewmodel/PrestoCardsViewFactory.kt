/*
 * Builds PrestoCardsVM instances for a ViewModelProvider, handing each one the remote data source
 * and shared preferences this factory was given.
 */
package com.fenlenor.presto.android.consumerapp.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

@Suppress("UNCHECKED_CAST")
class PrestoCardsViewFactory(
    private val remoteDataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {

        // Passes when the requested class is PrestoCardsVM or one of its supertypes; any other
        // class throws.
        if (!modelClass.isAssignableFrom(PrestoCardsVM::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // This unchecked cast to T is what the class-level suppression covers.
        return PrestoCardsVM(
            remoteDataSource = remoteDataSource,
            sharePreferences = sharePreferences
        ) as T
    }
}
