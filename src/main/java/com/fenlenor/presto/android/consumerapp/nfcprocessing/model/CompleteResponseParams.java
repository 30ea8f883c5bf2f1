package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response model. Any key missing from the JSON leaves its field null, so check errorCode,
 * errorMsg and topUpDetails for null before use.
 */
public class CompleteResponseParams {

	@SerializedName("topUpDetails")
	private TopUpDetail topUpDetails = null;

	/**
	 * @return the topUpDetails
	 */
	public TopUpDetail getTopUpDetails() {
		return topUpDetails;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * The error fields are strings here, unlike the int errorCode in
	 * PendingOrderForFareMediasResponseModel.
	 */
	@SerializedName("errorMsg")
	private String errorMsg = null;

	@SerializedName("errorCode")
	private String errorCode = null;

	/**
	 * @param topUpDetails
	 *            the topUpDetails to set
	 */
	public void setTopUpDetails(TopUpDetail topUpDetails) {
		this.topUpDetails = topUpDetails;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMsg
	 *            the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
