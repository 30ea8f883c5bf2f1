/*
 * Gathers standalone helpers for text cleanup, time-progress and CSV parsing, payment
 * authentication context building, transfer-window display details, toolbar and list setup, and
 * sign-in navigation. Several of them swallow exceptions and return a neutral value such as an
 * empty string, null or zero progress instead of throwing. Several also read shared singletons
 * (MediaInstanceHelper, the stored access token, AppSharePreferences, KeyStoreEncryptionManager),
 * so their results depend on what those hold at call time.
 */
@file:JvmName("ExtensionFunctionKt")

package com.fenlenor.presto.android.consumerapp.common.util

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.auto.factory.processor.MergedAppHelpers
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product
import com.fenlenor.presto.android.consumerapp.dcSignIn.B2CSignOutActivity
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.landingpage.model.MediaListStateEnum
import com.fenlenor.presto.android.consumerapp.landingpage.model.TransferWindowDetails
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.GetMediaProductsResponse
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.BrowserPaymentContext
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAuthenticationContext
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * Forwards only onTextChanged to the callback, passing the EditText itself so the callback can
 * tell which field changed; each call adds another watcher, so calling it twice fires the callback
 * twice.
 */
fun EditText.addTextWatcher(
    callback: (editText: EditText, text: CharSequence?, start: Int, before: Int, count: Int) -> Unit
) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            callback(this@addTextWatcher, s, start, before, count)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    })
}


/**
 * Lowercases the whole string before uppercasing the first char, so "hELLO wORLD" becomes "Hello
 * world"; an empty string stays empty.
 */
fun String.capitalize(): String {
    return lowercase().replaceFirstChar {
        it.uppercase()
    }
}

/**
 * Returns the share of the activation-to-expiry window still remaining, plus a flag for under ten
 * minutes left, working in whole epoch seconds. Both inputs must be ISO instants ending in Z or an
 * offset.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun calculateTimeProgress(activationTimeStr: String, expiryTimeStr: String): Pair<Float, Boolean> {
    return try {
        val currentTimeUTC = Instant.now().epochSecond
        val formatter = DateTimeFormatter.ISO_INSTANT
        val activationTimeUTC = Instant.from(formatter.parse(activationTimeStr)).epochSecond
        val expirationTimeUTC = Instant.from(formatter.parse(expiryTimeStr)).epochSecond

        val timeLeftUTC = expirationTimeUTC - currentTimeUTC
        // After expiry timeLeftUTC is negative, so the flag stays true once the window has ended.
        val isLessThan10MinutesLeft = timeLeftUTC < 10 * 60 // Less than 10 minutes left

        // Example: activation 1000, expiry 4600, now 1900 gives 2700 / 3600 = 0.75. The else
        // branch only runs when activation < now < expiry, so its divisor is never zero.
        val timeProgress = when {
            currentTimeUTC <= activationTimeUTC -> 1.0f // Timer hasn't started yet
            currentTimeUTC >= expirationTimeUTC -> 0.0f // Timer has ended
            else -> {
                // Timer is running, calculate the remaining progress
                timeLeftUTC.toFloat() / (expirationTimeUTC - activationTimeUTC)
            }
        }

        Pair(timeProgress, isLessThan10MinutesLeft)
    } catch (e: Exception) {
        e.printStackTrace()
        // Unparsable times are reported as an ended timer with no warning.
        Pair(0.0f, false)
    }
}

/**
 * No response or no account gives DEFAULT_STATE, an account whose mediaInstances is null or empty
 * gives CARD_NOT_PRESENT, and any other account gives CARD_PRESENT.
 */
fun updateMediaState(transactionResponse: AccountGetResponse?) {
    transactionResponse?.account?.let{
        if (it.mediaInstances.isNullOrEmpty()) {
            MediaInstanceHelper.setListState(MediaListStateEnum.CARD_NOT_PRESENT)
        } else {
            MediaInstanceHelper.setListState(MediaListStateEnum.CARD_PRESENT)
        }
    } ?:run{
        MediaInstanceHelper.setListState(MediaListStateEnum.DEFAULT_STATE)
    }
}

