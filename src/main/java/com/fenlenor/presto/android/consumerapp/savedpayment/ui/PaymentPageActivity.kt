/*
 * Runs a web payment page that either saves a payment mean or pays for a fund or pass order,
 * depending on the Source extra. onCreate copies intent extras into additionalInfo and the fields,
 * builds a TicketBody whose profile type and amount depend on the source, and asks the view model
 * for a ticket. Calls from the page's JavaScript arrive on the @JavascriptInterface methods, which
 * move to the UI thread and either show a failure or pass the response to
 * viewModel.paymentCompleteApi. Each value of monerisStatusLiveData then drives
 * handlePaymentStatus, which registers the payment mean or completes the order with the ticket.
 * ticketBody, orderId, ticket and isPageReady are shared across these steps, so onCreate must
 * finish before any status or failure is handled.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.nfc.NfcManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import callbacks.CompletionCallback as SwitchCallback

import com.google.android.material.snackbar.Snackbar
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.NavigationClickListener
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple
import com.fenlenor.presto.android.consumerapp.common.model.Order
import com.fenlenor.presto.android.consumerapp.common.model.OrderLine
import com.fenlenor.presto.android.consumerapp.common.model.PaymentDetails
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPaymentPageBinding
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AdditionalInfoDO
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderBody
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.MonerisPaymentStatusEnum
import com.fenlenor.presto.android.consumerapp.savedpayment.model.OrderInfo
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentBody
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketBody
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentPageCallback
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentPageVM

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Open so subclasses can override onPaymentMeanRegistered; the rest of the flow is fixed here and
 * reads its inputs only from the launching intent.
 */
open class PaymentPageActivity : AppBaseActivity() {
    /**
     * Every removal of the bridge (page client, cleanUpPaymentPage, onDestroy) uses this name, so
     * it must match the name under which the interface is added to the WebView.
     */
    @JvmField val jsInterfaceName = "android"
    /**
     * Created at the top of onCreate. Its source string picks the branch in onCreate,
     * handlePaymentStatus, reportPaymentSuccess and the failure analytics. With no Source extra
     * the source stays null, and Kotlin's null-tolerant equals makes every source comparison
     * false.
     */
    lateinit var additionalInfo: AdditionalInfoDO;
    lateinit var viewModel: PaymentPageVM;
    /**
     * Read by ViewModelProvider in onCreate, so it must be set before onCreate runs.
     */
    lateinit var viewModelFactory50: ViewModelFactory;
    /**
     * Nullable, but onCreate dereferences it when reading the language, so it has to be present by
     * then.
     */
    var preferences: AppSharePreferences? = null
    @JvmField var customerId: String? = null
    @JvmField var customer: Customer? = null
    /**
     * Starts empty and is replaced by the "mUserRole" preference. Any later RoleEnum.valueOf call
     * needs it to be an exact enum constant name.
     */
    var userRole: String? = ""
    /**
     * Filled from the PaymentMeanId extra and sent only with the complete-order request.
     */
    var paymentDetailId: String? = null
    @JvmField var cardNumber: String? = null
    var extraParams: HashMap<String, Boolean>? = null
    var amountText: String? = null
    /**
     * Taken from the order's AFMSSalesId. When that is empty onCreate replaces it with a random
     * UUID. The same value is then the order number in the ticket, the register and complete-order
     * bodies, and the OrderId of error logs.
     */
    var orderId:String? = null
    /**
     * Decimal text of the order total: a total of 25 becomes "25.0", and a missing total becomes
     * "0.0". Util.toCents converts it for the ticket and complete-order amounts.
     */
    var orderAmount:String? = null
    /**
     * Sent as the ticket in both the register-payment-mean and complete-order bodies.
     */
    var ticket: String? = null
    var subscriptionInstance: SubscriptionInstance? = null
    lateinit var getTicketRequest: GetTicketRequest
    lateinit var completeOrderRequest: CompleteOrderWithTicketRequest
    lateinit var ticketBody: TicketBody
    lateinit var registerPaymentMeanRequest: CreateRegisterPaymentMeanRequest
    lateinit var automateCheckoutResponse: AutomateSingleItemCheckoutResponse

    var language = "en"
    /**
     * Read only by the back and home handlers. While false they show the leave dialog; once true,
     * home finishes directly and back does nothing.
     */
    var errorShown = false
    /**
     * Gates back and home. It starts true and is set true again when a page load finishes, on
     * validation events, on failures and after showErrorMessage.
     */
    var isPageReady = true
    @JvmField var isCardSuccessScreen: Boolean = false
    /** Set when the page was opened to save a payment mean (MA_RPM, MA_AUTORENEW, MA_AUTOLOAD). */
    @JvmField var isSavePaymentFlow: Boolean = false
    lateinit var binding : ActivityPaymentPageBinding
    @JvmField var fareMedia: FareMedia? = null
    @JvmField var subscriptionForMedia: SubscriptionForMediaModel? = null
    /**
     * Compared case-insensitively with the response_code of the page-load message to decide
     * whether the security snackbar appears.
     */
    val successResponseCode = "001"

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onPaymentMeanRegistered(model: RegisterPaymentMeanModel) {
    }

    val monerisScriptUrl = "https://gateway.moneris.com/chkt/js/chkt_v1.00.js"
    /**
     * Shows the message with no title and reopens back navigation by setting isPageReady.
     */
    fun showErrorMessage(message: String?) {
        LoggerImp.getInstance()
        showMessageDialog("", message)
        isPageReady = true
    }

