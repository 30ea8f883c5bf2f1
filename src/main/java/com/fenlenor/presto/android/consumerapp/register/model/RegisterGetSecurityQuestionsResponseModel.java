/*
 * Response listing security questions, filled by Gson from the keys securityQuestion, Error,
 * Success and Cookies; absent keys leave fields null. Java serialization of an instance needs the
 * SecurityQuestion elements and the map to be serializable as well.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.SecurityQuestion;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RegisterGetSecurityQuestionsResponseModel implements Serializable {
	/**
	 * Gson matches keys case-sensitively, so this lowercase key must appear exactly so in the
	 * payload, unlike the capitalized keys below.
	 */
	@SerializedName("securityQuestion")
	private List<SecurityQuestion> securityQuestion = null;
	@SerializedName("Error")
	private String error = null;
	/**
	 * Boxed, so a missing Success stays null; check it before unboxing.
	 */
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
	public List<SecurityQuestion> getSecurityQuestion() {
		return securityQuestion;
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
	public void setSecurityQuestion(List<SecurityQuestion> securityQuestion) {
		this.securityQuestion = securityQuestion;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	
   /**
    * Debug text under the heading class SecurityQuestionsResponse.
    */
   @Override
   public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityQuestionsResponse {\n");
    sb.append("  securityQuestion: ").append(securityQuestion).append("\n");
    sb.append("  error: ").append(error).append("\n");
    sb.append("  success: ").append(success).append("\n");
    sb.append("  cookies: ").append(cookies).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
