package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A stored ticket as the SDK reads it back: the broker's fields, plus the state and timestamps that
 * GetTicketJob works out when it loads the ticket. Times are epoch milliseconds.
 */
public class Ticket {

    @Nullable public String id;
    @Nullable public ActivationDetails activationDetails;
    @Nullable public ValidityPeriod validityPeriod;
    @Nullable public Route route;
    @Nullable public Price price;
    @Nullable public List<String> types;
    @Nullable public List<Integer> fareBlocks;
    @Nullable public List<TypedPayload> payloads;
    @Nullable public Composite composite;
    @Nullable public IdentityInformation identityInformation;
    @Nullable public List<VisVal> visVals;
    @Nullable public UsageDetails usageDetails;

    @Nullable public String brokerName;
    @Nullable public String ownerId;
    @Nullable public String groupId;
    @Nullable public Integer groupSortIndex;
    @Nullable public String productId;
    @Nullable public String productName;
    @Nullable public String productDescription;
    @Nullable public String productType;
    @Nullable public String category;
    @Nullable public String purchaseId;
    @Nullable public Long purchaseTimestamp;
    @Nullable public String riderType;
    @Nullable public String fareType;
    @Nullable public String lineItemId;
    @Nullable public String ticketSource;
    @Nullable public String refundStatus;
    @Nullable public String offerStatus;
    @Nullable public String giftStatus;
    @Nullable public String usagePeriodSpec;
    @Nullable public String eTicketNumber;
    @Nullable public String multiLegJourneyId;
    @Nullable public String previousTransferAgencyId;
    @Nullable public String nextTransferAgencyId;
    @Nullable public Long liveStateChangeTimestamp;
    public boolean manuallySelected;
    @Nullable public List<String> ticketSymbols;
    @Nullable public String subBrandId;
    @Nullable public String ticketStrapline;
    @Nullable public String proofOfEntitlement;
    @Nullable public String externalTicketReference;
    @Nullable public String originalTicketId;
    public boolean selfServiceRefundEnabled;
    // The ticket format version and status of stored tickets that are migrated into the SDK.
    @Nullable public String version;
    @Nullable public String status;

    // Worked out when the ticket is loaded, not read from the broker's JSON. CalculateTicketStateFunction
    // keeps an UNKNOWN or finalized state as it is, so a ticket read from storage starts LIVE.
    public TicketState state = TicketState.LIVE;
    @Nullable public Long finalizationTimestamp;
    @Nullable public Long expectedFinalizationTimestamp;
    @Nullable public Long expectedActivationsEnd;
    @Nullable public Long nextStateChangeTimestamp;
    @Nullable public Long activationsSyncTimestamp;
    public boolean hasUnsyncedActivations;
}
