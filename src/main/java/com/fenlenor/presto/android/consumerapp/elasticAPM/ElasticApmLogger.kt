/*
 * Reports authentication and sales-flow steps as OpenTelemetry spans, and records free-form custom
 * spans. Each trigger method derives a status, failure category and failure reason from its inputs
 * and builds an ElasticApmTransactionModel. It then hands the model to recordTransactionSpan
 * inside a coroutine on the shared IO scope. recordTransactionSpan copies the fields onto a span
 * that is started and ended at once. Sales steps share one transaction id: checkout creates it,
 * the payment gateway and ticket steps reuse it, and purchase sync clears it, so callers are
 * expected to follow that order. Authentication events get a fresh id on every call and never
 * touch the shared one.
 */
package com.fenlenor.presto.android.consumerapp.elasticAPM

import android.os.Build
import android.util.Log

import com.belsavik.talrovo.sdk.extensions.isNotNullOrBlank as a
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticApmTransactionModel
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.microsoft.identity.client.exception.MsalException

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer

import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A singleton, so the transactionId field and the cached tracer are shared by every caller in the
 * process.
 */
object ElasticApmLogger {

    /**
     * SupervisorJob keeps one failed logging coroutine from cancelling the scope or its siblings,
     * and Dispatchers.IO moves span work off the caller's thread, so each trigger returns before
     * its span is recorded.
     */
    val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Transaction id shared by the steps of one sales flow; reset after the purchase sync step
    private var transactionId: String = ""
    /**
     * Lazy means the tracer is looked up once on first use and then reused; a tracer obtained at
     * that moment stays cached for the life of the process.
     */
    private val tracer: Tracer? by lazy {
        GlobalOpenTelemetry.getTracer("ElasticApmLogger")
    }