/**
 * Removes ASCII digits, other-symbol characters such as emoji and unassigned code points, then
 * collapses whitespace runs and trims, so "Jo3hn  ☺ Doe" becomes "John Doe".
 */
fun String.cleanName(): String {
    return try {
        val regex = Regex("[\\d\\p{So}\\p{Cn}]+")
            .replace(this, "")
        val spaceReplacedRegex = Regex("\\s+")
            .replace(regex, " ")
        spaceReplacedRegex
            .trim()
    } catch (ex: Exception) {
        ex.message
        ""
    }
}

/**
 * Passes the stored access token through Util.decodeJwtPayload and maps the resulting JSON onto
 * B2CClaims with Gson; any failure yields null.
 */
fun getB2CClaims(): B2CClaims? {
    try {
        val jsonClaims = Util.decodeJwtPayload(ConsumerAppEnvironment.getStoredAccessToken())
        return Gson().fromJson(jsonClaims, B2CClaims::class.java)
    } catch (ex: Exception) {
        ex.message
    }
    return null
}

/**
 * Drops the first six characters, then masks every word character that still has four word
 * characters after it, so "1234567890123456" gives "******3456". Input shorter than six characters
 * throws inside and returns "".
 */
fun maskNumber(item: String): String {
    return try {
        item
            .substring(6, item.length)
            .replace(Regex("\\w(?=\\w{4})"), "*")
    } catch (ex: Exception) {
        ex.message
        ""
    }
}

/**
 * Each call builds a new request with domainId 53, value ids 1 to 14 and continuationToken 16.
 */
fun createDefaultDomainValuesRequest(): GetDomainValuesRequest {
    return GetDomainValuesRequest(domainSpId = 0, domainValueIds = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14), domainId = 53, continuationToken = 16)
}

/**
 * Returns null unless an activity is given and MediaInstanceHelper.transferEnabled is set.
 * Otherwise it collects the window size, the WebView default user agent and a language, and wraps
 * them with the transaction's notification URL.
 */
fun createPaymentAuthenticationContext(
    activity: Activity?,
    transactionId: String
): PaymentAuthenticationContext? {
    if (activity == null || !MediaInstanceHelper.transferEnabled) {
        return null
    }

    try {
        var widthPixels = 0
        var heightPixels = 0

        // Check for API level 30 (Android 11)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ a missing window manager leaves both sizes at 0, which the check below
            // turns into null.
            val windowMetrics = activity.windowManager?.currentWindowMetrics
            widthPixels = windowMetrics?.bounds?.width() ?: 0
            heightPixels = windowMetrics?.bounds?.height() ?: 0
        } else {
            // For previous api versions
            val displayMetrics = DisplayMetrics()
            // getMetrics fills displayMetrics in place; without a window manager its fields stay 0
            // and the size check returns null.
            activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            widthPixels = displayMetrics.widthPixels
            heightPixels = displayMetrics.heightPixels
        }

        val userAgent = WebSettings.getDefaultUserAgent(activity)

        // A zero size or a missing user agent aborts with null, so no context is built from
        // incomplete browser data.
        if (widthPixels <= 0 || heightPixels <= 0 || userAgent == null) {
            return null
        }
        // transactionId is appended after the host-mapped base, so it forms the last path segment.
        val callbackUrl = BackendHost.url("https://payments.example/google-3ds-notification-api/api/Google3DSNotification/notification/") + transactionId
        val currentAppLocale = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect")
        // Only a stored "fr" in any letter case selects fr-CA; null or any other value gives
        // en-CA.
        val language = if (currentAppLocale != null && currentAppLocale.equals("fr", ignoreCase = true)) "fr-CA" else "en-CA"

        val browserContext = BrowserPaymentContext(
            notificationUrl = callbackUrl,
            browserUserAgent = userAgent,
            browserScreenHeight = heightPixels,
            browserScreenWidth = widthPixels,
            browserLanguage = language
        )

        return PaymentAuthenticationContext(browsePaymentContext = browserContext)

    } catch (ex: Exception) {
        // Any exception falls through to the null return below.
        ex.message
    }
    return null
}

/**
 * Renders first as plain text followed by second, underlined and bold. Both strings go into the
 * HTML as they are, so each must already be plain text or valid markup.
 */
