/*
 * Handles the results of the lost-card account refresh. The caseId fixed at construction picks the
 * work, because every result reaches invoke as Any. In case 0, an accepted account response is
 * stored in MediaInstanceHelper. Its media instances then become a media-details request, run
 * through the view model with success and failure lambdas. Case 2 handles a media-details response
 * directly, just as that success lambda does. Case 1 and any other caseId treat the argument as a
 * DataError and publish it through the view model's error and loader values. The argument's type
 * must match the caseId, or the casts throw ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import android.text.TextUtils

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardSilentTokenVM
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo

import java.util.ArrayList
import java.util.Collections

import kotlin.jvm.functions.Function1

/**
 * Each instance is bound to one view model and one caseId, and only the caseId decides how the
 * argument is cast.
 */
class LostCardSilentTokenCallback(private val viewModel: LostCardSilentTokenVM, private val caseId: Int) :
    Function1<Any, kotlin.Unit> {
    override fun invoke(p1: Any): kotlin.Unit {
        when (caseId) {
            0 -> {

                // Only an exact, case-sensitive status of ACCEPTED goes on to build the request.
                if ((p1 as AccountGetResponse).status == "ACCEPTED") {
                    MediaInstanceHelper.currentInstance
                    MediaInstanceHelper.setAccount(p1.account)
                    // The app-wide user info is replaced only when getAppContext() returns
                    // non-null, because the safe call skips the assignment otherwise.
                    BaseApplication.getAppContext()?.userInfoModelDO =
                        RefreshDataViewModel.getUserInfo()

                    val list: ArrayList<MediaInstances>? = p1.account.mediaInstances
                    // Sorting in place reorders the account's own list, which also sets the order
                    // in which media inputs are added to the request.
                    if (list != null) Collections.sort(list, MediaInstanceComparator())
                    val dashboard = GetMobileAppEligibleProductsForVirtualCard()
                    val mediaInputs: ArrayList<MediaInput> = ArrayList<MediaInput>()
                    dashboard.language = Util.getLanguageCode()
                    // A null or empty list still sends the request, with an empty mediaInputs
                    // list.
                    if(list?.isNotEmpty() == true) {
                        for (accounts in list) {

                            // Entries with a null or empty mediaType, or a type other than CRDNC
                            // or OPENP, are skipped. Matching ignores case, so crdnc also matches.
                            if (!TextUtils.isEmpty(accounts.mediaType)) {
                                if (accounts.mediaType.equals(
                                        "CRDNC",
                                        ignoreCase = true
                                    )
                                ) {
                                    // CRDNC entries are sent with their dpan and version number.
                                    val mediaInput: MediaInput =
                                        com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType(accounts.mediaType)
                                    mediaInput.dpan = accounts.dpan
                                    mediaInput.versionNbr = accounts.versionNbr
                                    mediaInputs.add(mediaInput)
                                } else if (accounts.mediaType.equals(
                                        "OPENP",
                                        ignoreCase = true
                                    )
                                ) {
                                    // OPENP entries instead carry the media instance id, version
                                    // number and media type.
                                    val mediaInputOpen = MediaInput()
                                    mediaInputOpen.mediaInstanceId = accounts.mediaInstanceId
                                    mediaInputOpen.versionNbr = accounts.versionNbr
                                    mediaInputOpen.mediaType = accounts.mediaType
                                    mediaInputs.add(mediaInputOpen)
                                }
                            }
                        }
                    }
                    dashboard.mediaInputs = mediaInputs
                    // Three lambdas follow the request: success, failure, and an empty third one.
                    viewModel.collectApiCall(
                        viewModel.remoteDataSource.atsDataSource.getMediaDetails(dashboard),
                        {
                            MediaInstanceHelper.currentInstance
                            // The success result is cast to GetVirtualCardMediaGetResponse, and
                            // any other type throws ClassCastException.
                            val virtualCards: MutableList<VirtualCardMediaInfo> = (it as GetVirtualCardMediaGetResponse).mediaList

                            MediaInstanceHelper.virtualCards.clear()
                            MediaInstanceHelper.virtualCards = virtualCards
                            // Refreshing state is set to true only after the virtual card list has
                            // been replaced.
                            viewModel.refreshingState.value = true
                        }, {
                            // On failure, the error passed in is wrapped as a technical exception
                            // and the loader is hidden.
                            viewModel.mutableAccountError.value = ErrorMap(Service.TECHNICAL_EXCEPTION, it)
                            viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                        }, { })
                } else {
                    // A non-accepted status never sends the media request and instead reports a
                    // fixed technical error.
                    viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                    viewModel.mutableAccountError.postValue(
                        ErrorMap(
                            Service.TECHNICAL_EXCEPTION,
                            DataError.ErrorType.TECHNICAL_ERROR
                        )
                    )

                }
            }
            // Case 1 receives a failure, so p1 must be a DataError.
            1 -> {
                viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableAccountError.value = ErrorMap(Service.TECHNICAL_EXCEPTION,p1 as DataError)
            }
            // Case 2 repeats the case 0 success handling for a media-details response delivered
            // directly.
            2 -> {
                MediaInstanceHelper.currentInstance
                val virtualCards: MutableList<VirtualCardMediaInfo> = (p1 as GetVirtualCardMediaGetResponse).mediaList

                MediaInstanceHelper.virtualCards.clear()
                MediaInstanceHelper.virtualCards = virtualCards
                viewModel.refreshingState.value = true
            }
            else -> {
                // Any other caseId also expects a DataError and publishes it as a technical
                // exception.
                viewModel.mutableAccountError.value = ErrorMap(Service.TECHNICAL_EXCEPTION,p1 as DataError)
                viewModel.mutableAccountLoader.value = LoaderStatus.SHOW_LOADER
            }
        }
    }
}
