package com.fenlenor.presto.android.consumerapp.buypasses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class IxdaVikViewFactory(val remoteDataSource: RemoteDataSource) : ViewModelProvider.Factory {

    /**
     * Only IxdaVikVM or one of its supertypes is accepted. Any other class throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(IxdaVikVM::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return IxdaVikVM(remoteDataSource) as T
    }
}
