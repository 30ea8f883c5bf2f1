/*
 * Connects the app to the Google Pay Wallet API. Request JSON from gpayutil becomes an
 * IsReadyToPayRequest or PaymentDataRequest, which is sent through a caller-supplied
 * PaymentsClient. The PaymentData that comes back is parsed as JSON into wallet models or a card
 * network string. All methods are static and keep no state. createPaymentDataRequest followed by
 * launchPaymentSheet covers what loadPaymentData does in one call, and also routes the result to
 * an activity.
 */
package com.fenlenor.presto.android.consumerapp.androidpay.service;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GoogleWallet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidPayService implements IAndroidPayService {

    /**
     * Returns the client's Task, or null when gpayutil yields no JSON. The mode flag that
     * createPaymentDataRequest exposes as isProduction is fixed at true here. amount.toString()
     * gives text such as 12.5 or 10.0, or exponent form such as 1.0E7 from ten million up. A null
     * amount throws NullPointerException.
     */
    public static Task loadPaymentData(PaymentsClient paymentsClient, Double amount) {
        JSONObject paymentDataRequest = gpayutil.getPaymentDataRequest(amount.toString(), true);
        if (paymentDataRequest == null) {
            return null;
        }
        String jsonRequest= paymentDataRequest.toString();
        PaymentDataRequest paymentDataRequest1 = PaymentDataRequest.fromJson(jsonRequest);
       return paymentsClient.loadPaymentData(paymentDataRequest1);

    }


    /**
     * Checks readiness for API version 2.0 with gpayutil's base card method as the only allowed
     * method. Returns the Task, or null if the JSON cannot be built or anything throws, so callers
     * must null-check the result.
     */
    public static Task isReadyToPay(PaymentsClient paymentsClient) {
        Task task = null;
        try {
            JSONObject isReadyToPayJson = null;
            try {
                isReadyToPayJson = new JSONObject().put("apiVersion", 2)
                        .put("apiVersionMinor", 0)
                        .put("allowedPaymentMethods",
                                new JSONArray().put(gpayutil.getBaseCardPaymentMethod()));
            } catch (JSONException exception) {
                // Leaving the request null skips the client call, so null is returned.
                isReadyToPayJson = null;
            }


            if(isReadyToPayJson != null) {
                String request = isReadyToPayJson.toString();
                IsReadyToPayRequest isReadyToPayRequest = IsReadyToPayRequest.fromJson(request);
                task = paymentsClient.isReadyToPay(isReadyToPayRequest);
            }

        } catch (Exception e) {
            String message = e.getMessage();


        }
        return task;
    }


    /**
     * Fills the purchaseSyncModels GoogleWallet without checking the tokenization type. The token
     * is itself a JSON string, so it is parsed a second time for signature, protocolVersion and
     * signedMessage, while cardNetwork comes from info. On a JSONException the partly filled
     * wallet is returned; for example, a missing signedMessage leaves network unset.
     */
    public static com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet parseVirtualCardWallet(PaymentData paymentData){
        com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet googleWallet = new com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet();
        try {
            String jsonString = paymentData.toJson();
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject paymentMethodData = jsonObject.getJSONObject("paymentMethodData");
            JSONObject googleGatewayToken = new JSONObject(paymentMethodData.getJSONObject("tokenizationData").getString("token"));
            googleWallet.setSignature(googleGatewayToken.getString("signature"));
            googleWallet.setProtocolVersion(googleGatewayToken.getString("protocolVersion"));
            googleWallet.setSignedMessage(googleGatewayToken.getString("signedMessage"));

            googleWallet.setNetwork(paymentMethodData.getJSONObject("info").getString("cardNetwork"));
            Gson gson = new Gson();
            String paymentWalletJson = gson.toJson(googleWallet);

        } catch (JSONException json){
            json.toString();
            json.printStackTrace();
        }
        return googleWallet;
    }



    /**
     * Reads the token the same way for the savedpayment GoogleWallet, but only when
     * tokenizationData.type is PAYMENT_GATEWAY; otherwise the wallet comes back empty. Network is
     * set before signedMessage, so it survives a missing signedMessage.
     */
    public static GoogleWallet parseGoogleWallet(PaymentData paymentData){
        GoogleWallet googleWallet = new GoogleWallet();
        try {
            String jsonString = paymentData.toJson();
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject paymentMethodData = jsonObject.getJSONObject("paymentMethodData");
            // getString throws on an absent key, so a missing type lands in the catch.
            if(paymentMethodData.getJSONObject("tokenizationData").getString("type").equals("PAYMENT_GATEWAY")){
                if (paymentMethodData.getJSONObject("tokenizationData").getString("token") != null){
                    JSONObject googleGatewayToken = new JSONObject(paymentMethodData.getJSONObject("tokenizationData").getString("token"));
                    googleWallet.setSignature(googleGatewayToken.getString("signature"));
                    googleWallet.setProtocolVersion(googleGatewayToken.getString("protocolVersion"));
                    googleWallet.setNetwork(paymentMethodData.getJSONObject("info").getString("cardNetwork"));
                    googleWallet.setSignedMessage(googleGatewayToken.getString("signedMessage"));
                }                }

        } catch (JSONException json){
            json.toString();
            json.getMessage();
        }
        return googleWallet;
    }

    /**
     * Returns info.cardNetwork for PAYMENT_GATEWAY tokens; otherwise, and after any JSONException,
     * it returns the starting empty string.
     */
    public static String getCardNetwork(PaymentData paymentData){
        String cardNetwork= "";
        try {
            String jsonString = paymentData.toJson();
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject paymentMethodData = jsonObject.getJSONObject("paymentMethodData");
            if(paymentMethodData.getJSONObject("tokenizationData").getString("type").equals("PAYMENT_GATEWAY")){
                if (paymentMethodData.getJSONObject("tokenizationData").getString("token") != null){
                    cardNetwork = paymentMethodData.getJSONObject("info").getString("cardNetwork");
                }                }

        } catch (JSONException json){
            json.toString();
            json.getMessage();
        }
        return cardNetwork;
    }



    /**
     * Builds the request without sending it, with amount passed as given and the mode chosen by
     * the caller. Returns null when gpayutil yields no JSON. The result can be handed to
     * launchPaymentSheet.
     */
    public static PaymentDataRequest createPaymentDataRequest(String amount, boolean isProduction){

        JSONObject paymentDataRequest = gpayutil.getPaymentDataRequest(amount, isProduction);
        if (paymentDataRequest == null) {
            return null;
        }
        String jsonRequest= paymentDataRequest.toString();
        PaymentDataRequest paymentDataRequest1 = PaymentDataRequest.fromJson(jsonRequest);

        return paymentDataRequest1;

    }

    /**
     * Hands the load Task to AutoResolveHelper, which shows the sheet over activity and reports
     * back to it. A null client makes this call do nothing.
     */
    public static void launchPaymentSheet(PaymentDataRequest request, PaymentsClient paymentsClient, FragmentActivity activity) {
        if (paymentsClient != null) {
            Task<PaymentData> task = paymentsClient.loadPaymentData(request);
            // The activity's onActivityResult gets the sheet's answer under request code 991.
            AutoResolveHelper.resolveTask(task, activity, 991);
        }
    }

}
