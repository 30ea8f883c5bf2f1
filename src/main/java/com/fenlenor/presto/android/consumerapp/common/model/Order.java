/*
 * Holds one order as exchanged in JSON through Gson: each field carries its exact JSON key in
 * @SerializedName, and the getters and setters read and write the fields directly with no checks
 * or conversion. Nested parts such as lines, customer, payment and shipping data are other model
 * objects held by reference. Keys missing from the JSON leave object fields null and int fields 0.
 * Because Order is Serializable, Java serialization also writes each non-null object it refers to,
 * so those objects must be serializable too.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    /**
     * Gson matches JSON keys to these annotation strings exactly, case included. The Java field
     * can be renamed freely, but changing the string changes which JSON key is read and written.
     */
    @SerializedName("Id")
    private String id = null;

    @SerializedName("SalesStatus")
    private String salesStatus = null;

    /**
     * Primitive int: when the SalesType key is absent the value stays 0, and that can't be told
     * apart from an explicit 0.
     */
    @SerializedName("SalesType")
    private int salesType;

    @SerializedName("SalesPaymOptions")
    private SalesPaymentCollection salesPaymOptions = null;

    /**
     * Also a primitive int, so a missing key reads as 0. The nested SalesOrderTypeEnum is not tied
     * to this field by any code in this class.
     */
    @SerializedName("SalesOrderType")
    private int salesOrderType;

    @SerializedName("OrderProcessingStatus")
    private String orderProcessingStatus = null;

    @SerializedName("AFMSSalesId")
    private String aFMSSalesId = null;

    /**
     * Boxed Boolean with three states: null when the key is absent, otherwise true or false.
     * Unboxing it into a boolean while it is null throws NullPointerException.
     */
    @SerializedName("DeliverProductInAdvance")
    private Boolean deliverProductInAdvance = null;

    /**
     * Primitive int like salesType, so an absent PaymentCaptureStatus key reads as 0.
     */
    @SerializedName("PaymentCaptureStatus")
    private int paymentCaptureStatus;

    /**
     * Stays null, not empty, when OrderLines is absent, so callers must null-check before
     * iterating.
     */
    @SerializedName("OrderLines")
    private List<OrderLine> orderLines = null;

    @SerializedName("CurrencyCode")
    private String currencyCode = null;

    @SerializedName("LanguageId")
    private String languageId = null;

    @SerializedName("Customer")
    private Customer customer = null;

    /**
     * Boxed Double that is null when TotalAmount is absent. As binary floating point, sums such as
     * 0.1 + 0.2 come out as 0.30000000000000004 rather than exactly 0.3.
     */
    @SerializedName("TotalAmount")
    private Double totalAmount = null;

    @SerializedName("Payment")
    private Payment payment = null;

    @SerializedName("Subscription")
    private Subscription subscription = null;

    @SerializedName("ShippingAddress")
    private Address shippingAddress = null;

    @SerializedName("ShippingName")
    private Name shippingName = null;

    @SerializedName("ShippingEmail")
    private String shippingEmail = null;

    @SerializedName("InvoiceAccount")
    private String invoiceAccount = null;

    @SerializedName("SalesOriginId")
    private String salesOriginId = null;

    /**
     * The three Enc fields are strings carried through unchanged; nothing in this class reads or
     * transforms their contents.
     */
    @SerializedName("EncCorrelationId")
    private String encCorrelationId = null;

    @SerializedName("EncOrderAmount")
    private String encOrderAmount = null;

    @SerializedName("EncOrderId")
    private String encOrderId = null;

    /**
     * Ordinals follow declaration order: FullyCaptured 0, PreAuth 1, PaymentAgreement 2, All 3. No
     * code in this class links them to the int paymentCaptureStatus.
     */
    public enum PaymentCaptureStatusEnum {
        FullyCaptured,
        PreAuth,
        PaymentAgreement,
        All,
    }

    /**
     * Get id
     *
     * @return id
     **/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get salesStatus
     *
     * @return salesStatus
     **/
    public String getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    /**
     * Get salesType
     *
     * @return salesType
     **/
    public int getSalesType() {
        return salesType;
    }

    public void setSalesType(int salesType) {
        this.salesType = salesType;
    }

    /**
     * Get salesPaymOptions
     *
     * @return salesPaymOptions
     **/
    public SalesPaymentCollection getSalesPaymOptions() {
        return salesPaymOptions;
    }

    public void setSalesPaymOptions(SalesPaymentCollection salesPaymOptions) {
        this.salesPaymOptions = salesPaymOptions;
    }

    /**
     * Get salesOrderType
     *
     * @return salesOrderType
     **/
    public int getSalesOrderType() {
        return salesOrderType;
    }

    public void setSalesOrderType(int salesOrderType) {
        this.salesOrderType = salesOrderType;
    }

    /**
     * Get orderProcessingStatus
     *
     * @return orderProcessingStatus
     **/
    public String getOrderProcessingStatus() {
        return orderProcessingStatus;
    }

    public void setOrderProcessingStatus(String orderProcessingStatus) {
        this.orderProcessingStatus = orderProcessingStatus;
    }

    /**
     * Get aFMSSalesId
     *
     * @return aFMSSalesId
     **/
    public String getAFMSSalesId() {
        return aFMSSalesId;
    }

    public void setAFMSSalesId(String aFMSSalesId) {
        this.aFMSSalesId = aFMSSalesId;
    }

    /**
     * Get deliverProductInAdvance
     *
     * @return deliverProductInAdvance
     **/
    public Boolean getDeliverProductInAdvance() {
        return deliverProductInAdvance;
    }

    public void setDeliverProductInAdvance(Boolean deliverProductInAdvance) {
        this.deliverProductInAdvance = deliverProductInAdvance;
    }

    /**
     * Get paymentCaptureStatus
     *
     * @return paymentCaptureStatus
     **/
    public int getPaymentCaptureStatus() {
        return paymentCaptureStatus;
    }

    public void setPaymentCaptureStatus(int paymentCaptureStatus) {
        this.paymentCaptureStatus = paymentCaptureStatus;
    }

    /**
     * Get orderLines
     *
     * @return orderLines
     **/
    public List<OrderLine> getOrderLines() {
        // Returns the stored list itself, so changes made through it are visible in this Order. It
        // returns null when no lines were set or parsed.
        return orderLines;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list change this
     * Order.
     */
    public void setOrderLines(List<OrderLine> orderLines) {
        this.orderLines = orderLines;
    }

    /**
     * Get currencyCode
     *
     * @return currencyCode
     **/
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Get languageId
     *
     * @return languageId
     **/
    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    /**
     * Get customer
     *
     * @return customer
     **/
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Get totalAmount
     *
     * @return totalAmount
     **/
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Get payment
     *
     * @return payment
     **/
    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    /**
     * Get subscription
     *
     * @return subscription
     **/
    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Get shippingAddress
     *
     * @return shippingAddress
     **/
    public Address getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Get shippingName
     *
     * @return shippingName
     **/
    public Name getShippingName() {
        return shippingName;
    }

    public void setShippingName(Name shippingName) {
        this.shippingName = shippingName;
    }

    /**
     * Get shippingEmail
     *
     * @return shippingEmail
     **/
    public String getShippingEmail() {
        return shippingEmail;
    }

    public void setShippingEmail(String shippingEmail) {
        this.shippingEmail = shippingEmail;
    }

    /**
     * Get invoiceAccount
     *
     * @return invoiceAccount
     **/
    public String getInvoiceAccount() {
        return invoiceAccount;
    }

    public void setInvoiceAccount(String invoiceAccount) {
        this.invoiceAccount = invoiceAccount;
    }

    /**
     * Get salesOriginId
     *
     * @return salesOriginId
     **/
    public String getSalesOriginId() {
        return salesOriginId;
    }

    public void setSalesOriginId(String salesOriginId) {
        this.salesOriginId = salesOriginId;
    }

    /**
     * Get encCorrelationId
     *
     * @return encCorrelationId
     **/
    public String getEncCorrelationId() {
        return encCorrelationId;
    }

    public void setEncCorrelationId(String encCorrelationId) {
        this.encCorrelationId = encCorrelationId;
    }

    /**
     * Get encOrderAmount
     *
     * @return encOrderAmount
     **/
    public String getEncOrderAmount() {
        return encOrderAmount;
    }

    public void setEncOrderAmount(String encOrderAmount) {
        this.encOrderAmount = encOrderAmount;
    }

    /**
     * Get encOrderId
     *
     * @return encOrderId
     **/
    public String getEncOrderId() {
        return encOrderId;
    }

    public void setEncOrderId(String encOrderId) {
        this.encOrderId = encOrderId;
    }


    /**
     * Builds a multi-line dump by string concatenation. Each null field prints as the text null,
     * and each nested object adds its own toString output. With only id set to "7", the first
     * lines read class Order {, then id: 7, salesStatus: null and salesType: 0. The whole object
     * graph is included, so the text can contain customer, address and payment values.
     */
    @Override
    public String toString() {

        String sb = "class Order {\n" +
                "  id: " + id +
                "\n  salesStatus: " + salesStatus +
                "\n  salesType: " + salesType +
                "\n  salesPaymOptions: " + salesPaymOptions +
                "\n  salesOrderType: " + salesOrderType +
                "\n  orderProcessingStatus: " + orderProcessingStatus +
                "\n  aFMSSalesId: " + aFMSSalesId +
                "\n  deliverProductInAdvance: " + deliverProductInAdvance +
                "\n  paymentCaptureStatus: " + paymentCaptureStatus +
                "\n  orderLines: " + orderLines +
                "\n  currencyCode: " + currencyCode +
                "\n  languageId: " + languageId +
                "\n  customer: " + customer +
                "\n  totalAmount: " + totalAmount +
                "\n  payment: " + payment +
                "\n  subscription: " + subscription +
                "\n  shippingAddress: " + shippingAddress +
                "\n  shippingName: " + shippingName +
                "\n  shippingEmail: " + shippingEmail +
                "\n  invoiceAccount: " + invoiceAccount +
                "\n  salesOriginId: " + salesOriginId +
                "\n  encCorrelationId: " + encCorrelationId +
                "\n  encOrderAmount: " + encOrderAmount +
                "\n  encOrderId: " + encOrderId +
                "\n}\n";
        return sb;
    }

    /**
     * Ordinals are Sales 0 and Subscription 1. The int salesType field is not converted to or from
     * this enum anywhere in this class.
     */
    public enum SalesTypeEnum {
        Sales,
        Subscription,
    }

    /**
     * Ordinals run ContractOrder 0, MediaWithoutProducts 1, MediaWithProducts 2, ProductOrder 3.
     * Adding a constant anywhere but the end shifts the later ones.
     */
    public enum SalesOrderTypeEnum {
        ContractOrder,
        MediaWithoutProducts,
        MediaWithProducts,
        ProductOrder,
    }


}
