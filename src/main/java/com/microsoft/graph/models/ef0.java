/*
 * Pairs a TenantAppManagementPolicy with a selector at construction. For each parse node given to
 * accept, it calls the static TenantAppManagementPolicy method that the selector picks, always
 * passing that same instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the TenantAppManagementPolicy field deserializer chosen by a.
public final class ef0 implements Consumer {
        public final int a;
        public final TenantAppManagementPolicy b;

        public ef0(TenantAppManagementPolicy instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    TenantAppManagementPolicy.f(this.b, node);
                    break;
                case 1:
                    TenantAppManagementPolicy.g(this.b, node);
                    break;
                // Selectors other than 0 and 1 fall here, so 2 and 5 both call h.
                default:
                    TenantAppManagementPolicy.h(this.b, node);
                    break;
            }
        }
    }
