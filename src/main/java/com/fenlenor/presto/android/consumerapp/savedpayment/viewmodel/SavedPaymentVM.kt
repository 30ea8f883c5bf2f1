/*
 * Holds the LiveData fields that SavedPaymentCallback writes with saved-payment list results,
 * delete results, loader state and errors.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class SavedPaymentVM(val dataSource: RemoteDataSource) :
    BaseViewModel() {

    var userInfo: UserInfoModelDO?=null
    val savedPayments = MutableLiveData<Any?>()
    /**
     * Each ...Data property refers to the same MutableLiveData object as its partner, so a value
     * set through either is seen by observers of both.
     */
    val savedPaymentsData: MutableLiveData<Any?> = savedPayments
    val deleteResult = MutableLiveData<Any?>()
    val deleteResultData: MutableLiveData<Any?> = deleteResult
    val loaderStatus=MutableLiveData<Any?>()
    val loaderStatusData: MutableLiveData<Any?> = loaderStatus
    val errorMap = MutableLiveData<Any?>()
    val errorMapData: MutableLiveData<Any?> = errorMap

}
