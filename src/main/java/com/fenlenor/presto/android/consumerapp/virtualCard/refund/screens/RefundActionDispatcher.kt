/*
 * Packs many small callbacks into one function object. The integer kind picks a branch, first and
 * second hold values captured at construction, and arg is whatever the caller passes at call time.
 * The branches cover several jobs: accessibility text for a refund method, building and sending
 * create-account requests, disposing a WebView, chaining two callbacks, HTTP and byte-channel
 * cancellation, batch database inserts, removing a Handler callback, splitting an Instant into
 * date-time components, and posting results to view models. Most branches return Unit. Kind 3 and
 * kinds 9 to 12 return their last call's result instead.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContent
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDAO_DynamicContentDatabaseOne_Impl
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicImageContent
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDAO_DynamicContentDatabaseTwo_Impl
import com.fenlenor.presto.android.consumerapp.welratra.db.ImageContentDAO_DynamicContentDatabaseOne_Impl
import com.fenlenor.presto.android.consumerapp.welratra.db.ImageContentDAO_DynamicContentDatabaseTwo_Impl
import com.fenlenor.presto.android.consumerapp.faq.database.FAQDao_Impl
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.register.viewmodel.RegisterVM
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowExecuteResponseModel
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.PaymentMethod
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowHandler
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsHandler
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM
import app.deps.SwitchSupplier
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toJavaZoneOffset
import kotlinx.datetime.toKotlinLocalTime

/**
 * Shared callback whose behaviour is chosen by [kind]; [first] and [second] are the captured values.
 */
