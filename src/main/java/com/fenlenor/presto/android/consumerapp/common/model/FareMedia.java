/*
 * Holds one fare-media record as Gson reads it from JSON and writes it back. Every field carries
 * an @SerializedName key, so the wire names decide what is mapped, not the Java names. Card state,
 * product details and balances sit side by side as plain fields with no logic linking them.
 * Behaviour is limited to get/set pairs that read or overwrite one field each, plus a toString
 * dump. Several numeric codes are kept as raw ints, and nested enums give names for some of them,
 * but nothing in the class converts between the two. Records can nest through associatedMedias,
 * and the class is Serializable.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implementing Serializable lets instances go through Java serialization, which only succeeds if
 * every non-null object they reference (customer, list elements and so on) is serializable as
 * well. No serialVersionUID is declared, so the JVM derives one from the class structure, and
 * adding or removing members makes earlier serialized forms unreadable.
 */
public class FareMedia implements Serializable {
    /**
     * Gson matches the quoted key literally against the JSON property name. Renaming the Java
     * field is harmless, but changing the key string stops the value from being read. A key absent
     * from the JSON leaves the field at its initializer, here null.
     */
    @SerializedName("VisibleId")
    private String visibleId = null;

    @SerializedName("MediaProviderId")
    private String mediaProviderId = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("Language")
    private String language = null;

    @SerializedName("PIN")
    private String PIN = null;

    @SerializedName("MediaId")
    private String mediaId = null;

    @SerializedName("VerificationNumber")
    private String verificationNumber = null;

    @SerializedName("NickName")
    private String nickName = null;

    /**
     * Stored as the raw integer from the JSON rather than as a TypeEnum. Any number is accepted,
     * and a missing or null "Type" leaves it at 0.
     */
    @SerializedName("Type")
    private int type;

    /**
     * Raw integer code. StatusEnum pairs names with the numbers 0 to 27, but nothing ties this
     * field to that range. An absent key yields 0, which StatusEnum labels
     * InitializedAndNotActivated.
     */
    @SerializedName("Status")
    private int status;

    /**
     * Follows the same pattern as status: a plain int that is 0 when the key is missing.
     * CardStateCodeEnum names the values 0 to 15, but this field does not enforce that range.
     */
    @SerializedName("CardStateCode")
    private int cardStateCode;

    @SerializedName("Issuer")
    private String issuer = null;

    @SerializedName("IssuingDate")
    private String issuingDate = null;

    @SerializedName("ExpiryDate")
    private String expiryDate = null;

    @SerializedName("BlockedDate")
    private String blockedDate = null;

    @SerializedName("BlockedChannel")
    private String blockedChannel = null;

    @SerializedName("BlockedReason")
    private String blockedReason = null;

    /**
     * A nested JSON object decoded into its own model. It is null when the key is missing or holds
     * JSON null.
     */
    @SerializedName("Customer")
    private Customer customer = null;

    @SerializedName("TripDetails")
    private TripDetails tripDetails = null;

    /**
     * Gson fills this with a new list built from the JSON array. It stays null, not empty, when
     * the key is absent, so callers that iterate it must check for null first.
     */
    @SerializedName("Products")
    private List<ProductInstance> products = null;

    @SerializedName("Travels")
    private List<Travel> travels = null;

    /**
     * Boolean wrappers like this one have three states: true, false, or null when the JSON omits
     * the key. Unboxing a null into a boolean condition throws NullPointerException.
     */
    @SerializedName("IsReplaced")
    private Boolean isReplaced = null;

    @SerializedName("ReplacedDate")
    private String replacedDate = null;

    @SerializedName("IsTransfered")
    private Boolean isTransfered = null;

    @SerializedName("IsBlocked")
    private Boolean isBlocked = null;

    @SerializedName("IsCardFrequentlyUsed")
    private Boolean isCardFrequentlyUsed = null;

    /**
     * Kept as text exactly as received. The integer ePurseBalance further down is a separate
     * field, and nothing in this class derives one from the other.
     */
    @SerializedName("CurrentBalance")
    private String currentBalance = null;

    @SerializedName("TransitPass")
    private String transitPass = null;

    /**
     * Starts at -1 instead of 0. Gson builds the object through the implicit no-argument
     * constructor, so this initializer runs first. As a result, -1 remains whenever the JSON has
     * no "RegistrationStatus" key, which keeps that case apart from a received 0.
     */
    @SerializedName("RegistrationStatus")
    private int registrationStatus = -1;

