package app.ui.actions

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.uidc.language.DefaultLanguages
import com.fenlenor.presto.android.consumerapp.uidc.language.LanguageSelectionActivity
import com.fenlenor.presto.android.consumerapp.uidc.language.LanguagesSelectionScreen
import com.fenlenor.presto.android.consumerapp.uidc.language.TranslatedLanguages

/**
 * Content of the language selection screen: selector 0 wraps the screen in the common
 * parent, any other selector draws the screen itself.
 */
class LanguageSelectionContent(
    val activity: LanguageSelectionActivity,
    val selector: Int,
) {
    @Composable
    fun Content() {
        when (selector) {
            0 -> {
                ThemedScreenParent {
                    // Selector 1 draws the bare screen inside the parent; passing 0 here would
                    // recurse without end.
                    LanguageSelectionContent(activity, 1).Content()
                }
            }

            else -> {
                // Saved language code; when neither language list has it, the label falls back to
                // English.
                val systemLanguage =
                    AppSharePreferences.getInstance(activity)
                        .getString("languageselect")
                // Display name of the saved language, looked up in the default languages first
                val displayName = DefaultLanguages.entries.find {
                    it.languageCode == systemLanguage
                }?.displayName ?: run {
                    TranslatedLanguages.entries
                        .find { it.languageCode == systemLanguage }
                        ?.displayName ?: "English"
                }
                // While this content is composed, system back is intercepted and routed to the
                // activity's onBackPressed.
                BackHandler {
                    activity.onBackPressed()
                }
                // The close action finishes the activity; once a language is saved, account
                // settings reopens in a fresh task.
                LanguagesSelectionScreen(
                    displayName,
                    {
                        activity.finish()
                    },
                ) {
                    LanguageSelectionAction(activity, 0).invoke()
                }
            }
        }
    }
}
