/*
 * Applies LiveData updates to the VcRegisterStepOneFragment it holds, with the type fixed at
 * construction telling which payload class arrives. Types 0 to 4 handle account creation, the
 * wallet card list, wallet errors, API error maps and loader status; any higher type expects the
 * link-media status. A created account is stored on userInfo before loadCards runs. A card list
 * fills items and mediaCache, which VcRegisterClickListener reads. An ACCEPTED link replaces the
 * screen with VcRegisterStepTwoFragment, carrying the dpan.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.getStringForResource;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse;

public final class VcRegisterObserver implements Observer {

    /**
     * Fixes the class that onChanged casts to; an observer built with a type that does not match
     * its LiveData throws ClassCastException on the first update.
     */
    public final int type;
    public final VcRegisterStepOneFragment stepOneFragment;

    public VcRegisterObserver(VcRegisterStepOneFragment stepOneFragment, int type) {
        this.type = type;
        this.stepOneFragment = stepOneFragment;
    }

    @Override
    public void onChanged(Object data) {
        switch (type) {
            case 0:

                CreateAccountResponse model = (CreateAccountResponse) data;
                // The id is stored only when the status is not REJECTED_ACCOUNT_ALREADY_EXISTS and
                // an id came back. An existing Account object is reused so its other fields are
                // kept. loadCards runs in either case.
                if (!model.getStatus().equalsIgnoreCase("REJECTED_ACCOUNT_ALREADY_EXISTS") && model.getAccountId() != null) {
                    Account account;
                    if (stepOneFragment.userInfo.getAccount() != null) {
                        account = stepOneFragment.userInfo.getAccount();
                    } else {
                        account = new Account();
                    }
                    account.setAccountId(model.getAccountId());
                    stepOneFragment.userInfo.setAccount(account);
                }
                stepOneFragment.loadCards();
                break;
            case 1:
                GetFromWalletResponse response = (GetFromWalletResponse) data;
                stepOneFragment.dismissProgressDialog();
                // A null response or an empty media list calls setLoading(true) and leaves the
                // list untouched.
                if (response != null && response.getMedias() != null && !response.getMedias().isEmpty()) {
                    stepOneFragment.setLoading(false);

                    // Each card's fpan goes into items, and mediaCache maps that fpan to its dpan
                    // so a selection can later be turned back into a dpan.
                    for (GetCardsFromWalletObject item : response.getMedias()) {
                        stepOneFragment.items.add(item.getFpan());
                        stepOneFragment.mediaCache.put(item.getFpan(), item.getDpan());
                    }
                    stepOneFragment.adapter.notifyDataSetChanged();
                    // The count is the size of items after the additions, e.g. two returned cards
                    // added to an empty list give 2.
                    stepOneFragment.binding.tvMessage.setText(String.format(stepOneFragment.getString(R.string.registerCardtxtInfo), stepOneFragment.items.size()));
                } else {
                    stepOneFragment.setLoading(true);
                }
                break;

            case 2:
                DataError.WalletError error = (DataError.WalletError) data;
                stepOneFragment.dismissProgressDialog();
                // Only a missing wallet app opens the wallet; other wallet errors just close the
                // progress dialog.
                if (error.equals(DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED)) {
                    Util.openGoogleWallet(stepOneFragment.requireActivity());
                }
                break;

            case 3:
                ErrorMap map = (ErrorMap) data;
                stepOneFragment.dismissProgressDialog();
                // Every ErrorMap leads to the same generic error dialog, with texts from the
                // strings map.
                Util.showDialog(stepOneFragment.activity, getStringForResource(R.string.default_error, stepOneFragment.strings), getStringForResource(R.string.default_error_message, stepOneFragment.strings), getStringForResource(R.string.default_close, stepOneFragment.strings));
                return;

            case 4:
                LoaderStatus loaderStatus = (LoaderStatus) data;
                // Any status other than SHOW_LOADER hides the progress dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    stepOneFragment.showProgressDialog();
                } else {
                    stepOneFragment.dismissProgressDialog();
                }
                break;

            default:
                CommonStatusModel model2 = (CommonStatusModel) data;
                stepOneFragment.dismissProgressDialog();
                // A switch on a String matches with equals, so statuses are case-sensitive, and a
                // null status throws NullPointerException.
                switch (model2.getStatus()) {
                    case "ACCEPTED":

                        // Requires the host to be a VcRegisterActivity. The dpan the click
                        // listener left in text is put both on the activity and in step two's
                        // arguments under key "dpan".
                        final VcRegisterActivity activityy = (VcRegisterActivity) stepOneFragment.activity;
                        String dpann = stepOneFragment.text;
                        try {
                            activityy.dpan = dpann;
                            VcRegisterStepTwoFragment fragment = new VcRegisterStepTwoFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("dpan", dpann);
                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = activityy.getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // Replaces the content of fl_container, tagged
                            // VcRegisterStepTwoFragment, without adding to the back stack.
                            transaction.replace(R.id.fl_container, fragment, "VcRegisterStepTwoFragment");
                            transaction.commit();

                        } catch (Exception e) {
                            // A failure while building or committing the transaction is logged,
                            // and the screen stays on step one.
                            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
                        }
                        break;

                    case "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT":
                        Util.showDialog(stepOneFragment.getActivity(), getStringForResource(R.string.card_in_wallet_negative_balance_error_title, stepOneFragment.strings), getStringForResource(R.string.vc_register_card_in_wallet_negative_balance_error_info, stepOneFragment.strings), getStringForResource(R.string.default_close, stepOneFragment.strings));
                        break;

                    case "REJECTED_MEDIA_REGISTERED_TO_ACCOUNT":
                    // Both already-registered statuses share one alert with an empty title.
                    case "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT":
                        stepOneFragment.showAlert(stepOneFragment.getActivity(), "", getStringForResource(R.string.error_vc_register_step_one_adding_registered_card, stepOneFragment.strings), false);
                        break;
                    default:
                        // Any other status, including unknown ones, shows the generic error
                        // dialog.
                        Util.showDialog(stepOneFragment.activity, getStringForResource(R.string.default_error, stepOneFragment.strings), getStringForResource(R.string.default_error_message, stepOneFragment.strings), getStringForResource(R.string.default_close, stepOneFragment.strings));
                }
        }
    }
}
