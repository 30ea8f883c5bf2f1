/*
 * Reports whether the card in the first media entry of a virtual-card response already appears in
 * a wallet list, by matching fPAN values without regard to case.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject;

import java.util.List;

public class WalletProvisioningUtils {

    public static boolean isCardInWallet (GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse,List<GetCardsFromWalletObject> getCardsFromWalletObjects) {


        if(getVirtualCardMediaGetResponse != null && getVirtualCardMediaGetResponse.getMediaList()!=null
        && getVirtualCardMediaGetResponse.getMediaList().size() > 0){

            // Only the first media entry is checked, and any entries after it are ignored.
            String fPan = getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getFpan();

            if(fPan != null && getCardsFromWalletObjects != null
                    && getCardsFromWalletObjects.size() > 0){

                for (GetCardsFromWalletObject temp: getCardsFromWalletObjects
                ) {
                    // The match ignores case, so "ab12" matches "AB12"; the loop returns on the
                    // first hit, and no hit falls through to false.
                    if (temp.getFpan().equalsIgnoreCase(fPan)){
                        return true;
                    }

                }


            }

        }

        return false;
    }

}
