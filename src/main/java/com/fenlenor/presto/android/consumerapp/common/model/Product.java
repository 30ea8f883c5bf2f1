package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Gson model for a product. Several JSON keys differ from the field names: ProductAttibutes,
 * DaysAfterPeriodPAssStarts, ProductName_FR and ProductName_EN. These key strings must stay
 * exactly as written to keep matching the JSON. Missing keys leave object fields null and
 * calendarType at 0. Java serialization also walks Concession, ServiceProvider, the attribute map
 * and each PropertyBag, so any of these that is non-null must be serializable.
 */
public class Product implements Serializable {

    /**
     * Names the values listed in the calendarType comments. The field is a plain int, and this
     * class never converts it to or from these constants.
     */
    public enum CalendarTypeEnum {
        CalendarAligned,
        DateToDate,
        FixedDate
    }

    /**
     * Gets or Sets calendarType
     * CalendarAligned
     * DateToDate
     * FixedDate
     */

    @SerializedName("CalendarType")
    private int calendarType;

    /**
     * Amount and Threshold are boxed Integers and Balance is a boxed Double. Each is null when its
     * key is absent, and unboxing it then throws NullPointerException.
     */
    @SerializedName("Amount")
    private Integer amount = null;

    @SerializedName("Threshold")
    private Integer threshold = null;

    @SerializedName("Balance")
    private Double balance = null;

    /**
     * Gets or Sets itemId
     */
    @SerializedName("ItemId")
    private String itemId = null;

    @SerializedName("ProductId")
    private String productId = null;

    @SerializedName("ProductName")
    private String productName = null;

    @SerializedName("ProductConcession")
    private Concession productConcession = null;

    /**
     * The Boolean flags from here on have three states: true, false, or null when the key is
     * missing. Check for null before using one in a condition.
     */
    @SerializedName("IsRemotePurchase")
    private Boolean isRemotePurchase = null;

    @SerializedName("IsAutoRenewable")
    private Boolean isAutoRenewable = null;

    @SerializedName("IsActive")
    private Boolean isActive = null;

    @SerializedName("ProductDescription")
    private String productDescription = null;

    @SerializedName("ProductRestriction")
    private String productRestriction = null;

    /**
     * Gets or Sets productPrice
     */
    @SerializedName("ProductPrice")
    private Double productPrice = null;

    @SerializedName("ProductServiceProvider")
    private ServiceProvider productServiceProvider = null;

    /**
     * Gets or Sets productAttibutes
     */
    @SerializedName("ProductAttibutes")
    private Map<String, String> productAttibutes = null;

    @SerializedName("ProductFamily")
    private String productFamily = null;

    /**
     * Day counts around the period pass start, kept as received. Nothing here checks their sign or
     * range, and either may be null.
     */
    @SerializedName("DaysBeforePeriodPassStarts")
    private Integer daysBeforePeriodPassStarts = null;

    @SerializedName("DaysAfterPeriodPAssStarts")
    private Integer daysAfterPeriodPAssStarts = null;

    /**
     * Validity dates and duration are raw strings from the JSON; this class does no parsing or
     * format check.
     */
    @SerializedName("ValidityStartDate")
    private String validityStartDate = null;

    @SerializedName("ValidityEndDate")
    private String validityEndDate = null;

    @SerializedName("IsLegacyProduct")
    private Boolean isLegacyProduct = null;

    @SerializedName("Duration")
    private String duration = null;

    @SerializedName("IsPVSellable")
    private Boolean isPVSellable = null;

    /**
     * Null when Extension is absent, which differs from an empty list.
     */
    @SerializedName("Extension")
    private List<PropertyBag> extension = null;

    /**
     * The language-specific names sit beside productName. This class does not choose between them
     * or fall back from one to another.
     */
    @SerializedName("ProductName_FR")
    private String productNameFR = null;

    @SerializedName("ProductName_EN")
    private String productNameEN = null;

    /**
     * Gets or Sets calendarType
     * CalendarAligned
     * DateToDate
     * FixedDate
     *
     * @return
     */
    public int getCalendarType() {
        // Returns 0 when CalendarType was absent, which cannot be told apart from an explicit 0.
        return calendarType;
    }

    /**
     * Gets or Sets calendarType
     * CalendarAligned
     * DateToDate
     * FixedDate
     *
     * @param calendarType
     */
    public void setCalendarType(int calendarType) {
        this.calendarType = calendarType;
    }

