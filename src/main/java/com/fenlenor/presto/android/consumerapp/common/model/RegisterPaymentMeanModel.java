/*
 * Describes one registered payment method, mapped by Gson from JSON through @SerializedName. It
 * holds a nickname, an account type code, a priority, an amount, and slots for both a CreditCard
 * and a BankAccount. Getters and setters read and write the fields directly, and toString gives a
 * debug dump.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * RegisterPaymentMean.
 */


public class RegisterPaymentMeanModel implements Serializable {
    @SerializedName("RegFormOfPaymRecId")
    private Long regFormOfPaymRecId = null;

    @SerializedName("NickName")
    private String nickName = null;

    /**
     * Starts at -1 rather than 0. Gson runs this initializer through the implicit no-argument
     * constructor, so a response without AccountType leaves -1, a value that matches neither
     * AccountTypeEnum ordinal.
     */
    @SerializedName("AccountType")
    private int accountType = -1;

    @SerializedName("Priority")
    private Integer priority = null;

    @SerializedName("CreditCard")
    private CreditCard creditCard = null;

    @SerializedName("BankAccount")
    private BankAccount bankAccount = null;

    @SerializedName("Amount")
    private Double amount = null;


    /**
     * Account types.
     */
    public enum AccountTypeEnum {
        /**
         * No explicit codes here; only the ordinals Bank 0 and Card 1 relate these constants to
         * the int accountType. Reordering the constants changes those numbers.
         */
        Bank,
        Card
    }


    /**
     * Gets the regFormOfPaymRecId
     **/

    public Long getRegFormOfPaymRecId() {
        return regFormOfPaymRecId;
    }

    /**
     * Nick name of this payment mean.
     **/

    public String getNickName() {
        return nickName;
    }

    /**
     * Gets accountType
     **/
    public int getAccountType() {
        return accountType;
    }

    /**
     * Payment priority..
     **/

    public Integer getPriority() {
        return priority;
    }

    /**
     * Gets the creditCard
     **/

    public CreditCard getCreditCard() {
        return creditCard;
    }

    /**
     * Gets the bankAccount
     **/

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setRegFormOfPaymRecId(Long regFormOfPaymRecId) {
        this.regFormOfPaymRecId = regFormOfPaymRecId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores any int unchecked. For example, AccountTypeEnum.Card.ordinal() gives 1, and passing
     * -1 restores the initial value.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    @Override
    public String toString() {
        // accountType prints as its raw int, so a model that was never given a type shows "
        // accountType: -1". Null references print as null.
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