    /**
     * Logs the failure under the additionalInfo source, or under screenName when no source was
     * given, with the order id, API code and message as bundle keys.
     */
    fun reportPaymentError(errorCode: String?, errorMessage: String?) {
        val source: String = if (additionalInfo.getSource() != null) {
            additionalInfo.getSource()
        } else {
            screenName
        }
        val logEventBundle = Bundle()
        logEventBundle.putString("OrderId", orderId)
        logEventBundle.putString("ApiCode", errorCode)
        logEventBundle.putString("Error", errorMessage)
        logMonerisEvent(logEventBundle, source)
    }

    /**
     * Builds a bundle with the concession and, when it is non-empty, the current fare media
     * balance. Only the fund and pass sources log an event; other sources build the bundle but
     * send nothing.
     */
    fun reportPaymentSuccess() {
        val dataModel = FareMediaDataModel.getInstance()
        val logEventBundle = Bundle()
        logEventBundle.putString("concession", Util.getConcessionName(fareMedia))
        dataModel?.let {
            if(!dataModel.currentFareMediaBalance().isNullOrEmpty()) {
                logEventBundle.putDouble("currentBalance", dataModel.currentFareMediaBalance().toDouble())
            }
        }
        logEventBundle.putString("paymentMethod", "AdhocPayment")
        if (additionalInfo.getSource().equals("MA_FUND_NONNFC", ignoreCase = true) ||
            additionalInfo.getSource().equals("MA_FUND_NFC", ignoreCase = true)) {
            // Only the first order line is read, and its subtotal is reported as loadAmount.
            if (additionalInfo.getOrder() != null && additionalInfo.getOrder()
                    .getOrderLines() != null && additionalInfo.getOrder()
                    .getOrderLines().size > 0
            ) {
                logEventBundle.putDouble(
                    "loadAmount",
                    (additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getSubTotal()
                )
            }
            logAnalyticsEvent(getString(R.string.LoadFunds_PaymentSuccess), screenName, logEventBundle)
        }
        else if (additionalInfo.getSource().equals("MA_PASS_NONNFC", ignoreCase = true) ||
            additionalInfo.getSource().equals("MA_PASS_NFC", ignoreCase = true)
        ) {
            // Each product field is checked separately, so a pass order logs whichever of price,
            // name and owner attribute are present.
            if (additionalInfo.getOrder() != null && additionalInfo.getOrder().getOrderLines() != null && additionalInfo.getOrder().getOrderLines().size > 0)
                if ((additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getProduct() != null) {
                    if((additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getProduct().getProductPrice() != null)
                        logEventBundle.putDouble("productPrice", (additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getProduct().getProductPrice())
                    if((additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getProduct().getProductName() != null)
                        logEventBundle.putString("productName", (additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getProduct().getProductName().toString())
                    if((additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getProduct().getProductAttibutes() != null)
                        logEventBundle.putString("transitAgency", (additionalInfo.getOrder().getOrderLines()[0] as OrderLine).getProduct().getProductAttibutes()["ProductOwnerId"].toString())
                }
            logAnalyticsEvent(getString(R.string.LoadPass_PaymentSuccess), screenName, logEventBundle)
        }
    }

    /**
     * Shows the progress dialog while any page loads and clears it when loading ends, which also
     * re-enables back navigation.
     */
    inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
            super.onPageStarted(view, url, favIcon)
            showProgressDialog()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissProgressDialog()
            isPageReady = true
        }

        // The bridge answers the payment page (the app's own file) alone: another site loads without it
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url.scheme != "file") view.removeJavascriptInterface(jsInterfaceName)
            // Returning false lets the WebView load every URL itself; navigation is never blocked,
            // only the bridge is removed for non-file pages, and it stays removed unless added
            // again.
            return false
        }
    }

    /**
     * Reads the payment page asset one character at a time into a buffer. Any exception, including
     * a missing asset, is logged and swallowed, so the caller gets whatever text was read before
     * the failure.
     */
    fun loadMonerisPaymentHtml(): String {
        val sb = StringBuffer()
        var reader: BufferedReader? = null
        try {
            val `is` = assets.open("html/moneris_payment.html")
            reader = BufferedReader(InputStreamReader(`is`))
            while (true) {
                val read = reader.read()
                if (read == -1) {
                    break
                }
                val character = read.toChar()
                // The check runs before each append, so at most 3 * 1024 = 3072 characters are
                // kept; reading a 3073rd character throws, and the first 3072 are returned.
                if (sb.length >= 3 * 1024) {
                    throw Exception("iframe input too long")
                }
                sb.append(character)
            }
        } catch (e: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e)
        } finally {
            // Closing the reader also closes the wrapped asset stream, and this runs whether
            // reading succeeded or failed.
            reader?.close()
        }
        return sb.toString()
    }

    /*
    * Returns a success result to the calling screen.
    * */
    fun setSuccessResult() {
        // Only records the result; the activity stays open. A later setResult(RESULT_CANCELED)
        // from the dialog's yes button replaces it before the caller sees it.
        val resultIntent = Intent()
        resultIntent.putExtra("result", "success")
        setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * statusCode is parsed with Integer.valueOf, so a null or non-numeric code throws instead of
     * taking the failure path. A match with the Success value sends the save sources to register
     * the payment mean and the fund or pass sources to complete the order; any other number logs
     * failure analytics and shows the failure dialog.
     */
    fun handlePaymentStatus(statusCode: String?) {
        if (Integer.valueOf(statusCode) == MonerisPaymentStatusEnum.Success.value) {
            // The success result is recorded before the follow-up request is sent, so it does not
            // depend on that request succeeding.
            setSuccessResult()
            if (additionalInfo.getSource().equals("MA_RPM", ignoreCase = true) ||
                additionalInfo.getSource()
                    .equals("MA_AUTORENEW", ignoreCase = true) ||
                additionalInfo.getSource().equals("MA_AUTOLOAD", ignoreCase = true)
            ) {
                showProgressDialog()
                registerPaymentMeanRequest = CreateRegisterPaymentMeanRequest()
                val orderInfo = OrderInfo()
                // The amount is zero because these sources tokenize a card rather than charge an
                // order.
                orderInfo.setAmount(0)
                orderInfo.setOrderNumber(orderId)
                val body = PaymentBody()
                body.setTicket(ticket)
                body.setPaymentProfileType(ticketBody.paymentProfileType)
                body.setChannelType(ticketBody.channelType)
                body.setMediaType(ticketBody.mediaType)
                val context = FareManagementWebApiModelsAccessTokenSubjectContext()
                if (!TextUtils.isEmpty(customerId)) {
                    context.setCustomerId(customerId)
                    orderInfo.setCustomerId(customerId)
                }
                // userRole must hold an exact RoleEnum name here; null makes the !! throw and an
                // empty string makes valueOf throw.
                context.setRole(FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(userRole!!))
                context.setSubject(null)
                context.setUniqueDeviceAppId(Util.getAndroidId())
                // With signed-in user info present, the role is set again and an empty subject
                // replaces the null set just above, on both the context and the request.
                if (BaseApplication.getAppContext().userInfoModelDO != null) {
                    context.setRole(
                        FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(
                            if (!TextUtils.isEmpty(userRole)) userRole!! else ""
                        )
                    )
                    context.setSubject("")
                    registerPaymentMeanRequest.setSubject("")
                    if (BaseApplication.getAppContext().userInfoModelDO.customer != null && !TextUtils.isEmpty(
                            BaseApplication.getAppContext().userInfoModelDO.customer.customerSecurity.login
                        )
                    ) context.setUserEnteredLogin(BaseApplication.getAppContext().userInfoModelDO.customer.customerSecurity.login)
                }
                body.setOrderInfo(orderInfo)
                registerPaymentMeanRequest.setPaymentBody(body)
                registerPaymentMeanRequest.setContext(context)
                // The customer id is passed as the "cid" cookie, possibly null when no customer id
                // was found.
                var map = HashMap<String, String?>()
                map["cid"] = customerId
                registerPaymentMeanRequest.setCookies(map)
                viewModel.collectApiCall(
                    viewModel.remoteDataSource.pfmDataSource.createRegisterPaymentMean(registerPaymentMeanRequest),
                    PaymentPageCallback(viewModel, 1),
                    PaymentPageCallback(viewModel, 2),
                    SwitchCallback(23)
                )
                // Earlier observers are removed before a new one is added, so repeated success
                // statuses do not stack several result observers on the same LiveData.
                viewModel.createRegisterPaymentResponse.removeObservers(this)
                viewModel.createRegisterPaymentResponse.observe(
                    this, PaymentResultObserver(this, 4)
                )
            } else if (additionalInfo.getSource()
                    .equals("MA_FUND_NONNFC", ignoreCase = true) ||
                additionalInfo.getSource()
                    .equals("MA_PASS_NONNFC", ignoreCase = true) ||
                additionalInfo.getSource()
                    .equals("MA_FUND_NFC", ignoreCase = true) ||
                additionalInfo.getSource()
                    .equals("MA_PASS_NFC", ignoreCase = true)
            ) {
                completeOrderRequest = CompleteOrderWithTicketRequest()
                val orderInfo = OrderInfo()
                // The charged amount comes from orderAmount in cents, and the order number matches
                // the one used when the ticket was requested.
                orderInfo.setAmount(Util.toCents(orderAmount))
                orderInfo.setOrderNumber(orderId)
                val body = CompleteOrderBody()
                body.setTicket(ticket)
                val context = FareManagementWebApiModelsAccessTokenSubjectContext()
                if (!TextUtils.isEmpty(customerId)) {
                    orderInfo.setCustomerId(customerId)
                    context.setCustomerId(customerId)
                }
                // The role is set only when user info exists and userRole is non-null; otherwise
                // the context carries no role.
                if (BaseApplication.getAppContext().userInfoModelDO != null
                    && userRole != null
                ) {
                    context.setRole(
                        FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(
                            if (!TextUtils.isEmpty(userRole)) userRole!! else ""
                        )
                    )
                    context.setSubject(null)
                    completeOrderRequest.setSubject(null)
                    if (BaseApplication.getAppContext().userInfoModelDO.customer != null && !TextUtils.isEmpty(
                            BaseApplication.getAppContext().userInfoModelDO.customer.customerSecurity.login
                        )
                    ) {
                        context.setUserEnteredLogin(
                            BaseApplication.getAppContext().userInfoModelDO.customer.customerSecurity.login
                        )
                    }
                }
                // When a FareMedia extra is present it is read again, and its visible id goes into
                // a three-item tuple that is attached to both the context and the request.
                if (intent.extras != null && intent.hasExtra("FareMedia")) {
                    fareMedia = intent.getSerializableExtra("FareMedia") as FareMedia?
                    val fareMediaInfo = FareMediaTypeSystemStringSystemStringTuple()
                    fareMediaInfo.setMItem1(fareMedia!!.visibleId);
                    fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value);
                    fareMediaInfo.setMItem3("GnD");
                    context.setFareMediaInfo(fareMediaInfo)
                    completeOrderRequest.setFareMediaInfo(fareMediaInfo)
                }
                body.setOrderInfo(orderInfo)
                context.setUniqueDeviceAppId(Util.getAndroidId())
                completeOrderRequest.setContext(context)
                // automateCheckoutResponse is lateinit, so the automateSingleItemCheckoutResponse
                // extra must have been supplied for this branch. A null cookie map is replaced by
                // an empty one before "cid" is added.
                var redirectCookies = automateCheckoutResponse.getCookies()
                if(redirectCookies == null){
                    redirectCookies = HashMap()
                }
                redirectCookies.put("cid", customerId)
                completeOrderRequest.setCookies(redirectCookies)
                // A device with an NFC adapter sends the stored e-purse preference; a device
                // without one always sends false.
                val nfcManager = getSystemService(NFC_SERVICE)
                if((nfcManager as NfcManager).defaultAdapter != null){
                    completeOrderRequest.setNFCEnabled(preferences!!.getBoolean("is_nfc_e_purse_load_enabled"))
                } else {
                    completeOrderRequest.setNFCEnabled(java.lang.Boolean.FALSE)
                }
                completeOrderRequest.setPaymentDetailId(paymentDetailId)
                // The request role is fixed to "Registered" whatever userRole holds; only the
                // context role follows userRole.
                completeOrderRequest.setRole("Registered")
                completeOrderRequest.setCompleteOrderBody(body)
                // The profile, channel and media type copy the values the ticket was requested
                // with, so the completion matches the ticket.
                body.setPaymentProfileType(ticketBody.paymentProfileType)
                body.setChannelType(ticketBody.channelType)
                body.setMediaType(ticketBody.mediaType)
                viewModel.collectApiCall(
                    viewModel.remoteDataSource.pfmDataSource.getCompleteOrderWithTicket(completeOrderRequest),
                    PaymentPageCallback(viewModel, 3),
                    PaymentPageCallback(viewModel, 4),
                    SwitchCallback(23)
                )
                viewModel.completeOrderResponse.removeObservers(this)
                viewModel.completeOrderResponse.observe(
                    this, PaymentResultObserver(this, 3)
                )
            }
        } else {
            // Failure analytics are logged only for the fund and pass sources; every non-success
            // status then goes to handlePaymentFailure.
            val extraInfo = Bundle()
            extraInfo.putString("paymentMethod", "AdhocPayment");
            if (additionalInfo.getSource().equals("MA_FUND_NFC", ignoreCase = true) || additionalInfo.getSource().equals("MA_FUND_NONNFC", ignoreCase = true)) {
                logAnalyticsEvent(getString(R.string.LoadsFunds_PaymentFailed), screenName, extraInfo)
            } else if (additionalInfo.getSource().equals("MA_PASS_NFC", ignoreCase = true) || additionalInfo.getSource().equals("MA_PASS_NONNFC", ignoreCase = true)) {
                logAnalyticsEvent(getString(R.string.LoadPass_PaymentFailed), screenName, extraInfo)
            }
            handlePaymentFailure()
        }
    }


    /**
     * Clears progress, re-enables back navigation and dismisses the shared security snackbar if it
     * is showing. It then picks the dialog from the ticket's profile type: PURCHASE shows a
     * decline, TOKENIZE shows payment not saved, and any other type (a source onCreate did not
     * match) shows the generic error.
     */
    fun handlePaymentFailure() {
        LoggerImp.getInstance()
        dismissProgressDialog()
        isPageReady = true

        val snackbar = AppBaseActivity.snackbar
        if (snackbar != null && snackbar.isShown) {
            AppBaseActivity.snackbar!!.dismiss()
        }
        if (ticketBody.paymentProfileType.equals(TicketBody.PaymentProfileTypeEnum.PURCHASE)) {
            showMessageDialog(
                getString(R.string.paymentdeclinedlabel),
                getString(R.string.ErrorCode_Avs_Decline_PaymentPage)
            )
        } else if (ticketBody.paymentProfileType.equals(TicketBody.PaymentProfileTypeEnum.TOKENIZE)) {
            showMessageDialog(
                getString(R.string.payment_not_saved_title),
                getString(R.string.payment_not_saved_msg)
            )
        } else {
            showMessageDialog("", getString(R.string.err_msg))
        }
    }


    /**
     * Does nothing while the activity is finishing. The yes button cancels the result and closes
     * the screen; the no button just closes the dialog.
     */
    fun showMessageDialog(title: String?, text: String?) {
        if (!isFinishing) {
            val alert = ConsumerAppDialog(
                this,
                object : ConsumerAppDialog.ConsumerAppDialogListener {
                    override fun onYesClicked() {
                        setResult(RESULT_CANCELED)
                        finish()
                    }

                    override fun onNoClicked() {}
                })
            // title fills messageText and text fills yesText; empty or null values leave the
            // dialog's defaults in place.
            if (!TextUtils.isEmpty(title) && title != null) {
                alert.messageText = title
            }
            if (!TextUtils.isEmpty(text) && text != null) {
                alert.yesText = text
            }
            val continueText = getString(R.string.continue_lable)
            if (continueText != null) {
                alert.noText = continueText
            }
            // The dialog cannot be dismissed by back or an outside tap, so the user has to press
            // one of its buttons.
            alert.setCancelable(false)
            alert.show()
        }
    }

    /**
     * This method shows a snackbar with the payment security message on this page.
     */
    fun showSecuritySnackbar() {
        val msg = getString(R.string.payment_security_msg)
        if (supportActionBar != null) {
            // The snackbar anchors to the action bar's custom view, which must be a TextView, or
            // to the content root when there is no action bar. It is kept in the shared
            // AppBaseActivity.snackbar so handlePaymentFailure can dismiss it later.
            AppBaseActivity.snackbar = Snackbar.make(supportActionBar!!.customView as TextView, "", Snackbar.LENGTH_INDEFINITE)
        } else {
            AppBaseActivity.snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, "", Snackbar.LENGTH_INDEFINITE)
        }
        val snackbarView = AppBaseActivity.snackbar!!.view as Snackbar.SnackbarLayout
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        // Pins the bar to the top of its parent; the top margin is larger when an action bar is
        // present.
        params.layoutDirection = View.LAYOUT_DIRECTION_RTL
        params.gravity = Gravity.TOP
        if (supportActionBar != null) {
            params.topMargin = resources.getDimension(R.dimen.margin_36).toInt()
        } else {
            params.topMargin = resources.getDimension(R.dimen.margin_5).toInt()
        }
        snackbarView.setPadding(
            resources.getDimension(R.dimen.margin_8).toInt(),
            resources.getDimension(
                R.dimen.margin_7
            ).toInt(),
            0,
            resources.getDimension(
                R.dimen.margin_7
            ).toInt()
        )
        snackbarView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
        val colorInt = resources.getColor(R.color.color_FDD835)

        val snackTestview = AppBaseActivity.snackbar!!.view
        snackTestview.setBackgroundColor(colorInt)
        // The default snackbar text is hidden, and the inflated layout added at index 0 carries
        // the message, its content description and the close button.
        textView.visibility = View.INVISIBLE
        snackbarView.setLayoutParams(params)
        val customView: View = layoutInflater.inflate(R.layout.snackbar_layout, null)
        val tv = customView.findViewById<TextView>(R.id.snackbartext)!!
        val llSnackbarLayout = customView.findViewById<RelativeLayout>(R.id.llSnackbarLayout)!!
        llSnackbarLayout.setBackgroundColor(colorInt)
        tv.setTextColor(resources.getColor(R.color.black))
        tv.setText(msg)
        tv.setContentDescription(msg)
        val close =
            customView.findViewById<View>(R.id.closeButtonSnack) as Button
        close.setBackground(baseApplication!!.getDrawable(R.drawable.ic_clear_black_24dp))
        close.setOnClickListener(NavigationClickListener(3))
        snackbarView.addView(customView, 0)
        AppBaseActivity.snackbar!!.show()

        // move accessibility focus to the snackbar when talkback is turned on
        if (isTalkBackEnabled) {
            // The focus event is sent 50 ms after show() on a background thread. shutdown() still
            // lets the already scheduled task run, because delayed tasks execute after shutdown by
            // default.
            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.schedule(
                    { snackbarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) },
                    50,
                    TimeUnit.MILLISECONDS
                )
            executor.shutdown()
        }
    }

