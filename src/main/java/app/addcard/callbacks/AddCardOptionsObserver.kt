/*
 * Reacts to values emitted for the add-card options screen, with each instance bound by its index
 * to one kind of value. Boolean results either open a purchase or transfer flow or show a
 * negative-balance dialog. Loader statuses toggle the activity's progress dialog, and account and
 * customer responses update stored user information. The account branch feeds back into the flow
 * by asking the activity's view model for the customer record, using the account id it just
 * received.
 */
package app.addcard.callbacks

import android.content.Intent

import androidx.lifecycle.Observer

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.PhysicalCCPurchaseActivity
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.AddCardOptionsActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse

// `i` selects which of the activity's observed values this instance handles
class AddCardOptionsObserver(val activity: AddCardOptionsActivity, val i: Int) :
    Observer<Any?> {
    override fun onChanged(result: Any?) {
        // The index is fixed at construction, so every value is cast to the one type its branch
        // expects; a value of another type, or null in the Boolean branches, throws on the cast.
        when (i) {
            0 -> {
                // true opens the purchase activity; false shows the negative-balance dialog
                // instead of navigating.
                if (result as Boolean) {
                    activity.startActivity(Intent(activity, PhysicalCCPurchaseActivity::class.java))
                } else {
                    Util.showDialog(activity, activity.getString(R.string.card_in_wallet_negative_balance_error_info), activity.getString(R.string.card_in_wallet_negative_balance_error_title), activity.getString(R.string.default_close))
                }
            }
            1 -> {
                if (result as Boolean) {
                    activity.openTransferWalkthrough()
                } else {
                    Util.showDialog(activity, activity.getString(R.string.card_in_wallet_negative_balance_error_info), activity.getString(R.string.card_in_wallet_negative_balance_error_title), activity.getString(R.string.default_close))
                }
            }
            // Only SHOW_LOADER shows the dialog; HIDE_LOADER, null or any other status dismisses
            // it.
            2 -> if (result as LoaderStatus? === LoaderStatus.SHOW_LOADER) activity.showProgressDialog() else activity.dismissProgressDialog()
            3 -> if (result as LoaderStatus? === LoaderStatus.SHOW_LOADER) activity.showProgressDialog() else activity.dismissProgressDialog()
            // The emitted value is ignored, so any emission shows the generic failure dialog.
            4 -> Util.showFailureDialog(activity, "", activity.getString(R.string.pushnotificationerror), true)
            5 -> {
                val accountGetResponse = result as AccountGetResponse?
                if (accountGetResponse != null && accountGetResponse.account != null && accountGetResponse.account.accountId != null) {
                    // User info is saved before the customer request is issued, and only when the
                    // whole response, account and accountId chain is non-null.
                    BaseApplication.getAppContext().setUserInfoModelDO(activity.viewModel.userInfo)
                    val viewModel: RefreshDataViewModel = activity.viewModel
                    viewModel.getCustomer(CustomerGetRequest(accountGetResponse.account.accountId))
                } else {
                    Util.showFailureDialog(activity, "", activity.getString(R.string.pushnotificationerror), true)
                }
            }
            else -> {
                // Any index other than 0 to 5 lands here; an incomplete customer response is
                // dropped silently, with no dialog, unlike the account branch.
                val customerGetResponse = result as CustomerGetResponse?
                if (customerGetResponse != null && customerGetResponse.customer != null && customerGetResponse.customer.accountId != null) {
                    MediaInstanceHelper.customer = customerGetResponse.customer
                    BaseApplication.getAppContext().setUserInfoModelDO(activity.viewModel.userInfo)
                }
            }
        }
    }
}
