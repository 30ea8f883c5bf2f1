package com.fenlenor.presto.android.consumerapp.androidpay

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Google Pay requests (API 2.0): the client, the card method and the payment data request. */
object gpayutil {

    // The tree names no gateway configuration: these are Google Pay's documented test gateway pair.
    private const val GATEWAY = "example"
    private const val GATEWAY_MERCHANT_ID = "exampleGatewayMerchantId"

    @JvmStatic
    fun createPaymentsClient(activity: Activity?): PaymentsClient =
        Wallet.getPaymentsClient(activity as Context, Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build())

    /** The card method without tokenization, as the readiness check takes it. */
    @JvmStatic
    fun getBaseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
            .put("allowedCardNetworks", JSONArray().put("AMEX").put("DISCOVER").put("MASTERCARD").put("VISA")))

    /** The payment data request for the amount (dollars as text, CAD); null when the JSON cannot be built. */
    @JvmStatic
    fun getPaymentDataRequest(price: String, isProduction: Boolean): JSONObject? = try {
        val cardMethod = getBaseCardPaymentMethod().put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject().put("gateway", GATEWAY).put("gatewayMerchantId", GATEWAY_MERCHANT_ID)))
        JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", JSONArray().put(cardMethod))
            .put("transactionInfo", JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", "CA")
                .put("currencyCode", "CAD"))
    } catch (e: JSONException) {
        null
    }

    /** Opens the payment sheet for the amount and reports its answer's status to [onResult]. */
    @JvmStatic
    fun requestPayment(activity: Activity, context: Context?, paymentsClient: PaymentsClient, price: String, onResult: (Status) -> Unit) {
        val request = getPaymentDataRequest(price, false) ?: return onResult(Status(CommonStatusCodes.INTERNAL_ERROR))
        paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.toString())).addOnCompleteListener(activity) { task ->
            onResult(if (task.isSuccessful) Status(CommonStatusCodes.SUCCESS)
                     else (task.exception as? ApiException)?.status ?: Status(CommonStatusCodes.INTERNAL_ERROR))
        }
    }
}