    /**
     * Has the same type as the enclosing class, so the JSON can nest fare-media records inside one
     * another to any depth. Each nested entry is decoded with these same mappings.
     */
    @SerializedName("AssociatedMedias")
    private List<FareMedia> associatedMedias = null;

    @SerializedName("LastEpurseUpdatedDateTime")
    private String lastEpurseUpdatedDateTime = null;

    @SerializedName("PaymentMeanModels")
    private List<PaymentMeanModel> paymentMeanModels = null;

    @SerializedName("RepairStageId")
    private int repairStageId;

    @SerializedName("ItemId")
    private String itemId = null;

    @SerializedName("ProductId")
    private String productId = null;

    @SerializedName("ProductName")
    private String productName = null;

    @SerializedName("ProductConcession")
    private Concession productConcession = null;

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
     * A Double wrapper, so a missing price is null rather than 0.0.
     */
    @SerializedName("ProductPrice")
    private Double productPrice = null;

    @SerializedName("ProductServiceProvider")
    private ServiceProvider productServiceProvider = null;

    /**
     * Declared with Object values, so Gson decodes them with its generic rules. JSON numbers
     * become Double (3 arrives as 3.0), objects become maps, arrays become lists, and strings stay
     * String. The key must match the JSON spelling exactly, so it is kept as written.
     */
    @SerializedName("ProductAttibutes")
    private Map<String, Object> productAttibutes = null;

    @SerializedName("ProductFamily")
    private String productFamily = null;

    /**
     * Integer rather than int, so an absent value is null and stays distinguishable from a
     * received 0.
     */
    @SerializedName("DaysBeforePeriodPassStarts")
    private Integer daysBeforePeriodPassStarts = null;

    /**
     * The key string, including its capitalisation, must match the JSON property character for
     * character, or Gson leaves this field null.
     */
    @SerializedName("DaysAfterPeriodPAssStarts")
    private Integer daysAfterPeriodPAssStarts = null;

    /**
     * Raw int. CalendarTypeEnum's constants carry no numbers of their own; their ordinals are
     * CalendarAligned 0, DateToDate 1 and FixedDate 2. An absent key also leaves 0 here.
     */
    @SerializedName("CalendarType")
    private int calendarType;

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
     * Typed as Object, so whatever JSON sits under "Extension" is decoded generically: an object
     * into a map, an array into a list, a number into a Double, or null.
     */
    @SerializedName("Extension")
    private Object extension = null;

    @Expose
    @SerializedName("EPurseBalance")
    private Integer ePurseBalance;

    @Expose
    @SerializedName("PendingLoadBalance")
    private Integer pendingLoadBalance ;

    @Expose
    @SerializedName("SubscriptionList")
    private List<SubscriptionInstance> subscriptionList = null;


    /**
     * Gets or Sets repairStageId
     */
    public enum RepairStageIdEnum {
        /**
         * These constants have no explicit numbers, so each is identified only by name and by its
         * ordinal: Cancelled 0, Created 1, Processed 2, Sent 3. Inserting or reordering constants
         * shifts those ordinals.
         */
        Cancelled,
        Created,
        Processed,
        Sent
    }

    /**
     * Gets or Sets type
     */
    public enum TypeEnum {
        /**
         * Ordinals run from FARECARD 0 to THIRDPARTYISSUEDCARD 8 in declaration order. With no
         * explicit values, inserting a constant shifts every ordinal after it. The same nine
         * names, in the same order, recur in MItem2Enum of the tuple class.
         */
        FARECARD,
        BANKCARD,
        SCHEMEBASEDCARD,
        TOKEN,
        PROOFOFPAYMENT,
        NONREVENUEFARECARD,
        ANONYMOUS,
        MOBILE,
        THIRDPARTYISSUEDCARD
    }



