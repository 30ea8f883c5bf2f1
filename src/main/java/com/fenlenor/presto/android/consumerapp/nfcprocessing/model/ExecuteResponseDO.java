package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response. The JSON key is spelled datatoDevice, so a change to that annotation would stop
 * the value being read.
 */
public class ExecuteResponseDO {

	@SerializedName("datatoDevice")
	private String datatoDevice = null;

	@SerializedName("topUpDetails")
	private TopUpDetail topUpDetails = null;

	@SerializedName("cardSerialNumber")
	private String cardSerialNumber = null;

	@SerializedName("result")
	private String result = null;

	@SerializedName("errorMessage")
	private String errorMessage = null;

	/**
	 * @return the datatoDevice
	 */
	public String getDatatoDevice() {
		return datatoDevice;
	}

	/**
	 * @param datatoDevice
	 *            the datatoDevice to set
	 */
	public void setDatatoDevice(String datatoDevice) {
		this.datatoDevice = datatoDevice;
	}

	/**
	 * 
	 * @return the topUpDetails
	 **/
	public TopUpDetail getTopUpDetails() {
		return topUpDetails;
	}

	public void setTopUpDetails(TopUpDetail topUpDetails) {
		this.topUpDetails = topUpDetails;
	}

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
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * @return the responseOrderModel
	 */
	public String getResponseOrderModel() {
		// responseOrderModel is an alias. It reads and writes the same result field, so both
		// accessor pairs always return the same value.
		return result;
	}

	/**
	 * @param result
	 *            the responseOrderModel to set
	 */
	public void setResponseOrderModel(String result) {
		this.result = result;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * The header reads ExecuteResponse rather than the class name. Null fields print as the text
	 * null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ExecuteResponse {\n");

		sb.append("  datatoDevice: ").append(datatoDevice).append("\n");
		sb.append("  topUpDetails: ").append(topUpDetails).append("\n");
		sb.append("  cardSerialNumber: ").append(cardSerialNumber).append("\n");
		sb.append("  result: ").append(result).append("\n");
		sb.append("  errorMessage: ").append(errorMessage).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
