/*
 * Carries one ticket from the history listing as public final fields, with value equality over
 * every field. The constructor stores each argument as given except the three Date values, which
 * it copies. equals and hashCode walk the same twenty-two fields in the same order. Two tickets
 * are therefore equal only when each string, date, count, the price and the card list match under
 * that type's own equals.
 */
package com.belsavik.talrovo.sdk.internal.models.wallet;

import com.belsavik.talrovo.sdk.models.ticket.PaymentCardInfo;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/* Internal representation of a history ticket, as HistoryTicketInternalConverter reads it */
public class HistoryTicketInternal {

	public final String accountId;
	public final String destinationId;
	public final String destinationName;
	public final String fareType;
	public final String fulfilmentType;
	public final String groupId;
	public final Date issuedAt;
	/**
	 * Nullable, unlike usesSoFar. Objects.equals in equals makes a null match only another null.
	 */
	public final Integer maxUses;
	public final Date mustExpireBefore;
	public final Date mustStartAfter;
	public final String originId;
	public final String originName;
	public final String partner;
	public final Price price;
	public final String productName;
	public final String productReference;
	public final String purchaseId;
	/**
	 * Also a nullable Integer, so null and any number compare unequal.
	 */
	public final Integer remainingUses;
	public final String state;
	public final String ticketId;
	/**
	 * A primitive with no null case, so equals compares it with == and Objects.hash boxes it.
	 */
	public final int usesSoFar;
	/**
	 * Stored as the caller's list, not a copy. Later changes to that list show up in this ticket
	 * and in its equals and hashCode.
	 */
	public final List<PaymentCardInfo> paymentCardInfo;

	public HistoryTicketInternal(
			String accountId,
			String destinationId,
			String destinationName,
			String fareType,
			String fulfilmentType,
			String groupId,
			Date issuedAt,
			Integer maxUses,
			Date mustExpireBefore,
			Date mustStartAfter,
			String originId,
			String originName,
			String partner,
			Price price,
			String productName,
			String productReference,
			String purchaseId,
			Integer remainingUses,
			String state,
			String ticketId,
			int usesSoFar,
			List<PaymentCardInfo> paymentCardInfo) {
		// Date is mutable, so the three dates are copied and later changes to the caller's Date
		// objects do not reach this ticket. A null issuedAt, mustExpireBefore or mustStartAfter
		// throws NullPointerException here.
		this.accountId = accountId;
		this.destinationId = destinationId;
		this.destinationName = destinationName;
		this.fareType = fareType;
		this.fulfilmentType = fulfilmentType;
		this.groupId = groupId;
		this.issuedAt = new Date(issuedAt.getTime());
		this.maxUses = maxUses;
		this.mustExpireBefore = new Date(mustExpireBefore.getTime());
		this.mustStartAfter = new Date(mustStartAfter.getTime());
		this.originId = originId;
		this.originName = originName;
		this.partner = partner;
		this.price = price;
		this.productName = productName;
		this.productReference = productReference;
		this.purchaseId = purchaseId;
		this.remainingUses = remainingUses;
		this.state = state;
		this.ticketId = ticketId;
		this.usesSoFar = usesSoFar;
		this.paymentCardInfo = paymentCardInfo;
	}

	@Override
	public final boolean equals(Object o) {
		// There is no identity shortcut here, but a ticket still equals itself because
		// Objects.equals first checks a == b for each field. The getClass test keeps subclass
		// instances from matching.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		HistoryTicketInternal other = (HistoryTicketInternal) o;
		// hashCode below lists the same fields, so a field added to one list must be added to the
		// other.
		return Objects.equals(this.accountId, other.accountId)
				&& Objects.equals(this.destinationId, other.destinationId)
				&& Objects.equals(this.destinationName, other.destinationName)
				&& Objects.equals(this.fareType, other.fareType)
				&& Objects.equals(this.fulfilmentType, other.fulfilmentType)
				&& Objects.equals(this.groupId, other.groupId)
				&& Objects.equals(this.issuedAt, other.issuedAt)
				&& Objects.equals(this.maxUses, other.maxUses)
				&& Objects.equals(this.mustExpireBefore, other.mustExpireBefore)
				&& Objects.equals(this.mustStartAfter, other.mustStartAfter)
				&& Objects.equals(this.originId, other.originId)
				&& Objects.equals(this.originName, other.originName)
				&& Objects.equals(this.partner, other.partner)
				&& Objects.equals(this.price, other.price)
				&& Objects.equals(this.productName, other.productName)
				&& Objects.equals(this.productReference, other.productReference)
				&& Objects.equals(this.purchaseId, other.purchaseId)
				&& Objects.equals(this.remainingUses, other.remainingUses)
				&& Objects.equals(this.state, other.state)
				&& Objects.equals(this.ticketId, other.ticketId)
				&& this.usesSoFar == other.usesSoFar
				&& Objects.equals(this.paymentCardInfo, other.paymentCardInfo);
	}

	@Override
	public final int hashCode() {
		// Builds a fresh varargs array on each call. Equal tickets give equal hashes because the
		// field set matches equals. paymentCardInfo contributes through List.hashCode, which
		// depends on element order.
		return Objects.hash(accountId,
				destinationId,
				destinationName,
				fareType,
				fulfilmentType,
				groupId,
				issuedAt,
				maxUses,
				mustExpireBefore,
				mustStartAfter,
				originId,
				originName,
				partner,
				price,
				productName,
				productReference,
				purchaseId,
				remainingUses,
				state,
				ticketId,
				usesSoFar,
				paymentCardInfo);
	}
}
