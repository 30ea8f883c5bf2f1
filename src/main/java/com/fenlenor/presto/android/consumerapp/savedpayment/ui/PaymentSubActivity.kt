/*
 * Extends the payment page so that a newly registered payment mean is turned into a payment
 * agreement and sent to the server through the view model. onCreate wires three view-model results
 * (add agreement, create subscription and update subscription) to PaymentResultObserver2 variants
 * 0, 1 and 2, which report back into this activity. The two confirmation helpers start
 * ConfirmationActivity with the subscription instance and a source tag, then finish this screen.
 * fareMedia must be set before onPaymentMeanRegistered or startAutoloadConfirmation runs, because
 * both force-unwrap it.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementRequest
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentPageCallback

open class PaymentSubActivity : PaymentPageActivity() {
    override fun onPaymentMeanRegistered(paymentMean: RegisterPaymentMeanModel){
        // Only for the MA_AUTOLOAD source, compared case-insensitively: marks this card's
        // visibleId as true in extraParams and stores the whole map as JSON under
        // autoLoadProcessing. A null extraParams or fareMedia throws here.
        if (additionalInfo.source.equals("MA_AUTOLOAD", ignoreCase = true)) {
            extraParams!![fareMedia!!.visibleId] = true
            val value = Gson().toJson(extraParams)
            preferences?.putString("autoLoadProcessing", value)
        }
        // The agreement carries only the one mean just registered, a status of 0, a reference of
        // 0L and the current fare media.
        val paymentAgreement = PaymentAgreement()
        val registeredMeansList: ArrayList<RegisterPaymentMeanModel> = ArrayList()
        registeredMeansList.add(paymentMean)
        paymentAgreement.registerPaymentMeans = registeredMeansList
        paymentAgreement.status = 0
        paymentAgreement.paymentAgreementReference = 0L
        val request = AddPaymentAgreementRequest()
        request.customerId = customerId
        paymentAgreement.media = fareMedia!!
        request.paymentAgreement = paymentAgreement
        request.role = Customer.TypeEnum.Registered.value
        // PaymentPageCallback variants 12 and 13 handle the request's outcome, and the trailing
        // empty lambda adds nothing.
        viewModel.collectApiCall(
            viewModel.remoteDataSource.pfmDataSource.getAddPaymentAgreement(request),
            PaymentPageCallback(viewModel, 12),
            PaymentPageCallback(viewModel, 13),
            {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.addPaymentAgreementResponse.observe(this, PaymentResultObserver2(this, 0))
        viewModel.createSubscriptionResponse.observe(this, PaymentResultObserver2(this, 1))
        viewModel.updateSubscriptionResponse.observe(this, PaymentResultObserver2(this, 2))
    }

    fun startRenewalConfirmation(instance: SubscriptionInstance){
        val intent = Intent(this, ConfirmationActivity::class.java)
        // The safe call means that with no fare media the name and concession extras are left out,
        // whereas the autoload path below throws instead.
        fareMedia?.let {
            intent.putExtra("UserName", it.nickName)
            intent.putExtra("UserConcession", it.productConcession)
        }

        intent.putExtra("SubscriptionInstance", instance)
        intent.putExtra("Source", "MA_AUTORENEW")

        startActivity(intent)
        finish()
    }

    fun startAutoloadConfirmation(instance: SubscriptionInstance){
        dismissProgressDialog()
        startActivity(Intent(this, ConfirmationActivity::class.java)
                .putExtra("UserName", fareMedia!!.nickName)
                .putExtra("UserConcession", fareMedia!!.productConcession)
                .putExtra("SubscriptionInstance", instance)
                .putExtra("Source", "MA_AUTOLOAD"))
        finish()
    }

    /**
     * Null arguments keep the dialog's own text. title fills yesText, message fills messageText
     * and buttonText fills noText. The dialog can't be cancelled, so only its buttons close it,
     * and only the yes button finishes the activity.
     */
    fun showDialog(context: Context, title: String?, message: String?, buttonText: String?) {
        val customErrorDialog = ConsumerAppDialog(context, object : ConsumerAppDialog.ConsumerAppDialogListener {
            override fun onYesClicked() {
                finish()
            }

            override fun onNoClicked() {}
        })
        if (title != null) {
            customErrorDialog.yesText = title
        }
        if (message != null) {
            customErrorDialog.messageText = message
        }
        if (buttonText != null) {
            customErrorDialog.noText = buttonText
        }
        customErrorDialog.setCancelable(false)
        customErrorDialog.show()
    }
}
