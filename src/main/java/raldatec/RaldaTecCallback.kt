/*
 * Routes one result into RaldaTecCardVM. The caseIndex fixed at construction picks how the untyped
 * value is read and which LiveData receives it. Most branches set resultLiveData to HIDE_LOADER
 * first, then publish either the typed response or an ErrorMap tagged with a Service value. Case
 * 0, on acceptance, and case 6 also write shared state in MediaInstanceHelper before the view
 * model is told.
 */
package raldatec

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel.RaldaTecCardVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

class RaldaTecCallback(
    val viewModel: RaldaTecCardVM,val caseIndex:Int
): Function1<Any?, Unit> {
    /**
     * Each branch casts v with as, so a null or wrongly typed value throws rather than being
     * skipped.
     */
    override operator fun invoke(v: Any?) {
        when (caseIndex) {
            0 -> {
                val response = v as AccountGetResponse
                // Only the exact, case-sensitive string ACCEPTED counts as success; any other
                // status, including null, takes the error branch.
                if(response.status == "ACCEPTED"){
                    MediaInstanceHelper.setAccount(response.account)
                    // The account is stored on the line above so that buildUserInfoModel reads the
                    // new one back through getAccount. The safe call skips the assignment when
                    // there is no app context.
                    BaseApplication.getAppContext()?.userInfoModelDO =
                        Utility.buildUserInfoModel(
                            MediaInstanceHelper.customer,
                            MediaInstanceHelper.getAccount()
                        )

                    viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                }else{
                    viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                    viewModel.errorLiveData.postValue(
                        ErrorMap(Service.TECHNICAL_EXCEPTION,
                            DataError.ErrorType.TECHNICAL_ERROR
                        )
                    )
                }
            }
            1 -> {
                viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value =
                    ErrorMap(Service.TECHNICAL_EXCEPTION,
                        v as DataError)
            }
            2 -> {
                viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.statusLiveData.value = v as CommonStatusModel
            }
            3 -> {
                viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value =
                    ErrorMap(Service.LINK_MEDIA,
                        v as DataError)
            }
            4 -> {
                viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.messageLiveData.value = v as CommonStatusModel
            }
            5 -> {
                viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value =
                    ErrorMap(Service.UPDATE_PIN,
                        v as DataError)
            }
            6 -> {
                val response = v as GetVirtualCardMediaGetResponse
                // The received list goes to the helper first, and the response is then pointed at
                // the helper's virtualCards, so the blocking check below works on the helper's
                // list rather than the raw one.
                MediaInstanceHelper.updateVirtualCards(response.mediaList)
                response.mediaList =  MediaInstanceHelper.virtualCards
                // Blocking status is recomputed only for the Registered login type; otherwise the
                // value already in MediaInstanceHelper stays.
                if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                    MediaInstanceHelper.blockingStatus = BaseViewModel.getBlockMediaStatusForList(response.mediaList)
                }
                // This case signals navigation instead of setting resultLiveData.
                viewModel.navigationLiveData.postValue(java.lang.Boolean.TRUE)
            }
            else -> {
                // Any caseIndex not listed, including negatives, is treated as a media-get error.
                viewModel.resultLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value =
                    ErrorMap(Service.MEDIA_GET, v as DataError)
            }
        }
    }
}
