/*
 * Handles taps on annotated links in Compose text by opening a web page in whichever app can
 * handle ACTION_VIEW. Each listener is bound to one linkIndex when it is built, and onClick
 * ignores the LinkAnnotation it receives: the address comes only from that index. Some branches
 * read the stored language preference to choose a French or English page. Every address is passed
 * through BackendHost.url before parsing, and the intent is started from the application context,
 * so no Activity reference is kept.
 */
package com.fenlenor.presto.android.consumerapp.signin.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * Opens the external page selected by [linkIndex] in a browser.
 */
class ExternalLinkListener(private val linkIndex: Int) : LinkInteractionListener {
    /**
     * The link argument is never read, so two different annotations sharing one listener open the
     * same page. Anything that changes the page must change the linkIndex passed to the
     * constructor.
     */
    override fun onClick(link: LinkAnnotation) {
        // Indices 0 and 1 pick a language page, 2 to 9 open fixed addresses, and every other Int,
        // including negatives and values from 10 upward, falls to the else branch.
        when(linkIndex){
            0-> {
                // The preference is read on each tap rather than at construction, so changing the
                // language takes effect on the next click without rebuilding the listener.
                val languageflag  = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect")
                // Only a stored value equal to "fr", ignoring case, selects the French page. "FR"
                // therefore gives French, while "en", an empty value or anything else gives
                // English.
                val url: String =
                    if(languageflag.equals("fr", ignoreCase = true))
                        BackendHost.url("https://www.transitcard.example/fr/privacy")
                    else
                        BackendHost.url("https://www.transitcard.example/en/privacy")

                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than an Activity; without it, startActivity throws.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // If no installed app resolves the intent, the tap does nothing. Calling
                // startActivity without this check would throw ActivityNotFoundException.
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            1-> {
                // Index 1 repeats the language lookup and address choice of index 0, so the two
                // links open the same page.
                val languageflag  = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect")
                val url: String =
                    if(languageflag.equals("fr", ignoreCase = true))
                        BackendHost.url("https://www.transitcard.example/fr/privacy")
                    else
                        BackendHost.url("https://www.transitcard.example/en/privacy")

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }

            2-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // Fixed-address branches read no preference: the same page opens whatever
                    // language is selected.
                    data = Uri.parse(BackendHost.url("https://github.com/krzyzanowskim/CryptoSwift/blob/master/LICENSE"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            3-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(BackendHost.url("https://www.apache.org/licenses/LICENSE-2.0"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            4-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(BackendHost.url("https://github.com/nanopb/nanopb/blob/master/LICENSE.txt"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            5-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(BackendHost.url("https://github.com/UrbanApps/UAObfuscatedString/blob/master/LICENSE"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            6-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(BackendHost.url("https://www.apache.org/licenses/LICENSE-2.0"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            7-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(BackendHost.url("https://github.com/domaindrivendev/Swashbuckle.AspNetCore/blob/master/LICENSE"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            8-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(BackendHost.url("https://github.com/AutoMapper/AutoMapper/blob/master/LICENSE.txt"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
            9-> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(BackendHost.url("https://github.com/JamesNK/Newtonsoft.Json/blob/master/LICENSE.md"))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }

            else-> {
                // Catch-all case: for example, linkIndex 12 with "Fr" stored opens the French
                // transfer page, and linkIndex -1 with nothing stored opens the English one.
                val localeLanguage = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect")
                val onFareTransferUrl =
                    if (localeLanguage.equals("fr", ignoreCase = true)) {
                        BackendHost.url("https://www.transitcard.example/fr/learn/one-fare-transfer")
                    } else {
                        BackendHost.url("https://www.transitcard.example/en/learn/one-fare-transfer")
                    }

                val intent =
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(onFareTransferUrl)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                // Same guard as the other branches: with no handling app, the click is silently
                // dropped.
                if (intent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    BaseApplication.getAppContext().startActivity(intent)
                }
            }
        }
     }

}
