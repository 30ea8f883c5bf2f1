/*
 * Shows the web chat in a single remembered WebView, drawn under a header with minimize and close
 * buttons. On the first update while no unread state is set, loadChatHtml fills placeholders in a
 * bundled HTML template with token, language, hub, email and app values, and then loads it.
 * FileChooserChromeClient and the OpenDocument launcher share filePathCallback, so a file picked
 * in the system picker reaches the page. closeChat runs when the view model asks for it, when the
 * user confirms the close dialog, and when the screen leaves composition. It resets the session
 * counters and injects scripts that close the widget and clean up its timers and script tags.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.ConfirmDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderWithMinimizeAndClose
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils
import com.fenlenor.presto.android.consumerapp.notification.model.HubDestination
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.webchat.WebAppInterface
import com.fenlenor.presto.android.consumerapp.webchat.WebChatSession
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun WebViewScreen(
    viewModel: WebChatViewModel,
    popBackStack: () -> Unit,
    openBrowser: (Uri) -> Unit,
    currentLanguage: String?,
    onWebViewCreated: (WebView) -> Unit
) {
    // showAlert controls the confirm dialog, and pageLoaded makes sure the template loads only
    // once. filePathCallback holds the page's pending chooser callback between the chrome client
    // and the launcher result.
    val showAlert = remember { mutableStateOf(false) }
    val pageLoaded = remember { mutableStateOf(false) }
    val filePathCallback = remember {
        mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    }
    val context = LocalContext.current

    // remember keeps the same WebView across recompositions. onWebViewCreated runs once, before
    // the JavaScript bridge is added and cookies are configured.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
             onWebViewCreated(this)
            // Page scripts can reach WebAppInterface as the global object "Android".
            addJavascriptInterface(WebAppInterface(), "Android")
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }
    // OpenDocument returns one Uri, or null when the user cancels. The result is wrapped in a
    // one-element array, or passed as null. Clearing the state afterwards means the next chooser
    // does not answer a callback that has already been used.
    val fileChooserLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri: Uri? ->
            filePathCallback.value?.onReceiveValue(uri?.let { arrayOf(it) })
            filePathCallback.value = null
        }
    )
    AppSharePreferences.getInstance(context)
    // On any preference change, this listener asks the page to update the widget config and query
    // whether it is minimized. Script errors are logged inside the page and not reported back.
    val unreadMessageListener = remember(webView) {
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            webView.evaluateJavascript(
                "javascript:(function() {" +
                        "try {" +
                        "   Microsoft.Omnichannel.LiveChatWidget.SDK.updateChatConfig({widgetOpenDelay: 0, persistentEntityId: '', persistentChat:'true'});" +
                        "   Microsoft.Omnichannel.LiveChatWidget.SDK.isMinimized();" +
                        "} catch(e) { console.error('Error in isMinimized handler:', e); }" +
                        "})()", null
            )
        }
    }
    // Both values read false until their flows emit. A change recomposes the screen and re-runs
    // the AndroidView update block.
    val isUnRead =  viewModel.isUnread.collectAsStateWithLifecycle(initialValue = false).value
    val shouldCloseChat =  viewModel.shouldCloseChat.collectAsStateWithLifecycle(initialValue = false).value

    // The Unit key means the effect is set up once. Leaving composition always closes the chat in
    // the page.
    DisposableEffect(Unit) {
        onDispose {
            closeChat(webView)
        }
    }

    LaunchedEffect(shouldCloseChat) {
        if (shouldCloseChat) {
            closeChat(webView)
            // Resetting the flag to false lets a later true start this effect again.
            viewModel.shouldCloseChat.value = false
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        if (showAlert.value) {
            ConfirmDialog(
                enabled = showAlert.value,
                title = context.getString(R.string.alert_title),
                message = context.getString(R.string.alert_message),
                confirmText = context.getString(R.string.alert_confrim_text),
                dismissText = context.getString(R.string.alert_dismiss_text),
                onConfirmClick = {
                    WebChatSession.trackChatEnd(context, "Close Chat")
                    showAlert.value = false
                    closeChat(webView)
                },
                onDismissClick = {showAlert.value = false }
            )
        }

        // The update block re-runs whenever the values it reads change. The page is loaded once,
        // on the first run while isUnRead is false. Later runs keep the current page.
        AndroidView(
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxSize(),
            factory = { webView },
            update = { webView ->
                webView.webViewClient = UrlOverrideWebViewClient { event ->
                    openBrowser(event)
                }

                webView.webChromeClient = FileChooserChromeClient(
                    context = context,
                    filePathCallback = filePathCallback,
                    fileChooserLauncher = fileChooserLauncher
                )

                if (!isUnRead && !pageLoaded.value)
                {
                    // The flag is set before loading so that an update run triggered by this state
                    // change does not load the page a second time.
                    pageLoaded.value = true
                    loadChatHtml(context, webView, viewModel, currentLanguage)
                }
            }
        )
        // The header is drawn after the AndroidView, so it sits on top. The 56.dp top padding on
        // the WebView leaves space for it.
        HeaderWithMinimizeAndClose(
            title = context.getString(R.string.title_web_chat),
            onCloseClick = { showAlert.value = true },
            onBackClick = {
                CoroutineScope(Dispatchers.Main).launch {
                    WebChatSession.isMinimized.emit(true)
                }
                popBackStack()
            }
        )
    }
}
/**
 * Session state is reset at once. Both scripts are deferred in the page, and their results are
 * ignored by the empty callbacks.
 */
