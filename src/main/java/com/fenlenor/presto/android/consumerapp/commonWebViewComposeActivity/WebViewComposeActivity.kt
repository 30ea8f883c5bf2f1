/*
 * Activity that picks a web page address and title from its launch intent, then shows a composable
 * web view inside the app theme. When the isFROM extra equals PRESTO_PERK, the url is built from
 * the stored language preference, isPerks becomes true and a string resource supplies the title.
 * Otherwise the webViewUrl extra becomes the url, with an empty title. All three public fields are
 * set in onCreate before setContent, and WebViewContent receives the activity itself.
 */
package com.fenlenor.presto.android.consumerapp.commonWebViewComposeActivity

import android.annotation.SuppressLint
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost
import webview.WebViewContent

class WebViewComposeActivity : ComponentActivity() {
    var url = ""
    var isPerks = false
    var title = ""

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a null intent or a missing extra into an empty string, so the comparison
        // fails and the else branch runs.
        if (intent?.getStringExtra("isFROM").orEmpty() ==
            "PRESTO_PERK"
        ) {
            // A languageselect value starting with fr, in any case, picks the French page. A null
            // app context falls back to English. The page's host goes through the backend-host setting.
            url = BackendHost.url(if (BaseApplication.getAppContext() != null && AppSharePreferences
                    .getInstance(BaseApplication.getAppContext())
                    .getString("languageselect")
                    .startsWith("fr", ignoreCase = true)
            ) {
                "https://www.cardportal.example/fr/perks-offers/perks?source=cmapp"
            } else {
                "https://www.cardportal.example/en/perks-offers/perks?source=cmapp"
            })
            isPerks = true
            title = getString(R.string.presto_perks_txt)
        } else {
            // A missing webViewUrl extra leaves url as an empty string.
            url = intent?.getStringExtra(
                "webViewUrl"
            ).orEmpty()
            isPerks = false
            title = ""
        }

        setContent {
            AppTheme(false) { WebViewContent(this).Content() }
        }

    }
}