    /**
     * Gets or Sets status
     */
    public enum StatusEnum {
        /**
         * Each constant's number equals its ordinal, checked across all 28 constants:
         * InitializedAndNotActivated(0) is first and FarecardRegisteredwithNoAccount(27) is last.
         * Nothing here rejects two constants that share a number, so a new constant needs a value
         * not already used.
         */
        InitializedAndNotActivated(0),
        Active(1),
        Hotlisted(2),
        Blocked(3),
        NotActivated(4),
        Inactive(5),
        Disposed(6),
        Rejected(7),
        AlreadyActivated(8),
        Invalid(9),
        locked(10),
        InProcess(11),
        Expired(12),
        ActivationInProcess(13),
        RegistrationInProcess(14),
        ActivationCancelled(15),
        RegistrationCancelled(16),
        ActivationSuccessful(17),
        RegistrationSuccessful(18),
        TransferInProcess(19),
        TransferCancelled(20),
        TransferSuccessful(21),
        StatusNotFound(22),
        InactiveFareCardStatus(23),
        ReplaceInProcess(24),
        ReplaceCancelled(25),
        ReplaceSuccessful(26),
        FarecardRegisteredwithNoAccount(27);

        /**
         * Assigned only in the constructor and read by getValue().
         */
        private int value;

        StatusEnum(int value) {
            this.value = value;
        }

        /**
         * Returns the number from the constant's declaration; for example, Expired.getValue() is
         * 12, the same int a status field of 12 holds.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Gets or Sets cardStateCode
     */
    public enum CardStateCodeEnum {
        /**
         * As in StatusEnum, each number equals the ordinal, from None(0) first to Expired(15)
         * last, 16 constants in all.
         */
        None(0),
        RegisteredNotActive(1),
        RegisteredActivationPending(2),
        RegisteredActivationExpired(3),
        ActiveUnRegistered(4),
        ActiveRegistrationPending(5),
        ActiveRegistrationExpired(6),
        ActiveRegistered(7),
        BlockedRegistered(8),
        BlockedReplacementPending(9),
        BlockedUnregisterd(10),
        BlockedForReplacement(11),
        BlockedForPendingTransfer(12),
        BlockedForTransfer(13),
        Error(14),
        Expired(15);

        private int value;

        CardStateCodeEnum(int value) {
            this.value = value;
        }

        /**
         * Gives the declared code; for example, BlockedForTransfer.getValue() is 13.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Gets or Sets calendarType
     */
    public enum CalendarTypeEnum {
        CalendarAligned,
        DateToDate,
        FixedDate
    }

    /**
     * Gets VisibleId
     *
     * @return visibleId
     */
    public String getVisibleId() {
        return visibleId;
    }
    /**
     * Setters store the argument as given, with no null or format check, and overwrite whatever
     * Gson or an earlier call put there.
     */
    public void setVisibleId(String visibleId) {
        this.visibleId = visibleId;
    }

    /**
     * Gets MediaProviderId
     *
     * @return mediaProviderId
     */
    public String getMediaProviderId() {
        return mediaProviderId;
    }
    public void setMediaProviderId(String mediaProviderId) {
        this.mediaProviderId = mediaProviderId;
    }

    /**
     * Gets Name
     *
     * @return name
     */
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets Language
     *
     * @return language
     */
    public String getLanguage() {
        return language;
    }
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Gets PIN
     *
     * @return PIN
     */
    public String getPIN() {
        return PIN;
    }
    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    /**
     * Gets MediaId
     *
     * @return mediaId
     */
    public String getMediaId() {
        return mediaId;
    }
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Gets VerificationNumber
     *
     * @return verificationNumber
     */
    public String getVerificationNumber() {
        return verificationNumber;
    }
    public void setVerificationNumber(String verificationNumber) {
        this.verificationNumber = verificationNumber;
    }

