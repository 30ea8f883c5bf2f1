/*
 * Routes a parse node into a DriveProtectionUnitsBulkAdditionJob using one of two static methods.
 * The choice is fixed by the selector passed to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of DriveProtectionUnitsBulkAdditionJob's field deserializers, chosen by index.
public final class DriveProtectionUnitsBulkAdditionJobFieldSetter implements Consumer<Object> {
    /**
     * A value of 0 picks DriveProtectionUnitsBulkAdditionJob.k; any nonzero value, including
     * negatives, picks j.
     */
    public final int index;
    public final DriveProtectionUnitsBulkAdditionJob target;

    public DriveProtectionUnitsBulkAdditionJobFieldSetter(DriveProtectionUnitsBulkAdditionJob target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // The argument must be a ParseNode or the cast throws ClassCastException; null passes the
        // cast.
        switch (index) {
            case 0 -> DriveProtectionUnitsBulkAdditionJob.k(target, (ParseNode) node);
            default -> DriveProtectionUnitsBulkAdditionJob.j(target, (ParseNode) node);
        }
    }
}
