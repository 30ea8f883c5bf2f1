/*
 * Passes the success data to the callback; null data throws NullPointerException.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import com.fenlenor.presto.android.consumerapp.utils.ApiState

fun ApiState.Success<*>.invokeSuccess(success: (Any) -> Unit) {
    success(data!!)
}
