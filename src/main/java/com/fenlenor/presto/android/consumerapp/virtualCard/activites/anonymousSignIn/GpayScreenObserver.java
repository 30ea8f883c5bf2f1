/*
 * A single Observer class serves four view-model streams of the sign-in activity. The index given
 * at construction picks how onChanged casts and handles each value. Index 0 rebuilds the card list
 * from a wallet response. Index 1 decides from a fetched virtual card whether to finish signing
 * in. Index 2 reports errors. The default case shows or hides the loader. It works on the
 * activity's public fields and methods directly, so the wallet case needs cardFpans and
 * mediaAdapter to exist before data arrives.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse;

/**
 * Declared as a raw Observer so one class can take payloads of different types; each index must be
 * registered on a stream whose values match its cast.
 */
public final class GpayScreenObserver
implements Observer {
    // Selects which view model stream this observer handles
    public final int index;
    public final AnonumousSignInGpayActivity activity;

    public GpayScreenObserver(AnonumousSignInGpayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object v) {
        switch (this.index) {
            case 0: {
                GetFromWalletResponse response = (GetFromWalletResponse) v;
                // Clearing first stops repeated responses from stacking duplicates. walletCards is
                // replaced with the new list, or with null.
                activity.cardFpans.clear();
                activity.walletCards = response.getMedias();
                if (activity.walletCards != null && !activity.walletCards.isEmpty()) {

                    // Fpans are added in walletCards order, which keeps the index lookup in the
                    // fetch-token click aligned with the cards.
                    for (GetCardsFromWalletObject media : activity.walletCards) {
                        activity.cardFpans.add(media.getFpan());
                    }
                }
                // The fetch-token button appears only when at least one card came back; otherwise
                // the new-customer layout shows.
                if (activity.cardFpans != null && !activity.cardFpans.isEmpty()) {

                    activity.setCardListVisible(true);
                    activity.binding.fetchTokenButton.setVisibility(View.VISIBLE);
                } else {
                    activity.setCardListVisible(false);
                    activity.binding.fetchTokenButton.setVisibility(View.GONE);

                }
                // Needed because the adapter holds the same cardFpans list that was just changed
                // in place.
                activity.mediaAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                GetVirtualCardMediaGetResponse data = (GetVirtualCardMediaGetResponse) v;
                if (data != null) {
                    // Only the first media entry is checked; a missing list, an empty list or a
                    // null profile falls through to the generic error.
                    if (data.getMediaList() != null && !data.getMediaList().isEmpty()
                            && data.getMediaList().get(0).getMediaProfile() != null) {
                        // A registered card cannot be used for this sign-in, so the user is warned
                        // and the sign-in state is cleared.
                        if (data.getMediaList().get(0).getMediaProfile().getRegistered()) {
                            activity.showAlertDialog(activity, activity.getString(R.string.error_anonymous_vc_login_registered_card_title),
                                    activity.getString(R.string.error_anonymous_vc_login_registered_card_msg), true);
                            activity.clearSignInState();
                        } else {
                            activity.sharedPreferences.putBoolean("USER_LOGGED_IN_STATUS", true);
                            // The stored policy name depends on the card kind: entry 1 of
                            // policyNames for a physical card, entry 9 otherwise.
                            boolean isPhysicalCard = Utility.isPhysicalCard(data.getMediaList().get(0));
                            String[] policyNames = B2CConfiguration.policyNames;
                            if (isPhysicalCard) {
                                activity.sharedPreferences.putString("PolicyName", policyNames[1]);

                            } else {
                                activity.sharedPreferences.putString("PolicyName", policyNames[9]);

                            }
                            Util.saveVirtualCardUserInfo(data);
                            // Clears the previous login id and turns off biometric login before
                            // the session is reset and the landing screen opens.
                            activity.sharedPreferences.putString("PREVIOUS_USER_LOGIN_ID", "");
                            activity.logBiometricDrop("AnonymousVC Login", "AnonumousSignInGpayActivity");
                            activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                            activity.clearSessionAndGoToLanding();

                        }
                    } else {
                        activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), true);
                        activity.clearSignInState();
                    }

                } else {
                    activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), true);
                    activity.clearSignInState();

                }
                return;
            }
            case 2: {
                // The error payload is cast but not read; the user always sees the default error
                // message.
                DataError error = (DataError) v;
                activity.dismissProgressDialog();
                activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), true);
                return;
            }
            // Handles index 3 and also any index other than 0, 1 or 2.
            default: {
                LoaderStatus status = (LoaderStatus) v;
                // Any status other than SHOW_LOADER, null included, hides the progress dialog.
                if (status == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
                return;
            }
        }
    }
}
