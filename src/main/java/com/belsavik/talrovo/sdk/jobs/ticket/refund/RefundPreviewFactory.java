/*
 * Builds a RefundPreview from server RefundDetails. It takes the first refund group's id, the
 * purchase price and refund amount, and every adjustment from the root and from each group. It
 * also splits the group tickets by their refundable flag. Missing adjustment and group lists count
 * as empty, so details without groups give an empty-string group id and empty ticket id lists.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.refund;

import com.belsavik.talrovo.sdk.helpers.CollectionUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundGroup;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundTicket;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.ticket.RefundAdjustment;
import com.belsavik.talrovo.sdk.models.ticket.RefundPreview;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class RefundPreviewFactory {

    /**
     * Only the first group's id is used, even when several groups are present. A null or empty
     * list gives the empty string, not null.
     */
    @Nonnull
    private String getGroupId(@Nonnull RefundDetails refundDeatils) {
        if (CollectionUtils.isNullOrEmpty(refundDeatils.refundGroups)) {
            return "";
        }
        return refundDeatils.refundGroups.get(0).groupId;
    }

    /**
     * Root-level adjustments come first, then each group's in group order. For example, one root
     * adjustment and groups with two and zero give a list of three. A new list is built, so the
     * lists inside the details are not changed.
     */
    @Nonnull
    private List<RefundAdjustment> collectAdjustments(
            @Nonnull RefundDetails refundDeatils) {
        final List<RefundAdjustment> rootLevelAdjustments = CollectionUtils.emptyIfNull(
                refundDeatils.adjustments);
        final List<RefundGroup> refundGroups = CollectionUtils.emptyIfNull(refundDeatils.refundGroups);
        final List<RefundAdjustment> refundAdjustments =
                new ArrayList<>(rootLevelAdjustments);
        for (RefundGroup refundGroup : refundGroups) {
            final List<RefundAdjustment> groupLevelAdjustments = CollectionUtils.emptyIfNull(
                    refundGroup.adjustments);
            refundAdjustments.addAll(groupLevelAdjustments);
        }

        return refundAdjustments;
    }

    @Nonnull
    public RefundPreview createPreview(@Nonnull RefundDetails refundDeatils) {
        final Price refundAmount = refundDeatils.refundAmount;
        final Price purchasePrice = refundDeatils.purchasePrice;
        final String groupId = getGroupId(refundDeatils);
        final List<RefundAdjustment> refundAdjustments = collectAdjustments(refundDeatils);

        final List<String> refundableTicketIds = new ArrayList<>();
        final List<String> nonRefundableTicketIds = new ArrayList<>();
        final List<RefundGroup> refundGroups = CollectionUtils.emptyIfNull(refundDeatils.refundGroups);
        for (RefundGroup refundGroup : refundGroups) {
            // Each group's tickets list is iterated without an emptyIfNull guard, so every group
            // must carry a non-null tickets list.
            final List<RefundTicket> refundTickets =
                    refundGroup.tickets;
            // Tickets are sorted by their flag alone, in group then ticket order. A repeated
            // ticket id is added again.
            for (RefundTicket refundTicket : refundTickets) {
                if (refundTicket.refundable) {
                    refundableTicketIds.add(refundTicket.ticketId);
                } else {
                    nonRefundableTicketIds.add(refundTicket.ticketId);
                }
            }
        }

        final String purchaseId = refundDeatils.purchaseId;
        final String purchaseChannel = refundDeatils.purchaseChannel;
        final String purchasePartner = refundDeatils.purchasePartner;

        return new RefundPreview(
                groupId,
                purchasePrice,
                refundAmount,
                refundAdjustments,
                refundableTicketIds,
                nonRefundableTicketIds,
                purchaseId,
                purchaseChannel,
                purchasePartner);
    }

}
