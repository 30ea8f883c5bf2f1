/*
 * A fixed set of FOrc payment endpoints held as constants. The constructor is private, so no other
 * instance can be made. Callers read the method, the path and the encryption flag through the
 * getters, and instances cannot change after creation.
 */
package com.belsavik.talrovo.sdk.jobs.network.forc;

import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;

import javax.annotation.Nonnull;

/** The FOrc payment calls: HTTP method, path template (PathBuilder placeholders) and body encryption. */
public class FOrcEndpoint {
    /**
     * Calls marked true (auth, 3DS, both top-ups and the card purchases of passes and tickets)
     * have their body encrypted. The instrument lookups, card update and removal, stored-value
     * purchases and refunds send it plain.
     */
    public static final FOrcEndpoint AUTH = new FOrcEndpoint(HttpMethod.POST, "/{brandId}/auth", true);
    public static final FOrcEndpoint AUTH_3DS = new FOrcEndpoint(HttpMethod.POST, "/{brandId}/auth3ds", true);
    public static final FOrcEndpoint TOP_UP_V1 = new FOrcEndpoint(HttpMethod.POST, "/{brandId}/topup", true);
    /**
     * The v2 templates put the version segment before the brand, so TOP_UP_V2 is
     * /v2/{brandId}/topup while TOP_UP_V1 has no version segment.
     */
    public static final FOrcEndpoint TOP_UP_V2 = new FOrcEndpoint(HttpMethod.POST, "/v2/{brandId}/topup", true);
    public static final FOrcEndpoint TOP_UP_INSTRUMENTS = new FOrcEndpoint(HttpMethod.GET, "/{brandId}/accounts/{accountId}/topup-instruments", false);
    public static final FOrcEndpoint PAYMENT_INSTRUMENTS = new FOrcEndpoint(HttpMethod.GET, "/{brandId}/users/{userId}/payment-instruments", false);
    /**
     * UPDATE_SAVED_CARD and REMOVE_TOKENIZED_CARD share one path template and differ only in
     * method, PUT against DELETE.
     */
    public static final FOrcEndpoint UPDATE_SAVED_CARD = new FOrcEndpoint(HttpMethod.PUT, "/{brandId}/users/{userId}/cards/{tokenId}", false);
    public static final FOrcEndpoint REMOVE_TOKENIZED_CARD = new FOrcEndpoint(HttpMethod.DELETE, "/{brandId}/users/{userId}/cards/{tokenId}", false);
    public static final FOrcEndpoint PURCHASE_PASSES_WITH_CARD = new FOrcEndpoint(HttpMethod.POST, "/{brandId}/users/{userId}/passes/purchase", true);
    public static final FOrcEndpoint PURCHASE_TICKETS_WITH_CARD_V1 = new FOrcEndpoint(HttpMethod.POST, "/{brandId}/users/{userId}/tickets/purchase", true);
    public static final FOrcEndpoint PURCHASE_TICKETS_WITH_CARD_V2 = new FOrcEndpoint(HttpMethod.POST, "/v2/{brandId}/tickets/purchase", true);
    public static final FOrcEndpoint PURCHASE_PASSES_WITH_STORED_VALUE = new FOrcEndpoint(HttpMethod.POST, "/{brandId}/passes/purchase/stored-value", false);
    public static final FOrcEndpoint PURCHASE_TICKETS_WITH_STORED_VALUE = new FOrcEndpoint(HttpMethod.POST, "/{brandId}/tickets/purchase/stored-value", false);
    /**
     * The two refund templates have no {brandId} placeholder, unlike every other endpoint here.
     */
    public static final FOrcEndpoint TICKET_REFUND_DETAILS = new FOrcEndpoint(HttpMethod.GET, "/users/{userId}/groups/{groupId}/refund", false);
    public static final FOrcEndpoint TICKET_REFUND = new FOrcEndpoint(HttpMethod.POST, "/purchases/{purchaseId}/refunds/{requestReference}", false);

    @Nonnull
    private final HttpMethod httpMethod;
    @Nonnull
    private final String path;
    private final boolean encryptRequestBody;

    private FOrcEndpoint(@Nonnull final HttpMethod httpMethod, @Nonnull final String path, final boolean encryptRequestBody) {
        this.httpMethod = httpMethod;
        this.path = path;
        this.encryptRequestBody = encryptRequestBody;
    }

    @Nonnull
    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    @Nonnull
    public String getPath() {
        return path;
    }

    public boolean shouldEncryptRequestBody() {
        return encryptRequestBody;
    }
}
