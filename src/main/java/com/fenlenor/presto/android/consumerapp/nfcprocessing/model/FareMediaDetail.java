/*
 * Holds one fare medium's ID, type, provider ID, visible ID, language and pin. Gson maps these
 * fields to JSON keys of the same names, and Android passes instances between components as a
 * Parcelable. Parcel values carry no names, so writeToParcel and the Parcel constructor must
 * handle the fields in one fixed order: mediaID, fareMediaType, mediaProviderID, visibleID,
 * language, pin. CREATOR is the hook Android uses to rebuild an instance from that stream.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FareMediaDetail implements Parcelable {
	@SerializedName("mediaID")
	private String mediaID = null;

	/**
	 * Boxed so that a missing value stays null through Gson and through the Parcel round trip
	 * instead of turning into 0.
	 */
	@SerializedName("fareMediaType")
	private Integer fareMediaType = null;

	@SerializedName("mediaProviderID")
	private String mediaProviderID = null;

	@SerializedName("visibleID")
	private String visibleID = null;

	@SerializedName("language")
	private String language = null;

	@SerializedName("pin")
	private String pin = null;

	/**
	 * 
	 * @return the mediaID
	 **/

	public String getMediaID() {
		return mediaID;
	}

	/**
	 * 
	 * @return the fareMediaType
	 **/

	public Integer getFareMediaType() {
		return fareMediaType;
	}

	/**
	 * 
	 * @return the mediaProviderID
	 **/

	public String getMediaProviderID() {
		return mediaProviderID;
	}

	/**
	 * 
	 * @return the visibleID
	 **/

	public String getVisibleID() {
		return visibleID;
	}

	/**
	 * 
	 * @return the language
	 **/

	public String getLanguage() {
		return language;
	}

	/**
	 * 
	 * @return the pin
	 **/

	public String getPin() {
		return pin;
	}

	/**
	 * @param mediaID
	 *            the mediaID to set
	 */
	public void setMediaID(String mediaID) {
		this.mediaID = mediaID;
	}

	/**
	 * @param fareMediaType
	 *            the fareMediaType to set
	 */
	public void setFareMediaType(Integer fareMediaType) {
		this.fareMediaType = fareMediaType;
	}

	/**
	 * @param mediaProviderID
	 *            the mediaProviderID to set
	 */
	public void setMediaProviderID(String mediaProviderID) {
		this.mediaProviderID = mediaProviderID;
	}

	/**
	 * @param visibleID
	 *            the visibleID to set
	 */
	public void setVisibleID(String visibleID) {
		this.visibleID = visibleID;
	}

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @param pin
	 *            the pin to set
	 */
	public void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * Puts each field on its own line under a class heading; a null field prints as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FareMediaDetail {\n");

		sb.append("  mediaID: ").append(mediaID).append("\n");
		sb.append("  fareMediaType: ").append(fareMediaType).append("\n");
		sb.append("  mediaProviderID: ").append(mediaProviderID).append("\n");
		sb.append("  visibleID: ").append(visibleID).append("\n");
		sb.append("  language: ").append(language).append("\n");
		sb.append("  pin: ").append(pin).append("\n");
		sb.append("}\n");
		return sb.toString();
	}

	/**
	 * Returning 0 tells Android that the parcel holds no file descriptors or other special
	 * objects.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mediaID);
		// Parcel has no nullable int, so a flag byte comes first. A 0 means null and no int
		// follows; a 1 means an int follows. For example, a type of 3 is written as byte 1 and
		// then int 3.
		if (fareMediaType == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(fareMediaType);
		}
		dest.writeString(mediaProviderID);
		dest.writeString(visibleID);
		dest.writeString(language);
		dest.writeString(pin);
	}

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public FareMediaDetail() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. If either side is reordered,
	 * every later field reads the wrong slot.
	 */
	public FareMediaDetail(Parcel in) {
		this.mediaID = in.readString();
		// A 0 flag means the writer skipped the int, so nothing more is read for this field.
		if (in.readByte() == 0) {
			fareMediaType = null;
		} else {
			fareMediaType = in.readInt();
		}
		this.mediaProviderID = in.readString();
		this.visibleID = in.readString();
		this.language = in.readString();
		this.pin = in.readString();
	}

	/**
	 * Android looks up this static field by name when it unparcels. createFromParcel hands off to
	 * the Parcel constructor, and newArray returns an array of the given size filled with nulls.
	 */
	public static final Parcelable.Creator<FareMediaDetail> CREATOR = new Creator<FareMediaDetail>() {

		@Override
		public FareMediaDetail createFromParcel(Parcel source) {
			return new FareMediaDetail(source);
		}

		@Override
		public FareMediaDetail[] newArray(int size) {
			return new FareMediaDetail[size];
		}
	};
}
