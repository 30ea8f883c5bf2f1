/*
 * Maps the stored Ticket model field by field to and from a JSONObject through JsonConverterUtils.
 * fromJsonObject starts from a new Ticket and assigns each field from its key; toJsonObject builds
 * a new JSONObject and puts the same fields under the same keys. Nested models such as the route,
 * price, payloads and visVals are passed to the helper with their class, and each of those classes
 * has its own converter in TicketConvertersProvider. The key strings must match in both methods; a
 * key renamed in only one of them makes that field fail to round-trip when a stored ticket is read
 * back.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Composite;
import com.belsavik.talrovo.sdk.internal.models.ticket.IdentityInformation;
import com.belsavik.talrovo.sdk.internal.models.ticket.Route;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.internal.models.ticket.UsageDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.ValidityPeriod;
import com.belsavik.talrovo.sdk.internal.models.ticket.VisVal;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a stored ticket, each field from the key of the same name. The state and timestamps that
 * GetTicketJob works out when it loads the ticket are neither read nor written.
 */
public class TicketConverter extends BaseConverter<Ticket> {

    /**
     * Set once in the constructor and never replaced; every get and put below goes through it.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    /**
     * Passes Ticket.class to BaseConverter as the type this converter maps.
     */
    public TicketConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Ticket.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Ticket fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Fields not assigned below keep the defaults of a new Ticket.
        final Ticket ticket = new Ticket();
        // The id comes from the key "id"; TicketDetailsConverter stores its ticket id under
        // "ticketId" instead, so the two JSON shapes are not interchangeable.
        ticket.id = jsonConverterUtils.getStringOrNull(jsonObject, "id");
        // Nested objects are read by class: ActivationDetails.class, ValidityPeriod.class and the
        // others name the model type the helper builds for that key, and each matches the type of
        // a converter in TicketConvertersProvider.
        ticket.activationDetails = jsonConverterUtils.getObjectOrNull(jsonObject, "activationDetails", ActivationDetails.class);
        ticket.validityPeriod = jsonConverterUtils.getObjectOrNull(jsonObject, "validityPeriod", ValidityPeriod.class);
        ticket.route = jsonConverterUtils.getObjectOrNull(jsonObject, "route", Route.class);
        ticket.price = jsonConverterUtils.getObjectOrNull(jsonObject, "price", Price.class);
        // types, fareBlocks and payloads are lists whose element type is the class argument:
        // String for types, Integer for fareBlocks and TypedPayload objects for payloads.
        ticket.types = jsonConverterUtils.getListOrNull(jsonObject, "types", String.class);
        ticket.fareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "fareBlocks", Integer.class);
        ticket.payloads = jsonConverterUtils.getListOrNull(jsonObject, "payloads", TypedPayload.class);
        ticket.composite = jsonConverterUtils.getObjectOrNull(jsonObject, "composite", Composite.class);
        ticket.identityInformation = jsonConverterUtils.getObjectOrNull(jsonObject, "identityInformation", IdentityInformation.class);
        ticket.visVals = jsonConverterUtils.getListOrNull(jsonObject, "visVals", VisVal.class);
        ticket.usageDetails = jsonConverterUtils.getObjectOrNull(jsonObject, "usageDetails", UsageDetails.class);
        ticket.brokerName = jsonConverterUtils.getStringOrNull(jsonObject, "brokerName");
        ticket.ownerId = jsonConverterUtils.getStringOrNull(jsonObject, "ownerId");
        ticket.groupId = jsonConverterUtils.getStringOrNull(jsonObject, "groupId");
        // groupSortIndex goes through getInteger rather than an OrNull getter, the same helper
        // RouteConverter uses for its zone ids; putInteger writes it back.
        ticket.groupSortIndex = jsonConverterUtils.getInteger(jsonObject, "groupSortIndex");
        ticket.productId = jsonConverterUtils.getStringOrNull(jsonObject, "productId");
        ticket.productName = jsonConverterUtils.getStringOrNull(jsonObject, "productName");
        ticket.productDescription = jsonConverterUtils.getStringOrNull(jsonObject, "productDescription");
        ticket.productType = jsonConverterUtils.getStringOrNull(jsonObject, "productType");
        ticket.category = jsonConverterUtils.getStringOrNull(jsonObject, "category");
        ticket.purchaseId = jsonConverterUtils.getStringOrNull(jsonObject, "purchaseId");
        // purchaseTimestamp is read as a Long and written with putLong; liveStateChangeTimestamp
        // further down is handled the same way.
        ticket.purchaseTimestamp = jsonConverterUtils.getLongOrNull(jsonObject, "purchaseTimestamp");
        ticket.riderType = jsonConverterUtils.getStringOrNull(jsonObject, "riderType");
        ticket.fareType = jsonConverterUtils.getStringOrNull(jsonObject, "fareType");
        ticket.lineItemId = jsonConverterUtils.getStringOrNull(jsonObject, "lineItemId");
        ticket.ticketSource = jsonConverterUtils.getStringOrNull(jsonObject, "ticketSource");
        ticket.refundStatus = jsonConverterUtils.getStringOrNull(jsonObject, "refundStatus");
        ticket.offerStatus = jsonConverterUtils.getStringOrNull(jsonObject, "offerStatus");
        ticket.giftStatus = jsonConverterUtils.getStringOrNull(jsonObject, "giftStatus");
        ticket.usagePeriodSpec = jsonConverterUtils.getStringOrNull(jsonObject, "usagePeriodSpec");
        // The key keeps the lower-case e at the start, exactly as the field name; toJsonObject
        // uses the identical spelling.
        ticket.eTicketNumber = jsonConverterUtils.getStringOrNull(jsonObject, "eTicketNumber");
        ticket.multiLegJourneyId = jsonConverterUtils.getStringOrNull(jsonObject, "multiLegJourneyId");
        ticket.previousTransferAgencyId = jsonConverterUtils.getStringOrNull(jsonObject, "previousTransferAgencyId");
        ticket.nextTransferAgencyId = jsonConverterUtils.getStringOrNull(jsonObject, "nextTransferAgencyId");
        ticket.liveStateChangeTimestamp = jsonConverterUtils.getLongOrNull(jsonObject, "liveStateChangeTimestamp");
        // Boolean.TRUE.equals folds the getter's result into a plain true or false: only a Boolean
        // true gives true, while a stored false and a null result both give false. After loading,
        // an absent flag and a false flag look the same.
        ticket.manuallySelected = Boolean.TRUE.equals(jsonConverterUtils.getBooleanOrNull(jsonObject, "manuallySelected"));
        // Read here with getListOrNull; TicketDetailsConverter reads the same key with an empty
        // list as its default argument instead.
        ticket.ticketSymbols = jsonConverterUtils.getListOrNull(jsonObject, "ticketSymbols", String.class);
        ticket.subBrandId = jsonConverterUtils.getStringOrNull(jsonObject, "subBrandId");
        ticket.ticketStrapline = jsonConverterUtils.getStringOrNull(jsonObject, "ticketStrapline");
        ticket.proofOfEntitlement = jsonConverterUtils.getStringOrNull(jsonObject, "proofOfEntitlement");
        ticket.externalTicketReference = jsonConverterUtils.getStringOrNull(jsonObject, "externalTicketReference");
        ticket.originalTicketId = jsonConverterUtils.getStringOrNull(jsonObject, "originalTicketId");
        // Folded to true or false the same way as manuallySelected.
        ticket.selfServiceRefundEnabled = Boolean.TRUE.equals(jsonConverterUtils.getBooleanOrNull(jsonObject, "selfServiceRefundEnabled"));
        // version and status are carried as plain strings; nothing in this converter interprets
        // them.
        ticket.version = jsonConverterUtils.getStringOrNull(jsonObject, "version");
        ticket.status = jsonConverterUtils.getStringOrNull(jsonObject, "status");
        return ticket;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Ticket object) throws JSONException {
        // Keys are put in the same order fromJsonObject reads them, so the two lists can be
        // compared line by line when a field is added.
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "id", object.id);
        jsonConverterUtils.putObject(jsonObject, "activationDetails", object.activationDetails);
        jsonConverterUtils.putObject(jsonObject, "validityPeriod", object.validityPeriod);
        jsonConverterUtils.putObject(jsonObject, "route", object.route);
        jsonConverterUtils.putObject(jsonObject, "price", object.price);
        // Lists are written with putList whatever their element type; the element class is only
        // needed on the read side.
        jsonConverterUtils.putList(jsonObject, "types", object.types);
        jsonConverterUtils.putList(jsonObject, "fareBlocks", object.fareBlocks);
        jsonConverterUtils.putList(jsonObject, "payloads", object.payloads);
        jsonConverterUtils.putObject(jsonObject, "composite", object.composite);
        jsonConverterUtils.putObject(jsonObject, "identityInformation", object.identityInformation);
        jsonConverterUtils.putList(jsonObject, "visVals", object.visVals);
        jsonConverterUtils.putObject(jsonObject, "usageDetails", object.usageDetails);
        jsonConverterUtils.putString(jsonObject, "brokerName", object.brokerName);
        jsonConverterUtils.putString(jsonObject, "ownerId", object.ownerId);
        jsonConverterUtils.putString(jsonObject, "groupId", object.groupId);
        jsonConverterUtils.putInteger(jsonObject, "groupSortIndex", object.groupSortIndex);
        jsonConverterUtils.putString(jsonObject, "productId", object.productId);
        jsonConverterUtils.putString(jsonObject, "productName", object.productName);
        jsonConverterUtils.putString(jsonObject, "productDescription", object.productDescription);
        jsonConverterUtils.putString(jsonObject, "productType", object.productType);
        jsonConverterUtils.putString(jsonObject, "category", object.category);
        jsonConverterUtils.putString(jsonObject, "purchaseId", object.purchaseId);
        jsonConverterUtils.putLong(jsonObject, "purchaseTimestamp", object.purchaseTimestamp);
        jsonConverterUtils.putString(jsonObject, "riderType", object.riderType);
        jsonConverterUtils.putString(jsonObject, "fareType", object.fareType);
        jsonConverterUtils.putString(jsonObject, "lineItemId", object.lineItemId);
        jsonConverterUtils.putString(jsonObject, "ticketSource", object.ticketSource);
        jsonConverterUtils.putString(jsonObject, "refundStatus", object.refundStatus);
        jsonConverterUtils.putString(jsonObject, "offerStatus", object.offerStatus);
        jsonConverterUtils.putString(jsonObject, "giftStatus", object.giftStatus);
        jsonConverterUtils.putString(jsonObject, "usagePeriodSpec", object.usagePeriodSpec);
        jsonConverterUtils.putString(jsonObject, "eTicketNumber", object.eTicketNumber);
        jsonConverterUtils.putString(jsonObject, "multiLegJourneyId", object.multiLegJourneyId);
        jsonConverterUtils.putString(jsonObject, "previousTransferAgencyId", object.previousTransferAgencyId);
        jsonConverterUtils.putString(jsonObject, "nextTransferAgencyId", object.nextTransferAgencyId);
        jsonConverterUtils.putLong(jsonObject, "liveStateChangeTimestamp", object.liveStateChangeTimestamp);
        // Writes the boolean that fromJsonObject folded, so a ticket loaded without this key and
        // not changed since is saved with false.
        jsonConverterUtils.putBoolean(jsonObject, "manuallySelected", object.manuallySelected);
        jsonConverterUtils.putList(jsonObject, "ticketSymbols", object.ticketSymbols);
        jsonConverterUtils.putString(jsonObject, "subBrandId", object.subBrandId);
        jsonConverterUtils.putString(jsonObject, "ticketStrapline", object.ticketStrapline);
        jsonConverterUtils.putString(jsonObject, "proofOfEntitlement", object.proofOfEntitlement);
        jsonConverterUtils.putString(jsonObject, "externalTicketReference", object.externalTicketReference);
        jsonConverterUtils.putString(jsonObject, "originalTicketId", object.originalTicketId);
        jsonConverterUtils.putBoolean(jsonObject, "selfServiceRefundEnabled", object.selfServiceRefundEnabled);
        jsonConverterUtils.putString(jsonObject, "version", object.version);
        jsonConverterUtils.putString(jsonObject, "status", object.status);
        return jsonObject;
    }

}
