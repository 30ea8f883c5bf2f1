/*
 * Routes LiveData emissions from the CASL consent popup to the popup fragment and its host
 * activity, one observer instance per stream. The type fixed at construction decides how onChanged
 * casts and handles each value. Loading flags toggle the activity's loading indicator, while
 * account-creation and consent results open the landing page and then close the popup. Errors show
 * a dialog and close the popup only for consent-update failures.
 */
package casl.observers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel;
import com.fenlenor.presto.android.consumerapp.casl.ui.CaslPopupFragment;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse;

public final class CaslResponseObserver implements Observer {

    public final CaslPopupFragment fragment;

    /**
     * Code 0 expects a Boolean, 1 an ErrorMap, 2 a CreateAccountResponse, and any other value an
     * UpdateConsentResponseModel; a mismatched value fails the cast with ClassCastException.
     */
    public final int type;

    public CaslResponseObserver(CaslPopupFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }


    @Override
    public final void onChanged(Object data) {

        // type selects which LiveData of the popup this observer handles
        switch (type) {
            case 0:
                getLoadingObserver((Boolean) data);
                break;
            case 1:
                observeApiFailures((ErrorMap) data);
                break;
            case 2:
                updateCreateAccountresponseData((CreateAccountResponse) data);
                break;
            default:
                updateUpdateConsentResponseData((UpdateConsentResponseModel) data);
                break;
        }


    }

    private void updateUpdateConsentResponseData(UpdateConsentResponseModel updateConsentResponseModel) {
        try {
            // The status match ignores case, so "accepted" also navigates; a null model or status
            // skips navigation.
            if (updateConsentResponseModel != null && updateConsentResponseModel.getStatus() != null && updateConsentResponseModel.getStatus().equalsIgnoreCase("ACCEPTED")) {
                fragment.launchLandingPage();
            }
            // The popup closes whether or not consent was accepted, and the catch closes it too if
            // navigation throws.
            fragment.dismissPopup();
        }catch (Exception e){
            fragment.dismissPopup();
        }

    }

    private void updateCreateAccountresponseData(CreateAccountResponse createAccountResponse) {
        // The response is never read, so any emission, even null, navigates.
        fragment.launchLandingPage();
        fragment.dismissPopup();
    }


    private void getLoadingObserver(Boolean isLoading) {
        FragmentActivity activity = fragment.getActivity();

        // A null emission leaves the loading state unchanged.
        if (isLoading == null) return;


        // A detached fragment (null activity) or a host that is not an AppBaseActivity gets no
        // loading change.
        if (activity instanceof AppBaseActivity) {
            AppBaseActivity baseActivity = (AppBaseActivity) activity;
            if (isLoading) {
                baseActivity.showLoading();
            } else {
                baseActivity.hideLoading();
            }
        }
    }

    private void observeApiFailures(ErrorMap failures) {

        if (fragment.getActivity() != null && failures != null) {

            // Any exception from the cast or the dialog is swallowed, so the dismissal check below
            // still runs.
            try {
                if (((LandingPageActivity) fragment.getActivity() != null)) {
                    ((LandingPageActivity) fragment.getActivity()).showDefaultErrorDialog();
                }
            } catch (Exception e) {

            }

            // Failures from other services leave the popup open.
            if (failures.key == Service.CASL_UPDATE_CONSENT)
                fragment.dismissPopup();
        }
    }

}
