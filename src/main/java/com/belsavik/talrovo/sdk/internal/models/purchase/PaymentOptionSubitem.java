/*
 * Stores the eight values of one payment option entry as given and returns them unchanged; nothing
 * here decides which fields apply to which type.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

/** One entry of a payment option: a cash biller or a web payment page. */
public class PaymentOptionSubitem {
    private final String type;
    private final String label;
    private final String url;
    private final String sessionId;
    /**
     * Boxed Integers, so either limit may be null. Nothing checks that lowerLimit is not above
     * upperLimit, nor fixes their unit.
     */
    private final Integer lowerLimit;
    private final Integer upperLimit;
    private final String billerId;
    private final String upc;

    /**
     * Six of the eight parameters are Strings. Keep the declared order (type, label, url,
     * sessionId, the two limits, billerId, upc), since a swapped string compiles silently.
     */
    public PaymentOptionSubitem(
            final String type,
            final String label,
            final String url,
            final String sessionId,
            final Integer lowerLimit,
            final Integer upperLimit,
            final String billerId,
            final String upc) {
        this.type = type;
        this.label = label;
        this.url = url;
        this.sessionId = sessionId;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.billerId = billerId;
        this.upc = upc;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public Integer getUpperLimit() {
        return upperLimit;
    }

    public String getBillerId() {
        return billerId;
    }

    public String getUpc() {
        return upc;
    }
}