    /**
     * This method is called from the Moneris payment page if the payment gateway reports an error.
     *
     * @param textResponse JSON
     */
    @JavascriptInterface
    fun myErrorEvent(textResponse: String?) {
        LoggerImp.getInstance()
        // Bridge methods run on a WebView background thread, so the failure UI is posted to the
        // main thread. The response text is ignored.
        runOnUiThread { handlePaymentFailure() }
    }

    @JavascriptInterface
    fun myCancelTransaction(textResponse: String?) {
        LoggerImp.getInstance()
        runOnUiThread { handlePaymentFailure() }
    }

    /**
     * This method is called from the Moneris payment page on a validation event.
     *
     * @param textResponse JSON
     */
    @JavascriptInterface
    fun myValidationEvent(textResponse: String?) {
        // Shows no message; it only clears the progress dialog and lets the user leave again, so
        // the page stays open for correction.
        LoggerImp.getInstance()
        dismissProgressDialog()
        isPageReady = true
    }

    @JavascriptInterface
    fun myPageLoad(textResponse: String) {
        try {
            LoggerImp.getInstance()
            val jsonResponse = JSONObject(textResponse)
            val responseCode = jsonResponse.getString("response_code")
            if (responseCode.equals(successResponseCode, ignoreCase = true)) {
                runOnUiThread { showSecuritySnackbar() }
            }
        } catch (e: JSONException) {
            val logger: Logger = LoggerImp.getInstance()
            e.message
        }
    }