    /**
     * Gets NickName
     *
     * @return nickName
     */
    public String getNickName() {
        return nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Gets type
     *
     * @return type
     */
    public int getType() {
        return type;
    }
    /**
     * Accepts any int. For example, setType(TypeEnum.BANKCARD.ordinal()) would store 1, because
     * TypeEnum has no explicit codes.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gets status
     *
     * @return status
     */
    public int getStatus() {
        return status;
    }
    /**
     * No range check is made. setStatus(StatusEnum.Hotlisted.getValue()) stores 2, and
     * setStatus(99) is stored just the same.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Gets Issuer
     *
     * @return issuer
     */
    public String getIssuer() {
        return issuer;
    }
    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * Gets IssuingDate
     *
     * @return issuingDate
     */
    public String getIssuingDate() {
        return issuingDate;
    }
    public void setIssuingDate(String issuingDate) {
        this.issuingDate = issuingDate;
    }

    /**
     * Gets ExpiryDate
     *
     * @return expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Gets BlockedDate
     *
     * @return blockedDate
     */
    public String getBlockedDate() {
        return blockedDate;
    }
    public void setBlockedDate(String blockedDate) {
        this.blockedDate = blockedDate;
    }

    /**
     * Gets BlockedChannel
     *
     * @return blockedChannel
     */
    public String getBlockedChannel() {
        return blockedChannel;
    }
    public void setBlockedChannel(String blockedChannel) {
        this.blockedChannel = blockedChannel;
    }

    /**
     * Gets BlockedReason
     *
     * @return blockedReason
     */
    public String getBlockedReason() {
        return blockedReason;
    }
    public void setBlockedReason(String blockedReason) {
        this.blockedReason = blockedReason;
    }

    /**
     * Gets Customer
     *
     * @return customer
     */
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }
    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * Gets Products
     *
     * @return products
     */
    public List<ProductInstance> getProducts() {
        // Returns the stored list itself, not a copy, so adding or removing elements through the
        // result changes this object's products. It returns null if the JSON had no "Products"
        // key.
        return products;
    }
    public void setProducts(List<ProductInstance> products) {
        // Keeps a reference to the caller's list, so later changes the caller makes to that list
        // show through getProducts().
        this.products = products;
    }

    /**
     * Gets Travels
     *
     * @return travels
     */
    public List<Travel> getTravels() {
        return travels;
    }
    public void setTravels(List<Travel> travels) {
        this.travels = travels;
    }

    /**
     * Gets IsReplaced
     *
     * @return isReplaced
     */
    public Boolean getReplaced() {
        // getReplaced() and getIsReplaced() below read the same isReplaced field, and both setters
        // write it, so either name can be used. The result may be null.
        return isReplaced;
    }
    public void setReplaced(Boolean isReplaced) {
        this.isReplaced = isReplaced;
    }

    public Boolean getIsReplaced() {
        return isReplaced;
    }
    public void setIsReplaced(Boolean isReplaced) {
        this.isReplaced = isReplaced;
    }

    /**
     * Gets ReplacedDate
     *
     * @return replacedDate
     */
    public String getReplacedDate() {
        return replacedDate;
    }
    public void setReplacedDate(String replacedDate) {
        this.replacedDate = replacedDate;
    }

    /**
     * Gets IsTransfered
     *
     * @return isTransfered
     */
    public Boolean getTransfered() {
        // Reads the same field as getIsTransfered(). A null result means the key was absent or was
        // set to null.
        return isTransfered;
    }
    public void setTransfered(Boolean isTransfered) {
        this.isTransfered = isTransfered;
    }

    public Boolean getIsTransfered() {
        return isTransfered;
    }
    public void setIsTransfered(Boolean isTransfered) {
        this.isTransfered = isTransfered;
    }

    /**
     * Gets IsBlocked
     *
     * @return isBlocked
     */
    public Boolean getBlocked() {
        // getBlocked() and getIsBlocked() return one shared field. A check like
        // Boolean.TRUE.equals(getBlocked()) treats null as not blocked without risking an unboxing
        // exception.
        return isBlocked;
    }
    public void setBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }
    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    /**
     * Gets IsCardFrequentlyUsed
     *
     * @return isCardFrequentlyUsed
     */
    public Boolean getCardFrequentlyUsed() {
        // Both accessor pairs for this flag operate on isCardFrequentlyUsed alone.
        return isCardFrequentlyUsed;
    }
    public void setCardFrequentlyUsed(Boolean isCardFrequentlyUsed) {
        this.isCardFrequentlyUsed = isCardFrequentlyUsed;
    }

    public Boolean getIsCardFrequentlyUsed() {
        return isCardFrequentlyUsed;
    }
    public void setIsCardFrequentlyUsed(Boolean isCardFrequentlyUsed) {
        this.isCardFrequentlyUsed = isCardFrequentlyUsed;
    }

    /**
     * Gets CurrentBalance
     *
     * @return currentBalance
     */
    public String getCurrentBalance() {
        // Returned as the raw string. Any numeric use needs the caller to parse it, and parsing
        // fails on null or non-numeric text.
        return currentBalance;
    }
    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    /**
     * Gets TransitPass
     *
     * @return transitPass
     */
    public String getTransitPass() {
        return transitPass;
    }
    public void setTransitPass(String transitPass) {
        this.transitPass = transitPass;
    }

