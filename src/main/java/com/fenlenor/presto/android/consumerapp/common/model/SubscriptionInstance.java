/*
 * Holds one subscription record that Gson reads from JSON, matching each field to the key in its
 * @SerializedName. Gson writes the fields directly, not through the setters. The getters and
 * setters only return and overwrite the stored values, and nothing here validates, converts or
 * derives anything. Most fields are boxed or reference types that stay null when their key is
 * missing or null, while subscriptionType falls back to 0 and MDPTermPosition to -1. The class is
 * Serializable, but Java serialization succeeds only if every non-null nested object and every map
 * value is serializable too.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Subscription instance details
 */
public class SubscriptionInstance implements Serializable {

    /**
     * Gson calls this no-argument constructor because it exists, so the field initializers run
     * first and any key missing from the JSON keeps its initial value: null for most fields, 0 for
     * subscriptionType and -1 for MDPTermPosition.
     */
    public SubscriptionInstance() {
    }

    @SerializedName("EpurseProduct")
    private EPurse epurseProduct = null;
    /**
     * Boxed Long, so an absent or null SubscriptionInstanceId is stored as null, and unboxing it
     * into a long throws NullPointerException.
     */
    @SerializedName("SubscriptionInstanceId")
    private Long subscriptionInstanceId = null;
    @SerializedName("PaymentAgreement")
    private PaymentAgreement paymentAgreement = null;
    @SerializedName("Product")
    private Product product = null;
    /**
     * Primitive int, so a missing SubscriptionType key reads as 0 and cannot be told apart from an
     * explicit 0; in SusbscriptionTypeEnum 0 means None, while ordinal 0 of the nested
     * SubscriptionTypeEnum is Requested.
     */
    @SerializedName("SubscriptionType")
    private int subscriptionType;
    @SerializedName("ProductFamilyId")
    private String productFamilyId = null;
    @SerializedName("ProductId")
    private String productId = null;
    /**
     * Every date and time value in this class is kept as the raw JSON string; nothing here parses
     * it or checks its format, so each reader must parse it itself.
     */
    @SerializedName("StartDateTime")
    private String startDateTime = null;
    @SerializedName("ExpiryDateTime")
    private String expiryDateTime = null;
    @SerializedName("DataSyncStatus")
    private String dataSyncStatus = null;
    @SerializedName("DataSyncDateTime")
    private String dataSyncDateTime = null;
    /**
     * A boxed Boolean has three states: true, false, or null when the key is absent. Writing if
     * (suspended) on a null value throws NullPointerException.
     */
    @SerializedName("Suspended")
    private Boolean suspended = null;
    @SerializedName("StageId")
    private String stageId = null;
    /**
     * Gson fills a Map<String, Object> with generic values. JSON numbers arrive as Double (a 5
     * becomes 5.0), JSON objects as nested maps and arrays as lists, so readers must check the
     * runtime type before casting.
     */
    @SerializedName("ContractInstAttCollection")
    private Map<String, Object> contractInstAttCollection = null;
    @SerializedName("AgreementId")
    private String agreementId = null;
    @SerializedName("ProjContractId")
    private String projContractId = null;
    @SerializedName("InventDimId_DEL")
    private String inventDimIdDEL = null;
    @SerializedName("Media")
    private FareMedia media = null;
    /**
     * Holds the numeric code that ActivationStatusEnum constants expose through getValue, for
     * example 3 for Processed; it is null when the key is absent.
     */
    @SerializedName("ActivationStatus")
    private Integer activationStatus = null;
    @SerializedName("SalesOriginId")
    private String salesOriginId = null;
    @SerializedName("EndbillingDate")
    private String endbillingDate = null;
    /**
     * Both accumulated discounts are boxed Doubles read as binary floating point and are null when
     * absent; no code here relates the overall figure to the other one.
     */
    @SerializedName("MDPOverAllAccumulatedDiscount")
    private Double mDPOverAllAccumulatedDiscount = null;
    @SerializedName("MDPAccumulatedDiscount")
    private Double mDPAccumulatedDiscount = null;
    @SerializedName("ContractState")
    private Integer contractState = null;
    @SerializedName("MDPPauseDate")
    private String mDPPauseDate = null;
    @SerializedName("MDPReinstateDate")
    private String mDPReinstateDate = null;
    /**
     * The retry counter and the remaining retry counter are filled separately from their own keys,
     * and nothing here keeps them consistent with each other.
     */
    @SerializedName("MDPPaymentRetryCounter")
    private Integer mDPPaymentRetryCounter = null;
    @SerializedName("MDPPaymentRetryDate")
    private String mDPPaymentRetryDate = null;
    @SerializedName("MDPPaymentRetryRemainingCounter")
    private Integer mDPPaymentRetryRemainingCounter = null;
    @SerializedName("MDPReinstateDeadline")
    private String mDPReinstateDeadline = null;
    @SerializedName("MDPPendingContractSO")
    private Boolean mDPPendingContractSO = null;
    /**
     * Starts at -1 rather than 0. Because Gson runs the no-argument constructor, the -1 remains
     * whenever MDPTermPosition is missing, so a missing position can be told apart from position
     * 0.
     */
    @SerializedName("MDPTermPosition")
    private int MDPTermPosition = -1;
    /** Set when the customer cancels the subscription themself. */
    @SerializedName("UserInitiated")
    private Boolean userInitiated = null;

