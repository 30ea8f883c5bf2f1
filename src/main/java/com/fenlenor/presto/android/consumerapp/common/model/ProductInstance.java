/*
 * Holds one product instance in the JSON shape that Gson reads and writes, matching each field to
 * the key in its @SerializedName. Every member is a plain accessor. Getters return the stored
 * value or reference, and setters overwrite it with no check or conversion, so a null or
 * out-of-range code passes straight through. Five Boolean flags can each be read and written under
 * two method names that share one field. Activation status and calendar type are kept as raw ints;
 * the two nested enums describe codes for them, but nothing here converts between the ints and the
 * enums. toString prints a debug dump of most fields.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * ProductInstance.
 */


public class ProductInstance implements Serializable {
    /**
     * Gson matches JSON keys to these strings exactly, case included. A Java field can be renamed
     * freely, but changing a key string breaks the mapping. Reference fields start null and stay
     * null when their key is absent, because the implicit no-argument constructor lets Gson run
     * these initializers.
     */
    @SerializedName("SalesOrderId")
    private String salesOrderId = null;

    @SerializedName("Id")
    @Expose
    private Integer id;

    /**
     * A primitive int, so it can never be null. When ActivationStatus is missing it stays 0, which
     * is the code ActivationStatusEnum gives Active. A default Gson always writes it out, even
     * when it was never set.
     */
    @SerializedName("ActivationStatus")
    private int activationStatus;

    /**
     * Typed as Object, like name, address and notes. Gson fills such a field with its own generic
     * form of the JSON value: a String for a string, a Double for any number, or a map for an
     * object. Callers must check the runtime type before casting. Java serialization of this
     * instance also needs whatever these fields hold to be Serializable.
     */
    @SerializedName("CompanyName")
    @Expose
    private Object companyName;

    @SerializedName("Name")
    @Expose
    private Object name;

    @SerializedName("Address")
    @Expose
    private Object address;

    @SerializedName("Mode")
    @Expose
    private Integer mode;

    @SerializedName("Notes")
    @Expose
    private Object notes;


    @SerializedName("Threshold")
    @Expose
    private Integer threshold;

    /**
     * A plain int like activationStatus, left at 0 when CalendarType is absent. CalendarTypeEnum
     * declares no codes of its own, so the only numbers it offers to match this value are its
     * ordinals.
     */
    @SerializedName("CalendarType")
    private int calendarType;

    @SerializedName("OrderAmount")
    private Double orderAmount = null;

    @SerializedName("ServiceObjectId")
    private String serviceObjectId = null;

    @SerializedName("ProductInstanceId")
    private Long productInstanceId = null;

    @SerializedName("ProductFamilyId")
    private String productFamilyId = null;

    @SerializedName("ProductId")
    private String productId = null;

    @SerializedName("ProductName")
    private String productName = null;

    @SerializedName("Balance")
    private Double balance = null;


    @SerializedName("DataSyncStatus")
    private String dataSyncStatus = null;

    @SerializedName("DataSyncDateTime")
    private String dataSyncDateTime = null;

    /**
     * prodInstAttCollection and productAttibutes are separate maps under different keys. Their
     * getters hand back the stored map itself, so a change made through a returned map shows up in
     * this instance.
     */
    @SerializedName("ProdInstAttCollection")
    private Map<String, String> prodInstAttCollection = null;

    @SerializedName("Priority")
    private Integer priority = null;

    /**
     * Gson builds nested objects like this one, productConcession and productServiceProvider
     * recursively from their own JSON objects. Java serialization of the whole instance needs
     * their classes to be Serializable too, which ServiceProvider is.
     */
    @SerializedName("Media")
    private FareMedia media = null;

    @SerializedName("ServiceProviderId")
    private String serviceProviderId = null;

    @SerializedName("ItemId")
    private String itemId = null;

    @SerializedName("ProductConcession")
    private Concession productConcession = null;

