/*
 * Holds the filter, sort and paging settings of a history request as plain mutable fields, each
 * with its own getter and setter, with no checks and no links between fields. Until they are set,
 * payments, purchases, usages and sortDesc read false and recordsReturned reads 0. Every reference
 * field, including the time strings, the language, the enums and the provider id list, reads null.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.request;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.Language;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageType;

import java.util.List;

public class GetTrxHistoryRequest {

    /**
     * The start and end of the time window are kept as raw strings, and nothing here checks their
     * format or that startTime comes before endTime.
     */
    private String endTime;
    private Language language;
    private String mediaReferenceId;
    /**
     * payments, purchases and usages are independent flags, and nothing here stops all three from
     * being false or all from being true.
     */
    private boolean payments;
    private boolean purchases;
    /**
     * Stays 0 unless setRecordsReturned is called, and negative values are stored as given.
     */
    private int recordsReturned;
    private List<Integer> serviceProviderIds;
    private boolean sortDesc;
    private String startTime;
    private UsageStatus usageStatus;
    private UsageType usageType;
    private boolean usages;

    /**
     * Calls only Object's constructor, so every field keeps its default.
     */
    public GetTrxHistoryRequest() {
        super();
    }

    public String getEndTime() {
        return endTime;
    }

    public Language getLanguage() {
        return language;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public int getRecordsReturned() {
        return recordsReturned;
    }

    public List<Integer> getServiceProviderIds() {
        return serviceProviderIds;
    }

    public String getStartTime() {
        return startTime;
    }

    public UsageStatus getUsageStatus() {
        return usageStatus;
    }

    public UsageType getUsageType() {
        return usageType;
    }

    public boolean isPayments() {
        return payments;
    }

    public boolean isPurchases() {
        return purchases;
    }

    public boolean isSortDesc() {
        return sortDesc;
    }

    public boolean isUsages() {
        return usages;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    public void setPayments(boolean payments) {
        this.payments = payments;
    }

    public void setPurchases(boolean purchases) {
        this.purchases = purchases;
    }

    public void setRecordsReturned(int recordsReturned) {
        this.recordsReturned = recordsReturned;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list are seen
     * through this request, and null is stored as is.
     */
    public void setServiceProviderIds(List<Integer> serviceProviderIds) {
        this.serviceProviderIds = serviceProviderIds;
    }

    public void setSortDesc(boolean sortDesc) {
        this.sortDesc = sortDesc;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUsageStatus(UsageStatus usageStatus) {
        this.usageStatus = usageStatus;
    }

    public void setUsageType(UsageType usageType) {
        this.usageType = usageType;
    }

    public void setUsages(boolean usages) {
        this.usages = usages;
    }
}
