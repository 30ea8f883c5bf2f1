/*
 * Click handler for the revoke-card row. VirtualCardDetailInfo.onResume creates it with the
 * customer type and the formatted balance as they are at that moment. Registered customers go to
 * RevokeActivity with the card's nickname, fare type name, balance, media instance and media
 * response as extras. Anonymous customers go to CreateAccRevokeActivity with no extras.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.revoke.ui.CreateAccRevokeActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity;

    class RevokeCardClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // customerType is compared with the Customer.TypeEnum values; any other value makes
            // the click do nothing.
            if (customerType == Customer.TypeEnum.Registered.getValue()) {
                Intent intent = new Intent(fragment.getActivity(), RevokeActivity.class);
                intent.putExtra("Nickname", fragment.mediaInstance.getCustomName());
                // The extra keyed Gender carries the fragment's concessionName, the fare type
                // picked from the media profile.
                intent.putExtra("Gender", fragment.concessionName);
                intent.putExtra("Balance", balance);
                intent.putExtra("mediaInstance", fragment.mediaInstance);
                intent.putExtra("mediaResponse", fragment.mediaResponse);
                fragment.startActivity(intent);

            } else if (customerType ==  Customer.TypeEnum.Anonymous.getValue()) {
                Intent intent = new Intent(fragment.getActivity(), CreateAccRevokeActivity.class);
                fragment.startActivity(intent);
            }
        }

        public final int customerType;
        public final String balance;
        public final VirtualCardDetailInfo fragment;

        public RevokeCardClickListener(VirtualCardDetailInfo fragment, int customerType, String balance) {
            this.fragment = fragment;
            this.customerType = customerType;
            this.balance = balance;
        }
    }
