/*
 * Composable building blocks for the lost-card screens. showCardDetails turns a
 * VirtualCardMediaInfo, plus the shared caches in MediaInstanceHelper, into display strings, then
 * lays them out as label/value rows through showInfoRow and showTitleAndList. The label helpers
 * look up their text through getStringForResource with the caller's labelsMap and style it from
 * the LocalCustomTypography and LocalCustomColorsPalette theme locals. LostCardDropDownFrom keeps
 * its open state and shown text in remembered state, auto-selects a card when the choice is
 * forced, and announces how many options there are when it opens. The two error dialogs wrap
 * ErrorDialog with fixed string resources.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.SequentialFareTypeComparator
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.ComposeSlotContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo

/** The fare type names in the order of orderList; names not in it come last, in their own order. */
fun getSequentialFareTypeList(names: List<String>, orderList: List<String>): List<String> =
    names.sortedWith(SequentialFareTypeComparator(orderList))

/**
 * Splits a row into two equal-weight halves: the title on the left, centred vertically, and the
 * data on the right, aligned to the top of the row.
 */
@Composable
fun showInfoRow(title: String, data: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = title,
            style = LocalCustomTypography.current.body1
        )
        Text(
            modifier = Modifier.weight(1f),
            text = data,
            style = LocalCustomTypography.current.body6
        )
    }
}

