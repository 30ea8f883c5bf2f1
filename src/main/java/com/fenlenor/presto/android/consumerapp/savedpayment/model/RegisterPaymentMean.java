/*
 * Represents one saved payment means as read from JSON: a record id, nickname, account type
 * number, priority, card or bank details, two status strings, a debit flag and an amount, each
 * under a capitalised key. Every field starts null and stays null when its key is missing. It
 * implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class's shape, and adding, removing or retyping a member makes older serialized copies fail to
 * read back.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.BankAccount;
import com.fenlenor.presto.android.consumerapp.common.model.CreditCard;

import java.io.Serializable;

/**
 * The registered payment means
 */

public class RegisterPaymentMean implements Serializable {

    @SerializedName("RegFormOfPaymRecId")
    private Integer regFormOfPaymRecId = null;

    @SerializedName("NickName")
    private String nickName = null;

    /**
     * Gets or Sets accountType
     */
    public enum AccountTypeEnum{
        Bank,
        Card
    }

    /**
     * Held as a raw Integer rather than as AccountTypeEnum, so Gson stores whatever number the
     * JSON has with no check against Bank or Card.
     */
    @SerializedName("AccountType")
    private Integer accountType = null;

    @SerializedName("Priority")
    private Integer priority = null;

    /**
     * Java serialization of an instance also writes creditCard and bankAccount, so it succeeds
     * only when those objects' classes are serializable too.
     */
    @SerializedName("CreditCard")
    private CreditCard creditCard = null;

    @SerializedName("BankAccount")
    private BankAccount bankAccount = null;

    @SerializedName("ReceiptStatus")
    private String receiptStatus = null;

    @SerializedName("AcceptanceStatus")
    private String acceptanceStatus = null;

    /**
     * A String, not a Boolean: Gson turns a JSON true into the text "true", so any comparison must
     * be made on strings.
     */
    @SerializedName("IsDebit")
    private String isDebit = null;

    /**
     * Integer here, while RegisterPaymentMeanModel uses Double for the same Amount key, so a JSON
     * amount of 12.5 reads into the model but makes Gson fail on this class.
     */
    @SerializedName("Amount")
    private Integer amount = null;



    /**
     * Get acceptanceStatus
     * @return acceptanceStatus
     **/

    public String getAcceptanceStatus() {
        return acceptanceStatus;
    }

    /**
     * Get accountType
     *
     * @return accountType
     **/

    public Integer getAccountType() {
        return accountType;
    }

    /**
     * Get amount
     * @return amount
     **/

    public Integer getAmount() {
        return amount;
    }

    /**
     * Get BankAccount
     * @return BankAccount
     **/

    public BankAccount getBankAccount() {
        return bankAccount;
    }


    /**
     * Get CreditCard
     * @return CreditCard
     **/

    public CreditCard getCreditCard() {
        return creditCard;
    }

    /**
     * Get IsDebit
     * @return IsDebit
     **/

    public String getIsDebit() {
        return isDebit;
    }

    /**
     * Get NickName
     * @return nickName
     **/

    public String getNickName() {
        return nickName;
    }

    /**
     * Get Priority
     * @return Priority
     **/

    public Integer getPriority() {
        return priority;
    }

    /**
     * Get ReceiptStatus
     * @return ReceiptStatus
     **/

    public String getReceiptStatus() {
        return receiptStatus;
    }

    /**
     * Get RegFormOfPaymRecId
     * @return RegFormOfPaymRecId
     **/

    public Integer getRegFormOfPaymRecId() {
        return regFormOfPaymRecId;
    }

    public void setAcceptanceStatus(String acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }


    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setIsDebit(String isDebit) {
        this.isDebit = isDebit;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public void setRegFormOfPaymRecId(Integer regFormOfPaymRecId) {
        this.regFormOfPaymRecId = regFormOfPaymRecId;
    }
}
