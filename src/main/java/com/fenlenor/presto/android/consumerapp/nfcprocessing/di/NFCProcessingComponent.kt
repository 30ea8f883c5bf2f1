/*
 * Declares a Dagger subcomponent in the activity scope that injects the dependencies of two NFC
 * card-loading screens and the payment page.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadCardNowActivity
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentPageActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface NFCProcessingComponent {

    /** Inject into [LoadCardNowActivity]*/
    fun injectLoadCardNowActivity(loadCardNowActivity: LoadCardNowActivity): LoadCardNowActivity

    /** Inject into [LoadOptionsActivity]*/
    fun injectLoadOptionsActivity(loadOptionsActivity: LoadOptionsActivity): LoadOptionsActivity

    /** Inject into [PaymentPageActivity]*/
    fun injectPaymentPageActivity(paymentPageActivity: PaymentPageActivity): PaymentPageActivity
}
