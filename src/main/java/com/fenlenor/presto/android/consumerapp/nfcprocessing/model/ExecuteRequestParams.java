package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request that carries the card serial number together with the outcome (result, errorCode)
 * and the top-up details.
 */
public class ExecuteRequestParams {
	@SerializedName("topUpDetails")
	private TopUpDetail topUpDetails = null;

	@SerializedName("cardSerialNumber")
	private String cardSerialNumber = null;

	/**
	 * result and errorCode have no initializer, but as object fields they still start out null.
	 */
	@SerializedName("result")
	private String result;

	@SerializedName("errorCode")
	private String errorCode;

	/**
	 * 
	 * @return the topUpDetails
	 **/
	public TopUpDetail getTopUpDetails() {
		return topUpDetails;
	}

	/**
	 * @return the cardSerialNumber
	 */
	public String getCardSerialNumber() {
		return cardSerialNumber;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param cardSerialNumber
	 *            the cardSerialNumber to set
	 */
	public void setCardSerialNumber(String cardSerialNumber) {
		this.cardSerialNumber = cardSerialNumber;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param topUpDetails
	 *            the topUpDetails to set
	 */
	public void setTopUpDetails(TopUpDetail topUpDetails) {
		this.topUpDetails = topUpDetails;
	}

	/**
	 * Debug dump. The nested topUpDetails prints through its own toString, and null fields print
	 * as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ExecuteRequestParams {\n");

		sb.append("  topUpDetails: ").append(topUpDetails).append("\n");
		sb.append("  cardSerialNumber: ").append(cardSerialNumber).append("\n");
		sb.append("  result:    ").append(result).append("\n");
		sb.append("  errorCode:    ").append(errorCode).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
