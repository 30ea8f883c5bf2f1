package login

import com.fenlenor.presto.android.consumerapp.authentication.viewmodel.LoginMenuViewModel
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

/**
 * Forwards a login menu result to the view model: selector 0 delivers the user info,
 * any other selector an error.
 */
class LoginCallback(
    val viewModel: LoginMenuViewModel,
    val selector: Int,
) : (Any) -> Unit {
    /**
     * The cast throws ClassCastException when the payload does not match the selector: 0 expects
     * UserInfoModelDO, others DataError.
     */
    override fun invoke(responseDO: Any) {
        when (selector) {
            0 -> {
                viewModel.menuStateLive.value = responseDO as UserInfoModelDO
            }

            else -> {
                viewModel.menuErrorLive.value = responseDO as DataError
            }
        }
    }
}
