/*
 * Request asking whether a login id already exists, written to JSON by Gson with the keys loginId,
 * Context, Subject, Cookies and Role. Every field starts null, and by default Gson omits null
 * fields, so only what the caller sets is sent.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class RegisterIsUserExistsRequestModel {
	/**
	 * Sent by name, such as Guest, because no constant carries its own SerializedName.
	 */
	public enum RoleEnum {
		Unknown,Guest,Anonymous,Registered;
	}
	/**
	 * This is the only lowercase key here. Gson writes names exactly, so the JSON carries loginId,
	 * not LoginId.
	 */
	@SerializedName("loginId")
	private String loginId = null;
	@SerializedName("Context")
	private FareManagementWebApiModelsAccessTokenSubjectContext context = null;
	@SerializedName("Subject")
	private String subject = null;
	@SerializedName("Cookies")
	private Map<String, String> cookies = null;
	@SerializedName("Role")
	private RoleEnum role = null;
	public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
		return context;
	}
	public Map<String, String> getCookies() {
		return cookies;
	}
	public String getLoginId() {
		return loginId;
	}
	public RoleEnum getRole() {
		return role;
	}
	public String getSubject() {
		return subject;
	}
	public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
		this.context = context;
	}
	public void setCookies(Map<String, String> cookies) {
		this.cookies = cookies;
	}
	public void setLoginId(String login_id) {
		this.loginId = login_id;
	}
	public void setRole(RoleEnum role) {
		this.role = role;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}

	
   /**
    * Debug text with one field per line under the heading class IsUserExistsRequest; context
    * prints through its own toString.
    */
   @Override
   public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IsUserExistsRequest {\n");
    sb.append("  loginId: ").append(loginId).append("\n");
    sb.append("  context: ").append(context).append("\n");
    sb.append("  subject: ").append(subject).append("\n");
    sb.append("  cookies: ").append(cookies).append("\n");
    sb.append("  role: ").append(role).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