    /**
     * Gets or Sets Amount
     *
     * @return
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * Gets or Sets Amount
     *
     * @param amount
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Gets or Sets Threshold
     *
     * @return
     */
    public Integer getThreshold() {
        return threshold;
    }

    /**
     * Gets or Sets Threshold
     *
     * @param threshold
     */
    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    /**
     * Gets or Sets Balance
     *
     * @return
     */
    public Double getBalance() {
        return balance;
    }

    /**
     * Gets or Sets Balance
     *
     * @param balance
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Gets or Sets itemId
     *
     * @return
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Gets or Sets itemId
     *
     * @param itemId
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Gets or Sets productId
     *
     * @return
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Gets or Sets productId
     *
     * @param productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Gets or Sets productName
     *
     * @return
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Gets or Sets productName
     *
     * @param productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Gets or Sets productConcession
     *
     * @return
     */
    public Concession getProductConcession() {
        return productConcession;
    }

    /**
     * Gets or Sets productConcession
     *
     * @param productConcession
     */
    public void setProductConcession(Concession productConcession) {
        this.productConcession = productConcession;
    }

    /**
     * Gets or Sets isRemotePurchase
     *
     * @return
     */
    public Boolean getIsRemotePurchase() {
        return isRemotePurchase;
    }

    /**
     * Gets or Sets isRemotePurchase
     *
     * @param isRemotePurchase
     */
    public void setIsRemotePurchase(Boolean isRemotePurchase) {
        this.isRemotePurchase = isRemotePurchase;
    }

    /**
     * Gets or Sets isAutoRenewable
     *
     * @return
     */
    public Boolean getIsAutoRenewable() {
        return isAutoRenewable;
    }

    /**
     * Gets or Sets isAutoRenewable
     *
     * @param isAutoRenewable
     */
    public void setIsAutoRenewable(Boolean isAutoRenewable) {
        this.isAutoRenewable = isAutoRenewable;
    }

    /**
     * Gets or Sets isActive
     *
     * @return
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * Gets or Sets isActive
     *
     * @param isActive
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Gets or Sets productDescription
     *
     * @return
     */
    public String getProductDescription() {
        return productDescription;
    }

    /**
     * Gets or Sets productDescription
     *
     * @param productDescription
     */
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Gets or Sets productRestriction
     *
     * @return
     */
    public String getProductRestriction() {
        return productRestriction;
    }

    /**
     * Gets or Sets productRestriction
     *
     * @param productRestriction
     */
    public void setProductRestriction(String productRestriction) {
        this.productRestriction = productRestriction;
    }

    /**
     * Gets or Sets productPrice
     *
     * @return
     */
    public Double getProductPrice() {
        return productPrice;
    }

    /**
     * Gets or Sets productPrice
     *
     * @param productPrice
     */
    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Gets or Sets productServiceProvider
     *
     * @return
     */
    public ServiceProvider getProductServiceProvider() {
        return productServiceProvider;
    }

    /**
     * Gets or Sets productServiceProvider
     *
     * @param productServiceProvider
     */
    public void setProductServiceProvider(ServiceProvider productServiceProvider) {
        this.productServiceProvider = productServiceProvider;
    }

    /**
     * Gets or Sets productAttibutes
     *
     * @return
     */
    public Map<String, String> getProductAttibutes() {
        // Returns the stored map itself, so a caller that changes it changes this product's
        // attributes.
        return productAttibutes;
    }

    /**
     * Gets or Sets productAttibutes
     *
     * @param productAttibutes
     */
    public void setProductAttibutes(Map<String, String> productAttibutes) {
        this.productAttibutes = productAttibutes;
    }

    /**
     * Gets or Sets productFamily
     *
     * @return
     */
    public String getProductFamily() {
        return productFamily;
    }

    /**
     * Gets or Sets productFamily
     *
     * @param productFamily
     */
    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    /**
     * Gets or Sets daysBeforePeriodPassStarts
     *
     * @return
     */
    public Integer getDaysBeforePeriodPassStarts() {
        return daysBeforePeriodPassStarts;
    }

    /**
     * Gets or Sets daysBeforePeriodPassStarts
     *
     * @param daysBeforePeriodPassStarts
     */
    public void setDaysBeforePeriodPassStarts(Integer daysBeforePeriodPassStarts) {
        this.daysBeforePeriodPassStarts = daysBeforePeriodPassStarts;
    }

    /**
     * Gets or Sets daysAfterPeriodPAssStarts
     *
     * @return
     */
    public Integer getDaysAfterPeriodPAssStarts() {
        return daysAfterPeriodPAssStarts;
    }