fun closeChat(webChat:WebView) {
    WebChatSession.resetUnreadMessageCount()
    WebChatSession.resetIsMinimized()
    // The message listener is removed first, and the widget closes 100 ms later. If removing the
    // listener throws, the widget is closed immediately and the function returns false.
    webChat.evaluateJavascript(
        """
        function CloseChat() {
            try {
                // Remove the onMessageReceived listener first
                window.removeEventListener("lcw:onMessageReceived", 
                    handleWidgetMessageReceivedEvent);
        
                // Give a small delay to ensure listener is properly removed
                setTimeout(() => {
                 console.error('initiated closechat');
                    // Now close the chat
                    Microsoft.Omnichannel.LiveChatWidget.SDK.closeChat();
                   
                }, 100);
        
                return true; // Return value to confirm execution
            } catch (error) {
                console.error('Error closing chat:', error);
                // Still attempt to close chat even if listener removal fails
                Microsoft.Omnichannel.LiveChatWidget.SDK.closeChat();
               
                return false;
            }
        }
        setTimeout(CloseChat,100);
    """
    ) {
    }
    // This clears every timer and interval whose id is below one created when this script runs,
    // then removes the widget script tags from the DOM.
    webChat.evaluateJavascript(
        """
        function CloseChat(timerLimit) {
            try {
                var eventsToClear = ["lcw:ready", "lcw:onClose", "lcw:loaded", "load", "DOMContentLoaded"];
                eventsToClear.forEach(function(event) {
                    window.removeEventListener(event, function(){}, false);
                });
                var id = timerLimit;
                while (id--) {
                    window.clearTimeout(id);
                    window.clearInterval(id);
                }
                var scripts = document.querySelectorAll('script[src*="WebchatMobileApp.js"], script[id="Microsoft_Omnichannel_LCWidget"]');
                scripts.forEach(function(script) {
                    if (script && script.parentNode) {
                        script.parentNode.removeChild(script);
                    }
                });
                console.log("JavaScript cleanup completed");
            } catch(e) {
                console.error("Error during cleanup:", e);
            }
        }
        setTimeout(CloseChat,100, window.setTimeout(function() {}, 0));
    """
    ) {
    }
}

