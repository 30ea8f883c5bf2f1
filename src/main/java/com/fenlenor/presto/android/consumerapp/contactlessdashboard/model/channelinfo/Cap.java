/*
 * Holds one spending cap entry that Gson reads from JSON: its period type, a usage count and an
 * expiry time. The three fields start null and stay null for any key the JSON lacks. Each
 * value-returning single-argument method assigns one field and returns the same instance so calls
 * can be chained. The void setters assign without chaining, and equals, hashCode and toString all
 * read the same three fields.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class Cap {
    @SerializedName("capType")
    private CapType capType = null;
    @SerializedName("currentUsage")
    private Integer currentUsage = null;
    @SerializedName("capExpiryDate")
    private OffsetDateTime capExpiryDate = null;

    /**
     * Assigns the expiry and returns this, so a chain such as new
     * Cap().getCap(CapType.DAILY_CAP).getCapExpiryDate(t) fills one object in place.
     */
    public Cap getCapExpiryDate(OffsetDateTime capExpiryDate) {
        this.capExpiryDate = capExpiryDate;
        return this;
    }

    public OffsetDateTime getCapExpiryDate() {
        return capExpiryDate;
    }

    /**
     * Adds four spaces after every line break so a multi-line value nests under its label in
     * toString; a null value prints as the text null.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a Cap, which keeps
        // equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Cap cap = (Cap) obj;
        return Objects.equals(this.capType, cap.capType) &&
                Objects.equals(this.currentUsage, cap.currentUsage) &&
                Objects.equals(this.capExpiryDate, cap.capExpiryDate);
    }

    public Cap getCap(CapType capType) {
        this.capType = capType;
        return this;
    }

    public Cap getCapCurrentUsage(Integer currentUsage) {
        this.currentUsage = currentUsage;
        return this;
    }

    public CapType getCapType() {
        return capType;
    }

    public Integer getCurrentUsage() {
        return currentUsage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(capType, currentUsage, capExpiryDate);
    }

    public void setCapExpiryDate(OffsetDateTime capExpiryDate) {
        this.capExpiryDate = capExpiryDate;
    }

    public void setCapType(CapType capType) {
        this.capType = capType;
    }

    public void setCurrentUsage(Integer currentUsage) {
        this.currentUsage = currentUsage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Cap {\n");

        sb.append("    capType: ").append(toIndentedString(capType)).append("\n");
        sb.append("    currentUsage: ").append(toIndentedString(currentUsage)).append("\n");
        sb.append("    capExpiryDate: ").append(toIndentedString(capExpiryDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
