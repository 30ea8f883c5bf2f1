/*
 * Shows a Compose screen for picking the app language, then takes the user through confirmation
 * dialogs before passing the choice on. LanguagesSelectionScreen holds the picked language and the
 * dialog flags in remembered state. Each LanguageOptionRow draws one choice and writes clicks back
 * into that state. Apply opens DefaultLanguagePopup or TranslatedLanguagePopup, depending on which
 * enum the choice belongs to. Confirming either one opens RestartPopup, whose confirm hands a
 * language code to SelectionAction, and each dismiss resets the selection to the value held in
 * defaultLang.
 */
package com.fenlenor.presto.android.consumerapp.uidc.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.ConfirmDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.SelectionAction

/**
 * First confirmation, drawn when Apply is pressed while the selection is one of the
 * DefaultLanguages entries; LanguagesSelectionScreen supplies both callbacks and the flags they
 * change.
 */
@Composable
fun DefaultLanguagePopup(onConfirmClick: () -> Unit, onDismissClick: () -> Unit) {
    ConfirmDialog(
        true,
        title = stringResource(R.string.default_language_popup_title),
        message = stringResource(R.string.default_language_popup_description),
        confirmText = stringResource(R.string.default_language_popup_confirm),
        dismissText = stringResource(R.string.default_language_popup_cancel),
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick
    )
}

/**
 * Same dialog shape as DefaultLanguagePopup with its own strings, drawn when the selection is not
 * found among DefaultLanguages.
 */
@Composable
fun TranslatedLanguagePopup(onConfirmClick: () -> Unit, onDismissClick: () -> Unit) {
    ConfirmDialog(
        true,
        title = stringResource(R.string.translated_language_popup_title),
        message = stringResource(R.string.translated_language_popup_description),
        confirmText = stringResource(R.string.translated_language_popup_OK),
        dismissText = stringResource(R.string.translated_language_popup_cancel),
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick
    )
}

/**
 * The caller owns the selection, so this row only reports clicks through onSelect and redraws from
 * whatever selectedLanguage it is given next.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LanguageOptionRow(
    language: String,
    displayLabel: String,
    selectedLanguage: String,
    onSelect: (String) -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // The tag joins label, language key, current selection and package name. For
                // example, language "French" labelled L while "English" is selected gives
                // "L-French-English-" plus the package name, so the tag changes whenever the
                // selection changes.
                testTag = "$displayLabel-$language-$selectedLanguage-${context.packageName}"
                // Marks the matching row as selected for accessibility services, which is how the
                // choice is announced given the silent icon below.
                selected = language == selectedLanguage
            }
            .clickable { onSelect(language) }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check icon has no content description; the row's selected state is announced
        // instead.
        Text(
            text = displayLabel,
            modifier = Modifier
                .weight(1f),
            style = LocalCustomTypography.current.body25
        )
        when {
            // Only the row whose key equals the selection gets the check icon; every other row
            // shows its text alone.
            language == selectedLanguage -> Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null
            )
        }
    }
}

/**
 * appCurrentLanguage is compared against enum displayName values, so it has to be one of the
 * English keys used in languageNames for a row to start checked. onLanguageChange is not called
 * here but is handed to SelectionAction.
 */