fun Pair<String, String>.toBoldSpannable(): SpannableString {
    return SpannableString(Html.fromHtml("$first<u><b>$second</b></u>", Html.FROM_HTML_MODE_LEGACY))
}

/**
 * Finds the card's entry by cardDpan, which gives two labels and an agency code. With no entry the
 * labels are empty and the default logo with "FareCard" is used; an empty agency map keeps the
 * labels with that same default.
 */
fun buildTransferWindowDetails(
    cardDpan: String,
    activeTransferWindowMap: Map<String, Triple<String?, String?, Int?>>?,
    commercialAgencyMap: Map<Int, String>?
): TransferWindowDetails {
    val entry = activeTransferWindowMap?.entries?.find { it.key == cardDpan }?.value

    if (entry == null) {
        return TransferWindowDetails(
            "",
            "",
            R.drawable.ic_presto_logo_landing_page,
            "FareCard"
        )
    }

    val (label1, label2, agencyCode) = entry
    val label1Safe = label1 ?: ""
    val label2Safe = label2 ?: ""

    if (commercialAgencyMap.isNullOrEmpty()) {
        return TransferWindowDetails(
            label1Safe,
            label2Safe,
            R.drawable.ic_presto_logo_landing_page,
            "FareCard"
        )
    }

    // A null agencyCode never matches, so Util.getTransitAgencyLogo then receives null.
    val matchingAgency = commercialAgencyMap.entries
        .find { agencyCode != null && it.key == agencyCode }

    val logoInfo = Util.getTransitAgencyLogo(matchingAgency?.value)

    return TransferWindowDetails(label1Safe, label2Safe, logoInfo.logoResId, logoInfo.logoUrl)
}

/**
 * "A,42,B" gives 42. Null input, a single field, or a non-numeric or space-padded second field
 * such as " 42" gives 0.
 */
fun parseSecondCsvInt(box: String?): Int {
    return box?.split(",")
        ?.getOrNull(1)
        ?.toIntOrNull() ?: 0
}

/**
 * Reads the first instance of the first product's commute plan. Any missing link in that chain, or
 * a null date, yields "" for that date.
 */
fun getProductDates(transactionResponse: GetMediaProductsResponse?): Pair<String, String> {
    val timingAttributes =
        transactionResponse?.products?.firstOrNull()?.
        commutePlan?.timingAttributes

    val instance = timingAttributes?.productInstances?.firstOrNull()

    val startTime = instance?.startDate ?: ""
    val expiryTime = instance?.endDate ?: ""

    return Pair(startTime, expiryTime)
}

/**
 * Plain read of the current value, used by DebouncedOnClickLambda's timing check.
 */
fun stateToLong(data: MutableState<Long>): Long {
    return data.value
}

/**
 * Clears the default title, installs custom_toolbar_title and sets text on its action_bar_title
 * view. It does nothing for a non-AppBaseActivity or a missing action bar, and exceptions are
 * swallowed.
 */
fun setToolbarTitle(activity: Activity?, text: String) {
    try {
        (activity as? AppBaseActivity)?.supportActionBar?.setTitle("")
        (activity as? AppBaseActivity)?.supportActionBar?.setDisplayShowCustomEnabled(true)
        (activity as? AppBaseActivity)?.supportActionBar?.setCustomView(R.layout.custom_toolbar_title)
        // The cast throws if action_bar_title is not a TextView, and the catch below absorbs it.
        val titleText =
            (activity as? AppBaseActivity)?.supportActionBar?.customView
                ?.findViewById<View>(R.id.action_bar_title) as TextView?
        titleText?.text = text
    } catch (ex: Exception) {
        ex.message
    }
}

/**
 * Each call adds another divider decoration, so calling it twice on the same list draws doubled
 * dividers.
 */
fun RecyclerView.setupLinearList(activity: AppBaseActivity) {
    layoutManager = LinearLayoutManager(activity)
    itemAnimator = DefaultItemAnimator()
    addItemDecoration(
        DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
    )
}

/**
 * Opens SignInActivity when MergedAppHelpers reports the "BrandNewCustomer" login type, otherwise
 * LandingPageActivity, as the root of a fresh task.
 */