    /**
     * Subscription types
     **/
    public enum SubscriptionTypeEnum {
        /**
         * This nested enum declares no explicit codes, so its ordinals follow declaration order:
         * Requested 0, Automatic 1, AutoRenew 2, Autopurchase 3, MDP 4, None 5. These differ from
         * the codes in SusbscriptionTypeEnum, where None is 0 and MDP is 5.
         */
        Requested,
        Automatic,
        AutoRenew,
        Autopurchase,
        MDP,
        None
    }

    /**
     * Each constant carries an explicit code, from 0 for Cancelled to 4 for Sent. Reordering the
     * constants changes their ordinals but leaves getValue unchanged.
     */
    public enum  ActivationStatusEnum {
        Cancelled(0),
        Initialize(1),
        Planning(2),
        Processed(3),
        Sent(4);

        private int value;

        ActivationStatusEnum(int value) {
            this.value = value;
        }

        /**
         * Returns the code boxed as an Integer, so compare it with equals. For example,
         * Processed.getValue().equals(getActivationStatus()) is true only when the field holds 3,
         * and is simply false when the field is null.
         */
        public Integer getValue() {
            return value;
        }
    }

    /**
     * Gets activationStatus
     * @return activationStatus
     **/
    public Integer getActivationStatus() {
        // Returns null when ActivationStatus was absent, and unboxing that null into an int throws
        // NullPointerException.
        return activationStatus;
    }

    /**
     * Gets agreementId
     *
     * @return agreementId
     **/
    public String getAgreementId() {
        return agreementId;
    }

    /**
     * Gets Contract Instance Attribute Collection
     *
     * @return contractInstAttCollection
     **/
    public Map<String, Object> getContractInstAttCollection() {
        // Returns the stored map itself, not a copy, so any change made through the result alters
        // this instance.
        return contractInstAttCollection;
    }

    /**
     * Gets contractState
     * @return contractState
     **/
    public Integer getContractState() {
        return contractState;
    }

    /**
     * Gets dataSyncDateTime
     **/
    public String getDataSyncDateTime() {
        return dataSyncDateTime;
    }

    /**
     * Gets dataSyncStatus
     **/
    public String getDataSyncStatus() {
        return dataSyncStatus;
    }

    /**
     * Gets endbillingDate
     *
     * @return endbillingDate
     **/
    public String getEndbillingDate() {
        return endbillingDate;
    }

    /**
     * Gets epurseProduct
     *
     * @return epurseProduct
     **/
    public EPurse getEpurseProduct() {
        // Returns the same EPurse reference this object holds, so changes to it are seen through
        // this instance; the result is null if EpurseProduct was missing.
        return epurseProduct;
    }

    /**
     * Gets expiryDateTime
     **/
    public String getExpiryDateTime() {
        return expiryDateTime;
    }

    /**
     * Gets inventDimIdDEL
     * @return inventDimIdDEL
     **/
    public String getInventDimIdDEL() {
        return inventDimIdDEL;
    }

    /**
     * Gets mDPAccumulatedDiscount
     * @return mDPAccumulatedDiscount
     **/
    public Double getMDPAccumulatedDiscount() {
        return mDPAccumulatedDiscount;
    }

    /**
     * Gets mDPOverAllAccumulatedDiscount
     * @return mDPOverAllAccumulatedDiscount
     **/
    public Double getMDPOverAllAccumulatedDiscount() {
        return mDPOverAllAccumulatedDiscount;
    }

    /**
     * Gets mDPPauseDate
     *
     * @return mDPPauseDate
     **/
    public String getMDPPauseDate() {
        return mDPPauseDate;
    }

