/*
 * Routes results and errors from card-details requests into the view model's observable fields,
 * with each instance's index choosing the branch. Success branches mostly post HIDE_LOADER to
 * cardBalanceMutable first and then publish the typed response on their own field, so an observer
 * sees the loader cleared before the data arrives. Error branches wrap the DataError in an
 * ErrorMap tagged with the Service that failed and publish on the shared cardLoadMutable, leaving
 * the loader status untouched.
 */
package app.carddetails.callbacks

import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsVM
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse

// `i` selects which result or error callback of the view model this instance handles
class CardDetailsResultHandler<T>(val viewModel: CardDetailsVM, val i: Int) : Function1<T, Unit> {
    /**
     * T is not checked at runtime, so the cast in the chosen branch is where a value of the wrong
     * type fails with a ClassCastException.
     */
    override fun invoke(res: T) {
        when (i) {
            0 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                // The travel model is published as a single-entry map keyed by true, e.g.
                // {true=model}, rather than on its own.
                viewModel.cardTravelMutable.setValue(mapOf(true to res as TravelModel))
            }
            // Every error branch shares cardLoadMutable, so observers tell failures apart only by
            // the Service key, e.g. ELIGIBLE_PRODUCTS here versus MEDIA_GET at index 3.
            1 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.ELIGIBLE_PRODUCTS, res as DataError))
            2 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.cardTransferMutable.setValue(res as GetVirtualCardMediaGetResponse)
            }
            3 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.MEDIA_GET, res as DataError))
            4 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.cardDetailsMutable.setValue(res as PendingCardResponseDataModel)
            }
            5 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.PENDING_CARD_CONVERSION, res as DataError))
            6 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.cardSaveMutable.setValue(res as CommonBooleanResponse)
            }
            7 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.IS_AUTOLOAD_ALLOWED, res as DataError))
            8 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.cardRefreshMutable.setValue(res as CreateAccountResponse)
            }
            9 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.CREATE_ATS_ACCOUNT, res as DataError))
            10 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                // cardErrorMutable receives the service-providers response here as a success
                // value, after the loader is hidden.
                viewModel.cardErrorMutable.setValue(res as GetServiceProvidersResponse)
            }
            11 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.TRAVEL_HISTORY, res as DataError))
            12 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.GET_SERVICE_PROVIDERS, res as DataError))
            13 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.cardUpdateMutable.setValue(res as AutomateSingleItemCheckoutResponse)
            }
            14 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.SINGLE_ITEM_CHECKOUT, res as DataError))
            // Unlike the other success branches, indices 15 and 16 publish without posting
            // HIDE_LOADER first.
            15 -> viewModel.cardLinkMutable.setValue(res as GetFromWalletResponse)
            // Only the WalletError subtype is accepted here, and any other DataError fails the
            // cast, whereas index 17 accepts any DataError for the wallet service.
            16 -> viewModel.cardToggleMutable.setValue(res as DataError.WalletError)
            17 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.GET_FROM_WALLET, res as DataError))
            18 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.GET_SAVED_PAYMENTS, res as DataError))
            19 -> {
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.cardDeleteMutable.setValue(res as UpdateFareCardProfileResponseModel)
            }
            20 -> viewModel.cardLoadMutable.setValue(ErrorMap<Service, DataError>(Service.UPDATE_PROFILE, res as DataError))
            else -> {
                // Index 21 and every unlisted index, including negatives, reach this branch, which
                // hides the loader and publishes the eligible-products response.
                viewModel.cardBalanceMutable.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.cardStatusMutable.setValue(res as GetMobileAppEligibleProductsForPurchaseResponse)
            }
        }
    }
}
