/*
 * Holds one e-purse record that Gson binds to JSON through the PascalCase keys in each
 * @SerializedName. Amount, threshold and balance sit next to a full set of product fields: ids,
 * name, price, concession, provider, validity dates and flags. Most fields are boxed and start
 * null, so an absent key stays null; calendarType is the exception as a primitive int. mode is
 * read straight into ModeEnum by constant name, while calendarType stays an int with no conversion
 * to CalendarTypeEnum here. toString lists every field one per line in declaration order.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * For Java serialization of a whole EPurse to succeed, each nested type it holds must also be
 * Serializable.
 */
public class EPurse implements Serializable {
    /**
     * amount is an Integer while balance is a Double. This class does no arithmetic or unit
     * conversion between amount, threshold and balance.
     */
    @SerializedName("Amount")
    private Integer amount = null;

    @SerializedName("Threshold")
    private Integer threshold = null;

    @SerializedName("Balance")
    private Double balance = null;

    /**
     * Gson maps the JSON string to the constant with the same name, Internal or External. A string
     * matching neither gives null rather than an error.
     */
    @SerializedName("Mode")
    private ModeEnum mode = null;

    @SerializedName("Id")
    private Long id = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("Description")
    private String description = null;

    @SerializedName("Notes")
    private String notes = null;

    @SerializedName("CompanyName")
    private String companyName = null;

    /**
     * Address, Concession and ServiceProvider are nested JSON objects that Gson builds recursively
     * into those types.
     */
    @SerializedName("Address")
    private Address address = null;

    @SerializedName("ItemId")
    private String itemId = null;

    @SerializedName("ProductId")
    private String productId = null;

    @SerializedName("ProductName")
    private String productName = null;

    @SerializedName("ProductConcession")
    private Concession productConcession = null;

    /**
     * The flag fields isRemotePurchase, isAutoRenewable, isActive, isLegacyProduct and
     * isPVSellable are boxed Booleans. Each can be true, false, or null for a missing key, and
     * unboxing a null one throws NullPointerException.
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
     * A Double, so a price such as 0.1 is held as a binary approximation. This class does no
     * rounding.
     */
    @SerializedName("ProductPrice")
    private Double productPrice = null;

    @SerializedName("ProductServiceProvider")
    private ServiceProvider productServiceProvider = null;

    /**
     * Gson reads a JSON object into this map key by key. Gson matches key names exactly, so
     * changing the ProductAttibutes string here would stop the field from binding.
     */
    @SerializedName("ProductAttibutes")
    private Map<String, String> productAttibutes = null;

    @SerializedName("ProductFamily")
    private String productFamily = null;

    @SerializedName("DaysBeforePeriodPassStarts")
    private Integer daysBeforePeriodPassStarts = null;

    /**
     * Its JSON key has a capital A in PAss. Gson compares keys case-sensitively, so that casing
     * must match what the JSON carries.
     */
    @SerializedName("DaysAfterPeriodPAssStarts")
    private Integer daysAfterPeriodPAssStarts = null;

    /**
     * A primitive, unlike its neighbours. When the key is missing it reads as 0 rather than null,
     * so a caller cannot tell an absent value from a real 0. CalendarTypeEnum carries no explicit
     * codes; only its ordinals (CalendarAligned 0, DateToDate 1, FixedDate 2) could line up with
     * this value, and nothing here links them.
     */
    @SerializedName("CalendarType")
    private int calendarType;

    /**
     * Both validity dates and the duration are kept as raw JSON strings. Nothing here parses them,
     * so ordering or range checks fall to callers.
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

    @SerializedName("Extension")
    private List<PropertyBag> extension = null;

    public Address getAddress() {
        return address;
    }

    public Integer getAmount() {
        return amount;
    }

    public Double getBalance() {
        return balance;
    }

    /**
     * Returns the int as is, which is 0 when the JSON had no CalendarType.
     */
    public int getCalendarType() {
        return calendarType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getDaysAfterPeriodPAssStarts() {
        return daysAfterPeriodPAssStarts;
    }

    public Integer getDaysBeforePeriodPassStarts() {
        return daysBeforePeriodPassStarts;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public List<PropertyBag> getExtension() {
        return extension;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsAutoRenewable() {
        return isAutoRenewable;
    }

    public Boolean getIsLegacyProduct() {
        return isLegacyProduct;
    }

    public Boolean getIsPVSellable() {
        return isPVSellable;
    }

    public Boolean getIsRemotePurchase() {
        return isRemotePurchase;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Returns null when the JSON lacked Mode or held a name other than Internal or External.
     */
    public ModeEnum getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it show in this object.
     */
    public Map<String, String> getProductAttibutes() {
        return productAttibutes;
    }

    public Concession getProductConcession() {
        return productConcession;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public String getProductRestriction() {
        return productRestriction;
    }

    public ServiceProvider getProductServiceProvider() {
        return productServiceProvider;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public String getValidityStartDate() {
        return validityStartDate;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Takes a primitive, so a caller cannot clear the value back to an absent state.
     */
    public void setCalendarType(int calendarType) {
        this.calendarType = calendarType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDaysAfterPeriodPAssStarts(Integer daysAfterPeriodPAssStarts) {
        this.daysAfterPeriodPAssStarts = daysAfterPeriodPAssStarts;
    }

    public void setDaysBeforePeriodPassStarts(Integer daysBeforePeriodPassStarts) {
        this.daysBeforePeriodPassStarts = daysBeforePeriodPassStarts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsAutoRenewable(Boolean isAutoRenewable) {
        this.isAutoRenewable = isAutoRenewable;
    }

    public void setIsLegacyProduct(Boolean isLegacyProduct) {
        this.isLegacyProduct = isLegacyProduct;
    }

    public void setIsPVSellable(Boolean isPVSellable) {
        this.isPVSellable = isPVSellable;
    }

    public void setIsRemotePurchase(Boolean isRemotePurchase) {
        this.isRemotePurchase = isRemotePurchase;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setProductAttibutes(Map<String, String> productAttibutes) {
        this.productAttibutes = productAttibutes;
    }

    public void setProductConcession(Concession productConcession) {
        this.productConcession = productConcession;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductRestriction(String productRestriction) {
        this.productRestriction = productRestriction;
    }

    public void setProductServiceProvider(ServiceProvider productServiceProvider) {
        this.productServiceProvider = productServiceProvider;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    @Override
    public String toString() {
        // One line per field. A null Address, Concession or ServiceProvider prints as null;
        // otherwise its own toString output is inlined.
        StringBuilder sb = new StringBuilder();
        sb.append("class EPurse {\n");
        sb.append("  amount: ").append(amount).append("\n");
        sb.append("  threshold: ").append(threshold).append("\n");
        sb.append("  balance: ").append(balance).append("\n");
        sb.append("  mode: ").append(mode).append("\n");
        sb.append("  id: ").append(id).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  description: ").append(description).append("\n");
        sb.append("  notes: ").append(notes).append("\n");
        sb.append("  companyName: ").append(companyName).append("\n");
        sb.append("  address: ").append(address).append("\n");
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
        // Always prints a number, 0 when the key was absent, since calendarType is a primitive.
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

    /**
     * Declared without codes, unlike the enums in Customer, so only name() and ordinal() identify
     * a constant.
     */
    public enum CalendarTypeEnum {
        CalendarAligned,

        DateToDate,

        FixedDate;
    }

    /**
     * The constant names are the JSON values Gson expects for Mode, so renaming a constant changes
     * what it reads and writes.
     */
    public enum ModeEnum {
        Internal,

        External;
    }

}
