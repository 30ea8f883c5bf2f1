/*
 * Holds one security question's id, text and language code, which Gson maps to the JSON keys Id,
 * Text and LanguageCode. Fields start null and are set through the setters.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.SerializedName;

public class RegisterGetSecurityQuestionsRequestModel {
	/**
	 * Id
	 */
	@SerializedName("Id")
	private String id = null;
	/**
	 * Text
	 */
	@SerializedName("Text")
	private String text = null;
	/**
	 * LanguageCode
	 */
	@SerializedName("LanguageCode")
	private String languageCode = null;

	@SerializedName("Extension")
	public String getId() {
		return id;
	}
	public String getLanguageCode() {
		return languageCode;
	}
	public String getText() {
		return text;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLanguageCode(String language_code) {
		this.languageCode = language_code;
	}
	public void setText(String text) {
		this.text = text;
	}

	
   /**
    * Debug text with one field per line under the heading class SecurityQuestion; null fields
    * print as null.
    */
   @Override
   public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityQuestion {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  text: ").append(text).append("\n");
    sb.append("  languageCode: ").append(languageCode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