    /**
     * The Boolean wrappers from here on can be null as well as true or false. Unboxing a null one
     * into a boolean throws NullPointerException, so test for null before using it in a condition.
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

    @SerializedName("ProductPrice")
    private Double productPrice = null;

    @SerializedName("ProductServiceProvider")
    private ServiceProvider productServiceProvider = null;

    @SerializedName("ProductAttibutes")
    private Map<String, String> productAttibutes = null;

    @SerializedName("ProductFamily")
    private String productFamily = null;

    @SerializedName("DaysBeforePeriodPassStarts")
    private Integer daysBeforePeriodPassStarts = null;

    /**
     * Gson matches this key letter for letter, including the capital A after P. The getter and
     * setter names built on the field keep the same spelling.
     */
    @SerializedName("DaysAfterPeriodPAssStarts")
    private Integer daysAfterPeriodPAssStarts = null;

    /**
     * Validity dates, like dataSyncDateTime and duration, stay raw Strings. Nothing in this class
     * parses them, so they keep whatever format the JSON carried.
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

    /**
     * Localized names kept beside productName. Nothing here chooses between them, and toString
     * prints neither.
     */
    @SerializedName("ProductName_EN")
    private String productNameEN = null;

    @SerializedName("ProductName_FR")
    private String productNameFR = null;

    /**
     * Activation status
     **/
    public enum ActivationStatusEnum {
        /**
         * activationStatus holds a plain int, and a missing ActivationStatus key leaves it 0, the
         * same code that Active carries. Pending's code 2 is what Pending.getValue() returns.
         */
        Active(0),
        Inactive(1),
        Pending(2);


        private int value;

        ActivationStatusEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Calendar Type
     **/
    public enum CalendarTypeEnum {
        /**
         * These constants carry no code of their own. Their ordinals follow declaration order
         * (CalendarAligned 0, DateToDate 1, FixedDate 2), so inserting or reordering constants
         * changes those numbers.
         */
        CalendarAligned,
        DateToDate,
        FixedDate
    }


