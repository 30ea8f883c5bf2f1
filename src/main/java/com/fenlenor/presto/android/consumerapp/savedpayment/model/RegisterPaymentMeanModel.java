/*
 * Another view of a saved payment means under the same capitalised JSON keys as
 * RegisterPaymentMean, but without the status and debit fields, with a Long record id and a Double
 * amount, and with a toString for logs. All fields start null. Being Serializable with no declared
 * serialVersionUID, its stream identity follows the class's shape.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.BankAccount;
import com.fenlenor.presto.android.consumerapp.common.model.CreditCard;

import java.io.Serializable;

/**
 * RegisterPaymentMeanModel
 */

public class RegisterPaymentMeanModel implements Serializable {

    /**
     * Long where RegisterPaymentMean uses Integer: an id of 3000000000 fits here but exceeds
     * Integer's limit of 2147483647, so the same JSON would fail to read into the other class.
     */
    @SerializedName("RegFormOfPaymRecId")
    private Long regFormOfPaymRecId = null;

    @SerializedName("NickName")
    private String nickName = null;

    /**
     * Gets or Sets accountType
     */
    public enum AccountTypeEnum {
        Bank,
        Card
    }
    /**
     * Raw Integer from JSON; Gson does not map it onto AccountTypeEnum, so any number is kept as
     * it is.
     */
    @SerializedName("AccountType")
    private Integer accountType = null;

    @SerializedName("Priority")
    private Integer priority = null;

    @SerializedName("CreditCard")
    private CreditCard creditCard = null;

    @SerializedName("BankAccount")
    private BankAccount bankAccount = null;

    /**
     * Double accepts both 12 and 12.5 from JSON, with 12 becoming 12.0; as a binary floating type
     * it cannot hold every decimal fraction exactly, so 0.1 is stored as its nearest double.
     */
    @SerializedName("Amount")
    private Double amount = null;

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
     *
     * @return amount
     **/

    public Double getAmount() {
        return amount;
    }

    /**
     * Get bankAccount
     *
     * @return bankAccount
     **/

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    /**
     * Get creditCard
     *
     * @return creditCard
     **/

    public CreditCard getCreditCard() {
        return creditCard;
    }

    /**
     * Get nickName
     *
     * @return nickName
     **/

    public String getNickName() {
        return nickName;
    }

    /**
     * Get priority
     *
     * @return priority
     **/

    public Integer getPriority() {
        return priority;
    }

    /**
     * Get regFormOfPaymRecId
     *
     * @return regFormOfPaymRecId
     **/

    public Long getRegFormOfPaymRecId() {
        return regFormOfPaymRecId;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRegFormOfPaymRecId(Long regFormOfPaymRecId) {
        this.regFormOfPaymRecId = regFormOfPaymRecId;
    }

    /**
     * Appends each field on its own line; creditCard and bankAccount print through their own
     * toString, and any unset field prints as null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class RegisterPaymentMeanModel {\n");

        sb.append("  regFormOfPaymRecId: ").append(regFormOfPaymRecId).append("\n");
        sb.append("  nickName: ").append(nickName).append("\n");
        sb.append("  accountType: ").append(accountType).append("\n");
        sb.append("  priority: ").append(priority).append("\n");
        sb.append("  creditCard: ").append(creditCard).append("\n");
        sb.append("  bankAccount: ").append(bankAccount).append("\n");
        sb.append("  amount: ").append(amount).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
