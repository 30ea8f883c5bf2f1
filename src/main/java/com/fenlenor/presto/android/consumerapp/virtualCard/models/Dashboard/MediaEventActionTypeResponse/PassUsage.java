/*
 * Holds one pass entry parsed from JSON by Gson. Gson fills each private field from the JSON key
 * named in its @SerializedName annotation and leaves the field null when the key is absent or
 * null. Every field is a boxed type, String or List, so a missing value stays distinct from zero
 * or false; only getMultiTAPass turns null into a primitive. Callers read values through the
 * getters, and the setters replace a field without any checks. The class implements Serializable,
 * so an instance and its lists can go through Java serialization.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PassUsage implements Serializable
{

    /**
     * Both prices are kept as whole numbers exactly as received. Nothing here computes one from
     * the other, and either can be null if the response leaves it out.
     */
    @SerializedName("discountedPrice")
    private Integer discountedPrice;
    @SerializedName("originZone")
    private Integer originZone;
    /**
     * Left boxed so a missing key stays null in storage; the getter below turns that null into
     * false.
     */
    @SerializedName("multiTAPass")
    private Boolean multiTAPass;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("passProductType")
    private String passProductType;
    @SerializedName("productId")
    private String productId;
    /**
     * The null initializers match what Gson leaves when these keys are absent, so callers must
     * null-check before iterating.
     */
    @SerializedName("productGroupIds")
    private List<Integer> productGroupIds = null;
    /**
     * Here the key holds a list of strings, whereas UsedTransfer maps the same key name to a
     * single Integer, so the two classes are not interchangeable.
     */
    @SerializedName("routeType")
    private List<String> routeType = null;
    @SerializedName("productOwnerId")
    private Integer productOwnerId;
    @SerializedName("loadLocationId")
    private Integer loadLocationId;
    /**
     * All date values are stored as the raw JSON strings; this class does no parsing or format
     * check on them.
     */
    @SerializedName("activationDate")
    private String activationDate;
    @SerializedName("loadDeviceId")
    private Integer loadDeviceId;
    @SerializedName("zoneRadius")
    private Integer zoneRadius;
    @SerializedName("loadDeviceTsn")
    private Integer loadDeviceTsn;
    @SerializedName("previousExpirationDate")
    private String previousExpirationDate;
    @SerializedName("productPrice")
    private Integer productPrice;
    @SerializedName("loadTransactionDate")
    private String loadTransactionDate;
    @SerializedName("expirationDate")
    private String expirationDate;

    public String getActivationDate()
    {
        return activationDate;
    }

    public Integer getDiscountedPrice()
    {
        return discountedPrice;
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    public Integer getLoadDeviceId()
    {
        return loadDeviceId;
    }

    public Integer getLoadDeviceTsn()
    {
        return loadDeviceTsn;
    }

    public Integer getLoadLocationId()
    {
        return loadLocationId;
    }

    public String getLoadTransactionDate()
    {
        return loadTransactionDate;
    }

    /**
     * Returns a primitive, so a null field (key absent, or after setMultiTAPass(null)) yields
     * false instead of throwing a NullPointerException on unboxing. A stored true or false is
     * returned unchanged.
     */
    public boolean getMultiTAPass()
    {
        if (multiTAPass == null){
            return false;
        }
        else {
            return multiTAPass;
        }
    }

    public Integer getOriginZone()
    {
        return originZone;
    }

    public String getPassProductType()
    {
        return passProductType;
    }

    public String getPreviousExpirationDate()
    {
        return previousExpirationDate;
    }

    public String getProductCode()
    {
        return productCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<Integer> getProductGroupIds()
    {
        return productGroupIds;
    }

    public String getProductId()
    {
        return productId;
    }

    public Integer getProductOwnerId()
    {
        return productOwnerId;
    }

    public Integer getProductPrice()
    {
        return productPrice;
    }

    public List<String> getRouteType()
    {
        return routeType;
    }

    public Integer getZoneRadius()
    {
        return zoneRadius;
    }

    public void setActivationDate(String activationDate)
    {
        this.activationDate = activationDate;
    }

    public void setDiscountedPrice(Integer discountedPrice)
    {
        this.discountedPrice = discountedPrice;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public void setLoadDeviceId(Integer loadDeviceId)
    {
        this.loadDeviceId = loadDeviceId;
    }

    public void setLoadDeviceTsn(Integer loadDeviceTsn)
    {
        this.loadDeviceTsn = loadDeviceTsn;
    }

    public void setLoadLocationId(Integer loadLocationId)
    {
        this.loadLocationId = loadLocationId;
    }

    public void setLoadTransactionDate(String loadTransactionDate)
    {
        this.loadTransactionDate = loadTransactionDate;
    }

    public void setMultiTAPass(Boolean multiTAPass)
    {
        this.multiTAPass = multiTAPass;
    }

    public void setOriginZone(Integer originZone)
    {
        this.originZone = originZone;
    }

    public void setPassProductType(String passProductType)
    {
        this.passProductType = passProductType;
    }

    public void setPreviousExpirationDate(String previousExpirationDate)
    {
        this.previousExpirationDate = previousExpirationDate;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list are visible
     * through getProductGroupIds.
     */
    public void setProductGroupIds(List<Integer> productGroupIds)
    {
        this.productGroupIds = productGroupIds;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public void setProductOwnerId(Integer productOwnerId)
    {
        this.productOwnerId = productOwnerId;
    }

    public void setProductPrice(Integer productPrice)
    {
        this.productPrice = productPrice;
    }

    public void setRouteType(List<String> routeType)
    {
        this.routeType = routeType;
    }

    public void setZoneRadius(Integer zoneRadius)
    {
        this.zoneRadius = zoneRadius;
    }
}