@OptIn(ExperimentalTime::class)
class RefundActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts first, second and arg to the types its kind needs. A kind paired with
     * values of other types therefore fails with ClassCastException before any work is done.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 sets the accessibility description of a refund method row. A selected method
            // titled Card reads as Card, a space, then the localized selected string. An
            // unselected row reads only its title.
            0 -> {
                val methodSelectionModel = first as RefundMethodSelectionModel
                val context = second as Context
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription =
                    if (methodSelectionModel.isSelected)
                        "${methodSelectionModel.methodTitle} ${context.getString(R.string.selected)}"
                    else
                        methodSelectionModel.methodTitle
                Unit
            }

            1 -> {
                val viewModel = first as PurchaseFlowVM
                val crmReferenceId = second as String?
                val response = arg as GetRegisterPMsForCustomerResponse
                // The loader is hidden once the payment-method response arrives, then shown again
                // for the create-account call. That call runs through the view model's
                // collectApiCall with the handlers and supplier passed as given.
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                val createAccountRequest = Utility.createAccountRequest(response, crmReferenceId)
                viewModel.mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
                viewModel.collectApiCall(
                    viewModel.remoteDataSource.atsDataSource.createAccount(createAccountRequest),
                    PurchaseFlowHandler(viewModel, 17),
                    PurchaseFlowHandler(viewModel, 18),
                    SwitchSupplier(23)
                )
                Unit
            }

            2 -> {
                val viewModel = first as VCProductsVM
                val crmReferenceId = second as String?
                val resp = arg as GetRegisterPMsForCustomerResponse
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // dashboardResult is true exactly when the response lists at least one payment
                // method, whether or not any of them is kept below.
                viewModel.dashboardResult.value = !resp.registerPaymentMeansList.isNullOrEmpty()
                val req = CreateAccountRequestModel()
                req.crmReferenceId = crmReferenceId
                val pmList = arrayListOf<PaymentMethod>()
                // With a null or empty list, paymentMethods on the request is never assigned, and
                // crmReferenceId is still sent even if it is null.
                if (!resp.registerPaymentMeansList.isNullOrEmpty()) {

                    resp.registerPaymentMeansList.forEach {
                        val paymentMethod = PaymentMethod()
                        // Only entries that have a credit card and an accountType of 1 become
                        // payment methods; all other entries are dropped without notice.
                        if (it != null && it.creditCard != null) {

                            if (it.accountType != null && it.accountType.toInt() == 1) {

                                paymentMethod.type = Utility.getCardTypeName(it.creditCard.cardType)
                                paymentMethod.acquirerToken = it.creditCard.vaultId
                                paymentMethod.maskedPaymentMethod = it.creditCard.truncatedPAN
                                // The day 01 is prefixed so the month-year expiry parses as a full
                                // date. For 05/27, the text 01/05/27 parses to 1 May 2027 and is
                                // written as 2027-05-01T00:00:00.000Z. Here Z is a literal
                                // character, and both formats use the default time zone.
                                val reformedDate = "01/" + it.creditCard.expiryDateMMYY
                                val format = SimpleDateFormat("dd/MM/yy", Locale.CANADA)
                                try {
                                    val temp = format.parse(reformedDate)
                                    paymentMethod.expiry = temp?.let { date ->
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA).format(
                                            date
                                        )
                                    }
                                } catch (e: ParseException) {
                                    // If parsing fails, expiry stays unset and the message is
                                    // logged when there is one. The card is still marked valid and
                                    // added.
                                    if (e.localizedMessage != null)
                                        LoggerImp.getInstance().e(e.localizedMessage)
                                }
                                paymentMethod.valid = true
                                pmList.add(paymentMethod)
                            }
                        }
                    }

                    req.paymentMethods = pmList
                }
                viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
                viewModel.collectApiCall(
                    viewModel.remoteDataSource.atsDataSource.createAccount(req),
                    VCProductsHandler(viewModel, 23),
                    VCProductsHandler(viewModel, 24),
                    SwitchSupplier(23)
                )
                Unit
            }

            3 -> {
                // Kind 3 schedules the WebView's destruction for when the effect leaves
                // composition. It returns onDispose's DisposableEffectResult rather than Unit, the
                // value a DisposableEffect block must end with.
                val view = first as WebView
                (arg as DisposableEffectScope).onDispose {
                    view.destroy()
                }
            }

            4 -> {
                // Kind 4 runs two callbacks on the same argument: the optional first one before
                // the required second. Both results are discarded.
                @Suppress("UNCHECKED_CAST")
                val firstAction = first as ((Any?) -> Any?)?
                @Suppress("UNCHECKED_CAST")
                val secondAction = second as (Any?) -> Any?
                firstAction?.invoke(arg)
                secondAction.invoke(arg)
                Unit
            }

            5 -> {
                val client = first as HttpClient
                val response = second as HttpResponse
                // Kind 5 acts only on a non-null Throwable. It raises HttpResponseCancelled with
                // the response on the client's monitor; a null arg raises nothing.
                if (arg as Throwable? != null) {
                    client.monitor.raise(HttpResponseCancelled, response)
                }
                Unit
            }

            6 -> {
                val bytesRead = first as Ref.IntRef
                val channel = second as ReadableByteChannel
                val buffer = arg as ByteBuffer
                // Kind 6 stores the read count in the shared IntRef so the caller sees it after
                // this call returns. ReadableByteChannel reports -1 at end of stream.
                bytesRead.element = channel.read(buffer)
                Unit
            }

            7 -> {
                // Kinds 7 and 8 pass a non-null cause to both channels: kind 7 closes them and
                // kind 8 cancels them. A null cause leaves both channels untouched.
                val channel = first as ByteWriteChannel
                val otherChannel = second as ByteChannel
                val cause = arg as Throwable?
                if (cause != null) {
                    channel.close(cause)
                    otherChannel.close(cause)
                }
                Unit
            }

            8 -> {
                val channel = first as ByteChannel
                val otherChannel = second as ByteChannel
                val cause = arg as Throwable?
                if (cause != null) {
                    channel.cancel(cause)
                    otherChannel.cancel(cause)
                }
                Unit
            }

            9 -> {
                // Kinds 9 to 12 batch-insert a list through a generated DAO's insert adapter on
                // the given connection. They differ in the database (One or Two) and the row type
                // (text content or image content). Each branch yields the adapter's insert result
                // rather than Unit.
                val impl = first as DynamicContentDAO_DynamicContentDatabaseOne_Impl
                @Suppress("UNCHECKED_CAST")
                val list = second as List<DynamicContent>
                val connection = arg as SQLiteConnection
                impl.__insertAdapterOfDynamicContent.insert(connection, list)
            }

            10 -> {
                val impl = first as DynamicContentDAO_DynamicContentDatabaseTwo_Impl
                @Suppress("UNCHECKED_CAST")
                val list = second as List<DynamicContent>
                val connection = arg as SQLiteConnection
                impl.__insertAdapterOfDynamicContent.insert(connection, list)
            }

            11 -> {
                val impl = first as ImageContentDAO_DynamicContentDatabaseOne_Impl
                @Suppress("UNCHECKED_CAST")
                val list = second as List<DynamicImageContent>
                val connection = arg as SQLiteConnection
                impl.__insertAdapterOfDynamicImageContent.insert(connection, list)
            }

            12 -> {
                val impl = first as ImageContentDAO_DynamicContentDatabaseTwo_Impl
                @Suppress("UNCHECKED_CAST")
                val list = second as List<DynamicImageContent>
                val connection = arg as SQLiteConnection
                impl.__insertAdapterOfDynamicImageContent.insert(connection, list)
            }

            13 -> {
                val handler = first as android.os.Handler
                val runnable = second as Runnable
                // Kind 13 ignores arg and removes any pending posts of the runnable from the
                // handler's queue, so a scheduled run does not happen.
                handler.removeCallbacks(runnable)
                Unit
            }

            14 -> {
                // Kind 14 fills components with the local date, time and offset that instant has
                // at offset.
                val instant = first as Instant
                val offset = second as UtcOffset
                val components = arg as DateTimeComponents
                val epochSeconds = instant.epochSeconds
                // Reduce to within 10000 years so java.time can convert it; the year is restored below
                val smallerInstant =
                    Instant.fromEpochSeconds(epochSeconds % 315569520000L, instant.nanosecondsOfSecond)
                // A java.time failure is rethrown as DateTimeArithmeticException, so callers only
                // need to catch the kotlinx-datetime type.
                val time = try {
                    val javaInstant = java.time.Instant.ofEpochSecond(
                        smallerInstant.epochSeconds,
                        smallerInstant.nanosecondsOfSecond.toLong()
                    )
                    LocalDateTime.ofInstant(javaInstant, offset.toJavaZoneOffset())
                } catch (e: DateTimeException) {
                    throw DateTimeArithmeticException(e)
                }
                components.setDate(time.toLocalDate().toKotlinLocalDate())
                components.setTime(time.toLocalTime().toKotlinLocalTime())
                components.setOffset(offset)
                // 315569520000 seconds is 10000 Gregorian years of 365.2425 days, a whole number
                // of 400-year cycles, so reducing by it keeps the date and time of day. For
                // example, 315569520100 reduces to 100, which gives 1970-01-01T00:01:40 at offset
                // zero; the year then becomes 1970 + 10000 = 11970. Kotlin's remainder keeps the
                // sign, so -100 stays -100 with a quotient of 0 and gives a year of 1969. year is
                // non-null here because setDate just set it.
                components.year = components.year!! + (epochSeconds / 315569520000L * 10000).toInt()
                Unit
            }

            15 -> {
                val viewModel = first as RegisterVM
                @Suppress("UNCHECKED_CAST")
                val statusRef = second as Ref.ObjectRef<Any?>
                // Kind 15 ignores arg. It hides the loader and posts whatever statusRef holds at
                // call time, so any write to the ref made before the call is what observers see.
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
                viewModel.validationStateData.value = statusRef.element
                Unit
            }

            16 -> {
                val viewModel = first as TransferFlowVM
                val req = second as TransferFlowResponseRequest
                val tfExecuteResponse = arg as TransferFlowExecuteResponseModel
                // Kind 16 posts the request and the execute response together as one ErrorMap, so
                // observers of the result also get the request.
                viewModel.transferExecuteResult.value = ErrorMap(req, tfExecuteResponse)
                Unit
            }

            else -> {
                // Any other kind, negative values included, lands here as an FAQ insert, and arg
                // must be the connection.
                val impl = first as FAQDao_Impl
                val entities = second as List<*>?
                val connection = arg as SQLiteConnection
                // A null list inserts nothing; null entries are skipped. A zero id is bound as NULL
                // through nullif. OR ABORT makes a constraint conflict throw and stop the remaining
                // rows.
                if (entities != null) {
                    @Suppress("UNCHECKED_CAST")
                    impl.__insertionAdapterOfFAQData.insert(connection, entities as List<FAQData>)
                }
                Unit
            }
        }
    }
}
