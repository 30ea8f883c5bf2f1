/*
 * Describes one pending-order request entry: the fare medium's details, an order ID and a card
 * serial number. Gson sends each field under the key of the same name, and each stays null until
 * it is set. toString prints the fields one per line under the heading PendingOrderRequestParams.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

public class PendingOrdersRequestDataModel {
	
	@SerializedName("fareMediaDetails")
	private FareMediaDetail fareMediaDetails = null;

	/**
	 * @return the fareMediaDetails
	 */
	public FareMediaDetail getFareMediaDetails() {
		return fareMediaDetails;
	}

	/**
	 * @param fareMediaDetails
	 *            the fareMediaDetails to set
	 */
	public void setFareMediaDetails(FareMediaDetail fareMediaDetails) {
		this.fareMediaDetails = fareMediaDetails;
	}

	@SerializedName("orderID")
	private String orderID = null;

	/**
	 * @return the orderID
	 */
	public String getOrderID() {
		return orderID;
	}

	/**
	 * @param orderID
	 *            the orderID to set
	 */
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	@SerializedName("cardSerialNumber")
	private String cardSerialNumber = null;

	/**
	 * @return the cardSerialNumber
	 */
	public String getCardSerialNumber() {
		return cardSerialNumber;
	}

	/**
	 * @param cardSerialNumber
	 *            the cardSerialNumber to set
	 */
	public void setCardSerialNumber(String cardSerialNumber) {
		this.cardSerialNumber = cardSerialNumber;
	}

	/**
	 * The nested fareMediaDetails prints through FareMediaDetail.toString, so that multi-line
	 * block, pin included, appears inside this one.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class PendingOrderRequestParams {\n");

		sb.append("  fareMediaDetails: ").append(fareMediaDetails).append("\n");
		sb.append("  orderID: ").append(orderID).append("\n");
		sb.append("  cardSerialNumber: ").append(cardSerialNumber).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
