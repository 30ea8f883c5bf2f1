/*
 * Publishes one add-card step's outcome into AddCardVM, with caseIndex picking both the expected
 * type of v and the target LiveData. Successful responses go to LiveData of their own. Every
 * DataError is wrapped in an ErrorMap with its Service and written to the single addCardData.
 */
package weldevan

import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.VerifyCardDetailsResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.viewmodel.AddCardVM
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap

class AddCardCallback(
    val viewModel: AddCardVM,val caseIndex:Int
): Function1<Any?, Unit> {
    /**
     * A cast to the wrong model throws, so the index given at construction must match the call
     * this callback is attached to.
     */
    override operator fun invoke(v: Any?) {
        when (caseIndex) {
            // Each index pairs one model type with one LiveData; case 0, for example, stores the
            // verify-card-details response in associateCustomerLoader.
            0 -> viewModel.associateCustomerLoader.value = v as VerifyCardDetailsResponseModel
            1 -> viewModel.verifyCardError.value = v as EnrollMediaResponseModel
            2 -> viewModel.addCardData.value = ErrorMap(Service.ENROLL_MEDIA,
                v as DataError)
            3 -> viewModel.addCardData.value = ErrorMap(Service.VERIFY_CARD_DETAILS,
                v as DataError)
            4 -> viewModel.associateCustomerError.value = v as IsPaperFormRegisteredResponseModel
            5 -> viewModel.addCardData.value = ErrorMap(Service.IS_PAPER_FORM_REGISTERED,
                v as DataError)
            6 -> viewModel.verifyCardLoader.value = v as ValidatePinResponseModel
            7 -> viewModel.addCardData.value = ErrorMap(Service.VALIDATE_PIN,
                v as DataError)
            8 -> viewModel.updateFareCardLoader.value = v as AssociateCustomerResponseModel
            9 -> viewModel.addCardData.value = ErrorMap(Service.ASSOCIATE_CUSTOMER,
                v as DataError)
            // Index 10 is the last success case. Index 11 and any other unlisted value, including
            // negatives, are read as an update-profile error.
            10 -> viewModel.updateFareCardError.value = v as UpdateFareCardProfileResponseModel
            else -> viewModel.addCardData.value = ErrorMap(Service.UPDATE_PROFILE,
                v as DataError)
        }
    }
}
