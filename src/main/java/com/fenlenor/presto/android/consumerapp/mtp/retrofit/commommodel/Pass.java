/*
 * Describes one pass product: its activation and expiry, where and when it was loaded, its origin
 * zone, route type and zone radius, and its product type, code, id and owner. All numbers are
 * primitive ints, so unset ones read as 0 rather than null, while dates stay unparsed strings.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.PassProductType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.ProductCode;

public class Pass {

    /**
     * Activation and expiration dates are plain strings, so ordering or validity checks need
     * parsing elsewhere.
     */
    private String activationDate;

    private String expirationDate;

    /**
     * The three load fields are ints that default to 0, which cannot be told apart from a real
     * value of 0.
     */
    private int loadDeviceId;

    private int loadDeviceTsn;

    private int loadLocationId;

    /**
     * Load time is a string, unlike the int load device and location ids beside it.
     */
    private String loadTransactionDate;

    /**
     * Origin zone and zone radius are stored side by side, but nothing here relates them.
     */
    private int originZone;

    private PassProductType passProductType;

    /**
     * Product code is an enum while productId is an int, and the class keeps both without checking
     * that they agree.
     */
    private ProductCode productCode;

    private int productId;

    private int productOwnerId;

    private int routeType;

    private int zoneRadius;

    public String getActivationDate() {
        return activationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public int getLoadDeviceId() {
        return loadDeviceId;
    }

    public int getLoadDeviceTsn() {
        return loadDeviceTsn;
    }

    public int getLoadLocationId() {
        return loadLocationId;
    }

    public String getLoadTransactionDate() {
        return loadTransactionDate;
    }

    public int getOriginZone() {
        return originZone;
    }

    public PassProductType getPassProductType() {
        return passProductType;
    }

    public ProductCode getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductOwnerId() {
        return productOwnerId;
    }

    public int getRouteType() {
        return routeType;
    }

    public int getZoneRadius() {
        return zoneRadius;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setLoadDeviceId(int loadDeviceId) {
        this.loadDeviceId = loadDeviceId;
    }

    public void setLoadDeviceTsn(int loadDeviceTsn) {
        this.loadDeviceTsn = loadDeviceTsn;
    }

    public void setLoadLocationId(int loadLocationId) {
        this.loadLocationId = loadLocationId;
    }

    public void setLoadTransactionDate(String loadTransactionDate) {
        this.loadTransactionDate = loadTransactionDate;
    }

    public void setOriginZone(int originZone) {
        this.originZone = originZone;
    }

    public void setPassProductType(PassProductType passProductType) {
        this.passProductType = passProductType;
    }

    public void setProductCode(ProductCode productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductOwnerId(int productOwnerId) {
        this.productOwnerId = productOwnerId;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setZoneRadius(int zoneRadius) {
        this.zoneRadius = zoneRadius;
    }
}
