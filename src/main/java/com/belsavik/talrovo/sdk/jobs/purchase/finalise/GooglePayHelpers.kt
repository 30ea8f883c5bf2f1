/*
 * Builds the JSON request strings for the Google Pay API: a readiness check and a payment data
 * request. Both start from the version fields in buildBaseRequest and list a card method. The
 * payment request uses the tokenized form of that card method and adds transaction, merchant and
 * email fields. Each call builds new JSONObjects and the class holds no state, so the methods can
 * be called in any order.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise

import com.belsavik.talrovo.sdk.internal.models.purchase.GooglePayPaymentOptionInternal
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Currency

class GooglePayHelpers {

    private fun buildBaseRequest(): JSONObject {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    /**
     * Copies the networks and auth methods in their given order and always asks for a full billing
     * address. The readiness check and the payment request share this block, so a change here
     * alters both.
     */
    private fun buildCardPaymentMethod(networks: List<String>, methods: List<String>): JSONObject {
        val networksJSON = JSONArray(networks)
        val methodsJSON = JSONArray(methods)
        val parameters = JSONObject()
                .put("allowedAuthMethods", methodsJSON)
                .put("allowedCardNetworks", networksJSON)
                .put("billingAddressRequired", true)
                .put("billingAddressParameters", JSONObject()
                        .put("format", "FULL"))
        return JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters)
    }

    private fun buildTokenizedPaymentMethod(googlePayPaymentOption: GooglePayPaymentOptionInternal): JSONObject {
        val networks = googlePayPaymentOption.networks
        val methods = googlePayPaymentOption.methods
        val parameters = JSONObject()
                .put("gateway", googlePayPaymentOption.gateway)
                .put("gatewayMerchantId", googlePayPaymentOption.gatewayMerchantId)
        val tokenizationSpecification = JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", parameters)
        // The tokenization specification goes onto the same card block, so its networks and
        // methods match those in the readiness check.
        return buildCardPaymentMethod(networks, methods)
                .put("tokenizationSpecification", tokenizationSpecification)
    }

    /**
     * Uses the currency's default fraction digits as the scale for a minor-unit amount. For
     * example, 1234 in GBP (2 digits) gives "12.34", and 1234 in JPY (0 digits) gives "1234". An
     * unknown currency code makes Currency.getInstance throw.
     */
    fun formatPrice(amount: Long, currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        val scale = currency.defaultFractionDigits
        val unscaledValue = BigInteger.valueOf(amount)
        return BigDecimal(unscaledValue, scale).toString()
    }

    fun createIsReadyToPayRequest(networks: List<String>, methods: List<String>): String {
        return buildBaseRequest()
                .put("allowedPaymentMethods", JSONArray().put(buildCardPaymentMethod(networks, methods)))
                .toString()
    }

    fun createPaymentDataRequest(googlePayPaymentOption: GooglePayPaymentOptionInternal,
                                 priceLong: Long?,
                                 currencyCode: String,
                                 countryCode: String,
                                 brandName: String): String {
        val tokenizedPaymentMethod = buildTokenizedPaymentMethod(googlePayPaymentOption)
        val transactionInfo = JSONObject()
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", countryCode)
                .put("currencyCode", currencyCode)
        // With no price, totalPrice is left out and only the status, country and currency are
        // sent.
        if(priceLong != null) {
            transactionInfo.put("totalPrice", formatPrice(priceLong, currencyCode))
        }
        val merchantInfo = JSONObject()
                .put("merchantName", brandName)
        return buildBaseRequest()
                .put("allowedPaymentMethods", JSONArray().put(tokenizedPaymentMethod))
                .put("transactionInfo", transactionInfo)
                .put("merchantInfo", merchantInfo)
                .put("emailRequired", true)
                .toString()
    }
}
