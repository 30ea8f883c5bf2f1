/*
 * Request body whose JSON keys are capitalized: Context, NotificationMaster, Role, Subject and
 * Cookies. It carries the caller's access-token subject context, a role, a subject and cookies,
 * plus a list of PushNotificationMaster settings to send. It is not Serializable.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.List;
import java.util.Map;

/**
 * NotificationRequest
 */
@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class NotificationRequest {
  // The explicit null initializers match the Java defaults and have no other effect.
  @SerializedName("Context")
  private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

  // Unlike the other fields, this one is package-private, so code in the same package can assign
  // it without going through setList.
  @SerializedName("NotificationMaster")
  List<PushNotificationMaster> list;

  // Boxed Integer, so an unset role stays null.
  @SerializedName("Role")
  private Integer role = null;

  @SerializedName("Subject")
  private String subject = null;

  // Map from cookie name to value, written as a JSON object. It stays null until setCookies is
  // called.
  @SerializedName("Cookies")
  private Map<String, String> cookies = null;

  public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
    return context;
  }

  public Map<String, String> getCookies() {
    return cookies;
  }

  public List<PushNotificationMaster> getList() {
    return list;
  }

  public Integer getRole() {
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

  public void setList(List<PushNotificationMaster> list) {
    this.list = list;
  }

  public void setRole(Integer role) {
    this.role = role;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  // Prints in the order context, list, subject, role, cookies, which differs from the declaration
  // order. Each field goes on its own indented line, and a null prints as null.
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Notification request {\n");

    sb.append("  context: ").append(context).append("\n");

    sb.append("  list: ").append(list).append("\n");

    sb.append("  subject: ").append(subject).append("\n");

    sb.append("  role: ").append(role).append("\n");

    sb.append("  cookies: ").append(cookies).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
