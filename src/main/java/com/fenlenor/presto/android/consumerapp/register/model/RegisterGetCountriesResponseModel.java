/*
 * Response carrying a list of countries, filled by Gson from the keys Country, Error, Success and
 * Cookies. Absent keys leave fields null, so getCountry can return null rather than an empty list.
 * Java serialization of an instance needs the Country elements and the map to be serializable too.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Country;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RegisterGetCountriesResponseModel implements Serializable {
	@SerializedName("Country")
	private List<Country> country = null;
	@SerializedName("Error")
	private String error = null;
	/**
	 * Boxed: null when the payload has no Success key, so check it before unboxing.
	 */
	@SerializedName("Success")
	private Boolean success = null;
	@SerializedName("Cookies")
	private Map<String, String> cookies = null;

	public Map<String, String> getCookies() {
		return cookies;
	}
	public List<Country> getCountry() {
		return country;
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
	public void setCountry(List<Country> country) {
		this.country = country;
	}
	public void setError(String error) {
		this.error = error;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	
   /**
    * Debug text; the list prints through its own toString.
    */
   @Override
   public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetCountriesResponse {\n");
    sb.append("  country: ").append(country).append("\n");
    sb.append("  error: ").append(error).append("\n");
    sb.append("  success: ").append(success).append("\n");
    sb.append("  cookies: ").append(cookies).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