fun navigateToLandingOrSignIn(context: Context) {
    val brandNewCustomer = MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")

    val targetActivity = if (brandNewCustomer) {
        SignInActivity::class.java
    } else {
        LandingPageActivity::class.java
    }

    // CLEAR_TASK only takes effect together with NEW_TASK; the pair removes every existing
    // activity in the task, so back cannot return to them.
    val intent = Intent(context, targetActivity).apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    // finish is only called when the context is an Activity.
    context.startActivity(intent)

    (context as? Activity)?.finish()
}

/**
 * Brand-new customers go to SignInActivity in a fresh cleared task, and everyone else goes to
 * B2CSignOutActivity. The sign-out branch adds no NEW_TASK flag, so it expects an Activity
 * context.
 */
fun Context.navigateToSignInOrSignOut() {
    val isBrandNewCustomer = Util.isLoginTypeMatch(
        LoginTypeEnum.getValue("BrandNewCustomer")
    )

    if (isBrandNewCustomer) {
        val intent = Intent(this, SignInActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
    } else {
        val signOutIntent = Intent(this, B2CSignOutActivity::class.java)
        startActivity(signOutIntent)
    }

    (this as? Activity)?.finish()
}

/**
 * Text with no tag-like "<...>" sequence is returned unchanged, so entities such as "&amp;" stay
 * literal. Otherwise "<b>Hi</b> &amp; bye" becomes "Hi & bye", and block tags such as <p> leave
 * line breaks.
 */
fun String.stripHtml(): String {
    if (!this.contains(Regex("<(\"[^\"]*\"|'[^']*'|[^'\">])*>"))) {
        return this
    }

    val flags = Html.FROM_HTML_MODE_LEGACY
    return Html.fromHtml(this, flags).toString()
}

/**
 * Shows a non-cancelable ConsumerAppDialog in which title is used as the yes-button text and runs
 * retryAction; the no button adds no action of its own.
 */
fun Context.showRecaptchaErrorDialog(
    title: String,
    noText: String?,
    retryAction: () -> Unit
) {
    val listener = object : ConsumerAppDialog.ConsumerAppDialogListener {
        override fun onYesClicked() {
            retryAction.invoke() // Execute retry logic
        }

        override fun onNoClicked() {
            // Nothing to do
        }
    }

    val consumerAppDialog = ConsumerAppDialog(this, listener).apply {
        yesText = title
        this.noText = noText
        setCancelable(false)
    }

    consumerAppDialog.show()
}

/**
 * Only the text before the first ',' or '.' is parsed, so "12,7" gives 12, and Math.round just
 * turns that whole-number Double into an Int. An empty string throws
 * ArrayIndexOutOfBoundsException, and ".5" or non-numeric text throws NumberFormatException.
 */
fun String.parseRoundedInt(): Int {
    return Math.round(
        this.replace(',', '.')
            .split(Regex("\\."))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
            .toDouble()
    ).toInt()
}

/**
 * A null token is ignored. Otherwise the token and the current wall-clock time in milliseconds,
 * taken at save time rather than at issue, are stored as SignInResponseDO JSON through
 * KeyStoreEncryptionManager.
 */
fun saveAccessToken(context: Context, accessToken: String?) {
    accessToken?.let {
        // Store access token with its timestamp
        val timeStamp = System.currentTimeMillis()

        val signInResponseDO = SignInResponseDO().apply {
            this.responseTimeStamp = timeStamp
            this.accesstoken = accessToken
        }

        KeyStoreEncryptionManager.getInstance(context)
            .saveB2cToken(Gson().toJson(signInResponseDO))
    }
}

/**
 * Assigns 1-based sequence numbers in list order and overwrites earlier values. Changing item
 * fields is not a list modification, so the SnapshotStateList itself records no change.
 */
fun SnapshotStateList<Product>.setSequenceForSnapshotList() {
    this.forEachIndexed { index, item ->
        item.sequence = index + 1
    }
}

/**
 * Same 1-based numbering for a plain ArrayList: three products get 1, 2 and 3, and an empty list
 * is left as it is.
 */
fun ArrayList<Product>.setSequenceForList() {
    this.forEachIndexed { index, item ->
        item.sequence = index + 1
    }
}
