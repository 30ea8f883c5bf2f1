package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload. isSuccess is a primitive, so it is always written and defaults to false. Gson's
 * default settings leave out a null topUpDetails.
 */
public class CompleteRequestParams {
	@SerializedName("isSuccess")
	private boolean isSuccess;
	
	@SerializedName("topUpDetails")
	private TopUpDetail topUpDetails = null;
	
	/**
	 * 
	 * @return the topUpDetails
	 **/
	public TopUpDetail getTopUpDetails() {
		return topUpDetails;
	}
	
	/**
	 * @return the isSuccess
	 */
	public boolean isSuccess() {
		return isSuccess;
	}
	
	/**
	 * @param success
	 *            the isSuccess to set
	 */
	public void setSuccess(boolean success) {
		isSuccess = success;
	}
	
	/**
	 * @param topUpDetails
	 *            the topUpDetails to set
	 */
	public void setTopUpDetails(TopUpDetail topUpDetails) {
		this.topUpDetails = topUpDetails;
	}
}