    /**
     * Gets RegistrationStatus
     *
     * @return registrationStatus
     */
    public int getRegistrationStatus() {
        // Returns -1 when no value was received or set; otherwise it returns whatever int was
        // stored.
        return registrationStatus;
    }
    public void setRegistrationStatus(int registrationStatus){
        this.registrationStatus=registrationStatus;
    }

    /**
     * Gets AssociatedMedias
     *
     * @return associatedMedias
     */
    public List<FareMedia> getAssociatedMedias() {
        // Returns the live list of nested records. Each element is a full FareMedia that can carry
        // its own associatedMedias.
        return associatedMedias;
    }
    public void setAssociatedMedias(List<FareMedia> associatedMedias) {
        this.associatedMedias = associatedMedias;
    }

    /**
     * Gets LastEpurseUpdatedDateTime
     *
     * @return lastEpurseUpdatedDateTime
     */
    public String getLastEpurseUpdatedDateTime() {
        return lastEpurseUpdatedDateTime;
    }
    public void setLastEpurseUpdatedDateTime(String lastEpurseUpdatedDateTime) {
        this.lastEpurseUpdatedDateTime = lastEpurseUpdatedDateTime;
    }

    /**
     * Gets CardStateCode
     *
     * @return cardStateCode
     */
    public int getCardStateCode() {
        return cardStateCode;
    }
    /**
     * Stores any int; for example, setCardStateCode(CardStateCodeEnum.ActiveRegistered.getValue())
     * puts 7 here.
     */
    public void setCardStateCode(int cardStateCode) {
        this.cardStateCode = cardStateCode;
    }

    /**
     * Gets PaymentMeanModels
     *
     * @return paymentMeanModels
     */
    public List<PaymentMeanModel> getPaymentMeanModels() {
        return paymentMeanModels;
    }
    public void setPaymentMeanModels(List<PaymentMeanModel> paymentMeanModels) {
        this.paymentMeanModels = paymentMeanModels;
    }

    /**
     * Gets repairStageId
     *
     * @return repairStageId
     */
    public int getRepairStageId() {
        return repairStageId;
    }
    /**
     * RepairStageIdEnum has no getValue(), so the only int it offers is ordinal(); for example,
     * Processed.ordinal() is 2.
     */
    public void setRepairStageId(int repairStageId) {
        this.repairStageId = repairStageId;
    }

    /**
     * Gets ItemId
     *
     * @return itemId
     */
    public String getItemId() {
        return itemId;
    }
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Gets ProductId
     *
     * @return productId
     */
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Gets ProductName
     *
     * @return productName
     */
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Gets ProductConcession
     *
     * @return productConcession
     */
    public Concession getProductConcession() {
        return productConcession;
    }
    public void setProductConcession(Concession productConcession) {
        this.productConcession = productConcession;
    }

    /**
     * Gets IsRemotePurchase
     *
     * @return isRemotePurchase
     */
    public Boolean getRemotePurchase() {
        // getRemotePurchase() and getIsRemotePurchase() share this field, as do the two setters.
        return isRemotePurchase;
    }
    public void setRemotePurchase(Boolean isRemotePurchase) {
        this.isRemotePurchase = isRemotePurchase;
    }

    public Boolean getIsRemotePurchase() {
        return isRemotePurchase;
    }
    public void setIsRemotePurchase(Boolean isRemotePurchase) {
        this.isRemotePurchase = isRemotePurchase;
    }

    /**
     * Gets IsAutoRenewable
     *
     * @return isAutoRenewable
     */
    public Boolean getAutoRenewable() {
        // Either getter returns the same isAutoRenewable value, which may be null.
        return isAutoRenewable;
    }
    public void setAutoRenewable(Boolean isAutoRenewable) {
        this.isAutoRenewable = isAutoRenewable;
    }

    public Boolean getIsAutoRenewable() {
        return isAutoRenewable;
    }
    public void setIsAutoRenewable(Boolean isAutoRenewable) {
        this.isAutoRenewable = isAutoRenewable;
    }

