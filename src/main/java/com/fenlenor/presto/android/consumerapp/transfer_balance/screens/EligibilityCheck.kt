/*
 * Suspends until isEligibleForTransfer finishes and returns its result unchanged.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

suspend fun TransferBalanceViewModel.eligibilityCheck( ) : Boolean{
 return   isEligibleForTransfer( )
}
