/*
 * Response to a create-customer call, filled by Gson from the JSON keys Customer, Error, Success
 * and Cookies; any key missing from the payload leaves its field null. The class is
 * Java-serializable, which at runtime also requires the held Customer and map to be serializable.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;

import java.io.Serializable;
import java.util.Map;

public class RegisterCreateCustomerEnhancedResponseModel implements Serializable {
	@SerializedName("Customer")
	private Customer customer = null;
	@SerializedName("Error")
	private String error = null;
	/**
	 * Boxed, so an absent Success stays null; unboxing it to boolean without a null check throws.
	 */
	@SerializedName("Success")
	private Boolean success = null;
	@SerializedName("Cookies")
	private Map<String, String> cookies = null;

	public Map<String, String> getCookies() {
		return cookies;
	}
	public Customer getCustomer() {
		return customer;
	}
	public String getError() {
		return error;
	}
	public Boolean getSuccess() {
		return success;
	}
	public void setCookies(Map<String, String> cookies) {
		this.cookies = cookies;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public void setError(String error) {
		this.error = error;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	
   /**
    * Debug text with one field per line under the heading class CustomerResponse.
    */
   @Override
   public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerResponse {\n");
    sb.append("  customer: ").append(customer).append("\n");
    sb.append("  error: ").append(error).append("\n");
    sb.append("  success: ").append(success).append("\n");
    sb.append("  cookies: ").append(cookies).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
