/*
 * Carries context into the payment page as plain getters and setters with no logic; each flow sets
 * only the fields it uses, and any field left unset stays null.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentDetails;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

/** What the payment page was opened for: the source flow and the object that flow passed in. */
public class AdditionalInfoDO {
    /**
     * Names the calling flow; nothing here checks that it agrees with which of the objects below
     * are set.
     */
    private String source;
    private Order order;
    private RegisterPaymentMeanModel registerPaymentMeanModel;
    /**
     * These three are set through setters only; this class has no getter for them.
     */
    private SubscriptionInstance subscriptionInstance;
    private PaymentDetails paymentDetails;
    private FareMediaTypeSystemStringTuple fareMediaTypeSystemStringTuple;
    /**
     * Held as given, with no check against source.
     */
    private String action;

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }

    public Order getOrder() { return order; }
    public void setOrder(Order order) { this.order = order; }

    public RegisterPaymentMeanModel getRegisterPaymentMeanModel() { return registerPaymentMeanModel; }
    public void setRegisterPaymentMeanModel(RegisterPaymentMeanModel model) { this.registerPaymentMeanModel = model; }

    public void setSubscriptionInstance(SubscriptionInstance subscriptionInstance) { this.subscriptionInstance = subscriptionInstance; }

    public void setPaymentDetails(PaymentDetails paymentDetails) { this.paymentDetails = paymentDetails; }

    public void setFareMediaTypeSystemStringTuple(FareMediaTypeSystemStringTuple tuple) { this.fareMediaTypeSystemStringTuple = tuple; }

    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
}
