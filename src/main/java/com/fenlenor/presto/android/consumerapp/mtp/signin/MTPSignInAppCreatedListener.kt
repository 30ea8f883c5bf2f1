/*
 * Receives the outcome of creating the MSAL multiple-account app for the sign-in activity. On
 * success, the app becomes the view model's B2C client, and only then does login start with the
 * held ticket id. On error, the activity reports status 2, which shows its content again. Either
 * way, the progress dialog is dismissed first.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * Holds the ticket id to pass to the login once the MSAL app is created.
 */
internal class MTPSignInAppCreatedListener(
  private val signInActivity: MTPSignInActivity,
  private val ticketId: String
) : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

  override fun onCreated(b2cApp: IMultipleAccountPublicClientApplication) {
    signInActivity.dismissProgressDialog()
    signInActivity.contactLessCardViewModel.b2cInteractor.msalClient = b2cApp
    signInActivity.contactLessCardViewModel.initiateB2CLoginForOPCard(ticketId)
  }

  override fun onError(exception: MsalException) {
    exception.message
    signInActivity.dismissProgressDialog()
    signInActivity.reportAnonymousStatus(2)
  }
}
