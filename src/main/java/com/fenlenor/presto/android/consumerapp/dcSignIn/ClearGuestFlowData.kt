/*
 * Clears the cart held by the back-end data source's data-store manager, suspending until done.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.clearGuestFlowData() {
    remoteDataSource.dcBackEndDataSource.dataStoreManager.clearCart()
}
