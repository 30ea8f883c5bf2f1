/*
 * Request body for creating a customer, mapped to JSON by Gson through the keys Customer, Subject,
 * Cookies and Role. Callers fill it through the setters. Every field starts null, and by default
 * Gson leaves null fields out of the output.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;

import java.util.Map;

public class RegisterCreateCustomerEnhancedRequestModel {
	/**
	 * Gson writes a constant as its name, for example Registered, because no constant has its own
	 * SerializedName.
	 */
	public enum RoleEnum {
		Unknown,Guest,Anonymous,Registered;
	}
	@SerializedName("Customer")
	private Customer customer = null;
	@SerializedName("Subject")
	private String subject = null;
	@SerializedName("Cookies")
	private Map<String, String> cookies = null;
	@SerializedName("Role")
	private RoleEnum role = null;
	public Map<String, String> getCookies() {
		return cookies;
	}
	public Customer getCustomer() {
		return customer;
	}
	public RoleEnum getRole() {
		return role;
	}
	public String getSubject() {
		return subject;
	}
	public void setCookies(Map<String, String> cookies) {
		this.cookies = cookies;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public void setRole(RoleEnum role) {
		this.role = role;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
   /**
    * Debug text with one field per line under the heading class CustomerRequest; null fields print
    * as null.
    */
   @Override
   public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerRequest {\n");
    sb.append("  customer: ").append(customer).append("\n");
    sb.append("  subject: ").append(subject).append("\n");
    sb.append("  cookies: ").append(cookies).append("\n");
    sb.append("  role: ").append(role).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
