/*
 * Builds a GetMobileAppEligibleProductsForVirtualCard request for the card detail fragment's
 * current media and sends it through the view model's getMediaDetails call. VirtualCardDetailInfo
 * posts it on its handler once the provisioning wait timer runs out, and clears pending posts in
 * onCreateView and onDestroyView. It reads the fragment's parentActivity and mediaInstance, which
 * the fragment assigns in onResume, so it depends on onResume having run before the delay ends.
 * The VCProductsHandler and CompletionCallback objects passed to collectApiCall handle the
 * response.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import callbacks.CompletionCallback;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsHandler;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import java.util.ArrayList;

 class EligibilityRecheckRunnable implements Runnable {
    public final VirtualCardDetailInfo fragment;
    @Override
    public final void run() {
        VirtualCardDetailInfo fragment = this.fragment;
        // The whole run is skipped unless the fragment's screenName equals the screen_presto_cards
        // string, ignoring case.
        if(fragment.screenName.equalsIgnoreCase(fragment.getString(R.string.screen_presto_cards))){
            VirtualCardDetailActivity activity = fragment.parentActivity;
            MediaInstances instances = fragment.mediaInstance;
            // The progress dialog shows on the UI thread while the re-check runs.
            activity.runOnUiThread(activity::showProgressDialog);
            GetMobileAppEligibleProductsForVirtualCard request = new GetMobileAppEligibleProductsForVirtualCard();
            // The request language follows the stored languageselect preference: "fr" in any case
            // gives FR_CA, and any other value gives EN_CA.
            if (activity.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                request.setLanguage("FR_CA");
            } else {
                request.setLanguage("EN_CA");
            }
            // The request carries a single MediaInput, copied from the media instance's type, dpan
            // and version number.
            ArrayList<MediaInput> mediaInputs = new ArrayList<>();
            MediaInput input = new MediaInput();
            input.setMediaType(instances.getMediaType());
            input.setDpan(instances.getDpan());
            input.setVersionNbr(instances.getVersionNbr());
            mediaInputs.add(input);
            request.setMediaInputs(mediaInputs);
            new Gson().toJson(request);
            LoggerImp.getInstance();
            // The activity's provisionRequestTime is stamped with the current epoch milliseconds
            // just before the call starts.
            Long.toString(activity.provisionRequestTime = System.currentTimeMillis());
            VCProductsVM viewModel = activity.viewModel;
            // The loader state is set to SHOW_LOADER before collectApiCall is started.
            viewModel.loaderState.setValue(LoaderStatus.SHOW_LOADER);
            // collectApiCall gets the media-details call, two VCProductsHandler instances that
            // differ only in their integer code, and a CompletionCallback.
            viewModel.collectApiCall(viewModel.getRemoteDataSource().getAtsDataSource().getMediaDetails(request),
                    new VCProductsHandler(viewModel, 5), new VCProductsHandler(viewModel, 6), new CompletionCallback(23));
        }
    }


    public EligibilityRecheckRunnable(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
