/*
 * Reacts to LiveData updates for the save-to-wallet step of VcPurchaseCompletionFragment, and the
 * type number chosen at construction picks how each value is cast. Type 0 opens an app chooser on
 * the returned digitization link, 1 shows the wallet error dialog, 2 shows or hides the loader,
 * and any other type shows the default error. Activity-level work happens only when the fragment's
 * activity is a VcPurchaseFlowActivity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse;

import java.util.ArrayList;

/**
 * This observer class contains all the observer implementations minimum code required to process each event.
 */
public final class PurchaseCompletionObserver implements Observer {
    /**
     * Payload selector: 0 expects SaveLinkResponse, 1 DataError.WalletError, 2 LoaderStatus, and
     * anything else ErrorMap. A wrong pairing throws ClassCastException.
     */
    public final int type;
    public final VcPurchaseCompletionFragment fragment;

    public PurchaseCompletionObserver(VcPurchaseCompletionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {

            case 0: {
                //getting value from api call
                final SaveLinkResponse saveLinkResponse = (SaveLinkResponse) o;

                //handling save to google wallet result based on response
                FragmentActivity hostActivity = fragment.getMActivity();
                if (hostActivity instanceof VcPurchaseFlowActivity) {
                    VcPurchaseFlowActivity activity = (VcPurchaseFlowActivity) hostActivity;
                    // The success status is recorded before the response is checked, so a failed
                    // save records both the success and the failure status.
                    activity.recordBrandNewStatus(activity.dpan,BrandNewCustomerActivityStatus.BRAND_NEW_SAVE_TO_WALLET_SUCCESS.name());
                    if (saveLinkResponse != null && saveLinkResponse.getDigitizationReference() != null) {
                        //If save to google wallet success, app chooser control should be open.
                        String googleToken = saveLinkResponse.getDigitizationReference();
                        // The digitization reference is parsed as a URI into one ACTION_VIEW
                        // intent, which is the only target offered to AppChooserDialog.
                        ArrayList<Intent> targetIntentList = new ArrayList<Intent>();
                        Intent googleWalletIntent = new Intent(Intent.ACTION_VIEW);
                        googleWalletIntent.setData(Uri.parse(googleToken));
                        targetIntentList.add(googleWalletIntent);
                        AppChooserDialog.show(activity, targetIntentList);
                    } else {
                        activity.recordBrandNewStatus(activity.dpan,BrandNewCustomerActivityStatus.BRAND_NEW_SAVE_TO_WALLET_FAILURE.name());
                        activity.showAlertDialog(activity, "",activity.getString(R.string.default_error), false);
                    }
                }
                return;
            }

            //WalletError
            case 1: {
                final DataError.WalletError walletError = (DataError.WalletError) o;

                fragment.dismissProgressDialog();
                // The fragment is the host here, so confirming the dialog runs
                // PurchaseActivityCallbacks.onConfirm and exits the flow.
                WalletUtil.showWalletErrorDialog(walletError, fragment.requireActivity(), new PurchaseActivityCallbacks(fragment));
                return;
            }

            //loader status
            case 2: {
                final LoaderStatus loaderStatus = (LoaderStatus) o;
                // Any status other than SHOW_LOADER, null included, hides the loader.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    fragment.showProgressDialog();
                } else {
                    fragment.dismissProgressDialog();
                }
                return;
            }

            //error map
            default: {
                final ErrorMap errorMap = (ErrorMap) o;
                fragment.dismissProgressDialog();
                FragmentActivity hostActivity = fragment.getMActivity();
                if (hostActivity instanceof VcPurchaseFlowActivity)
                    ((VcPurchaseFlowActivity) hostActivity).showDefaultError();
                return;
            }

        }

    }
}