    /**
     * Gets IsActive
     *
     * @return isActive
     */
    public Boolean getActive() {
        // Both getActive() and getIsActive() read isActive. A null value means it was not received
        // or not set.
        return isActive;
    }
    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsActive() {
        return isActive;
    }
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Gets ProductDescription
     *
     * @return productDescription
     */
    public String getProductDescription() {
        return productDescription;
    }
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Gets ProductRestriction
     *
     * @return productRestriction
     */
    public String getProductRestriction() {
        return productRestriction;
    }
    public void setProductRestriction(String productRestriction) {
        this.productRestriction = productRestriction;
    }

    /**
     * Gets ProductPrice
     *
     * @return productPrice
     */
    public Double getProductPrice() {
        // Null when no price came in, so callers doing arithmetic must check before unboxing.
        return productPrice;
    }
    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Gets ProductServiceProvider
     *
     * @return productServiceProvider
     */
    public ServiceProvider getProductServiceProvider() {
        return productServiceProvider;
    }
    public void setProductServiceProvider(ServiceProvider productServiceProvider) {
        this.productServiceProvider = productServiceProvider;
    }

    /**
     * Gets ProductAttibutes
     *
     * @return productAttibutes
     */
    public Map<String, Object> getProductAttibutes() {
        // Returns the stored map itself. Its values need casts, and a whole number from JSON
        // arrives as a Double (5 becomes 5.0).
        return productAttibutes;
    }
    public void setProductAttibutes(Map<String, Object> productAttibutes) {
        this.productAttibutes = productAttibutes;
    }

    /**
     * Gets ProductFamily
     *
     * @return productFamily
     */
    public String getProductFamily() {
        return productFamily;
    }
    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    /**
     * Gets DaysBeforePeriodPassStarts
     *
     * @return daysBeforePeriodPassStarts
     */
    public Integer getDaysBeforePeriodPassStarts() {
        // Null when the key was absent. Unboxing it to int without a check throws
        // NullPointerException.
        return daysBeforePeriodPassStarts;
    }
    public void setDaysBeforePeriodPassStarts(Integer daysBeforePeriodPassStarts) {
        this.daysBeforePeriodPassStarts = daysBeforePeriodPassStarts;
    }

    /**
     * Gets DaysAfterPeriodPAssStarts
     *
     * @return daysAfterPeriodPAssStarts
     */
    public Integer getDaysAfterPeriodPAssStarts() {
        return daysAfterPeriodPAssStarts;
    }
    public void setDaysAfterPeriodPAssStarts(Integer daysAfterPeriodPAssStarts) {
        this.daysAfterPeriodPAssStarts = daysAfterPeriodPAssStarts;
    }

    /**
     * Gets CalendarType
     *
     * @return calendarType
     */
    public int getCalendarType() {
        // Returns 0 both for a received 0 and for a missing key, since the field is a primitive
        // with no other initializer.
        return calendarType;
    }
    public void setCalendarType(int calendarType) {
        this.calendarType = calendarType;
    }

    /**
     * Gets ValidityStartDate
     *
     * @return validityStartDate
     */
    public String getValidityStartDate() {
        return validityStartDate;
    }
    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    /**
     * Gets ValidityEndDate
     *
     * @return validityEndDate
     */
    public String getValidityEndDate() {
        return validityEndDate;
    }
    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    /**
     * Gets IsLegacyProduct
     *
     * @return isLegacyProduct
     */
    public Boolean getLegacyProduct() {
        // Both getter/setter pairs for isLegacyProduct read and write the one field.
        return isLegacyProduct;
    }
    public void setLegacyProduct(Boolean isLegacyProduct) {
        this.isLegacyProduct = isLegacyProduct;
    }

    public Boolean getIsLegacyProduct() {
        return isLegacyProduct;
    }
    public void setIsLegacyProduct(Boolean isLegacyProduct) {
        this.isLegacyProduct = isLegacyProduct;
    }

