/*
 * Answer to the user-exists check, filled by Gson from the keys Result, Error, Success and
 * Cookies; missing keys leave fields null.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RegisterIsUserExistsResponseModel {
	/**
	 * Boxed like success, so null means the payload had no Result, which is not the same as false.
	 * Check for null before treating it as a yes or no.
	 */
	@SerializedName("Result")
	private Boolean result = null;
	@SerializedName("Error")
	private String error = null;
	@SerializedName("Success")
	private Boolean success = null;
	@SerializedName("Cookies")
	private Map<String, String> cookies = null;

	public Map<String, String> getCookies() {
		return cookies;
	}
	public String getError() {
		return error;
	}
	public Boolean getResult() {
		return result;
	}
	public Boolean getSuccess() {
		return success;
	}
	public void setCookies(Map<String, String> cookies) {
		this.cookies = cookies;
	}
	public void setError(String error) {
		this.error = error;
	}
	public void setResult(Boolean result) {
		this.result = result;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	
   /**
    * Debug text under the heading class BooleanResponse.
    */
   @Override
   public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BooleanResponse {\n");
    sb.append("  result: ").append(result).append("\n");
    sb.append("  error: ").append(error).append("\n");
    sb.append("  success: ").append(success).append("\n");
    sb.append("  cookies: ").append(cookies).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