    /**
     * Gets mDPPaymentRetryCounter
     * @return mDPPaymentRetryCounter
     **/
    public Integer getMDPPaymentRetryCounter() {
        // Null when the counter was absent, so arithmetic on the result unboxes it and throws
        // NullPointerException in that case.
        return mDPPaymentRetryCounter;
    }

    /**
     * Gets mDPPaymentRetryDate
     * @return mDPPaymentRetryDate
     **/
    public String getMDPPaymentRetryDate() {
        return mDPPaymentRetryDate;
    }

    /**
     * Gets mDPPaymentRetryRemainingCounter
     * @return mDPPaymentRetryRemainingCounter
     **/
    public Integer getMDPPaymentRetryRemainingCounter() {
        return mDPPaymentRetryRemainingCounter;
    }

    /**
     * Gets mDPPendingContractSO
     * @return mDPPendingContractSO
     **/
    public Boolean getMDPPendingContractSO() {
        // Three-state result; Boolean.TRUE.equals(getMDPPendingContractSO()) treats null the same
        // as false.
        return mDPPendingContractSO;
    }

    /**
     * Gets mDPReinstateDate
     * @return mDPReinstateDate
     **/
    public String getMDPReinstateDate() {
        return mDPReinstateDate;
    }

    /**
     * Gets mDPReinstateDeadline
     *
     * @return mDPReinstateDeadline
     **/
    public String getMDPReinstateDeadline() {
        return mDPReinstateDeadline;
    }

    /**
     * Gets MDPTermPosition
     *
     * @return MDPTermPosition
     **/
    public int getMDPTermPosition() {
        // Returns -1 when no position was supplied, as set by the field's initializer.
        return MDPTermPosition;
    }

    /**
     * Gets media
     *
     * @return media
     **/
    public FareMedia getMedia() {
        return media;
    }

    /**
     * Gets paymentAgreement
     *
     * @return paymentAgreement
     **/
    public PaymentAgreement getPaymentAgreement() {
        return paymentAgreement;
    }

    /**
     * Gets product
     *
     * @return product
     **/
    public Product getProduct() {
        // Returns the shared Product reference rather than a copy.
        return product;
    }

    /**
     * Gets productFamilyId
     *
     * @return productFamilyId
     **/
    public String getProductFamilyId() {
        return productFamilyId;
    }

    /**
     * Gets productId
     *
     * @return productId
     **/
    public String getProductId() {
        return productId;
    }

    /**
     * Gets projContractId
     *
     * @return projContractId
     **/
    public String getProjContractId() {
        return projContractId;
    }

    /**
     * Gets salesOriginId
     **/
    public String getSalesOriginId() {
        return salesOriginId;
    }

    /**
     * Gets stageId
     *
     * @return stageId
     **/
    public String getStageId() {
        return stageId;
    }

    /**
     * Gets startDateTime
     **/
    public String getStartDateTime() {
        return startDateTime;
    }

    /**
     * Gets subscriptionInstanceId
     *
     * @return subscriptionInstanceId
     **/
    public Long getSubscriptionInstanceId() {
        return subscriptionInstanceId;
    }

    /**
     * Gets subscriptionType
     *
     * @return subscriptionType
     **/
    public int getSubscriptionType() {
        // Returns 0 both when SubscriptionType was 0 and when the key was missing.
        return subscriptionType;
    }

    /**
     * Gets suspended
     *
     * @return suspended
     **/
    public Boolean getSuspended() {
        // May return null; Boolean.TRUE.equals(getSuspended()) avoids unboxing a null value.
        return suspended;
    }

    /**
     * Sets activationStatus
     * @param activationStatus
     **/
    public void setActivationStatus(Integer activationStatus) {
        // Accepts any Integer, including null and codes outside 0 to 4; nothing checks it against
        // ActivationStatusEnum.
        this.activationStatus = activationStatus;
    }

    /**
     * Sets agreementId
     *
     * @param agreementId
     **/
    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    /**
     * Sets Contract Instance Attribute Collection
     *
     * @param contractInstAttCollection
     **/
    public void setContractInstAttCollection(Map<String, Object> contractInstAttCollection) {
        // Keeps the caller's map by reference, so later changes the caller makes to that map show
        // up here.
        this.contractInstAttCollection = contractInstAttCollection;
    }

    /**
     * Sets contractState
     * @param contractState
     **/
    public void setContractState(Integer contractState) {
        this.contractState = contractState;
    }

    /**
     * Sets dataSyncDateTime
     *
     * @param dataSyncDateTime
     **/
    public void setDataSyncDateTime(String dataSyncDateTime) {
        this.dataSyncDateTime = dataSyncDateTime;
    }

