package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Sales order details.
 */
public class SalesOrderDetails implements Serializable {

    /**
     * Identifiers are kept as Strings. Nothing checks that they are well-formed UUIDs, so
     * malformed or empty values pass through unchanged.
     */
    @SerializedName("salesOrderUuid")
    private String salesOrderUuid;
    @SerializedName("salesLineUuid")
    private String salesLineUuid;

    /**
     * Gets sales order uuid.
     *
     * @return the sales order uuid
     */
    public String getSalesOrderUuid() {
        return salesOrderUuid;
    }

    /**
     * Sets sales order uuid.
     *
     * @param salesOrderUuid the sales order uuid
     */
    public void setSalesOrderUuid(String salesOrderUuid) {
        this.salesOrderUuid = salesOrderUuid;
    }

    /**
     * Gets sales line uuid.
     *
     * @return the sales line uuid
     */
    public String getSalesLineUuid() {
        return salesLineUuid;
    }

    /**
     * Sets sales line uuid.
     *
     * @param salesLineUuid the sales line uuid
     */
    public void setSalesLineUuid(String salesLineUuid) {
        this.salesLineUuid = salesLineUuid;
    }

    @Override
    public String toString() {
        // Shows both identifiers, in the same order as the fields.
        return "SalesOrderDetails{" +
                "salesOrderUuid='" + salesOrderUuid + '\'' +
                ", salesLineUuid='" + salesLineUuid + '\'' +
                '}';
    }

}
