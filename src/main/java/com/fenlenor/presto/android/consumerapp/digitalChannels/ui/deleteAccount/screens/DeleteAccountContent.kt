/*
 * Builds the scrollable delete-account screen: a card of explanatory text with a refund link and a
 * privacy link, two numbered pre-deletion steps and two icon lists, followed by a footer chosen by
 * `visibility`. The caller owns all state: the checkbox, input field and bottom-sheet flag arrive
 * as MutableState, and the scroll state and coroutine scope are passed in, so this composable
 * reads them or hands them on. Before layout it scans MediaInstanceHelper.virtualCards to decide
 * whether the delete button may appear. When `visibility` is true, the footer becomes a status
 * panel and the page scrolls to the bottom. Otherwise the footer holds the delete and "no thanks"
 * buttons. All visible text is looked up in the `strings` map by resource id.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.composables.SetStateFlagAction
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.FirebaseLoggingAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun DeleteAccountContent(
    innerPadding: PaddingValues,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    strings: Map<String, String>,
    isChecked: MutableState<Boolean>,
    deleteAccountInputField: MutableState<String>,
    visibility: Boolean,
    onNext: () -> Unit,
    onNoThanks: () -> Unit,
    onLinkClick: (String, String?) -> Unit,
    onPrivacyClick: () -> Unit,
    showBottomSheet: MutableState<Boolean>,
    deleteAccountViewModel: DeleteAccountViewModel
) {
    val customColors = LocalCustomColorsPalette.current
    val typography = LocalCustomTypography.current


    // A single bold, underlined span style is shared by the refund link and the privacy link, so
    // both links look the same.
    val refundsLinkStyle = SpanStyle(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    )

    val refundsStyles = TextLinkStyles(style = refundsLinkStyle)

    // The listener is remembered with onLinkClick and strings as keys, so it is rebuilt only when
    // one of them changes. The tag identifies this annotation within the annotated string it is
    // attached to.
    val refundsClickable =
        LinkAnnotation.Clickable(
            tag = "PRESTO Refunds",
            styles = refundsStyles,
            linkInteractionListener = remember(key1 = onLinkClick, key2 = strings) {
                RefundLinkListener(onLinkClick, strings)
            }
        )

    val privacyStyles = TextLinkStyles(style = refundsLinkStyle)

    // This listener is keyed only on onPrivacyClick, because it does not take the strings map.
    val privacyClickable =
        LinkAnnotation.Clickable(
            tag = "PRIVACY",
            styles = privacyStyles,
            linkInteractionListener = remember(key1 = onPrivacyClick) {
                LinkClickListener(0, onPrivacyClick)
            }
        )

    // Five pairs of text resource and icon are drawn in order by DeleteAccountText further down.
    // All five use the same icon.
    val deleteInstructions = listOf(
        R.string.delete_first to R.drawable.app_unlink_card_icon,
        R.string.delete_second to R.drawable.app_unlink_card_icon,
        R.string.delete_third to R.drawable.app_unlink_card_icon,
        R.string.delete_forth to R.drawable.app_unlink_card_icon,
        R.string.delete_fifth to R.drawable.app_unlink_card_icon,
    )

    // Two pairs of text resource and icon for the second list, which also share one icon.
    val noteInstructions = listOf(
        R.string.what_says_first to R.drawable.app_delete_acc_icon,
        R.string.what_says_second to R.drawable.app_delete_acc_icon
    )

    // This is a plain local, not Compose state, so it is recomputed from false on every
    // recomposition from the current card list.
    var isSpecialMediaInfoFound = false

    // Matching is exact string membership: "LOST_STOLEN" matches, while "lost_stolen" or "LOST"
    // does not.
    val virtualDisabledLockMediaStatuses = setOf("LOST_STOLEN", "BACK_OFFICE_OVERRIDE", "TRANSFERRED")

    // The delete button is hidden once a virtual card with one of these statuses is found
    if (!MediaInstanceHelper.virtualCards.isNullOrEmpty()) {
        // The `!!` relies on the isNullOrEmpty check just above. A null or empty list leaves the
        // flag false, so the delete button is shown.
        for (card in MediaInstanceHelper.virtualCards!!) {
            // A card with a null mediaInfo is skipped, and the scan goes on to the next card.
            val mediaInfo = card.mediaInfo ?: continue
            // A null mediaStatus also skips only that card.
            val mediaStatus = mediaInfo.mediaStatus ?: continue
            // Only the first matching card matters. For statuses [ACTIVE, TRANSFERRED,
            // LOST_STOLEN], the loop sets the flag on the second card and stops there.
            if (mediaStatus in virtualDisabledLockMediaStatuses) {
                isSpecialMediaInfoFound = true
                break
            }
        }
    }

    // The inner padding is applied before verticalScroll, so the inset area stays fixed while the
    // content inside it scrolls.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(scrollState)
            .background(customColors.backgroundColor)
    ) {
        // Padding comes before background, so the card is framed by a 20dp margin of the outer
        // background colour.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .background(customColors.cardBackgroundColor),
            verticalArrangement = Arrangement.Top
        ) {

            Spacer(modifier = Modifier.height(20.dp))

            // With maxLines at Int.MAX_VALUE, the title wraps onto as many lines as it needs
            // instead of being cut off.
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = annotatedStringForResource(strings, R.string.delete_title),
                maxLines = Int.MAX_VALUE,
                style = typography.body22.copy(color = customColors.textColor)
            )

            Spacer(modifier = Modifier.height(10.dp))

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = annotatedStringForResource(strings, R.string.looking_refund),
                maxLines = Int.MAX_VALUE,
                style = typography.title5.copy(color = customColors.textColor)
            )

            // The refund clickable is passed into annotatedStringForResource so it can be attached
            // to the link text in this paragraph. The semantics properties are remembered per
            // strings map, so they are rebuilt only when the map changes.
            BasicText(
                modifier = Modifier
                    .padding(20.dp)
                    .semantics(properties = remember(strings) { DeleteAccountSemanticsSetter(0, strings) }),
                text = annotatedStringForResource(
                    strings,
                    R.string.looking_refund_details_with_link,
                    listOf(refundsClickable)
                ),
                style = typography.body4.copy(color = customColors.textColor)
            )

            Spacer(modifier = Modifier.height(10.dp))

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = annotatedStringForResource(strings, R.string.before_delete),
                maxLines = Int.MAX_VALUE,
                style = typography.body2.copy(color = customColors.textColor)
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = annotatedStringForResource(strings, R.string.before_delete_details),
                maxLines = Int.MAX_VALUE,
                style = typography.body12.copy(color = customColors.textColor)
            )

            Spacer(modifier = Modifier.height(20.dp))

            // With mergeDescendants, the number and its sentence form one accessibility node,
            // which takes the properties built by the setter.
            Row(modifier = Modifier
                .padding(horizontal = 20.dp)
                .semantics(
                    mergeDescendants = true,
                    properties = remember(strings) { DeleteAccountSemanticsSetter(1, strings) }
                ),
                verticalAlignment = Alignment.CenterVertically) {
                // The step numbers are literals, so unlike the sentences next to them they do not
                // come from the strings map.
                Text(
                    modifier = Modifier.padding(
                        start = 10.dp,
                        bottom = 10.dp
                    ),
                    text = "1." ,
                    maxLines = Int.MAX_VALUE,
                    style = typography.body4.copy(color = customColors.textColor)
                )
                Text(
                    modifier = Modifier.padding(
                        start = 5.dp,
                        bottom = 5.dp
                    ),
                    text = annotatedStringForResource(strings, R.string.before_delete_details_first),
                    maxLines = Int.MAX_VALUE,
                    style = typography.body4.copy(color = customColors.textColor)
                )
            }

            // This row has the same structure as the first; it differs only in its number, text
            // resource and setter argument.
            Row(modifier = Modifier
                .padding(horizontal = 20.dp)
                .semantics(
                    mergeDescendants = true,
                    properties = remember(strings) { DeleteAccountSemanticsSetter(2, strings) }
                ),
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier.padding(
                        start = 10.dp,
                        bottom = 10.dp
                    ),
                    text = "2.",
                    maxLines = Int.MAX_VALUE,
                    style = typography.body4.copy(color = customColors.textColor)
                )
                Text(
                    modifier = Modifier.padding(
                        start = 5.dp,
                        bottom = 5.dp
                    ),
                    text = annotatedStringForResource(strings, R.string.before_delete_details_second),
                    maxLines = Int.MAX_VALUE,
                    style = typography.body4.copy(color = customColors.textColor)
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = annotatedStringForResource(strings, R.string.delete_account_what_will_change),
                maxLines = Int.MAX_VALUE,
                style = typography.body2.copy(color = customColors.textColor)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = annotatedStringForResource(strings, R.string.delete_account_wont_be_able_to_use),
                maxLines = Int.MAX_VALUE,
                style = typography.body12.copy(color = customColors.textColor)
            )

            Spacer(modifier = Modifier.height(20.dp))

            // A spacer is added only between items. With five items lastIndex is 4, so spacers
            // follow indices 0 to 3, giving four spacers and none after the last item.
            deleteInstructions.forEachIndexed { index, (text, icon) ->
                DeleteAccountText(
                    iconId = icon,
                    textId = text,
                    dynamicContents = strings
                )
                if (index < deleteInstructions.lastIndex) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = annotatedStringForResource(strings, R.string.what_says_delete),
                maxLines = Int.MAX_VALUE,
                style = typography.title5.copy(
                    color = customColors.textColor
                )
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The same spacing rule applies here. With two items, a single spacer sits between
            // them.
            noteInstructions.forEachIndexed { index, (text, icon) ->
                DeleteAccountText(
                    iconId = icon,
                    textId = text,
                    dynamicContents = strings
                )
                if (index < noteInstructions.lastIndex) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.height(10.dp))

            // This paragraph carries the privacy link annotation and also merged semantics built
            // from onPrivacyClick, so the same callback is wired both to the link text and to the
            // merged node.
            BasicText(
                modifier = Modifier
                    .padding(20.dp)
                    .semantics(
                        mergeDescendants = true,
                        properties = remember(onPrivacyClick) { DeleteAccountActionLambda(onPrivacyClick) }
                    ),
                text = annotatedStringForResource(
                    strings,
                    R.string.privacy_termes,
                    listOf(privacyClickable)
                ),
                style = typography.textFieldText.copy(customColors.textColor)
            )
        }

        // `visibility` selects the footer: the status panel when it is true, and the action
        // buttons when it is false.
        if (visibility) {

            // The Unit key makes the effect run once each time this branch enters composition, not
            // on every recomposition. If `visibility` goes false and then true again, the effect
            // runs again.
            LaunchedEffect(Unit) {
                // The scroll is launched in the caller's scope rather than the effect's own scope,
                // so it is not cancelled when this branch leaves composition.
                coroutineScope.launch {
                    // scrollState.maxValue is read once when the effect starts, and the page then
                    // scrolls to that bottom position over 500ms so the status panel comes into
                    // view.
                    scrollState.animateScrollTo(
                        scrollState.maxValue,
                        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
                    )
                }
            }

            // Reading isChecked.value and deleteAccountInputField.value here ties this call to
            // those states, so a change to either recomposes the panel with the new values.
            DeleteAccountStatusContent(
                modifier = Modifier
                    .padding(top = 33.dp, bottom = 20.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                dynamicTextMap = strings,
                showUnlinkButton = isChecked.value,
                deleteAccountStatus =deleteAccountInputField.value,
                navigateToAgreement = remember(onNext) { FirebaseLoggingAction(1, onNext) } as () -> Unit
            )
        } else {

            // When a card with a blocking status was found, the delete button is left out, while
            // the spacer and the "no thanks" button below still appear.
            if (!isSpecialMediaInfoFound) {
                // The click action is remembered with no keys, so it keeps the showBottomSheet
                // state object from the first composition even if a different MutableState is
                // passed in later.
                Button(
                    onClick = remember { SetStateFlagAction(showBottomSheet, 5) },
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(0),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = customColors.buttonColor
                    )
                ) {
                    // DeleteAccountRowContent(0, strings) returns a composable lambda, and it is
                    // called straight away to draw the button's content.
                    DeleteAccountRowContent(0, strings)()
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The label is resolved from the strings map on each composition, so it picks up
            // changes to the map.
            val noThanksText = getStringForResource(R.string.no_thanks_label, strings)

            // Only horizontal padding is set here, and taps go straight to the caller's onNoThanks
            // callback.
            OutlinedButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                onButtonClick = onNoThanks,
                text = noThanksText
            )

            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}