@Composable
fun LanguagesSelectionScreen(
    appCurrentLanguage: String,
    onBackClickNav: () -> Unit,
    onLanguageChange: (String?) -> Unit,
) {
    val context = LocalContext.current
    // Keys are the enums' displayName values and values are localized labels. An enum entry whose
    // displayName has no key here is skipped and gets no row.
    val languageNames = mapOf(
        "English" to stringResource(R.string.language_english),
        "French" to stringResource(R.string.language_french),
        "Arabic" to stringResource(R.string.language_arabic),
        "Chinese (Simplified)" to stringResource(R.string.language_chinese_simplified),
        "Chinese (Traditional)" to stringResource(R.string.language_chinese_traditional),
        "Portuguese (Brazil)" to stringResource(R.string.language_portuguese_brazil),
        "Italian" to stringResource(R.string.language_italian),
        "Spanish" to stringResource(R.string.language_spanish),
        "Urdu" to stringResource(R.string.language_urdu),
        "Punjabi (Gurumukhi)" to stringResource(R.string.language_punjabi_gurmukhi),
        "Filipino" to stringResource(R.string.language_filipino),
        "Tamil" to stringResource(R.string.language_tamil)
    )

    // Baseline for the choice. Apply does nothing while the selection equals it, and each dismiss
    // restores the selection to it. remember has no key, so a new appCurrentLanguage is ignored
    // until this screen leaves composition.
    val defaultLang = remember { mutableStateOf(appCurrentLanguage) }
    // Updated by every row click; nothing outside the screen sees it until SelectionAction runs.
    val selectedLang = remember { mutableStateOf(appCurrentLanguage) }
    // Together with translatedPopupShow, decides whether a first confirmation dialog is drawn and
    // which one.
    val popupShow = remember { mutableStateOf(false) }
    // Set only by confirming a first dialog, and it drives RestartPopup.
    val applyPopup = remember { mutableStateOf(false) }
    // True when the selection is in DefaultLanguages, and in that case DefaultLanguagePopup is
    // drawn rather than TranslatedLanguagePopup.
    val translatedPopupShow = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val custum = LocalCustomColorPalette.current


    // The Box lets the Apply button be drawn on top of the bottom of the scrolling list instead of
    // below it.
    Box(
        modifier = Modifier
            .background(
                color = custum.screenBackground, shape = RectangleShape
            )
    ) {
        Column(
            modifier = Modifier
        ) {
            Header(
                modifier = Modifier.padding(bottom = 8.dp),
                title = stringResource(R.string.language_screen_title),
                onBackClick = onBackClickNav
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(custum.contentBackground, RectangleShape)
                    .verticalScroll(scrollState)
            ) {
                Text(
                    text = stringResource(R.string.default_language_heading),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = LocalCustomTypography.current.title3
                )
                // Default languages are listed first, in enum declaration order, and translated
                // ones follow under a second heading.
                DefaultLanguages.entries.forEach { defaultLanguage ->
                    val name = languageNames[defaultLanguage.displayName]
                    if (name != null) {
                        Column {
                            LanguageOptionRow(
                                language = defaultLanguage.displayName,
                                displayLabel = name,
                                selectedLanguage = selectedLang.value,
                                onSelect = { selectedLang.value = it }
                            )
                            // The divider sits under every listed row, the last one included.
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    horizontal = 0.dp,
                                    vertical = 8.dp
                                ), thickness = 0.5.dp, color = Color.Gray
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.translated_language_heading),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = LocalCustomTypography.current.title3
                )
                // Same row-and-divider pattern as the default list; both lists write to the same
                // selectedLang, so only one check shows across them.
                TranslatedLanguages.entries.forEach { translatedLanguage ->
                    val name = languageNames[translatedLanguage.displayName]
                    if (name != null) {
                        Column {
                            LanguageOptionRow(
                                language = translatedLanguage.displayName,
                                displayLabel = name,
                                selectedLanguage = selectedLang.value,
                                onSelect = { selectedLang.value = it }
                            )
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    horizontal = 0.dp,
                                    vertical = 8.dp
                                ), thickness = 0.5.dp, color = Color.Gray
                            )
                        }
                    }
                }

                // Leaves room under the last row so it can be scrolled clear of the 60dp Apply
                // button laid over the bottom of the Box.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }

        // The button is always enabled, and pressing it with the selection unchanged has no
        // visible effect.
        ButtonBlack(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(60.dp)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.button_title_apply),
            enabled = true,
            iconEnabled = false,
            painter = null,
            onButtonClick = {
                if (selectedLang.value != defaultLang.value) {
                    // Both flags are set in the same click, so the next recomposition already
                    // knows which dialog to draw.
                    popupShow.value = true
                    // For example, picking an entry listed in DefaultLanguages gives true, and any
                    // other entry gives false.
                    translatedPopupShow.value =
                        DefaultLanguages.entries.any { it.displayName == selectedLang.value }
                }
            }
        )

        // Only one of the two first dialogs is drawn at a time. Either confirm hides it and moves
        // on to RestartPopup, and either dismiss reverts the selection.
        if (popupShow.value) {
            if (translatedPopupShow.value) {
                DefaultLanguagePopup(
                    onConfirmClick = {
                        popupShow.value = false
                        applyPopup.value = true
                    },
                    onDismissClick = {
                        selectedLang.value = defaultLang.value
                        popupShow.value = false
                    }
                )
            } else {
                TranslatedLanguagePopup(
                    onConfirmClick = {
                        popupShow.value = false
                        applyPopup.value = true
                    },
                    onDismissClick = {
                        selectedLang.value = defaultLang.value
                        popupShow.value = false
                    }
                )
            }
        }
        // This branch runs only after a first dialog is confirmed, so the selection here already
        // differs from defaultLang.
        if (applyPopup.value) {
            // Resolve the chosen display name to a language code, falling back to English
            val chosen = selectedLang.value
            // DefaultLanguages is searched first and TranslatedLanguages second. If neither has
            // the display name, the code is "en", so a selection that matches no entry still
            // yields "en".
            val languageCode = DefaultLanguages.entries.find { it.displayName == chosen }?.languageCode
            val tmp = languageCode ?: (TranslatedLanguages.entries.find { it.displayName == chosen }?.languageCode ?: "en")
            // Confirm gives SelectionAction the context, the code, the callback and three state
            // holders, which it may change. Dismiss reverts the selection and hides the dialog,
            // leaving the screen as it was before Apply.
            RestartPopup(
                onConfirmClick = {
                    SelectionAction(
                        context,
                        tmp,
                        onLanguageChange,
                        selectedLang,
                        defaultLang,
                        applyPopup
                    ).invoke()
                },
                onDismissClick = {
                    selectedLang.value = defaultLang.value
                    applyPopup.value = false
                })
        }
    }

}

/**
 * Last dialog in the chain, reached only after confirming DefaultLanguagePopup or
 * TranslatedLanguagePopup.
 */
@Composable
fun RestartPopup(onConfirmClick: () -> Unit, onDismissClick: () -> Unit) {
    ConfirmDialog(
        true,
        title = stringResource(R.string.restart_popup_title),
        message = stringResource(R.string.restart_popup_description),
        confirmText = stringResource(R.string.restart_popup_confirm),
        dismissText = stringResource(R.string.restart_popup_cancel),
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick
    )
}