private fun loadChatHtml(
    context: Context,
    webView: WebView,
    viewModel: WebChatViewModel,
    currentLanguage: String?
) {
    // chatAPI is fixed, so the when expression always takes the "production" branch for the chat
    // icon URL.
    val chatAPI = "Production"
    val chatAPI1 = chatAPI.lowercase()
    val webappurl = when (chatAPI1) {
        "preprod" -> "https://cdn.example/preprod/chat_icon.jpg"
        "prod", "production" -> "https://cdn.example/prod/chat_icon.jpg"
        else -> "https://cdn.example/test/chat_icon.jpg"
    }
    // If the asset cannot be read, htmlContent becomes the plain text "Error reading file". It
    // contains none of the placeholders, so every later replace leaves it unchanged and that text
    // is what gets loaded.
    var htmlContent = try {
        val stringBuilder = StringBuilder()
        val inputStream = context.assets.open("html/FenlenorMobileApp.html")
        val reader = BufferedReader(InputStreamReader(inputStream))
        reader.forEachLine {
            stringBuilder.append(it).append("\n")
        }
        stringBuilder.toString()
    } catch (e: Exception) {
        e.stackTrace
        "Error reading file"

    }
    htmlContent = htmlContent
        .replace(
            "%mWeChatMobileApp%",
            "file:///android_asset/js/WebchatMobileApp.js"
        ).replace(
            "%mToken%",
            B2cUtils.getStoredTokens(context).first
        )
    val languageKey = "languageselect"
    val defaultValue = "En"
    // The stored language defaults to "En". Only an exact "fr" gives "fr-CA"; every other value,
    // including "En" and "FR", gives "en".
    val language = viewModel.appSharePreferences.getPrefString(languageKey, defaultValue)
    htmlContent = htmlContent.replace(
        "%mLanguage%", if (language == "fr") "fr-CA" else "en"
    )
    // The hub id joins the Android id and the account id with a hyphen: for example "a1b2" and
    // "77" give "a1b2-77". The app instance is the Android id alone. Without an account id, both
    // placeholders become empty.
    if (MediaInstanceHelper.customer?.accountId != null) {
        val hubDestination = HubDestination()
        hubDestination.hubId = Util.getAndroidId() + "-" + MediaInstanceHelper.customer!!.accountId
        hubDestination.appInstance = Util.getAndroidId()
        htmlContent = htmlContent.replace("%mHubId%", hubDestination.hubId)
            .replace("%mAppInstance%", hubDestination.appInstance)

    } else {
        htmlContent = htmlContent.replace("%mHubId%", "")
            .replace("%mAppInstance%", "")
    }
    // A missing email address becomes an empty string, so the page never receives the literal
    // placeholder.
    if (MediaInstanceHelper.customer?.emailAddress != null) {
        htmlContent = htmlContent.replace("%mEmail%", MediaInstanceHelper.customer!!.emailAddress!!)
    } else {
        htmlContent = htmlContent.replace("%mEmail%", "")

    }
    // The app id follows the currentLanguage parameter, matched without regard to case. This is a
    // different source from the stored preference used for %mLanguage%, so the two can disagree.
    htmlContent = if ("fr".equals(currentLanguage, ignoreCase = true)) {
        htmlContent.replace("%mAppId%", "YOUR_FR_CHAT_APP_ID")

    } else {
        htmlContent.replace("%mAppId%", "YOUR_CHAT_APP_ID")
    }
    htmlContent = htmlContent.replace("%mOrgId%", "YOUR_ORG_ID").replace("%chatIconUrl%", webappurl)


    // %mAnonymousUser% is replaced last: it becomes "false" when the login type check for
    // "Registered" returns true, and "true" otherwise. Both branches load the page with the same
    // base URL, MIME type and encoding.
    if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
        webView.loadDataWithBaseURL(
            "file:///android_asset/html/FenlenorMobileApp.html",
            htmlContent.replace("%mAnonymousUser%", "false"),
            "text/html",
            "utf-8",
            null
        )
    } else {
        webView.loadDataWithBaseURL(
            "file:///android_asset/html/FenlenorMobileApp.html",
            htmlContent.replace("%mAnonymousUser%", "true"),
            "text/html",
            "utf-8",
            null
        )

    }
}
