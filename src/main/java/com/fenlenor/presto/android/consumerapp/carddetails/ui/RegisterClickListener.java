/*
 * Click handler shared by two card-details fragments; the fragment is cast to the class that the
 * construction type implies. Type 0 serves CardDetailsInfo. If the clicked button shows the
 * anonymous-register label, it opens registration for the first fare media's customer. Otherwise
 * it runs the card-conversion checks and appends each decision to the fragment's log list. Any
 * other type serves CardDetailsTransaction and opens registration with that fragment's child
 * customer id. Exceptions on the type 0 path are caught and logged together with the accumulated
 * list.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;

public final class RegisterClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int type;

    public RegisterClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The fragment cast sits outside the try, so a wrong fragment class throws to the
                // caller. The Button cast below is inside the try and is only logged.
                CardDetailsInfo cardDetailsInfo = (CardDetailsInfo) this.fragment;
                // logList belongs to the fragment, so entries added here stay on it across clicks
                // and are sent with any later logged exception.
                ArrayList arrayList = cardDetailsInfo.logList;
                try {
                    // The branch is chosen by comparing the button's displayed text with the
                    // register_user_anao string, so changing either one sends clicks down the
                    // conversion path.
                    if (cardDetailsInfo.getString(R.string.register_user_anao).equals(((Button) view).getText().toString())) {
                        Intent intent = new Intent(cardDetailsInfo.getActivity(), RegisterActivity.class);
                        UserInfoModelDO userInfoModelDO = cardDetailsInfo.userInfo;
                        // Each step from userInfo to fare media to customer to id is null-checked,
                        // so the extra becomes null instead of throwing. An empty fare media list
                        // still makes get(0) throw, and the catch below logs that.
                        String id = (userInfoModelDO == null || userInfoModelDO.getFareMedias() == null || cardDetailsInfo.userInfo.getFareMedias().get(0) == null || cardDetailsInfo.userInfo.getFareMedias().get(0).getCustomer() == null || cardDetailsInfo.userInfo.getFareMedias().get(0).getCustomer().getId() == null) ? null : cardDetailsInfo.userInfo.getFareMedias().get(0).getCustomer().getId();
                        intent.putExtra("ChildCustomerId", id);
                        intent.putExtra("isFromSignIn", false);
                        intent.putExtra("fromScreen", "anonymous_register");
                        cardDetailsInfo.startActivity(intent);
                    } else {
                        FareMedia fareMedia = cardDetailsInfo.fareMedia;
                        // A null fareMedia counts as type 0, so only a card known to be type 16 is
                        // blocked with the conversion error dialog.
                        if ((fareMedia != null ? fareMedia.getType() : 0) == 16) {
                            arrayList.add("fareMediaType: 16");
                            Util.showDialog(cardDetailsInfo.getContext(), cardDetailsInfo.getString(R.string.cardconversion_error_body), cardDetailsInfo.getString(R.string.Cardconversion_error_heading), cardDetailsInfo.getString(R.string.default_close));
                        } else if (!cardDetailsInfo.nfcAdapter.isEnabled()) {
                            // With NFC off, the NFC dialog is shown only while the fragment is not
                            // being removed, and nothing is added to the log list.
                            if (!cardDetailsInfo.isRemoving()) {
                                cardDetailsInfo.showNfcDialog();
                            }
                        } else if (Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.Registered.name()))) {
                            arrayList.add("UserType: Registered");
                            cardDetailsInfo.buttonListener.onDismiss();
                        } else {
                            arrayList.add("UserType: Anonymous SVC");
                            if (cardDetailsInfo.buttonListener != null) {
                                arrayList.add("mButtonClickLisnar has value");
                                cardDetailsInfo.buttonListener.onDismiss();
                            } else {
                                arrayList.add("mButtonClickLisnar null");
                                FirebaseLog firebaseLog = FirebaseLog.getInstance();
                                // When the listener is missing, the log list is reported with a
                                // new exception and the flow does not continue.
                                FirebaseLog.logException(arrayList, new Exception("NullPointerForListener"));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception on the type 0 path, from the Button cast through the listener
                    // calls, is logged with the entries gathered so far and not rethrown.
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(arrayList, e);
                }
                break;
            default:
                // Other types require a CardDetailsTransaction. fromScreen is signin here rather
                // than anonymous_register, and isFromSignIn is false on both paths.
                CardDetailsTransaction cardDetailsTransaction = (CardDetailsTransaction) this.fragment;
                Intent intent2 = new Intent(cardDetailsTransaction.getActivity(), RegisterActivity.class);
                intent2.putExtra("ChildCustomerId", cardDetailsTransaction.childCustomerId);
                intent2.putExtra("fromScreen", "signin");
                intent2.putExtra("isFromSignIn", false);
                cardDetailsTransaction.startActivity(intent2);
        }
    }
}