    /**
     * Gets Duration
     *
     * @return duration
     */
    public String getDuration() {
        return duration;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Gets IsPVSellable
     *
     * @return isPVSellable
     */
    public Boolean getPVSellable() {
        // getPVSellable() and getIsPVSellable() are two names for the same field.
        return isPVSellable;
    }
    public void setPVSellable(Boolean isPVSellable) {
        this.isPVSellable = isPVSellable;
    }

    public Boolean getIsPVSellable() {
        return isPVSellable;
    }
    public void setIsPVSellable(Boolean isPVSellable) {
        this.isPVSellable = isPVSellable;
    }

    /**
     * Gets Extension
     *
     * @return extension
     */
    public Object getExtension() {
        // The runtime type of this value depends on what the JSON held, so callers must check it
        // with instanceof before casting.
        return extension;
    }
    public void setExtension(Object extension) {
        this.extension = extension;
    }


    /**
     * Gson reads and writes fields directly, not through accessors. The spelling of
     * getePurseBalance() and its setter therefore has no effect on the JSON key, which comes from
     * the annotation.
     */
    public Integer getePurseBalance() {
        return ePurseBalance;
    }

    public void setePurseBalance(Integer ePurseBalance) {
        this.ePurseBalance = ePurseBalance;
    }

    /**
     * Integer wrapper: null when absent, so a zero balance and a missing one stay distinct.
     */
    public Integer getPendingLoadBalance() {
        return pendingLoadBalance;
    }

    public void setPendingLoadBalance(Integer pendingLoadBalance) {
        this.pendingLoadBalance = pendingLoadBalance;
    }
    
    /**
     * Returns the stored list reference, or null when no "SubscriptionList" came in.
     */
    public List<SubscriptionInstance> getSubscriptionList() {
        return subscriptionList;
    }
    public void setSubscriptionList(List<SubscriptionInstance> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }

    /**
     * Builds a multi-line text dump with one "  name: value" line per field. tripDetails,
     * ePurseBalance, pendingLoadBalance and subscriptionList do not appear. Null references print
     * as the word null, and nested objects and lists print through their own toString().
     */
    @Override
    public String toString()  {
        // A single StringBuilder collects every line before the one toString() call at the end.
        StringBuilder sb = new StringBuilder();
        sb.append("class FareMedia {\n");

        sb.append("  visibleId: ").append(visibleId).append("\n");
        sb.append("  mediaProviderId: ").append(mediaProviderId).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  language: ").append(language).append("\n");
        sb.append("  PIN: ").append(PIN).append("\n");
        sb.append("  mediaId: ").append(mediaId).append("\n");
        sb.append("  verificationNumber: ").append(verificationNumber).append("\n");
        sb.append("  nickName: ").append(nickName).append("\n");
        // type, status, cardStateCode, registrationStatus, repairStageId and calendarType appear
        // as plain ints, e.g. "status: 3" rather than a StatusEnum name.
        sb.append("  type: ").append(type).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("  issuer: ").append(issuer).append("\n");
        sb.append("  issuingDate: ").append(issuingDate).append("\n");
        sb.append("  expiryDate: ").append(expiryDate).append("\n");
        sb.append("  blockedDate: ").append(blockedDate).append("\n");
        sb.append("  blockedChannel: ").append(blockedChannel).append("\n");
        sb.append("  blockedReason: ").append(blockedReason).append("\n");
        sb.append("  customer: ").append(customer).append("\n");
        sb.append("  products: ").append(products).append("\n");
        sb.append("  travels: ").append(travels).append("\n");
        sb.append("  isReplaced: ").append(isReplaced).append("\n");
        sb.append("  replacedDate: ").append(replacedDate).append("\n");
        sb.append("  isTransfered: ").append(isTransfered).append("\n");
        sb.append("  isBlocked: ").append(isBlocked).append("\n");
        sb.append("  isCardFrequentlyUsed: ").append(isCardFrequentlyUsed).append("\n");
        sb.append("  currentBalance: ").append(currentBalance).append("\n");
        sb.append("  transitPass: ").append(transitPass).append("\n");
        sb.append("  registrationStatus: ").append(registrationStatus).append("\n");
        // Each nested FareMedia in the list is rendered by this same method, so its whole block,
        // braces included, appears inline inside the list's brackets.
        sb.append("  associatedMedias: ").append(associatedMedias).append("\n");
        sb.append("  lastEpurseUpdatedDateTime: ").append(lastEpurseUpdatedDateTime).append("\n");
        sb.append("  cardStateCode: ").append(cardStateCode).append("\n");
        sb.append("  paymentMeanModels: ").append(paymentMeanModels).append("\n");
        sb.append("  repairStageId: ").append(repairStageId).append("\n");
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
        // The closing brace line ends with a newline, so dumps joined one after another each start
        // on a fresh line.
        sb.append("}\n");
        return sb.toString();
    }
}
