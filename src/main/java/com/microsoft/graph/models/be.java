/*
 * Stores a CrossCloudAzureActiveDirectoryTenant and a selector. On accept, the tenant and the
 * argument, cast to ParseNode, go to b for 0, c for 1 and d otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CrossCloudAzureActiveDirectoryTenant's handlers, chosen by index.
 */
public final class be implements Consumer {
    public final int a;
    public final CrossCloudAzureActiveDirectoryTenant b;

    /**
     * Parameter order is instance then selector, the reverse of the order in which the fields are
     * declared and assigned.
     */
    public be(final CrossCloudAzureActiveDirectoryTenant tenant, final int kind) {
        this.a = kind;
        this.b = tenant;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: CrossCloudAzureActiveDirectoryTenant.b(b, (ParseNode) pNode); break;
            case 1: CrossCloudAzureActiveDirectoryTenant.c(b, (ParseNode) pNode); break;
            default: CrossCloudAzureActiveDirectoryTenant.d(b, (ParseNode) pNode); break;
        }
    }
}
