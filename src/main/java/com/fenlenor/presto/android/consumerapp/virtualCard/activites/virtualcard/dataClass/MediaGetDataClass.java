/*
 * Serializable holder for one virtual card's number, type, status, expiry, passes, transactions
 * and related response models. PrestoFundsDataHandler hands an instance to
 * PrestoFunds.setSelectedMedia. Java serialization writes every non-transient field, so each type
 * stored here must itself be serializable whenever its value is not null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass;

import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.FundsSubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.ProductsforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaGetDataClass implements Serializable {

    /**
     * String fields start as empty strings and the collection and model fields as new instances,
     * so a new object has no nulls there; only mediaGetResponse, products and statusCode start
     * null.
     */
    public String cardNumber = "";
    public String cardType = "";
    /**
     * transactionList and cardList are raw ArrayLists, so their element types are not checked at
     * compile time and readers must cast what they take out.
     */
    public ArrayList transactionList = new ArrayList<>();
    public String cardStatus = "";
    public FundsSubscriptionforVirtualCard fundsSubscription = new FundsSubscriptionforVirtualCard();

    public String cardName = "";
    public String expiryDate = "";
    public ArrayList<Pass> passList = new ArrayList<>();
    public ArrayList cardList = new ArrayList<>();
    public Map<String, String> extras = new HashMap<>() ;
    public String tag_id = "";
    public MediaInstances mediaInstances = new MediaInstances();
    public UserInfoModelDO userInfo = new UserInfoModelDO();
    public  GetVirtualCardMediaGetResponse mediaGetResponse;
    public ProductsforVirtualCard products;
    public Integer statusCode;

    public MediaGetDataClass() {
        new GetFromWalletResponse();
    }

}
