/*
 * Supplies the virtual-card screen's view models, each built from the application, shared
 * preferences and remote data source that the factory receives once. ViewModelProvider calls
 * create with the requested class. It gets VcCardViewModel or TelvaTixViewModel, or an exception.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel

class VcCardActivityVMFactory (
    private val appContext: BaseApplication,
    private val appSharePreferences: AppSharePreferences,
    private val remoteDataSource: RemoteDataSource
) : ViewModelProvider.Factory {
    /**
     * Returns VcCardViewModel or TelvaTixViewModel built from this factory's
     * dependencies. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is VcCardViewModel or one of its supertypes, so
        // a request for plain ViewModel also lands here, because this check runs first.
        if (modelClass.isAssignableFrom(VcCardViewModel::class.java)) {

            // The cast to T holds because the check above showed T is a supertype of
            // VcCardViewModel.
            @Suppress("UNCHECKED_CAST")
            return VcCardViewModel(appContext, appSharePreferences, remoteDataSource) as T
        }
        // Reached only when modelClass is not a supertype of VcCardViewModel. TelvaTixViewModel
        // takes the data source before the preferences, the reverse of the order above.
        if (modelClass.isAssignableFrom(TelvaTixViewModel::class.java)) {

            @Suppress("UNCHECKED_CAST")
            return TelvaTixViewModel(remoteDataSource, appSharePreferences) as T
        }
        // Any other class, such as an unrelated ViewModel subclass, ends here, and
        // ViewModelProvider gets no instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