    @JvmStatic fun triggerAuthenticationLog(
        flowType : ElasticFlowType,
        category: FailureCategory?,
        exception: Exception? = null,
        msalException: MsalException? = null
    ) {

        val failureCategory = category?.value
        // This local id shadows the shared field, so authentication spans never join or reset a
        // sales transaction.
        val transactionId = Utility.createUniqueId()
        // CHANNEL_FAILURE keeps only the first 200 characters of the stack trace; for B2C_FAILURE
        // an empty MSAL message falls back to the general interactor error, while a null exception
        // or message prints as "null" through the string template.
        val failureReason = when(category){
            FailureCategory.CHANNEL_FAILURE ->
                "Channel Failure - ${Log.getStackTraceString(exception).take(200)}"
            FailureCategory.B2C_FAILURE ->
                "B2C API - ${msalException?.message?.ifEmpty {
                    "B2C_INTERACTOR_ERROR_GENERAL" }
                }"
            else -> null
        }

        scope.launch {
            try {
                // Any non-null category marks failure, even one that produces no failure reason.
                val status = if (category == null) "success" else "failure"

                val model = ElasticApmTransactionModel(
                    dcSlaId = transactionId,
                    dcSlaType = "authentication",
                    flowType = flowType.value,
                    flowStepName = "b2c_token_request",
                    stepStatus = status,
                    failureCategory = failureCategory,
                    failureReason = failureReason,
                    stepNumber = 0,
                    timestamp = Util.getCurrentUtcTimestamp()
                )
                recordTransactionSpan(model, "authentication")
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    fun triggerSalesLogCheckout(flowType : ElasticFlowType) {
        scope.launch {
            try {
                // A new id is stored here, and the later sales steps read it until
                // triggerSalesLogPurchaseSync clears it.
                transactionId = ""
                transactionId = Utility.createUniqueId()
                val model = ElasticApmTransactionModel(
                    dcSlaId = transactionId,
                    dcSlaType = "sales",
                    flowType = flowType.value,
                    flowStepName = "payment_details",
                    stepStatus = "success",
                    failureCategory = null,
                    failureReason = null,
                    stepNumber = 1,
                    timestamp = Util.getCurrentUtcTimestamp()
                )
                recordTransactionSpan(model, "sales")
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    fun triggerSalesLogPaymentGateway(
        flowType : ElasticFlowType,
        flowStepName: String?,
        category: FailureCategory?,
        statusCode: Int?
    ) {
        // The category sent is always API_FAILURE when any category is given, and only the reason
        // tells Moneris from GPay: GPAY_FAILURE with status code 402 gives the reason "GPay API -
        // 402 - " followed by that category's value, and any other category gives a null reason.
        val failureCategory = if (category != null) FailureCategory.API_FAILURE.value else null
        val failureReason = when(category){
            FailureCategory.MONERIS_FAILURE ->
                "Moneris API - $statusCode - ${category.value}"
            FailureCategory.GPAY_FAILURE ->
                "GPay API - $statusCode - ${category.value}"
            else -> null
        }

        scope.launch {
            try {
                val status = if (category == null) "success" else "failure"

                // transactionId is read when the coroutine runs rather than when this method is
                // called, so an empty id means no checkout step has stored one since the last
                // reset.
                val model = ElasticApmTransactionModel(
                    dcSlaId = transactionId,
                    dcSlaType = "sales",
                    flowType = flowType.value,
                    flowStepName = flowStepName,
                    stepStatus = status,
                    failureCategory = failureCategory,
                    failureReason = failureReason,
                    stepNumber = 2,
                    timestamp = Util.getCurrentUtcTimestamp()
                )
                recordTransactionSpan(model, "sales")
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    fun triggerSalesLogTicket(
        flowType : ElasticFlowType,
        dataError: DataError? = null,
        approvalCode: String? = null
    ) {
        scope.launch {
            try {
                // Only a case-insensitive "APPROVED" counts as success; a null or any other code
                // is a failure.
                val isApproved =
                    approvalCode != null && approvalCode.equals("APPROVED", ignoreCase = true)
                val status = if (isApproved) "success" else "failure"
                val isNoInternet =
                    dataError != null && dataError == DataError.Network.NO_INTERNET

                // NO_INTERNET takes precedence, so it reports NETWORK_FAILURE even when the code
                // was approved; otherwise an unapproved code reports API_FAILURE and an approved
                // one reports no category.
                val failureCategory = when {
                    isNoInternet -> FailureCategory.NETWORK_FAILURE
                    !isApproved -> FailureCategory.API_FAILURE
                    else -> null
                }

                // Examples: approval code "DECLINED" with no error gives "acquirer/getTicket - 200
                // - DECLINED"; a null code with SERVER_ERROR gives "acquirer/getTicket - 500 -
                // SERVER_ERROR"; a DataError outside DataError.Network is reported as
                // TECHNICAL_ERROR.
                val failureReason = when {
                    isNoInternet -> "Network Failure - No/Poor Network"
                    !isApproved && approvalCode != null ->
                        "acquirer/getTicket - ${toHttpStatus(dataError)} - $approvalCode"
                    dataError != null ->
                        "acquirer/getTicket - ${toHttpStatus(dataError)} - ${if (dataError is DataError.Network) dataError.name else "TECHNICAL_ERROR"}"
                    else -> null
                }
                val model = ElasticApmTransactionModel(
                    dcSlaId = transactionId,
                    dcSlaType = "sales",
                    flowType = flowType.value,
                    flowStepName = "payment_confirmation",
                    stepStatus = status,
                    failureCategory = failureCategory?.value,
                    failureReason = failureReason,
                    stepNumber = 2,
                    timestamp = Util.getCurrentUtcTimestamp()
                )
                recordTransactionSpan(model, "sales")
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    fun triggerSalesLogPurchaseSync(
        flowType : ElasticFlowType,
        dataError: DataError? = null,
        acceptanceStatus: String? = null
    ) {
        scope.launch {
            try {
                // Success requires the acceptance status to match AcceptanceStatus.ACCEPTED
                // ignoring case, so a null status counts as failure.
                val isApproved =
                    acceptanceStatus != null && acceptanceStatus.equals(
                        AcceptanceStatus.ACCEPTED.value,
                        ignoreCase = true
                    )
                val status = if (isApproved) "success" else "failure"
                val isNoInternet =
                    dataError != null && dataError == DataError.Network.NO_INTERNET

                val failureCategory = when {
                    isNoInternet -> FailureCategory.NETWORK_FAILURE
                    !isApproved -> FailureCategory.API_FAILURE
                    else -> null
                }
                // The endpoint in the failure reason depends on the flow: e-ticket cart purchases
                // name the ticket endpoint, and every other flow names the media product sync
                // endpoint.
                val endPointName = if(flowType == ElasticFlowType.SHOPPING_CART_E_TICKET) {  "ticket/purchase" } else { "media/purchase/product/sync" }
                val failureReason = when {
                    isNoInternet -> "Network Failure - No/Poor Network"
                    !isApproved && acceptanceStatus != null ->
                        "${endPointName} - ${toHttpStatus(dataError)} - $acceptanceStatus"
                    dataError != null ->
                        "${endPointName} - ${toHttpStatus(dataError)} - ${if (dataError is DataError.Network) dataError.name else "TECHNICAL_ERROR"}"
                    else -> null
                }
                val model = ElasticApmTransactionModel(
                    dcSlaId = transactionId,
                    dcSlaType = "sales",
                    flowType = flowType.value,
                    flowStepName = "payment_confirmation",
                    stepStatus = status,
                    failureCategory = failureCategory?.value,
                    failureReason = failureReason,
                    stepNumber = 2,
                    timestamp = Util.getCurrentUtcTimestamp()
                )
                recordTransactionSpan(model, "sales")
                // Clearing the id here ends the sales transaction, so a later sales step needs a
                // new checkout call to get a fresh id.
                transactionId = ""
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    // Maps a network error to the HTTP status reported in failure reasons; no error means 200
    fun toHttpStatus(error: DataError?): Int {
        return when (error) {

            // A declined code with no error is therefore reported with status 200, and any error
            // not listed below falls to 500.
            null -> 200

            DataError.Network.CLIENT_FORBIDDEN -> 403
            DataError.Network.AUTHENTICATION_ERROR -> 401
            DataError.Network.RESOURCE_NOT_FOUND -> 404
            DataError.Network.RECAPTCHA_TOKEN_EXPIRED -> 406
            DataError.Network.SERVER_ERROR -> 500
            DataError.Network.REQUEST_TIMEOUT -> 400
            DataError.Network.NETWORK_AUTHENTICATION_REQUIRED -> 511

            else -> 500
        }
    }

    private fun recordTransactionSpan(
        model: ElasticApmTransactionModel,
        spanType: String
    ) {
        // If the tracer or span is missing, nothing is recorded and no exception is raised.
        val span = tracer?.spanBuilder(spanType)?.startSpan() ?: return

        try {
            span.setAttribute("dc_sla_id", model.dcSlaId)
            span.setAttribute("channel", "CMAPP_android")
            span.setAttribute("dc_sla_type", model.dcSlaType)
            span.setAttribute("flow_type", model.flowType)
            span.setAttribute("flow_step_name", model.flowStepName)
            // Every attribute is written as a string, including the step number.
            span.setAttribute("step_number", model.stepNumber.toString())
            span.setAttribute("step_status", model.stepStatus)
            span.setAttribute("cmapp_version", "3.0.9")
            span.setAttribute("environment", "Production")
            // When a() returns false, the literal text "null" is written instead, so the
            // failure_category attribute is present on every transaction span.
            if (model.failureCategory.a()) {
                span.setAttribute(
                    "failure_category",
                    model.failureCategory
                )
            } else
                span.setAttribute(
                    "failure_category",
                    "null"
                )

            if (model.failureReason.a()) {
                span.setAttribute(
                    "failure_reason",
                    model.failureReason
                )
            } else
                span.setAttribute(
                    "failure_reason",
                    "null"
                )

            span.setAttribute("@timestamp", model.timestamp)

            // OK is set only when every attribute was written; any exception while writing is
            // recorded on the span instead.
            span.setStatus(StatusCode.OK)
        } catch (e: Exception) {
            span.recordException(e)
            span.setStatus(StatusCode.ERROR)
        } finally {
            // The finally block ends every span that was started, whether or not attribute writing
            // failed.
            span.end()
        }
    }

    fun recordCustomSpan(spanType: String, customData: LinkedHashMap<String, String>) {
        // These device and locale fields are collected before the span starts and are added to
        // every custom span.
        val customDataSet = listOf(
            CustomData(FeedbackEnum.TIMESTAMP.value, Util.getCurrentUtcTimestamp()),
            CustomData(FeedbackEnum.CHANNEL.value, "SELF_MOBILE_APP - Android"),
            CustomData(FeedbackEnum.OS_VERSION.value, Build.VERSION.RELEASE),
            CustomData(FeedbackEnum.DEVICE_MODEL.value, Build.MODEL),
            CustomData(FeedbackEnum.BROWSER.value, ""),
            CustomData(FeedbackEnum.LANGUAGE.value, Locale.getDefault().toString()),
            CustomData(FeedbackEnum.DEVICE_ID.value, Util.getAndroidId())
        )

        val span = tracer?.spanBuilder(spanType)?.startSpan() ?: return

        try {
            // Caller entries are written first, in insertion order; a caller key that equals one
            // of the fixed keys is overwritten by the fixed value written afterwards.
            for ((key, value) in customData) {
                span.setAttribute(key, value)
            }
            for (value in customDataSet) {
                // toString turns each fixed value into the string form that setAttribute stores.
                span.setAttribute(value.key, value.value.toString())
            }
            span.setStatus(StatusCode.OK)
        } catch (e: Exception) {
            span.recordException(e)
            span.setStatus(StatusCode.ERROR, "Exception occurred test")
        } finally {
            span.end()
        }
    }
}
