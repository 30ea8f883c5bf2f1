/*
 * Handles clicks on the EMV dashboard's card action buttons by opening a follow-up screen, and the
 * type given at construction picks the screen. Type 0 opens card verification with the account id,
 * the customer id, the selected card name and the holder's verification transactions. Any other
 * type opens the unpaid fares screen with the holder's unpaid transactions. Both paths read the
 * user info and selection state from the activity when the click happens, so the extras reflect
 * the dashboard at that moment, not at the time the listener was built.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionUiModelHolder;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;

import java.util.ArrayList;

public final class CardActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for card verification, and every other value for unpaid
     * fares.
     */
    public final int type;
    public final EMVDashboardActivity activity;
    /**
     * Supplies the transaction lists that go into the launched screen's extras.
     */
    public final MtpTransactionUiModelHolder holder;

    public CardActionClickListener(EMVDashboardActivity eMVDashboardActivity, MtpTransactionUiModelHolder mtpTransactionUiModelHolder, int type) {
        this.type = type;
        this.activity = eMVDashboardActivity;
        this.holder = mtpTransactionUiModelHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EMVDashboardActivity eMVDashboardActivity;

        switch (this.type) {
            case 0:
                final EMVDashboardActivity eMVDashboardActivity2 = this.activity;
                final MtpTransactionUiModelHolder mtpTransactionUiModelHolder = this.holder;
                int flag = EMVDashboardActivity.DEFAULT_FLAG;
                final Intent intent = new Intent(eMVDashboardActivity2 , VerifyMyCardMonarisActivity.class);
                // Precondition: userInfo, its account and its customer are non-null at click time,
                // because they are dereferenced here without checks.
                intent.putExtra("accountid", eMVDashboardActivity2.userInfo.getAccount().getAccountId());
                intent.putExtra("CustomerID", eMVDashboardActivity2.userInfo.getCustomer().getId());
                intent.putExtra("customerName", eMVDashboardActivity2.getSelectedCardName());
                final Bundle extras = new Bundle();
                // The verification transactions are copied into a new ArrayList because
                // putParcelableArrayList accepts only an ArrayList.
                extras.putParcelableArrayList("mtp_transaction_model_list", new ArrayList<Parcelable>(mtpTransactionUiModelHolder.getVerificationTransactions()));
                intent.putExtras(extras);
                eMVDashboardActivity2.startActivity(intent);
                return;
            default:

                eMVDashboardActivity = this.activity;
                int flag2 = EMVDashboardActivity.DEFAULT_FLAG;
                // This branch builds and starts the intent from the clicked view's context, not
                // from the dashboard activity.
                final Intent intent2 = new Intent(view.getContext(), MTPUnpaidFaresActivity.class);
                final Bundle extras2 = new Bundle();
                // Unlike type 0, this list is cast rather than copied. getUnpaidTransactions must
                // therefore already return an ArrayList, or a ClassCastException is thrown.
                extras2.putParcelableArrayList("mtp_transaction_model_list", (ArrayList<? extends Parcelable>) this.holder.getUnpaidTransactions());
                // CustomerId is added only when shared preferences record a registered login.
                // AccountId below is added in both cases.
                if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getBoolean("is_registered_login")) {
                    extras2.putString("CustomerId", eMVDashboardActivity.userInfo.getCustomer().getId());
                }
                extras2.putString("AccountId", eMVDashboardActivity.userInfo.getAccount().getAccountId());
                // selectedIndex must be a valid index into displayedMediaInstances, or get throws.
                extras2.putString("contactless_nickname", eMVDashboardActivity.displayedMediaInstances.get(eMVDashboardActivity.selectedIndex).getCustomName());
                // Launches from this listener always set the landing-from-home flag to false.
                extras2.putBoolean("mtp_unpaid_fare_landing_from_home", false);
                intent2.putExtras(extras2);
                view.getContext().startActivity(intent2);
                return;
        }
    }
}
