/*
 * Builds LoadFundsVM for ViewModelProvider and hands each one this factory's data source. A
 * requested class that LoadFundsVM cannot be assigned to throws IllegalArgumentException.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class LoadFundsViewFactory(private val dataSource: RemoteDataSource) :  ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoadFundsVM::class.java)) {
            return LoadFundsVM(dataSource) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
