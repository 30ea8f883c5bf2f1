/*
 * Sends two card-management requests: hotlisting a card through a revoke request, and unlinking a
 * media instance from an account. Both go through collectApiCall using the ATS source of
 * remoteDataSource. Each method does nothing when its key input is null or empty. Otherwise it
 * sets the loader LiveData to SHOW_LOADER before sending. Success and error are handed to two
 * MtpResultCallback objects built with this view model, each given its own integer. Four generic
 * result LiveData pairs are exposed alongside the loader status.
 */
package com.fenlenor.presto.android.consumerapp.mtp.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mtp.MtpResultCallback
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.revoke.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.revoke.model.ChannelType
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeRequestModel
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkMedia
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkRequestDo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse

/**
 * remoteDataSource is exposed to Java as a plain field, while sharePreferences is only a
 * constructor parameter and not a property.
 */
class MTPCommonVM(
    @JvmField val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * The mutable backing fields are public, so code outside the class can set them; the read-only
     * getters only narrow the type that is handed out.
     */
    val _firstResult = MutableLiveData<Any?>()
    val firstResult: LiveData<Any?> get() = _firstResult

    val _secondResult = MutableLiveData<Any?>()
    val secondResult: LiveData<Any?> get() = _secondResult

    val _thirdResult = MutableLiveData<Any?>()
    val thirdResult: LiveData<Any?> get() = _thirdResult


    val _fourthResult = MutableLiveData<Any?>()
    val fourthResult: LiveData<Any?> get() = _fourthResult

    /**
     * Both request methods set SHOW_LOADER here before sending.
     */
    val _loaderStatus = MutableLiveData<LoaderStatus>()
    val loaderStatus: LiveData<LoaderStatus> get() = _loaderStatus

    /**
     * A revoke request is sent only when instanceDetails is non-null and its dpan is neither null
     * nor empty; otherwise nothing happens and the loader is left untouched.
     */
    fun hotlistCard(instanceDetails : MediaInstances?, mediaListDetails: GetVirtualCardMediaGetResponse?){
        instanceDetails?.let {
            if(!it.dpan.isNullOrEmpty()){
                _loaderStatus.value = LoaderStatus.SHOW_LOADER

                // The version comes from the first entry of mediaList whose provisioned media has
                // status ACTIVE, matched case-insensitively; e.g. {a: "inactive", b: "Active",
                // versionNbr "3"} gives "3", a null versionNbr on b gives "" and still ends the
                // search, and no active entry or no media list gives "0".
                val versionNbr = run {
                    val provisions = mediaListDetails?.mediaList?.firstOrNull()?.mediaInfo?.provisionedMedias
                    provisions?.entries?.firstNotNullOfOrNull { (_, provisionedMedia) ->
                        provisionedMedia?.status
                            ?.takeIf { it.equals("ACTIVE", ignoreCase = true) }
                            ?.let { provisionedMedia.versionNbr ?: "" } // Handle cases where versionNbr can be null
                    }
                } ?: "0"

                // The request carries the self-mobile-app channel with the current UTC timestamp,
                // the version found above, the card's media input and the HOTLISTED status.
                val revokeRequestModel = RevokeRequestModel().apply {
                    setChannelInfo(ChannelInfo().apply {
                        resetServiceProviderId()
                        setChannelType(ChannelType.SELF_MOBILE_APP)
                        setChannelTimestamp(Util.getCurrentUtcTimestamp())

                    })
                    setVersionNbr(versionNbr)
                    setMediaInput(MediaInput().apply {
                        mediaType = MediaType.CRDNC
                        dpan = it.dpan
                        // This version number is read from instanceDetails, not from the
                        // provisioned-media value computed above.
                        this.versionNbr = it.versionNbr
                    })
                    setStatus(MediaStatus.HOTLISTED)
                }
                // Success and error use separate MtpResultCallback objects on this view model that
                // differ only in their integer argument; onComplete does nothing.
                collectApiCall(
                    apiCall = remoteDataSource.atsDataSource.getRevoke(revokeRequestModel),
                    onSuccess = MtpResultCallback(this, 4),
                    onError = MtpResultCallback(this, 5),
                    onComplete = {}
                )
            }
        }
    }

    /**
     * An unlink request is sent only for a non-null, non-empty accountId; mediaId is not checked.
     */
    fun unlinkMedia(accountId : String?, mediaId : String?) {
        accountId?.let {
            if (it.isNotEmpty()) {
                _loaderStatus.value = LoaderStatus.SHOW_LOADER

                //Make the request object
                val unlinkRequestDo = UnlinkRequestDo()
                unlinkRequestDo.setAccountId(accountId)
                val unlinkMedia = UnlinkMedia()
                val unlinkMediaList: ArrayList<UnlinkMedia> =
                    ArrayList()
                // A null mediaId is sent as an empty string, so the request always holds exactly
                // one media entry.
                unlinkMedia.setMediaInstanceId(mediaId.orEmpty())
                unlinkMediaList.add(unlinkMedia)
                unlinkRequestDo.setUnlinkmedia(unlinkMediaList)

                collectApiCall(
                    apiCall = remoteDataSource.atsDataSource.getUnlink(unlinkRequestDo),
                    onSuccess = MtpResultCallback(this, 6),
                    onError = MtpResultCallback(this, 7),
                    onComplete = {}
                )
            }
        }
    }



}