@Composable
@JvmName("showCardDetails")
fun showCardDetails(
    virtualcardInfoObj: VirtualCardMediaInfo?,
    headerBGColor: Color,
    headerTextColor: Color,
    titleResId: Int,
    iconResId: Int = R.drawable.ic_info_icon_button,
    shouldShowHeader: Boolean = true,
    labelsMap:Map<String,String>
) {

    // Values shown when data is missing: cardName stays empty if no account card matches, and the
    // subscription and default-trip fields show "-" unless an active or set value is found below.
    var cardName = ""
    var cardNumber = ""
    var cardfundsSubscriptionName = "-" /*AutoLoad*/
    var cardBalance: String
    var commutePlanName = "-" /*AutoRenew*/
    var defaultTripObj = ""
    var languageName = "English"
    // The inner test is true only when a non-empty visible number is present, so this branch
    // covers a null card, null media info, a null number and an empty number.
    if (!(virtualcardInfoObj?.mediaInfo?.visibleCardNumber?.isNullOrEmpty() == false)) {
        cardNumber = ""

    } else {
        cardNumber = virtualcardInfoObj?.mediaInfo?.visibleCardNumber ?: ""
    }
    // A non-empty defaultTripObj is shown only as the localized "yes" label, never as its own
    // value.
    if (virtualcardInfoObj?.mediaProfile?.defaultTripObj?.isNullOrEmpty() == false) {
        defaultTripObj = getStringForResource(
            R.string.yes,
            labelsMap
        )
    } else {
        defaultTripObj = "-"
    }

    // Scans every account media instance without stopping, so the last card whose fpan matches
    // wins; a match with no customName shows "-".
    for (card in MediaInstanceHelper.accountMediaInstances) {
        if (virtualcardInfoObj?.mediaInfo?.fpan == card.fpan) {
            cardName = card.customName ?: "-"
        }
    }


    // Get concession details
    var concessons = MediaInstanceHelper.concessionCache


    // Build concession list
    var orderString = listOf(
        "Adult",
        "Child",
        "Youth",
        "Senior",
        "PS1",
        "Post Secondary 1",
        "Post Secondaire 1",
        "Post Secondary Student 1",
        "Student",
    )

    // The resulting concession entries are reduced to their non-null names and then sorted with
    // the comparator built from orderString.
    val concessionList = Util.getOtherConcessions(
        "",
        virtualcardInfoObj?.mediaProfile?.resultConcession,
        concessons
    )

    val concessionNames = concessionList.mapNotNull { it?.name }
    val sortedConcessionNames = getSequentialFareTypeList(concessionNames, orderString)
    // Transit pass names come from the concession cache, which is keyed by product. For example, a
    // pass with productOwnerId 3 and productId 12 is looked up as "COMMUTEPLAN3_12". Passes from
    // every list in the passdata map are checked, and only non-null, non-empty names are kept.
    var passdata = mutableListOf<String>();
    virtualcardInfoObj?.products?.passdata?.values?.flatten()?.forEach {
        var map: Map<String, String?>? = concessons
        var key = "COMMUTEPLAN" + it.productOwnerId + "_" + it.productId
        var value = map?.get(key)
        if (value != null && value.isNotEmpty()) {
            passdata.add(value)
        }

    }


    // Missing products or funds format as a zero balance instead of failing.
    cardBalance = Utility.formatCurrency(
        BaseApplication.getAppContext(),
        virtualcardInfoObj?.products?.funds ?: 0
    );
    // When the card has no language code, the app's "languageselect" preference decides: "fr"
    // gives French and anything else gives English. Otherwise only the exact, case-sensitive code
    // "FR_CA" gives French. For example, "fr_ca" shows English.
    languageName =
        if (virtualcardInfoObj?.mediaProfile?.languageCode.isNullOrEmpty()) {
            if (AppSharePreferences.getInstance(BaseApplication.getAppContext())
                    .getString("languageselect").equals("fr")
            ) {
                "French"
            } else languageName
        } else {
            if (virtualcardInfoObj?.mediaProfile?.languageCode.equals("FR_CA")) {
                "French"
            } else languageName

        }
    (virtualcardInfoObj?.products?.subscriptions).let {
        // When there are no subscriptions, both fields are reset to "-". Otherwise each
        // subscription is checked by its exact type. An ACTIVE status, compared without case,
        // turns autoload (FUNDS) or autorenew (COMMUTE_PLAN) into the localized "yes"; any other
        // status leaves "-".
        if (!it.isNullOrEmpty()) {

            it.forEach {
                if (it.subscriptionType.equals("FUNDS")) {
                    if ("ACTIVE".equals(it.fundsSubscription?.status, ignoreCase = true)) {
                        cardfundsSubscriptionName = getStringForResource(
                            R.string.yes,
                            labelsMap
                        )
                    }

                }
                if (it.subscriptionType.equals("COMMUTE_PLAN")) {
                    if ("ACTIVE".equals(
                            it.commutePlanSubscriptionforVirtualCard?.status,
                            ignoreCase = true
                        )
                    ) {
                        commutePlanName = getStringForResource(
                            R.string.yes,
                            labelsMap
                        )
                    }

                }

            }

        } else {
            cardfundsSubscriptionName = "-"
            commutePlanName = "-"

        }
    }

    Box(
        Modifier
            .background(LocalCustomColorsPalette.current.backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            Modifier
        ){
            // The header is optional, so embedding screens can hide it and show just the rows.
            if (shouldShowHeader) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(headerBGColor)
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted white only for the right-arrow circle icon, which
                    // presumably sits on a dark header; every other icon is tinted black.
                    val imageTint =
                        if (iconResId == R.drawable.ic_arrow_circle_right) Color.White else Color.Black
                    Icon(
                        painter = painterForResource(iconResId, LocalContext.current),
                        contentDescription = stringResource(id = R.string.info_common_util),
                        tint = imageTint
                    )

                    Spacer(modifier = Modifier.size(8.dp))

                    // isRequired is false here, so the title gets no extra content description
                    // beyond its text.
                    showClickableLabel(
                        modifier = Modifier.padding(10.dp),
                        labelRes = titleResId,
                        color = headerTextColor,
                        textAlign = TextAlign.Start,
                        isRequired = false,
                        labelsMap = labelsMap
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Rows appear in a fixed order. The fare types and transit passes use list rows, so an
            // empty list shows "-", and the pass names are de-duplicated before display.
            showInfoRow(
                getStringForResource(
                    R.string.card_name,
                    labelsMap
                ), cardName
            )
            showInfoRow(
                getStringForResource(
                    R.string.card_number_data,
                    labelsMap
                ), cardNumber
            )
            showInfoRow(
                getStringForResource(
                    R.string.card_balance,
                    labelsMap
                ), cardBalance
            )
            showTitleAndList(
                getStringForResource(
                    R.string.fare_type_data,
                    labelsMap
                ), sortedConcessionNames
            )
            showTitleAndList(
                getStringForResource(
                    R.string.transit_pass,
                    labelsMap
                ), passdata.distinct().toMutableList()
            )
            showInfoRow(
                getStringForResource(
                    R.string.language,
                    labelsMap
                ), languageName
            )
            showInfoRow(
                getStringForResource(
                    R.string.autoload_data,
                    labelsMap
                ), cardfundsSubscriptionName
            )
            showInfoRow(
                getStringForResource(
                    R.string.autorenew_data,
                    labelsMap
                ), commutePlanName
            )
            showInfoRow(
                getStringForResource(
                    R.string.go_default_trip_data,
                    labelsMap
                ), defaultTripObj
            )

        }
    }
}


/**
 * Reusable UI Components
 */
@Composable
@JvmName("showLocalizedText")
fun showLocalizedText(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    color: Color? = null,
    labelsMap: Map<String, String>
) {
    // Resolves the label through labelsMap and forces left alignment. A null color falls back to
    // the theme's text color.
    val localizedText = getStringForResource(labelRes, labelsMap)
    val baseStyle = LocalCustomTypography.current.body1
    val finalColor = color ?: LocalCustomColorsPalette.current.textColor

    Text(
        text = localizedText,
        modifier = modifier,
        style = baseStyle.copy(color = finalColor, textAlign = TextAlign.Left)
    )
}

/**
 * Draws the given text in title1 style. Despite its name, labelRes is the text color, and style is
 * the alignment.
 */
@Composable
@JvmName("showStyledText")
fun showStyledText(
    modifier: Modifier,
    text: String,
    labelRes: Color = LocalCustomColorsPalette.current.textColor,
    style: TextAlign,
    labelsMap: Map<String, String>
) {
    Text(
        modifier = modifier,
        text = text,
        style = LocalCustomTypography.current.title1.copy(
            color = labelRes,
            textAlign = style
        )
    )
}

@Composable
@JvmName("showClickableLabel")
fun showClickableLabel(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign: TextAlign = TextAlign.Start,
    isRequired: Boolean = false,
    labelsMap: Map<String, String>
) {
    val labelText = getStringForResource(labelRes, labelsMap)
    // The content description is set only when isRequired is true, and then it equals the visible
    // label; otherwise the semantics block adds nothing.
    val finalModifier = modifier.semantics {
        if (isRequired) {
            contentDescription = getStringForResource(labelRes, labelsMap)
        }
    }

    Text(
        text = labelText,
        style = LocalCustomTypography.current.title1.copy(color = color, textAlign = textAlign),
        modifier = finalModifier
    )
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LostCardDropDownFrom(
    modifier: Modifier,
    defCardList: List<LostCardModel>?,
    selectCard: (LostCardModel) -> Unit,
    placeholderText: String,
    selectedCardAddABC: LostCardModel?,
    labelsMap: Map<String, String>
) {
    // expanded drives both the menu and the accessibility announcement, and selectOption holds the
    // text shown in the field; both survive recomposition through remember.
    val expanded = remember { mutableStateOf(false) }
    val selectOption = remember { mutableStateOf("") }
    // Compose: get the current LocalView for accessibility announcements
    val composeLocalView = LocalView.current

    // Announce dropdown open state
    LaunchedEffect(expanded.value) {
        // Runs each time expanded changes, but speaks only on opening. The count leaves out the
        // card that matches selectedCardAddABC by fpan. For example, three cards with one matching
        // announce "2", while zero remaining cards announce nothing.
        if (expanded.value) {
            val size = defCardList?.count { lostCardModel ->
                selectedCardAddABC?.fpan != lostCardModel.fpan
            } ?: 0
            if (size > 0) {
                val select_options_description = java.lang.String.format(
                    getStringForResource(
                        R.string.select_options_description,
                        labelsMap
                    ), size.toString()
                )
                composeLocalView.announceForAccessibility(
                    select_options_description
                )
            }
        }
    }

    // Auto-select if only one card
    if (defCardList?.size == 1) {
        // This check sits in the composable body, not in an effect, so with exactly one card the
        // text is set and selectCard is invoked again on every recomposition.
        selectOption.value = defCardList[0].textToShow ?: ""
        selectCard.invoke(defCardList[0])
    }

    if (selectedCardAddABC != null) {
        val copyAddCardFpan = selectedCardAddABC.fpan
        if (defCardList != null) {
            // With two cards, exactly one of which matches the currently selected card by fpan,
            // the other card is chosen automatically. For example, cards A and B with A selected
            // pick B. If both or neither match, nothing is auto-selected.
            if (defCardList.size == 2) {
                val filteredList = defCardList.filter { copyAddCardFpan == it.fpan }
                if (filteredList.size == 1) {
                    val filteredList = defCardList.firstOrNull { copyAddCardFpan != it.fpan }
                    selectOption.value = filteredList?.textToShow ?: ""
                    filteredList?.let { selectCard.invoke(it) }
                }
            }
        }
    }

    Column(
        modifier = modifier
            .background(color = LocalCustomColorsPalette.current.backgroundColor)
            .padding(16.dp),
    ) {
        // Each expand request flips the remembered flag. ComposeSlotContent returns a composable
        // lambda, which is invoked directly with the menu box scope, currentComposer and 0 so the
        // field and menu render inside this box.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value },
            modifier = Modifier.fillMaxWidth(),
            content = {
                ComposeSlotContent(
                    cards = defCardList,
                    selectedCard = selectOption,
                    label = placeholderText,
                    expanded = expanded,
                    currentCard = selectedCardAddABC,
                    onCardSelected = selectCard
                )(this, currentComposer, 0)
            }
        )
        // Separator
        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.dividerColor
        )
    }
}


