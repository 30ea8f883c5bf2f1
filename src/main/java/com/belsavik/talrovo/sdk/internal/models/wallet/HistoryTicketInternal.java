package com.belsavik.talrovo.sdk.internal.models.wallet;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/* Internal representation of a history ticket */
public class HistoryTicketInternal {
	
	public final String ticketId;
	public final String ticketName;
	public final String ticketDescription;
	public final String ticketTypeCode;
	public final String ticketStatus;
	public final String ticketSerial;
	public final Date purchaseDate;
	public final Integer quantity;
	public final Date validFrom;
	public final Date validUntil;
	public final String barcodeData;
	public final String fareName;
	public final String fareCode;
	public final Price price;
	public final String productName;
	public final String productCode;
	public final String zoneName;
	public final Integer count;
	public final String operatorName;
	public final String operatorCode;
	public final Integer totalCount;
	public final List legs;

	public HistoryTicketInternal(String ticketId,
								 String ticketName,
								 String ticketDescription,
								 String ticketTypeCode,
								 String ticketStatus,
								 String ticketSerial,
								 Date purchaseDate,
								 Integer quantity,
								 Date validFrom,
								 Date validUntil,
								 String barcodeData,
								 String fareName,
								 String fareCode,
								 Price price,
								 String productName,
								 String productCode,
								 String zoneName,
								 Integer count,
								 String operatorName,
								 String operatorCode,
								 Integer totalCount,
								 List legs) {
		this.ticketId = ticketId;
		this.ticketName = ticketName;
		this.ticketDescription = ticketDescription;
		this.ticketTypeCode = ticketTypeCode;
		this.ticketStatus = ticketStatus;
		this.ticketSerial = ticketSerial;
		// Date is mutable, so the three dates are copied and later changes to the caller's Date
		// objects do not reach this ticket. A null purchaseDate, validFrom or validUntil throws
		// NullPointerException here.
		this.purchaseDate = new Date(purchaseDate.getTime());
		this.quantity = quantity;
		this.validFrom = new Date(validFrom.getTime());
		this.validUntil = new Date(validUntil.getTime());
		this.barcodeData = barcodeData;
		this.fareName = fareName;
		this.fareCode = fareCode;
		this.price = price;
		this.productName = productName;
		this.productCode = productCode;
		this.zoneName = zoneName;
		this.count = count;
		this.operatorName = operatorName;
		this.operatorCode = operatorCode;
		this.totalCount = totalCount;
		// legs and price are stored as passed, so changes to the caller's list show through this
		// ticket and its equals and hashCode.
		this.legs = legs;
	}

	@Override
	public final boolean equals(Object o) {
		// A null or other-class argument is unequal. There is no identity shortcut, so comparing a
		// ticket with itself still walks every field.
		if(o == null || getClass() != o.getClass()) {
			return false;
		}
		HistoryTicketInternal other = (HistoryTicketInternal) o;
		// All 22 fields take part. hashCode below lists the same fields, so a field added to one
		// list must be added to the other.
		return Objects.equals(this.ticketId, other.ticketId)
				&& Objects.equals(this.ticketName, other.ticketName)
				&& Objects.equals(this.ticketDescription, other.ticketDescription)
				&& Objects.equals(this.ticketTypeCode, other.ticketTypeCode)
				&& Objects.equals(this.ticketStatus, other.ticketStatus)
				&& Objects.equals(this.ticketSerial, other.ticketSerial)
				&& Objects.equals(this.purchaseDate, other.purchaseDate)
				&& Objects.equals(this.quantity, other.quantity)
				&& Objects.equals(this.validFrom, other.validFrom)
				&& Objects.equals(this.validUntil, other.validUntil)
				&& Objects.equals(this.barcodeData, other.barcodeData)
				&& Objects.equals(this.fareName, other.fareName)
				&& Objects.equals(this.fareCode, other.fareCode)
				&& Objects.equals(this.price, other.price)
				&& Objects.equals(this.productName, other.productName)
				&& Objects.equals(this.productCode, other.productCode)
				&& Objects.equals(this.zoneName, other.zoneName)
				&& Objects.equals(this.count, other.count)
				&& Objects.equals(this.operatorName, other.operatorName)
				&& Objects.equals(this.operatorCode, other.operatorCode)
				&& Objects.equals(this.totalCount, other.totalCount)
				&& Objects.equals(this.legs, other.legs);
	}

	@Override
	public final int hashCode() {
		return Objects.hash(ticketId,
				ticketName,
                ticketDescription,
                ticketTypeCode,
                ticketStatus,
                ticketSerial,
                purchaseDate,
                quantity,
                validFrom,
                validUntil,
                barcodeData,
                fareName,
                fareCode,
                price,
                productName,
                productCode,
                zoneName,
                count,
                operatorName,
                operatorCode,
                totalCount,
                legs);
	}
}