    /**
     * Sets dataSyncStatus
     * @param dataSyncStatus
     **/
    public void setDataSyncStatus(String dataSyncStatus) {
        this.dataSyncStatus = dataSyncStatus;
    }

    /**
     * Sets endbillingDate
     *
     * @param endbillingDate
     */
    public void setEndbillingDate(String endbillingDate) {
        // Strings are stored exactly as given; null and an empty string remain distinct values.
        this.endbillingDate = endbillingDate;
    }

    /**
     * Sets epurseProduct
     *
     * @param epurseProduct
     **/
    public void setEpurseProduct(EPurse epurseProduct) {
        this.epurseProduct = epurseProduct;
    }

    /**
     * Sets expiryDateTime
     *
     * @param expiryDateTime
     **/
    public void setExpiryDateTime(String expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }

    /**
     * Sets inventDimIdDEL
     * @param inventDimIdDEL
     **/
    public void setInventDimIdDEL(String inventDimIdDEL) {
        this.inventDimIdDEL = inventDimIdDEL;
    }

    /**
     * Sets mDPAccumulatedDiscount
     * @param mDPAccumulatedDiscount MDPAccumulatedDiscount
     */
    public void setMDPAccumulatedDiscount(Double mDPAccumulatedDiscount) {
        this.mDPAccumulatedDiscount = mDPAccumulatedDiscount;
    }

    /**
     * Sets mDPOverAllAccumulatedDiscount
     * @param mDPOverAllAccumulatedDiscount MDPOverAllAccumulatedDiscount
     **/
    public void setMDPOverAllAccumulatedDiscount(Double mDPOverAllAccumulatedDiscount) {
        this.mDPOverAllAccumulatedDiscount = mDPOverAllAccumulatedDiscount;
    }

    /**
     * Sets mDPPauseDate
     *
     * @param mDPPauseDate
     **/
    public void setMDPPauseDate(String mDPPauseDate) {
        this.mDPPauseDate = mDPPauseDate;
    }

    /**
     * Sets mDPPaymentRetryCounter
     * @param mDPPaymentRetryCounter
     **/
    public void setMDPPaymentRetryCounter(Integer mDPPaymentRetryCounter) {
        this.mDPPaymentRetryCounter = mDPPaymentRetryCounter;
    }

    /**
     * Sets mDPPaymentRetryDate
     * @param mDPPaymentRetryDate
     **/
    public void setMDPPaymentRetryDate(String mDPPaymentRetryDate) {
        this.mDPPaymentRetryDate = mDPPaymentRetryDate;
    }

    /**
     * Sets mDPPaymentRetryRemainingCounter
     * @param mDPPaymentRetryRemainingCounter
     **/
    public void setMDPPaymentRetryRemainingCounter(Integer mDPPaymentRetryRemainingCounter) {
        this.mDPPaymentRetryRemainingCounter = mDPPaymentRetryRemainingCounter;
    }

    /**
     * Sets mDPPendingContractSO
     * @param mDPPendingContractSO
     **/
    public void setMDPPendingContractSO(Boolean mDPPendingContractSO) {
        this.mDPPendingContractSO = mDPPendingContractSO;
    }

    /**
     * Sets mDPReinstateDate
     * @param mDPReinstateDate
     **/
    public void setMDPReinstateDate(String mDPReinstateDate) {
        this.mDPReinstateDate = mDPReinstateDate;
    }

    /**
     * Sets mDPReinstateDeadline
     *
     * @param mDPReinstateDeadline
     **/
    public void setMDPReinstateDeadline(String mDPReinstateDeadline) {
        this.mDPReinstateDeadline = mDPReinstateDeadline;
    }

    /**
     * Sets MDPTermPosition
     *
     * @param MDPTermPosition
     **/
    public void setMDPTermPosition(int MDPTermPosition) {
        // Setting -1 restores the value used when no position was supplied.
        this.MDPTermPosition = MDPTermPosition;
    }

    /**
     * Sets the flag that Gson otherwise reads from the UserInitiated key; toString does not print
     * this field.
     */
    public void setUserInitiated(Boolean userInitiated) {
        this.userInitiated = userInitiated;
    }

    /**
     * Sets media
     *
     * @param media
     **/
    public void setMedia(FareMedia media) {
        this.media = media;
    }

    /**
     * Sets paymentAgreement
     *
     * @param paymentAgreement
     **/
    public void setPaymentAgreement(PaymentAgreement paymentAgreement) {
        this.paymentAgreement = paymentAgreement;
    }