    public Integer getId() {
        return id;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public Object getName() {
        return name;
    }

    public Object getAddress() {
        return address;
    }

    public Integer getMode() {
        return mode;
    }

    public Object getNotes() {
        return notes;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public int getCalendarType() {
        return calendarType;
    }

    /**
     * getLegacyProduct and getIsLegacyProduct read the same isLegacyProduct field, and
     * setLegacyProduct and setIsLegacyProduct both write it. A value set through either name is
     * seen through both.
     */
    public Boolean getLegacyProduct() {
        return isLegacyProduct;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public void setCalendarType(int calendarType) {
        this.calendarType = calendarType;
    }

    public void setLegacyProduct(Boolean legacyProduct) {
        isLegacyProduct = legacyProduct;
    }

    /**
     * getIsActive and getActive both return isActive, and setIsActive and setActive both write it.
     * The two name pairs are interchangeable.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public String getSalesOrderId() {
        return salesOrderId;
    }

    /**
     * Order total amount.
     **/

    public Double getOrderAmount() {
        return orderAmount;
    }

    /**
     * Service object id.
     **/

    public String getServiceObjectId() {
        return serviceObjectId;
    }

    /**
     * Product instance identifier.
     **/

    public Long getProductInstanceId() {
        return productInstanceId;
    }

    /**
     * Product family identifier.
     **/

    public String getProductFamilyId() {
        return productFamilyId;
    }

    /**
     * Product identifier.
     **/

    public String getProductId() {
        return productId;
    }

    /**
     * Product name.
     **/
    public String getProductName() {
        return productName;
    }

    /**
     * Balance.
     **/
    public Double getBalance() {
        return balance;
    }

    /**
     * Activation status
     **/
    public int getActivationStatus() {
        return activationStatus;
    }

    /**
     * Data synchronization status.
     **/
    public String getDataSyncStatus() {
        return dataSyncStatus;
    }

    /**
     * Data synchronization date &amp; time.
     **/
    public String getDataSyncDateTime() {
        return dataSyncDateTime;
    }

    /**
     * Product instance additional attributes as {name, value} pairs.
     **/
    public Map<String, String> getProdInstAttCollection() {
        return prodInstAttCollection;
    }

    /**
     * Priority.
     **/
    public Integer getPriority() {
        return priority;
    }

    /**
     * Fare media that has the product instance.
     **/
    public FareMedia getMedia() {
        return media;
    }

    /**
     * service provider Id.
     **/
    public String getServiceProviderId() {
        return serviceProviderId;
    }

    /**
     * Item Id.
     **/
    public String getItemId() {
        return itemId;
    }

    /**
     * Gets the productConcession
     **/
    public Concession getProductConcession() {
        return productConcession;
    }

    /**
     * Gets the isRemotePurchase
     **/
    public Boolean getIsRemotePurchase() {
        return isRemotePurchase;
    }

    /**
     * Gets the isAutoRenewable
     **/
    public Boolean getIsAutoRenewable() {
        return isAutoRenewable;
    }

    /**
     * Indicate whether the product instance is active.
     **/
    public Boolean getActive() {
        return isActive;
    }

    /**
     * Product description.
     **/
    public String getProductDescription() {
        return productDescription;
    }

    /**
     * Any restriction imposed on the product.
     **/
    public String getProductRestriction() {
        return productRestriction;
    }

    /**
     * Gets the productPrice
     **/
    public Double getProductPrice() {
        return productPrice;
    }

    /**
     * Gets the productServiceProvider
     **/
    public ServiceProvider getProductServiceProvider() {
        return productServiceProvider;
    }

    /**
     * Gets the productAttibutes
     **/
    public Map<String, String> getProductAttibutes() {
        return productAttibutes;
    }

    /**
     * Gets the productFamily
     **/
    public String getProductFamily() {
        return productFamily;
    }

    /**
     * Gets the daysBeforePeriodPassStarts
     **/
    public Integer getDaysBeforePeriodPassStarts() {
        return daysBeforePeriodPassStarts;
    }

    /**
     * Gets the daysAfterPeriodPAssStarts
     **/
    public Integer getDaysAfterPeriodPAssStarts() {
        return daysAfterPeriodPAssStarts;
    }

    /**
     * Validity start date.
     **/
    public String getValidityStartDate() {
        return validityStartDate;
    }

    /**
     * Validity end date.
     **/
    public String getValidityEndDate() {
        return validityEndDate;
    }

    /**
     * Gets the isLegacyProduct
     **/
    public Boolean getIsLegacyProduct() {
        return isLegacyProduct;
    }

    /**
     * Duration of the product instance.
     **/
    public String getDuration() {
        return duration;
    }

    /**
     * Gets the isPVSellable
     **/
    public Boolean getIsPVSellable() {
        return isPVSellable;
    }

    /**
     * List of custom properties.
     **/
    public List<PropertyBag> getExtension() {
        return extension;
    }

    /**
     * Setters from here on store the argument as given, null included, with no copy or validation.
     * A list or map passed in stays shared with the caller.
     */
    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setServiceObjectId(String serviceObjectId) {
        this.serviceObjectId = serviceObjectId;
    }

    public void setProductInstanceId(Long productInstanceId) {
        this.productInstanceId = productInstanceId;
    }

    public void setProductFamilyId(String productFamilyId) {
        this.productFamilyId = productFamilyId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Accepts any int; nothing ties it to the three ActivationStatusEnum codes. Pass a constant's
     * getValue() to stay within them, for example Pending.getValue(), which gives 2.
     */
    public void setActivationStatus(int activationStatus) {
        this.activationStatus = activationStatus;
    }

    public void setDataSyncStatus(String dataSyncStatus) {
        this.dataSyncStatus = dataSyncStatus;
    }

    public void setDataSyncDateTime(String dataSyncDateTime) {
        this.dataSyncDateTime = dataSyncDateTime;
    }

    public void setProdInstAttCollection(Map<String, String> prodInstAttCollection) {
        this.prodInstAttCollection = prodInstAttCollection;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setMedia(FareMedia media) {
        this.media = media;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setProductConcession(Concession productConcession) {
        this.productConcession = productConcession;
    }

    public void setIsRemotePurchase(Boolean isRemotePurchase) {
        this.isRemotePurchase = isRemotePurchase;
    }

    public void setIsAutoRenewable(Boolean isAutoRenewable) {
        this.isAutoRenewable = isAutoRenewable;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductRestriction(String productRestriction) {
        this.productRestriction = productRestriction;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductServiceProvider(ServiceProvider productServiceProvider) {
        this.productServiceProvider = productServiceProvider;
    }

    public void setProductAttibutes(Map<String, String> productAttibutes) {
        this.productAttibutes = productAttibutes;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public void setDaysBeforePeriodPassStarts(Integer daysBeforePeriodPassStarts) {
        this.daysBeforePeriodPassStarts = daysBeforePeriodPassStarts;
    }

    public void setDaysAfterPeriodPAssStarts(Integer daysAfterPeriodPAssStarts) {
        this.daysAfterPeriodPAssStarts = daysAfterPeriodPAssStarts;
    }

    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setIsLegacyProduct(Boolean isLegacyProduct) {
        this.isLegacyProduct = isLegacyProduct;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIsPVSellable(Boolean isPVSellable) {
        this.isPVSellable = isPVSellable;
    }

    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }


    /**
     * These are aliases for the getIs and setIs accessors of isPVSellable, isAutoRenewable,
     * isRemotePurchase and isActive. Each pair reads or writes the very same field.
     */
    public Boolean getPVSellable() {
        return isPVSellable;
    }

    public void setPVSellable(Boolean isPVSellable) {
        this.isPVSellable = isPVSellable;
    }

    public Boolean getAutoRenewable() {
        return isAutoRenewable;
    }

    public void setAutoRenewable(Boolean isAutoRenewable) {
        this.isAutoRenewable = isAutoRenewable;
    }

    public Boolean getRemotePurchase() {
        return isRemotePurchase;
    }

    public void setRemotePurchase(Boolean isRemotePurchase) {
        this.isRemotePurchase = isRemotePurchase;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getProductNameEN() {
        return productNameEN;
    }

    public void setProductNameEN(String productNameEN) {
        this.productNameEN = productNameEN;
    }

    public String getProductNameFR() {
        return productNameFR;
    }

    public void setProductNameFR(String productNameFR) {
        this.productNameFR = productNameFR;
    }

    @Override
    public String toString() {
        // Builds one line per field in the form "  name: value" inside "class ProductInstance {"
        // and "}". Null references print as the text null and the int codes as bare numbers, so an
        // unset activationStatus shows as "  activationStatus: 0".
        StringBuilder sb = new StringBuilder();
        sb.append("class ProductInstance {\n");

        // The seven @Expose fields and the two localized names are not part of this dump, so it
        // cannot show them when debugging.
        sb.append("  salesOrderId: ").append(salesOrderId).append("\n");
        sb.append("  orderAmount: ").append(orderAmount).append("\n");
        sb.append("  serviceObjectId: ").append(serviceObjectId).append("\n");
        sb.append("  productInstanceId: ").append(productInstanceId).append("\n");
        sb.append("  productFamilyId: ").append(productFamilyId).append("\n");
        sb.append("  productId: ").append(productId).append("\n");
        sb.append("  productName: ").append(productName).append("\n");
        sb.append("  balance: ").append(balance).append("\n");
        sb.append("  activationStatus: ").append(activationStatus).append("\n");
        sb.append("  dataSyncStatus: ").append(dataSyncStatus).append("\n");
        sb.append("  dataSyncDateTime: ").append(dataSyncDateTime).append("\n");
        sb.append("  prodInstAttCollection: ").append(prodInstAttCollection).append("\n");
        sb.append("  priority: ").append(priority).append("\n");
        sb.append("  media: ").append(media).append("\n");
        sb.append("  serviceProviderId: ").append(serviceProviderId).append("\n");
        sb.append("  itemId: ").append(itemId).append("\n");
        sb.append("  productConcession: ").append(productConcession).append("\n");
        sb.append("  isRemotePurchase: ").append(isRemotePurchase).append("\n");
        sb.append("  isAutoRenewable: ").append(isAutoRenewable).append("\n");
        sb.append("  isActive: ").append(isActive).append("\n");
        sb.append("  productDescription: ").append(productDescription).append("\n");
        sb.append("  productRestriction: ").append(productRestriction).append("\n");
        sb.append("  productPrice: ").append(productPrice).append("\n");
        // Nested objects, maps and lists print through their own toString. ServiceProvider's
        // multi-line text is embedded as is, with a blank line after its closing brace because
        // "\n" is appended after a string that already ends in one.
        sb.append("  productServiceProvider: ").append(productServiceProvider).append("\n");
        sb.append("  productAttibutes: ").append(productAttibutes).append("\n");
        sb.append("  productFamily: ").append(productFamily).append("\n");
        sb.append("  daysBeforePeriodPassStarts: ").append(daysBeforePeriodPassStarts).append("\n");
        sb.append("  daysAfterPeriodPAssStarts: ").append(daysAfterPeriodPAssStarts).append("\n");
        // Printed as the raw int; no enum name is looked up.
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
