/*
 * Describes one sales order: its acquirer-side ids and status, account type, debt status and retry
 * count, timestamps, media type and subtype, order lines, status, type and ids. It is a plain
 * holder whose setters store values as given and whose getters hand back the same references,
 * including the lines list.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AbilityToCallAcquirer;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AccountType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.DebtStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SalesOrderStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SalesOrderType;

import java.util.List;

public class SalesOrder {

    /**
     * The ability to call the acquirer and the acquirer status are separate enums, and nothing
     * here derives one from the other.
     */
    private AbilityToCallAcquirer abilityToCallAcquirer;
    private AccountType accountType;
    /**
     * Acquirer order id, acquirer transaction number, uuid and visible order id are four
     * independent strings, with no check that any is unique or present.
     */
    private String acquirerSalesOrderId;
    private AcquirerStatus acquirerStatus;
    private String acquirerTransactionNbr;
    /**
     * Primitive int, so an order with no retries and one where the count was never set both read
     * 0.
     */
    private int automaticDebtRecoveryRetryNbr;
    /**
     * Created and modified times are strings, and comparing them as text orders them correctly
     * only if both share one fixed format.
     */
    private String createdTime;
    private DebtStatus debtStatus;
    /**
     * The list itself is stored and returned, so a caller that changes it changes this order; it
     * is null until set.
     */
    private List<SalesOrderLine> lines;
    /**
     * Media type and subtype are stored separately, so a subtype need not match its type.
     */
    private MediaSubType mediaSubType;
    private MediaType mediaType;
    private String modifiedTime;
    /**
     * Here nonRevenue is a String, while MediaInfo holds a boolean of the same name, so it can
     * also be null or any text.
     */
    private String nonRevenue;
    /**
     * Status and type are independent enums, and no combination is rejected.
     */
    private SalesOrderStatus status;
    private SalesOrderType type;
    private String uuid;
    private String visibleSalesOrderId;

    public AbilityToCallAcquirer getAbilityToCallAcquirer() {
        return abilityToCallAcquirer;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public String getAcquirerSalesOrderId() {
        return acquirerSalesOrderId;
    }

    public AcquirerStatus getAcquirerStatus() {
        return acquirerStatus;
    }

    public String getAcquirerTransactionNbr() {
        return acquirerTransactionNbr;
    }

    public int getAutomaticDebtRecoveryRetryNbr() {
        return automaticDebtRecoveryRetryNbr;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public DebtStatus getDebtStatus() {
        return debtStatus;
    }

    public List<SalesOrderLine> getLines() {
        return lines;
    }

    public MediaSubType getMediaSubType() {
        return mediaSubType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getNonRevenue() {
        return nonRevenue;
    }

    public SalesOrderStatus getStatus() {
        return status;
    }

    public SalesOrderType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVisibleSalesOrderId() {
        return visibleSalesOrderId;
    }

    public void setAbilityToCallAcquirer(AbilityToCallAcquirer abilityToCallAcquirer) {
        this.abilityToCallAcquirer = abilityToCallAcquirer;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public void setAcquirerSalesOrderId(String acquirerSalesOrderId) {
        this.acquirerSalesOrderId = acquirerSalesOrderId;
    }

    public void setAcquirerStatus(AcquirerStatus acquirerStatus) {
        this.acquirerStatus = acquirerStatus;
    }

    public void setAcquirerTransactionNbr(String acquirerTransactionNbr) {
        this.acquirerTransactionNbr = acquirerTransactionNbr;
    }

    public void setAutomaticDebtRecoveryRetryNbr(int automaticDebtRecoveryRetryNbr) {
        this.automaticDebtRecoveryRetryNbr = automaticDebtRecoveryRetryNbr;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDebtStatus(DebtStatus debtStatus) {
        this.debtStatus = debtStatus;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setLines(List<SalesOrderLine> lines) {
        this.lines = lines;
    }

    public void setMediaSubType(MediaSubType mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setNonRevenue(String nonRevenue) {
        this.nonRevenue = nonRevenue;
    }

    public void setStatus(SalesOrderStatus status) {
        this.status = status;
    }

    public void setType(SalesOrderType type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisibleSalesOrderId(String visibleSalesOrderId) {
        this.visibleSalesOrderId = visibleSalesOrderId;
    }
}
