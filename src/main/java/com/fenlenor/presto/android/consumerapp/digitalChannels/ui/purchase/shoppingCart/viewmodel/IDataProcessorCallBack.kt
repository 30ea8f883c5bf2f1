package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

/** Receives the outcome of a dynamic-content request: the content map, or the failure message. */
interface IDataProcessorCallBack {
    fun onSuccess(contentMap: Map<String, String>?)
    fun onFailure(msg: String?)
}