    /**
     * Gets or Sets daysAfterPeriodPAssStarts
     *
     * @param daysAfterPeriodPAssStarts
     */
    public void setDaysAfterPeriodPAssStarts(Integer daysAfterPeriodPAssStarts) {
        this.daysAfterPeriodPAssStarts = daysAfterPeriodPAssStarts;
    }

    /**
     * Gets or Sets validityStartDate
     *
     * @return
     */
    public String getValidityStartDate() {
        return validityStartDate;
    }

    /**
     * Gets or Sets validityStartDate
     *
     * @param validityStartDate
     */
    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    /**
     * Gets or Sets validityEndDate
     *
     * @return
     */
    public String getValidityEndDate() {
        return validityEndDate;
    }

    /**
     * Gets or Sets validityEndDate
     *
     * @param validityEndDate
     */
    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    /**
     * Gets or Sets isLegacyProduct
     *
     * @return
     */
    public Boolean getIsLegacyProduct() {
        return isLegacyProduct;
    }

    /**
     * Gets or Sets isLegacyProduct
     *
     * @param isLegacyProduct
     */
    public void setIsLegacyProduct(Boolean isLegacyProduct) {
        this.isLegacyProduct = isLegacyProduct;
    }

    /**
     * Gets or Sets duration
     *
     * @return
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Gets or Sets duration
     *
     * @param duration
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Gets or Sets isPVSellable
     *
     * @return
     */
    public Boolean getIsPVSellable() {
        return isPVSellable;
    }

    /**
     * Gets or Sets isPVSellable
     *
     * @param isPVSellable
     */
    public void setIsPVSellable(Boolean isPVSellable) {
        this.isPVSellable = isPVSellable;
    }

    /**
     * Gets or Sets extension
     *
     * @return
     */
    public List<PropertyBag> getExtension() {
        // Returns the stored list itself; changes made through it affect this product.
        return extension;
    }

    /**
     * Gets or Sets extension
     *
     * @param extension
     */
    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }

    /**
     * Gets or Sets productName_Fr
     *
     * @return
     */
    public String getProductNameFR() {
        return productNameFR;
    }

    /**
     * Gets or Sets productName_Fr
     *
     * @param productNameFr
     */
    public void setProductNameFR(String productNameFr) {
        this.productNameFR = productNameFr;
    }

    /**
     * Gets or Sets productName_EN
     *
     * @return
     */
    public String getProductNameEN() {
        return productNameEN;
    }

    /**
     * Gets or Sets productName_EN
     *
     * @param productNameEn
     */
    public void setProductNameEN(String productNameEn) {
        this.productNameEN = productNameEn;
    }


    /**
     * Output order differs from declaration order: calendarType comes after the day counts.
     * Amount, threshold, balance, productNameFR and productNameEN are not printed. Nulls appear as
     * "null", and nested objects, the map and the list print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Product {\n");

        sb.append("  itemId: ").append(itemId).append("\n");
        sb.append("  productId: ").append(productId).append("\n");
        sb.append("  productName: ").append(productName).append("\n");
        sb.append("  productConcession: ").append(productConcession).append("\n");
        sb.append("  isRemotePurchase: ").append(isRemotePurchase).append("\n");
        sb.append("  isAutoRenewable: ").append(isAutoRenewable).append("\n");
        sb.append("  isActive: ").append(isActive).append("\n");
        sb.append("  productDescription: ").append(productDescription).append("\n");
        sb.append("  productRestriction: ").append(productRestriction).append("\n");
        sb.append("  productPrice: ").append(productPrice).append("\n");
        sb.append("  productServiceProvider: ").append(productServiceProvider).append("\n");
        sb.append("  productAttibutes: ").append(productAttibutes).append("\n");
        sb.append("  productFamily: ").append(productFamily).append("\n");
        sb.append("  daysBeforePeriodPassStarts: ").append(daysBeforePeriodPassStarts).append("\n");
        sb.append("  daysAfterPeriodPAssStarts: ").append(daysAfterPeriodPAssStarts).append("\n");
        sb.append("  calendarType: ").append(calendarType).append("\n");
        sb.append("  validityStartDate: ").append(validityStartDate).append("\n");
        sb.append("  validityEndDate: ").append(validityEndDate).append("\n");
        sb.append("  isLegacyProduct: ").append(isLegacyProduct).append("\n");
        sb.append("  duration: ").append(duration).append("\n");
        sb.append("  isPVSellable: ").append(isPVSellable).append("\n");
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