    /**
     * This method is called from the Moneris payment page when the user submits the payment.
     *
     * @param textResponse
     */
    @JavascriptInterface
    fun myPaymentSubmitted(textResponse: String?) {
        LoggerImp.getInstance()
        // The submitted, complete and receipt events all hand their raw text to
        // paymentCompleteApi. Each can therefore start processing, and any status reaching
        // monerisStatusLiveData is handled by handlePaymentStatus.
        runOnUiThread { viewModel.paymentCompleteApi(textResponse) }
    }

    @JavascriptInterface
    fun myPaymentComplete(textResponse: String?) {
        LoggerImp.getInstance()
        runOnUiThread { viewModel.paymentCompleteApi(textResponse) }
    }

    @JavascriptInterface
    fun myPaymentReceipt(textResponse: String?) {
        LoggerImp.getInstance()
        runOnUiThread { viewModel.paymentCompleteApi(textResponse) }
    }

    override fun injectComponent(systemComponent: SystemComponent) {
        // Injects this activity through the NFC processing component built from a new
        // NFCProcessingModule.
        systemComponent.createNFCProcessingComponent(NFCProcessingModule()).injectPaymentPageActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and then set as the content view, so
        // binding.webView is available for the rest of the activity.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_payment_page,
            null,
            false,
            null
        )
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory50).get(PaymentPageVM::class.java)
        screenName = getString(R.string.screen_payment_page)
        setActionBarTitle(getString(R.string.payment_page_label))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true) //For back button
        }
        additionalInfo = AdditionalInfoDO()
        extraParams = HashMap()
        // Without preferences userRole keeps its empty default, which later skips the anonymous
        // customer lookup.
        if (preferences != null) userRole =
            preferences!!.getString("mUserRole")
        // Source and SourceInfo are read only when both extras exist. The SourceInfo type must
        // match the source, or nothing is stored: a RegisterPaymentMeanModel for MA_RPM, a
        // SubscriptionInstance for the auto sources and an Order for fund or pass.
        if (intent.extras != null && intent.hasExtra(
                "Source"
            ) && intent.hasExtra("SourceInfo")
        ) {
            additionalInfo.setSource(intent.getStringExtra("Source"))
            val source = additionalInfo.getSource()
            val sourceInfo: Serializable? =
                intent.getSerializableExtra("SourceInfo")
            when (source) {
                "MA_RPM" -> {
                    if (sourceInfo != null && sourceInfo is com.fenlenor.presto.android.consumerapp.savedpayment.model.RegisterPaymentMeanModel) {
                        additionalInfo.setRegisterPaymentMeanModel(
                            sourceInfo
                        )
                    }
                }
                "MA_AUTORENEW", "MA_AUTOLOAD" -> {
                    if (sourceInfo != null && sourceInfo is SubscriptionInstance
                    ) {
                        additionalInfo.setSubscriptionInstance(
                            sourceInfo
                        )
                    }
                }
                "MA_PASS_NONNFC", "MA_FUND_NONNFC", "MA_PASS_NFC", "MA_FUND_NFC" -> {
                    if (sourceInfo != null && sourceInfo is Order
                    ) {
                        additionalInfo.setOrder(
                            sourceInfo
                        )
                    }
                }
            }
        }
        if (intent.hasExtra("CustomerId")) {
            customerId = intent.getStringExtra("CustomerId")
        }
        if (intent.hasExtra("PaymentMeanId")) {
            paymentDetailId = intent.getStringExtra("PaymentMeanId")
        }
        // A non-empty customer id taken from the customer extra replaces the CustomerId extra read
        // just above.
        customer = intent.getSerializableExtra("customer") as Customer?
        customer?.let{
            if (!customer!!.id.isEmpty()) {
                customerId = customer!!.id
            }
        }

        if (intent.extras != null && intent.hasExtra("CardNumber")) {
            cardNumber = intent.getStringExtra("CardNumber")
        }
        if (intent.hasExtra("isCardSuccessScreen")) {
            val bundle = intent.extras
            isCardSuccessScreen = bundle!!.getBoolean("isCardSuccessScreen")
        }
        if (intent.hasExtra("PaymentDetails")) {
            val paymentDetails = intent.getSerializableExtra("PaymentDetails") as PaymentDetails?
            additionalInfo.setPaymentDetails(paymentDetails)
        }
        if (intent.extras != null && intent.hasExtra("SubscriptionForMedia")) {
            subscriptionForMedia = intent.getSerializableExtra("SubscriptionForMedia") as SubscriptionForMediaModel?
        }
        // The FareMedia extra must be non-null whenever it is present, because its visible id is
        // dereferenced to build the tuple kept on additionalInfo.
        if (intent.extras != null && intent.hasExtra("FareMedia")) {
            fareMedia = intent.getSerializableExtra("FareMedia") as FareMedia?
            val fareMediaInfo = FareMediaTypeSystemStringTuple()
            fareMediaInfo.setMItem1(fareMedia!!.visibleId);
            fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value);
            fareMediaInfo.setMItem3("GnD");
            additionalInfo.setFareMediaTypeSystemStringTuple(fareMediaInfo);
        }
        if (intent != null && intent.extras != null) {
            // When all four extras are present, CustomerId is read once more and overrides the id
            // taken from the customer extra.
            if (intent.hasExtra("FareMedia") && intent.hasExtra("CustomerId") && intent.hasExtra(
                    "SubscriptionType"
                ) && intent.hasExtra("SubscriptionInstance")
            ) {
                fareMedia = intent.getSerializableExtra("FareMedia") as FareMedia?
                customerId = intent.extras!!.getString("CustomerId")
                val subscriptionType = intent.extras!!.getInt("SubscriptionType")
                if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.value) {
                    val subscriptionInstanceAR = intent.getSerializableExtra(
                        "SubscriptionInstance"
                    ) as SubscriptionInstance?
                }
            }
        }
        if (intent.hasExtra("Action")) {
            val action: String? = intent.getStringExtra("Action")
            additionalInfo.setAction(action)
        }
        // Only fund and pass sources carry an Order, so for the save sources orderId stays null
        // here and is replaced by a UUID below.
        if (additionalInfo.getOrder() != null){
            orderId = additionalInfo.getOrder().getAFMSSalesId()
            orderAmount = (
                if (additionalInfo.getOrder().getTotalAmount() != null) additionalInfo.getOrder().getTotalAmount().toDouble() else 0.0
            ).toString()
        }
        if(intent.hasExtra("amount")){
            amountText = intent.getStringExtra("amount")
        }
        // Without this extra automateCheckoutResponse stays uninitialized, which matters only for
        // the complete-order branch of handlePaymentStatus.
        if (intent.hasExtra("automateSingleItemCheckoutResponse")){
            automateCheckoutResponse = intent.getSerializableExtra("automateSingleItemCheckoutResponse") as AutomateSingleItemCheckoutResponse
        }
        if (intent.extras != null && intent.hasExtra("subscriptionInstance")) {
            subscriptionInstance = intent.getSerializableExtra("subscriptionInstance") as SubscriptionInstance?
        }
        // Ticket results, service errors and gateway statuses are observed once for the life of
        // the activity, before the ticket request is sent.
        viewModel.ticketResponse.observe(
            this, PaymentResultObserver(this, 1)
        )
        viewModel.serviceError.observe(
            this, PaymentResultObserver(this, 0)
        )
        viewModel.monerisStatusLiveData.observe(this) { handlePaymentStatus(it) }
        ticketBody = TicketBody()
        // The source sets the ticket profile and amount: MA_RPM tokenizes with amount 0, the auto
        // sources tokenize with amountText in cents, and fund or pass sources purchase with
        // orderAmount in cents. Other sources set neither.
        if (additionalInfo.getSource().equals("MA_RPM", ignoreCase = true)) {
            ticketBody.setPaymentProfileType(TicketBody.PaymentProfileTypeEnum.TOKENIZE)
            ticketBody.setAmount(0)
        } else if (additionalInfo.getSource()
                .equals("MA_AUTORENEW", ignoreCase = true) ||
            additionalInfo.getSource().equals("MA_AUTOLOAD", ignoreCase = true)
        ) {
            ticketBody.setPaymentProfileType(TicketBody.PaymentProfileTypeEnum.TOKENIZE)
            val amount = Util.toCents(amountText)
            ticketBody.setAmount(amount)
        }else if (additionalInfo.getSource().equals("MA_FUND_NFC", ignoreCase = true) || additionalInfo.getSource().equals("MA_PASS_NFC", ignoreCase = true) ||
            additionalInfo.getSource().equals("MA_FUND_NONNFC", ignoreCase = true) || additionalInfo.getSource().equals("MA_PASS_NONNFC", ignoreCase = true)) {
            ticketBody.setPaymentProfileType(TicketBody.PaymentProfileTypeEnum.PURCHASE)
            ticketBody.setAmount(Util.toCents(orderAmount))
        }
        showProgressDialog()
        getTicketRequest = GetTicketRequest()
        // A stored "fr" in any case selects FR_CA; any other value selects EN_CA.
        if (preferences!!.getString("languageselect").equals("fr", ignoreCase = true)) {
            ticketBody.setLanguage("FR_CA")
        } else {
            ticketBody.setLanguage("EN_CA")
        }
        if (TextUtils.isEmpty(orderId)) {
            orderId = UUID.randomUUID().toString()
        }
        ticketBody.setMediaType(TicketBody.MediaTypeEnum.STRVC)
        ticketBody.setChannelType(TicketBody.ChannelTypeEnum.SELF_MOBILE_APP)
        ticketBody.setOrderNumber(orderId)
        val context = FareManagementWebApiModelsAccessTokenSubjectContext()
        // A known customer id is used first. Otherwise an anonymous role borrows the customer id
        // of the first fare media in the user info; failing both, the ticket carries no customer
        // id.
        if (!TextUtils.isEmpty(customerId)) {
            context.setCustomerId(customerId)
            ticketBody.setCustomerId(customerId!!)
        } else if (!TextUtils.isEmpty(userRole) && userRole.equals(
                FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.Anonymous.name,
                ignoreCase = true
            )
        ) {
            val userInfoModel = BaseApplication.getAppContext().userInfoModelDO
            if (userInfoModel != null && userInfoModel.fareMedias != null && userInfoModel.fareMedias.size > 0 && userInfoModel.fareMedias[0].getCustomer() != null &&
                !TextUtils.isEmpty(userInfoModel.fareMedias[0].getCustomer().getId())
            ) {
                context.setCustomerId(userInfoModel.fareMedias[0].getCustomer().getId())
                ticketBody.setCustomerId(
                    userInfoModel.fareMedias[0].getCustomer().getId()!!
                )
            }
        }
        getTicketRequest.setTicketBody(ticketBody)
        context.setUniqueDeviceAppId(Util.getAndroidId())
        // The role goes on the context only when user info exists and userRole is non-null, with
        // the same valueOf rule as in handlePaymentStatus.
        if (BaseApplication.getAppContext().userInfoModelDO != null && userRole != null) {
            context.setRole(
                FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(
                    if (!TextUtils.isEmpty(userRole)) userRole!! else ""
                )
            )
            getTicketRequest.setSubject(null)
            if (BaseApplication.getAppContext().userInfoModelDO.customer != null && !TextUtils.isEmpty(
                    BaseApplication.getAppContext().userInfoModelDO.customer.customerSecurity.login
                )
            ) {
                context.setUserEnteredLogin(BaseApplication.getAppContext().userInfoModelDO.customer.customerSecurity.login)
            }
        }
        // fareMedia was set earlier from the same extra, so the tuple reuses that card's visible
        // id.
        if (intent.extras != null && intent.hasExtra("FareMedia")) {
            val fareMediaInfo = FareMediaTypeSystemStringSystemStringTuple()
            fareMediaInfo.setMItem1(fareMedia!!.visibleId);
            fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value);
            fareMediaInfo.setMItem3("GnD");
            context.setFareMediaInfo(fareMediaInfo)
        }
        getTicketRequest.setContext(context)
        var map = HashMap<String, String?>()
        map["cid"] = customerId
        getTicketRequest.setCookies(map)
        // below code is to call getTicket API to fetch the ticket for payment page
        viewModel.collectApiCall(
            viewModel.remoteDataSource.pfmDataSource.getTicketRequest(getTicketRequest),
            PaymentPageCallback(viewModel, 0),
            PaymentPageCallback(viewModel, 5), SwitchCallback(23)
        )
    }

    /**
     * Hands the page's view model to the base activity.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /** Stops the payment page and takes its JavaScript bridge off before leaving this screen. */
    fun cleanUpPaymentPage() {
        // Stopping the load first keeps an in-progress page from reaching the bridge before it is
        // removed.
        binding.webView.stopLoading()
        binding.webView.removeJavascriptInterface(jsInterfaceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bridge is removed once more on destroy, covering exits that never called
        // cleanUpPaymentPage.
        binding.webView.removeJavascriptInterface(jsInterfaceName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                LoggerImp.getInstance()
                // When the page is ready the dialog is shown, or the page finishes if an error
                // was already shown.
                // Otherwise the tap is ignored. Returning false leaves the event unconsumed.
                if (isPageReady) {
                    LoggerImp.getInstance()
                    if (!errorShown) {
                        showMessageDialog("", getString(R.string.err_msg))
                    } else {
                        finish()
                    }
                } else {
                    LoggerImp.getInstance()
                }
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // super is never called, so back never leaves the screen directly: a ready page shows the
        // leave dialog, whose yes button finishes, while an already shown error or a loading page
        // makes back do nothing.
        if (isPageReady) {
            if (!errorShown) {
                showMessageDialog("", getString(R.string.err_msg))
            }
        } else {
            LoggerImp.getInstance()
        }
    }

    /**
     * Its yes button starts the pending-order lookup; its no button does nothing.
     */
    class ResultDialogListener(private val activity: PaymentPageActivity) :
        ConsumerAppDialog.ConsumerAppDialogListener {

        override fun onYesClicked() {
            activity.requestPendingOrders()
        }

        override fun onNoClicked() {}
    }

    /**
     * Needs a non-null fareMedia and an Order in additionalInfo, so it suits only fund or pass
     * flows that supplied FareMedia. The card's mediaId is sent both as the media ID and as the
     * card serial number, and the result observer is replaced so repeated lookups report once.
     */
    fun requestPendingOrders() {
        showProgressDialog()
        val pendingOrderDetails = PendingOrdersRequestDataModel()
        val fareMediaDetail = FareMediaDetail();
        fareMediaDetail.setVisibleID(fareMedia!!.visibleId)
        fareMediaDetail.setMediaID(fareMedia!!.mediaId)
        fareMediaDetail.setMediaProviderID("GnD")
        fareMediaDetail.setFareMediaType(fareMedia!!.type)
        fareMediaDetail.setPin(fareMedia!!.pin)
        fareMediaDetail.setLanguage(fareMedia!!.language)
        pendingOrderDetails.setFareMediaDetails(fareMediaDetail)
        if (additionalInfo.getOrder().getAFMSSalesId() != null)
            pendingOrderDetails.setOrderID(additionalInfo.getOrder().getAFMSSalesId())
        pendingOrderDetails.setCardSerialNumber(fareMedia!!.mediaId)
        viewModel.collectApiCall(viewModel.remoteDataSource.masDataSource.getPendingOrder(pendingOrderDetails), PaymentPageCallback(viewModel, 6), PaymentPageCallback(viewModel, 7), SwitchCallback(23))
        viewModel.pendingOrdersResponse.removeObservers(this)
        viewModel.pendingOrdersResponse.observe(this, PaymentResultObserver(this, 2))
    }

    /**
     * Consuming every long click stops the view it is attached to from running its own long-press
     * handling.
     */
    class ConsumeLongClickListener : View.OnLongClickListener {
        /**
         * Called when a view has been clicked and held.
         *
         * @param v The view that was clicked and held.
         * @return true if the callback consumed the long click, false otherwise.
         */
        override fun onLongClick(v: View): Boolean {
            return true;
        }
    }
}