/**
 * The title takes 30% of the width and is pinned to the top; the values take the remaining 70%,
 * one right-aligned line each, so a long list grows downward beside the title.
 */
@Composable
fun showTitleAndList(title: String, list: List<String>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
    ) {
        Text(
            modifier = Modifier
                .weight(0.3f)
                .align(Alignment.Top), text = title, style = LocalCustomTypography.current.body1
        )

        Column(
            Modifier.weight(0.7f),
            horizontalAlignment = Alignment.End
        ) {
            // An empty list still renders a single "-" so the row keeps its height and shows that
            // no value exists.
            if (list.isNotEmpty()) {
                for (items in list) {

                    Text(
                        items,
                        style = LocalCustomTypography.current.body6
                    )
                }
            } else {
                Text(
                    text = "-",
                    style = LocalCustomTypography.current.body6
                )
            }
        }
    }
}

/** The card entered is registered to an account; onDismiss closes the dialog. */
@Composable
fun showRegisteredCardError(onDismiss: () -> Unit) {
    // Unlike the label helpers above, both dialogs read plain string resources through
    // stringResource rather than labelsMap.
    com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog(
        title = stringResource(R.string.registered_card_error_transfer_lost_card_title),
        message = stringResource(R.string.registered_card_error_transfer_lost_card_description),
        buttonText = stringResource(R.string.close),
        onDismiss = onDismiss
    )
}

/** The transfer from the lost card failed; onDismiss closes the dialog. */
@Composable
fun showTransferLostCardError(onDismiss: () -> Unit) {
    com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog(
        title = stringResource(R.string.failure_card_funds_transfer_failed_dialog_title),
        message = stringResource(R.string.failure_card_funds_transfer_failed_dialog_description),
        buttonText = stringResource(R.string.close),
        onDismiss = onDismiss
    )
}
