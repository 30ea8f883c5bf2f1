/*
 * Builds the lost-card selection list from the account data cached in MediaInstanceHelper. It
 * keeps only CRDNC media that are not hotlisted, except hotlisted cards whose reason is a
 * customer-initiated lock. Each kept media is matched to its virtual-card info by media reference
 * ID, and that info fills a LostCardModel with the masked number, funds, fare type, language and
 * lock flag. The list is stored on the view model before emitCardListAndSetDefault runs on the IO
 * dispatcher. The loader is then hidden on success, on an empty account list and on any exception.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LostCardViewModel.createCardList(isFromLostCard: Boolean) {
    val mediaInstances = MediaInstanceHelper.currentInstance
    val accountMediaInstances = MediaInstanceHelper.accountMediaInstances
    val cardInfoList = MediaInstanceHelper.virtualCards
    val concessionName = MediaInstanceHelper.getConcessionName(
        MediaInstanceHelper.getSelectedMediaInstance(), MediaInstanceHelper.virtualCards,
        MediaInstanceHelper.concessionCache
    )
    // Language comes from the first virtual card only: "FR_CA" gives "French", any other code
    // gives "English", and no cards leaves it empty.
    val languageCodeList = ArrayList<String>()
    for (cardInfo in cardInfoList) {
        languageCodeList.add(cardInfo.mediaProfile.languageCode)
    }
    var language = ""
    if (languageCodeList.isNotEmpty()) {
        if (languageCodeList[0] == "FR_CA") {
            language = "French"
        } else {
            language = "English"
        }
    }
    try {
        if (accountMediaInstances.isNotEmpty()) {
            val tempMedia = ArrayList<MediaInstances>()

            for (media in accountMediaInstances) {
                if (media.mediaType == "CRDNC") {
                    tempMedia.add(media)
                }
            }

            val mediaInstanceList = ArrayList<MediaInstances>()
            for (media in tempMedia) {

                val mediaStatus = media.mediaInstanceData?.mediaInfo?.mediaStatus ?: ""
                val statusReason = media.mediaInstanceData?.mediaInfo?.statusReason ?: ""

                // Skip hotlisted cards unless the customer locked them
                if (!"HOTLISTED".equals(mediaStatus, ignoreCase = true)
                    || !BlockingReason.CUSTOMER_INTIIATED_LOCK.toString().equals(statusReason, ignoreCase = true)
                ) {
                    // The outer test ignores letter case but this one does not, so only an exact
                    // "HOTLISTED" status is dropped here.
                    if ("HOTLISTED" == mediaStatus) {
                        continue
                    }
                }
                mediaInstanceList.add(media)
            }
            val cardList = ArrayList<LostCardModel>()
            for (mediaInstances in mediaInstanceList) {

                // Find the card info with the same media reference ID
                val cardData =
                    cardInfoList.firstOrNull({ it.mediaInfo.mediaReferenceId == mediaInstances.mediaReferenceId })

                // A null or blank custom name becomes "", so every entry has a non-null name.
                val cardName = mediaInstances.customName?.let {
                    if (it.isNotBlank()) mediaInstances.customName else ""
                } ?: ""

                // For example, visible number "1234567890123456" gives "****3456", while a media
                // with no matching card info shows just "****".
                val visibleNumber = cardData?.mediaInfo?.visibleCardNumber?.takeLast(4) ?: ""
                val cardNumber = "****" + visibleNumber

                // A media with no matching card info is shown with zero funds, and amount below
                // uses the same zero.
                val currencyAmount = Utility.formatCurrency(
                    BaseApplication.getAppContext(), cardData?.products?.funds ?: 0
                )

                val status = mediaInstances.mediaInstanceData?.mediaInfo?.mediaStatus ?: ""
                val reason = mediaInstances.mediaInstanceData?.mediaInfo?.statusReason ?: ""
                // This uses the same case-insensitive test as the filter above, so it is true only
                // for the customer-locked hotlisted cards the filter let through.
                val isLocked =
                    ("HOTLISTED".equals(status, ignoreCase = true) && BlockingReason.CUSTOMER_INTIIATED_LOCK.toString().equals(
                        reason,
                        ignoreCase = true
                    ))
                val isPhysicalCard = Utility.isPhysicalCard(cardData)

                val mediaData = LostCardModel()
                mediaData.fpan = mediaInstances.fpan

                mediaData.dpan = mediaInstances.dpan
                mediaData.mediaInstanceId = mediaInstances.mediaInstanceId
                mediaData.amount = cardData?.products?.funds ?: 0


                mediaData.customName = cardName
                // The parts are always joined with " - ", so an empty name still leaves a leading
                // separator before the masked number.
                mediaData.textToShow = "$cardName - $cardNumber - $currencyAmount"
                // Fare type and language were computed once from the selected media, so every
                // entry gets the same values.
                mediaData.fareType = concessionName
                mediaData.language = language
                mediaData.isCardLocked = isLocked
                mediaData.isPhysicalCCCard = isPhysicalCard

                cardList.add(mediaData)
            }

            // Assigned before the IO step runs, so it works on the new list.
            this.cardList = cardList

            // The call suspends until emitting finishes, so HIDE_LOADER below is set only after
            // the list has gone out.
            withContext(Dispatchers.IO) {
                emitCardListAndSetDefault(isFromLostCard)
            }

        }
        // This is also reached when there are no account media, in which case cardList keeps its
        // previous value.
        this.loaderState.value = LoaderStatus.HIDE_LOADER
    } catch (e: Exception) {
        // Failures in building or emitting stop here with the loader hidden and nothing rethrown;
        // cardList may already hold the new list.
        this.loaderState.value = LoaderStatus.HIDE_LOADER
        e.message
    }
}