    /**
     * Sets product
     *
     * @param product
     **/
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Sets productFamilyId
     *
     * @param productFamilyId
     **/
    public void setProductFamilyId(String productFamilyId) {
        this.productFamilyId = productFamilyId;
    }

    /**
     * Sets productId
     *
     * @param productId
     **/
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Sets projContractId
     *
     * @param projContractId
     **/
    public void setProjContractId(String projContractId) {
        this.projContractId = projContractId;
    }

    /**
     * Sets salesOriginId
     *
     * @param salesOriginId
     **/
    public void setSalesOriginId(String salesOriginId) {
        this.salesOriginId = salesOriginId;
    }

    /**
     * Sets stageId
     *
     * @param stageId
     **/
    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    /**
     * Sets startDateTime
     *
     * @param startDateTime
     **/
    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * Sets subscriptionInstanceId
     *
     * @param subscriptionInstanceId
     **/
    public void setSubscriptionInstanceId(Long subscriptionInstanceId) {
        this.subscriptionInstanceId = subscriptionInstanceId;
    }

    /**
     * Sets subscriptionType
     *
     * @param subscriptionType
     **/
    public void setSubscriptionType(int subscriptionType) {
        // Takes any int, with no check against either subscription-type enum.
        this.subscriptionType = subscriptionType;
    }

    /**
     * Sets suspended
     *
     * @param suspended
     **/
    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }


    /**
     * Builds a multi-line dump with one "name: value" line per field; MDPTermPosition and
     * userInitiated are not included, so they never appear in this output.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header is a fixed text label, not derived from the class, so renaming the class
        // leaves this output unchanged.
        sb.append("class PrestoFareManagementWebApiModelsMediaSubscriptionInstanceModel {\n");

        // StringBuilder.append prints a null reference as the text null, and nested objects such
        // as epurseProduct and media are printed through their own toString.
        sb.append("  epurseProduct: ").append(epurseProduct).append("\n");
        sb.append("  subscriptionInstanceId: ").append(subscriptionInstanceId).append("\n");
        sb.append("  paymentAgreement: ").append(paymentAgreement).append("\n");
        sb.append("  product: ").append(product).append("\n");
        sb.append("  subscriptionType: ").append(subscriptionType).append("\n");
        sb.append("  productFamilyId: ").append(productFamilyId).append("\n");
        sb.append("  productId: ").append(productId).append("\n");
        sb.append("  startDateTime: ").append(startDateTime).append("\n");
        sb.append("  expiryDateTime: ").append(expiryDateTime).append("\n");
        sb.append("  dataSyncStatus: ").append(dataSyncStatus).append("\n");
        sb.append("  dataSyncDateTime: ").append(dataSyncDateTime).append("\n");
        sb.append("  suspended: ").append(suspended).append("\n");
        sb.append("  stageId: ").append(stageId).append("\n");
        sb.append("  contractInstAttCollection: ").append(contractInstAttCollection).append("\n");
        sb.append("  agreementId: ").append(agreementId).append("\n");
        sb.append("  projContractId: ").append(projContractId).append("\n");
        sb.append("  inventDimIdDEL: ").append(inventDimIdDEL).append("\n");
        sb.append("  media: ").append(media).append("\n");
        sb.append("  activationStatus: ").append(activationStatus).append("\n");
        sb.append("  endbillingDate: ").append(endbillingDate).append("\n");
        sb.append("  mDPOverAllAccumulatedDiscount: ").append(mDPOverAllAccumulatedDiscount).append("\n");
        sb.append("  mDPAccumulatedDiscount: ").append(mDPAccumulatedDiscount).append("\n");
        sb.append("  contractState: ").append(contractState).append("\n");
        sb.append("  mDPPauseDate: ").append(mDPPauseDate).append("\n");
        sb.append("  mDPReinstateDate: ").append(mDPReinstateDate).append("\n");
        sb.append("  mDPPaymentRetryCounter: ").append(mDPPaymentRetryCounter).append("\n");
        sb.append("  mDPPaymentRetryDate: ").append(mDPPaymentRetryDate).append("\n");
        sb.append("  mDPPaymentRetryRemainingCounter: ").append(mDPPaymentRetryRemainingCounter).append("\n");
        sb.append("  mDPReinstateDeadline: ").append(mDPReinstateDeadline).append("\n");
        sb.append("  mDPPendingContractSO: ").append(mDPPendingContractSO).append("\n");
        // salesOriginId is printed last, after the MDP fields, so the printed order does not match
        // the declaration order.
        sb.append("  salesOriginId: ").append(salesOriginId).append("\n");
        sb.append("}\n");
        return  sb.toString();
    }
}
