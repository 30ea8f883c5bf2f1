/*
 * Builds the nickname step of the lost-card flow as two pieces the caller places: a bottom bar
 * holding the next button, and a body holding the nickname field. The body keeps no state of its
 * own. nickname, loading, isError and errorEvent are MutableState holders owned by the caller,
 * which the body reads, and for nickname also writes. The next button reads the account from
 * MediaInstanceHelper and passes it to onNextClick, so the caller decides what happens next.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.welratra.getContentString

/** The nickname step's bottom bar: the next button passes the signed-in account to onNextClick. */
@Composable
fun NicknameBottomBar(dcData: Map<String, String>?, onNextClick: (Account) -> Unit) {
    // getAccount runs inside the click lambda, so the account is read at the moment of each tap
    // rather than when the bar is composed. dcData may be null and goes to getContentString
    // unchanged.
    PrimaryButton(
        text = getContentString(R.string.next_button, dcData),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        onClick = { onNextClick(MediaInstanceHelper.getAccount()) },
    )
}

/**
 * The nickname step's body: the card nickname field, the error dialog while isError is set (the
 * dialog clears isError itself, as onDismiss does) and the loader while loading is set.
 */
@Composable
fun ScreenContent(
    paddingValues: PaddingValues,
    dcData: Map<String, String>?,
    model: LostCardViewModel,
    nickname: MutableState<String>,
    loading: MutableState<Boolean>,
    onDismiss: () -> Unit,
    isError: MutableState<Boolean>,
    errorEvent: MutableState<UIEvent>,
) {
    // orEmpty turns a null dcData into an empty map, so the label, the field placeholder and the
    // error dialog all receive a non-null map.
    val strings = dcData.orEmpty()
    // background sits after padding(paddingValues) but before padding(20.dp), so the screen colour
    // stops at the caller's insets but still fills the 20dp margin around the field. This Column
    // has no scroll modifier.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(LocalCustomColorsPalette.current.screenBackground)
            .padding(20.dp),
    ) {
        showClickableLabel(labelRes = R.string.tv_label_card_nickname, labelsMap = strings)
        Spacer(Modifier.height(10.dp))
        // A controlled field: it shows nickname.value, and each edit writes the new text straight
        // back. The text therefore lives in the caller's state and lasts only as long as that
        // MutableState does.
        CommonTextField(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            nickname.value,
            { nickname.value = it },
            getContentString(R.string.suitablecard, strings),
            KeyboardOptions(keyboardType = KeyboardType.Text),
            false,
        )
    }
    // The dialog and the loader are composed after the Column, into the caller's layout. The two
    // checks are independent, so when isError and loading are both true, both are shown.
    if (isError.value) {
        showPurchaseErrorDialog(strings, errorEvent.value, isError)
    }
    if (loading.value) {
        DefaultLoadingAnimation()
    }
}
