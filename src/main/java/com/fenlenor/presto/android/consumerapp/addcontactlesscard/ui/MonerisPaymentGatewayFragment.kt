/*
 * Runs a card-payment page inside a WebView and turns the page's JavaScript callbacks into
 * fragment results, analytics events or calls on the host activity. onCreateView inflates the
 * binding and reads the ticketId argument, and onViewCreated then configures the WebView and calls
 * loadPaymentPage, so the ticket id is known before the HTML template placeholders are filled. The
 * inner PaymentWebViewClient shows a blocking progress dialog while a page loads and hands link
 * navigations to MTPCardViewModel.openUrl instead of loading them in place. The page reports back
 * through the methods exposed under the name "android": three of them go through sendPaymentResult
 * to post a "MONERIS_RESPONSE" fragment result, and paymentResponse parses a JSON token and
 * branches on which of three activities hosts the fragment. progressDialog2 is shared by the
 * client callbacks and the result handlers, which dismiss it on failure.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddCardWebInterfaceResponse
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.model.VerficationCardWebInterfaceResponse
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.CallbackResponseModel
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMonerisPaymentGatewayBinding
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp

import java.io.BufferedReader
import java.io.InputStreamReader

import org.json.JSONException
import org.json.JSONObject

class MonerisPaymentGatewayFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException, which is why all WebView setup waits for
     * onViewCreated.
     */
    private lateinit var binding: FragmentMonerisPaymentGatewayBinding
    private val logTag = "MonerisPaymentFragment"
    /**
     * Stays empty when the "ticketId" argument is missing; the value is substituted into the page
     * template and is returned as "ticket" in completed-payment results.
     */
    private var ticketId: String = ""
    /**
     * Null until the first onPageStarted; each page start replaces it with a new dialog after
     * closing the previous one.
     */
    private var progressDialog2: ProgressDialog? = null

    /**
     * Both lint checks are suppressed because JavaScript is switched on and a Java object is
     * exposed to the page below.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any failure during setup is logged and swallowed, which leaves the fragment showing an
        // empty WebView rather than crashing.
        try {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.setDefaultTextEncodingName("UTF-8")
            // Form data is not saved and cache, form data, history, SSL choices and find matches
            // are cleared, so nothing from an earlier load is reused by this page.
            binding.webView.settings.saveFormData = false
            binding.webView.clearCache(true)
            binding.webView.clearFormData()
            binding.webView.clearHistory()
            binding.webView.clearSslPreferences()
            binding.webView.clearMatches()

            // Add the interface
            binding.webView.addJavascriptInterface(this, "android")

            // This class keeps the payment page in your WebView and opens other links in the browser.
            binding.webView.webViewClient = PaymentWebViewClient()

            // Disallow all long clicks
            binding.webView.setOnLongClickListener { true }
            // The listener that returns true consumes every long press, so no text selection or
            // context menu appears over the card fields.
            binding.webView.isLongClickable = false
            binding.webView.isHapticFeedbackEnabled = false
            // Loading comes last so the bridge object and the client are already installed when
            // the page's scripts start running and calling android.*.
            loadPaymentPage()
        } catch (ex: Exception) {
            LoggerImp.getInstance().printStackTrace(logTag, ex.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moneris_payment_gateway, container, false)
        // Arguments are read here, before onViewCreated runs, so loadPaymentPage sees the final
        // ticketId.
        arguments?.let {
            ticketId = it.getString("ticketId") ?: ""
        }
        return binding.root
    }

    /**
     * Reads the HTML template from assets, fills its %ticketID%, %MODE% and %mPaymentURL%
     * placeholders, and loads the result as an in-memory page.
     */
    private fun loadPaymentPage() {
        var content = ""
        val stringBuilder = StringBuilder()
        try {
            val inputStream = requireContext().assets.open("html/moneris_payment_op_card.html")
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bufferedReader.close()
        } catch (e: Exception) {
            // On a read failure, whatever was appended so far (possibly nothing) still goes
            // through the replacements and is loaded below.
            LoggerImp.getInstance().printStackTrace(logTag, e.message)
        }
        content = stringBuilder.toString()
        // Every occurrence of each placeholder is replaced; ticketId may be empty, in which case
        // the placeholder simply disappears from the page.
        content = content.replace("%ticketID%".toRegex(), ticketId)
        // The mode placeholder is always filled with "prod" in the content that is loaded.
        content = content.replace("%MODE%".toRegex(), "prod")
        // The gateway checkout script URL is injected where the template references %mPaymentURL%.
        content = content.replace(
            "%mPaymentURL%".toRegex(),
            "https://gateway.moneris.com/transit/js/chkt_v1.00.js"
        )
        // The QA variant is built but never loaded
        val qaContent = content.replace("%Callback%".toRegex(), "qa")
        qaContent.replace(
            "%mPaymentURL%".toRegex(),
            "https://gatewayt.moneris.com/transit/js/chkt_v1.00.js"
        )
        // The base URL points into android_asset/html, so relative links in the page resolve
        // against bundled assets, while the markup itself comes from the substituted string rather
        // than from the file named there.
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/html/moneris_payment.html",
            content,
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Unregisters the bridge so the page can no longer call into this fragment once it is being
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.removeJavascriptInterface("android")
    }

    /**
     * Called from page script on the WebView's JavaScript bridge thread, not the main thread; a
     * status that is not JSON or lacks response_code throws JSONException, which is logged.
     */
    @JavascriptInterface
    fun myPageLoad(status: String) {
        try {
            val jsonObject = JSONObject(status)
            val responseCode = jsonObject.getString("response_code")
            if (responseCode.equals("001", true)) {
            }
        } catch (e: JSONException) {
            LoggerImp.getInstance().printStackTrace(logTag, e.message)
        }
    }

    /**
     * Passes false, so a completed cancel result is posted with an empty bundle carrying no Status
     * or ticket.
     */
    @JavascriptInterface
    fun myCancelTransaction(status: String) {
        sendPaymentResult(status, false)
    }

    /**
     * Posts a result only when the JSON has statusCode "1001" and handler "transaction_complete",
     * both compared ignoring case; e.g. {"statusCode":"1001","handler":"transaction_complete"}
     * with sendTickitID true yields a bundle with Status set to that raw JSON and ticket set to
     * ticketId.
     */
    private fun sendPaymentResult(resposeData: String, sendTickitID: Boolean) {
        try {
            val jsonObject = JSONObject(resposeData)
            if (jsonObject.getString("statusCode").equals("1001", true)) {
                // Despite its name, this local holds the handler field, not the status code.
                val statusCode = jsonObject.getString("handler")
                if (statusCode.equals("transaction_complete", true)) {
                    // Send result back
                    val bundle = Bundle()
                    // The ticket flag decides whether the listener receives the raw response and
                    // ticket, or an empty bundle that only signals the event.
                    if (sendTickitID) {
                        bundle.putString("Status", resposeData)
                        bundle.putString("ticket", ticketId)
                        // The result goes to whatever listener the parent fragment manager has
                        // registered for "MONERIS_RESPONSE"; the progress dialog is left for that
                        // listener's flow.
                        parentFragmentManager.setFragmentResult("MONERIS_RESPONSE", bundle)
                    } else {
                        parentFragmentManager.setFragmentResult("MONERIS_RESPONSE", bundle)
                    }
                } else {
                    // Any other handler value, a different statusCode, or a missing key
                    // (JSONException) only closes the progress dialog and posts nothing.
                    dismissProgressDialog2()
                }
            } else
                dismissProgressDialog2()
        } catch (e: JSONException) {
            dismissProgressDialog2()
        }
    }

    /**
     * Completion and submission both send the raw response and ticket id, so the listener cannot
     * tell them apart by bundle shape.
     */
    @JavascriptInterface
    fun myPaymentComplete(status: String) {
        sendPaymentResult(status, true)
    }

    @JavascriptInterface
    fun myPaymentSubmitted(status: String) {
        sendPaymentResult(status, true)
    }

    /**
     * Closes the current dialog only if one exists and is showing; exceptions are swallowed so a
     * dialog whose window is already gone does not crash the caller.
     */
    private fun dismissProgressDialog2() {
        try {
            if (progressDialog2 != null) {
                if (progressDialog2!!.isShowing) {
                    progressDialog2!!.dismiss()
                }
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    /**
     * Declared inner so it can reach progressDialog2, requireContext and dismissProgressDialog2 of
     * the enclosing fragment.
     */
    inner class PaymentWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            try {
                // The previous dialog is closed before its reference is replaced, so at most one
                // dialog is tracked and none is left showing unreachable.
                dismissProgressDialog2()
                // requireContext throws when the fragment is detached; the catch below then skips
                // the dialog but the page load still proceeds.
                progressDialog2 = ProgressDialog(requireContext(), R.style.progressDialogTheme)
                // The dialog cannot be cancelled by back or an outside touch; it closes only
                // through dismissProgressDialog2.
                progressDialog2!!.setCancelable(false)
                progressDialog2!!.setCanceledOnTouchOutside(false)
                progressDialog2!!.window?.setGravity(Gravity.CENTER_VERTICAL)
                progressDialog2!!.show()
            } catch (ex: Exception) {
                ex.stackTrace
            }
            // The superclass call runs after the dialog setup, whether or not the setup failed.
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Older String-based callback; returning true stops the WebView from loading the URL
         * itself, so the page never navigates away inside the app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            MTPCardViewModel.openUrl(view, url)
            return true
        }


        /**
         * Newer request-based callback with the same behaviour, so navigation is handled on both
         * old and new API levels.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            MTPCardViewModel.openUrl(view, request.url.toString())
            return true
        }

        /**
         * Closes the dialog opened in onPageStarted once the page finishes loading.
         */
        override fun onPageFinished(view: WebView, url: String) {
            dismissProgressDialog2()
            super.onPageFinished(view, url)
        }
    }

    /**
     * Entry point for the page's token response; it acts only for a non-empty payload while
     * attached to one of three activity types, and any other host activity is ignored.
     */
    @JavascriptInterface
    fun paymentResponse(paymentKey: String?) {
        if (!(TextUtils.isEmpty(paymentKey))) {
            // activity is null once the fragment is detached, and the callback then does nothing.
            val activity = activity ?: return
            // Add-card flow: the parsed response is stored on the activity and its status code,
            // and for some codes the message, pick which trackAddCardEvent code is sent.
            if (activity is AddContactlessCardMonerisScreenActicity) {
                try {
                    if (TextUtils.isEmpty(paymentKey)) {
                        val bundle = Bundle()
                        bundle.putString("DEVICE_ID", Util.getAndroidId())
                        bundle.putString("Category", "Add Card")
                        bundle.putString("Status", "EMPTY_MESSAGE")
                        activity.logAnalyticsEvent(
                            activity.getString(R.string.moneris_page_firebase_event_name),
                            activity.screenName,
                            bundle
                        )
                        return
                    } else {
                        // The page sends HTML-escaped quotes, so &quot; is turned back into "
                        // before parsing; e.g. {&quot;statusCode&quot;:&quot;STS_I_1001&quot;}
                        // becomes {"statusCode":"STS_I_1001"}.
                        val replaceTokanValus = paymentKey!!.replace("&quot;", "\"")
                        val acticity = activity
                        val gson = Gson()
                        // The response is stored on the activity rather than held locally, so the
                        // activity can read it after the token request started below; malformed
                        // JSON throws and lands in the catch at the end of this branch.
                        acticity.addCardResponse = gson
                            .fromJson(replaceTokanValus, AddCardWebInterfaceResponse::class.java)
                        // A null parse result or a missing statusCode is logged to analytics as
                        // "response null" or "status code null" and reported as event 4.
                        if (acticity.addCardResponse == null || acticity.addCardResponse!!.statusCode == null) {
                            val addCardValue: String =
                                if (acticity.addCardResponse == null) "response null" else "status code null"
                            val bundle = Bundle()
                            bundle.putString("Category", "Add Card")
                            bundle.putString("Status", addCardValue)
                            acticity.logAnalyticsEvent(
                                acticity.getString(R.string.moneris_page_firebase_event_name),
                                acticity.screenName,
                                bundle
                            )
                            acticity.trackAddCardEvent(4)
                            return
                        } else if (acticity.addCardResponse!!.isSuccess && acticity.addCardResponse!!.statusCode.equals("STS_I_1001",
                                true
                            )) {
                            // Success needs both isSuccess and STS_I_1001 (ignoring case); the
                            // activity then requests a policy token silently, passing this
                            // screen's name, and no event code is tracked here.
                            acticity.acquireSilentPolicyToken(
                                null,
                                false,
                                "AddContactlessCardMonerisScreenActicity"
                            )
                            return
                        } else if (acticity.addCardResponse!!.message == null) {
                            // When message is null the status code alone picks the event: 1003→2,
                            // 1002→1, 1006→6, 1005→5, 1004→3, 401→17, 1020→18, anything else→4; a
                            // failing STS_E_1010 with a null message also ends up here as 4.
                            if (acticity.addCardResponse!!.statusCode.equals("STS_E_1003", true)) {
                                acticity.trackAddCardEvent(2)
                            } else if (acticity.addCardResponse!!.statusCode.equals(
                                    "STS_E_1002",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(1)
                            } else if (acticity.addCardResponse!!.statusCode.equals(
                                    "STS_E_1006",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(6)
                            } else if (acticity.addCardResponse!!.statusCode.equals(
                                    "STS_E_1005",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(5)
                            } else if (acticity.addCardResponse!!.statusCode.equals(
                                    "STS_E_1004",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(3)
                            } else if (acticity.addCardResponse!!.message == null && acticity.addCardResponse!!.statusCode.equals(
                                    "STS_E_401",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(17)
                            } else if (acticity.addCardResponse!!.message == null && acticity.addCardResponse!!.statusCode.equals(
                                    "STS_E_1020",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(18)
                            } else {
                                acticity.trackAddCardEvent(4)
                            }
                            return
                        } else if (acticity.addCardResponse!!.statusCode.equals("STS_E_1010", true)) {
                            // With a message present, STS_E_1010 is refined by message:
                            // NOT_FOUND→3, ANOTHER_ACCOUNT→7, REGISTERED_TO_ACCOUNT→8,
                            // NOT_REGISTERED→9, EXCEPTION→11, NAME_ALREADY_EXISTS→8 (exact,
                            // case-sensitive match), otherwise 4.
                            if (acticity.addCardResponse!!.message.equals(
                                    "REJECTED_MEDIA_NOT_FOUND",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(3)
                            } else if (acticity.addCardResponse!!.message.equals(
                                    "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(7)
                            } else if (acticity.addCardResponse!!.message.equals(
                                    "REJECTED_MEDIA_REGISTERED_TO_ACCOUNT",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(8)
                            } else if (acticity.addCardResponse!!.message.equals(
                                    "REJECTED_MEDIA_NOT_REGISTERED_TO_ACCOUNT",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(
                                    9
                                )
                            } else if (acticity.addCardResponse!!.message.equals(
                                    "REJECTED_EXCEPTION",
                                    true
                                )
                            ) {
                                acticity.trackAddCardEvent(11)
                            } else if (acticity.addCardResponse!!.message == "REJECTED_MEDIA_NAME_ALREADY_EXISTS") {
                                acticity.trackAddCardEvent(8)
                            } else {
                                acticity.trackAddCardEvent(4)
                            }
                            return
                        } else {
                            // Any other status code that comes with a message is reported as event
                            // 4.
                            acticity.trackAddCardEvent(4)
                            return
                        }
                    }
                } catch (ex: Exception) {
                    // Parse errors and any exception thrown by the activity calls above are logged
                    // as ENCODING_FAILED with the device id; no add-card event is tracked on this
                    // path.
                    val bundle = Bundle()
                    bundle.putString("DEVICE_ID", Util.getAndroidId())
                    bundle.putString("Category", "Add Card")
                    bundle.putString("Status", "ENCODING_FAILED")
                    activity.logAnalyticsEvent(
                        activity.getString(R.string.moneris_page_firebase_event_name),
                        activity.screenName,
                        bundle
                    )
                    return
                }
            } else if (activity is PaymentDetailsActivity) {
                // Unpaid-fare flow: on success the token is stored and the fare's card must be
                // among the tokenized media before the results screen opens; failures go to
                // reportPaymentStatus.
                try {
                    if (!TextUtils.isEmpty(paymentKey)) {
                        val replaceTokanValus = paymentKey!!.replace("&quot;", "\"")
                        val responseParser = Gson()
                        // The same &quot; unescaping is applied, then the JSON is parsed into
                        // CallbackResponseModel.
                        val monerisToken = responseParser.fromJson(
                            replaceTokanValus,
                            CallbackResponseModel::class.java
                        )
                        // A null parse result or missing statusCode is logged under "Unpaid Fare"
                        // and reported as status 4.
                        if (monerisToken == null || monerisToken.statusCode == null) {
                            val addCardInfo =
                                if (monerisToken == null) "response null" else "status code null"
                            val bundle = Bundle()
                            bundle.putString("Category", "Unpaid Fare")
                            bundle.putString("Status", addCardInfo)
                            activity.logAnalyticsEvent(
                                activity.getString(R.string.moneris_page_firebase_event_name),
                                activity.screenName,
                                bundle
                            )
                            activity.reportPaymentStatus(4)
                            return
                        } else {
                            if (monerisToken.isSuccess && monerisToken.statusCode.equals(
                                    "STS_I_1001",
                                    true
                                )
                            ) {
                                // The data key is serialized with Gson before it goes to keystore
                                // storage, so if it is a string the stored value is its quoted
                                // JSON form, e.g. abc becomes "abc" with quotes, while preferences
                                // receive the raw value.
                                val key = responseParser.toJson(monerisToken.dataKey)
                                KeyStoreEncryptionManager.getInstance(activity.applicationContext)
                                    .saveMonerisToken(key)
                                // The !! throws when the activity has no preferences object; that
                                // exception is caught below and logged as ENCODING_FAILED.
                                activity.sharedPreferences!!.putString(
                                    "DataKey",
                                    monerisToken.dataKey
                                )
                                // Gathers every media instance id returned with the token so the
                                // current transaction's card can be looked up.
                                val mediaLists: MutableList<String> = java.util.ArrayList()
                                for (i in 0 until monerisToken.associatedMedia.mediaIdentifiers.size) {
                                    mediaLists.add(monerisToken.associatedMedia.mediaIdentifiers[i].mediaInstanceId)
                                }
                                // The results screen opens only if the transaction's media id is
                                // among the returned ids; e.g. returned [A, B] with transaction id
                                // B matches, while C leads to status 14.
                                if (mediaLists.contains(activity.mtpTransactionModel.mediaIdentifier.mediaInstanceId)) {
                                    val paymentResult =
                                        Intent(activity, MTPPaymentResultsActivity::class.java)
                                    paymentResult.putExtra(
                                        "mtp_transaction_model",
                                        activity.mtpTransactionModel
                                    )
                                    paymentResult.putExtra(
                                        "size_of_the_unpaid_fare_list",
                                        activity.unpaidFareCount
                                    )
                                    paymentResult.putExtra(
                                        "index_of_current_payment_processing_element",
                                        activity.currentPaymentIndex
                                    )
                                    paymentResult.putExtra(
                                        "AccountId",
                                        activity.accountId
                                    )
                                    paymentResult.putExtra(
                                        "CustomerId",
                                        activity.customerId
                                    )
                                    paymentResult.putExtra(
                                        "unpaid_fare",
                                        activity.unpaidFare
                                    )
                                    paymentResult.putExtra(
                                        "contactless_nickname",
                                        activity.contactlessNickname
                                    )
                                    // Request code 200 routes the results screen's outcome back to
                                    // the activity's onActivityResult, together with the fare
                                    // count, index and account data passed as extras.
                                    activity.startActivityForResult(paymentResult, 200)
                                } else {
                                    activity.reportPaymentStatus(14)
                                }
                                return
                            } else if (monerisToken.statusCode
                                    .equals("STS_E_1002", true)
                            ) {
                                // Failure codes map to reportPaymentStatus as 1002→1, 1003→2,
                                // 1005→5, 1010→4, 403→4, 401→1, 1004→4, and any other code falls
                                // through to 1.
                                activity.reportPaymentStatus(1)
                                return
                            } else if (monerisToken.statusCode
                                    .equals("STS_E_1003", true)
                            ) {
                                activity.reportPaymentStatus(2)
                                return
                            } else if (monerisToken.statusCode
                                    .equals("STS_E_1005", true)
                            ) {
                                activity.reportPaymentStatus(5)
                                return
                            } else if (monerisToken.statusCode
                                    .equals("STS_E_1010", true)
                            ) {
                                activity.reportPaymentStatus(
                                    4
                                )
                                return
                            } else if (monerisToken.statusCode
                                    .equals("STS_E_403", true)
                            ) {
                                activity.reportPaymentStatus(
                                    4
                                )
                                return
                            } else if (monerisToken.statusCode
                                    .equals("STS_E_401", true)
                            ) {
                                activity.reportPaymentStatus(1)
                                return
                            } else if (monerisToken.statusCode
                                    .equals("STS_E_1004", true)
                            ) {
                                activity.reportPaymentStatus(
                                    4
                                )
                                return
                            } else {
                                activity.reportPaymentStatus(1)
                                return
                            }
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("Category", "Unpaid Fare")
                        bundle.putString("Status", "EMPTY_MESSAGE")
                        activity.logAnalyticsEvent(
                            activity.getString(R.string.moneris_page_firebase_event_name),
                            activity.screenName,
                            bundle
                        )
                        return
                    }
                } catch (ex: Exception) {
                    // A parse or runtime error is logged as ENCODING_FAILED under "Unpaid Fare";
                    // reportPaymentStatus is not called on this path.
                    val bundle = Bundle()
                    bundle.putString("Category", "Unpaid Fare")
                    bundle.putString("Status", "ENCODING_FAILED")
                    activity.logAnalyticsEvent(
                        activity.getString(R.string.moneris_page_firebase_event_name),
                        activity.screenName,
                        bundle
                    )
                    return
                }
            } else if (activity is VerifyMyCardMonarisActivity) {
                // Verify-card flow: a successful token must cover at least one of the activity's
                // transactions before card verification starts.
                try {
                    if (TextUtils.isEmpty(paymentKey)) {
                        val bundle = Bundle()
                        bundle.putString("Category", "Verify Card")
                        bundle.putString("Status", "EMPTY_MESSAGE")
                        activity.logAnalyticsEvent(
                            activity.getString(R.string.moneris_page_firebase_event_name),
                            activity.screenName,
                            bundle
                        )
                        return
                    } else {
                        // Quotes are unescaped as in the other flows before parsing into
                        // VerficationCardWebInterfaceResponse.
                        val replaceTokanValus = paymentKey!!.replace("&quot;", "\"")
                        val gson = Gson()
                        val monersiToken =
                            gson.fromJson(
                                replaceTokanValus,
                                VerficationCardWebInterfaceResponse::class.java
                            )
                        // A null parse result or missing statusCode is logged under "Verify Card"
                        // and reported as result 4.
                        if (monersiToken == null || monersiToken.statusCode == null) {
                            val status = if (monersiToken == null) "response null" else "status code null"
                            val bundle = Bundle()
                            bundle.putString("Category", "Verify Card")
                            bundle.putString("Status", status)
                            activity.logAnalyticsEvent(
                                activity.getString(R.string.moneris_page_firebase_event_name),
                                activity.screenName,
                                bundle
                            )
                            activity.reportResult(4)
                            return
                        } else {
                            if (monersiToken.isSuccess && monersiToken.statusCode.equals(
                                    "STS_I_1001",
                                    true
                                )
                            ) {
                                // Here the data key goes only to preferences; it is not written to
                                // keystore storage as it is in the unpaid-fare flow.
                                activity.sharedPreferences!!.putString(
                                    "DataKey",
                                    monersiToken.dataKey
                                )
                                val mediaLists: MutableList<String> = java.util.ArrayList()
                                for (i in 0 until monersiToken.associatedMedia.mediaIdentifiers.size) {
                                    mediaLists.add(monersiToken.associatedMedia.mediaIdentifiers[i].mediaInstanceId)
                                }
                                // True as soon as any transaction's media id is in the returned
                                // list; e.g. returned [A, B] and transactions [C, B] match on the
                                // second one.
                                var isCardMatche = false
                                for (i in 0 until activity.transactionModelList.size) {
                                    isCardMatche = isCardMatche ||
                                        mediaLists.contains(activity.transactionModelList[i].mediaIdentifier.mediaInstanceId)
                                }
                                if (isCardMatche) {
                                    val mtpCardVerification =
                                        Intent(activity, MTPCardVerificationActivity::class.java)
                                    val args = Bundle()
                                    args.putParcelableArrayList(
                                        "mtp_transaction_model_list",
                                        activity.transactionModelList
                                    )
                                    mtpCardVerification.putExtras(args)
                                    // NEW_TASK together with CLEAR_TASK replaces the current task,
                                    // so the verification screen becomes its root and back cannot
                                    // return to this page.
                                    mtpCardVerification.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                    activity.startActivity(mtpCardVerification)
                                } else {
                                    // No transaction matches a returned card, so result 14 is
                                    // reported.
                                    activity.reportResult(14)
                                }
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_1020", true)) {
                                // Failure codes map to reportResult as 1020→18, 1010→4, 1003→2,
                                // 1002→1, 1005→5, 1004→15, 403→15, 401→17; any other code returns
                                // without reporting.
                                activity.reportResult(18)
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_1010", true)) {
                                activity.reportResult(4)
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_1003", true)) {
                                activity.reportResult(2)
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_1002", true)) {
                                activity.reportResult(1)
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_1005", true)) {
                                activity.reportResult(5)
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_1004", true)) {
                                activity.reportResult(15)
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_403", true)) {
                                activity.reportResult(15)
                                return
                            } else if (monersiToken.statusCode.equals("STS_E_401", true)) {
                                activity.reportResult(17)
                                return
                            } else {
                                return
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Parse or runtime errors are logged as ENCODING_FAILED under "Verify Card"
                    // without calling reportResult.
                    val bundle = Bundle()
                    bundle.putString("Category", "Verify Card")
                    bundle.putString("Status", "ENCODING_FAILED")
                    activity.logAnalyticsEvent(
                        activity.getString(R.string.moneris_page_firebase_event_name),
                        activity.screenName,
                        bundle
                    )
                    return
                }
            }
        }
    }
}
