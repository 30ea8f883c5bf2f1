/*
 * Holds a DelegatedAdminAccessAssignment and an int selector, both fixed at construction. On each
 * accept call it passes the incoming parse node and that instance to one of five static
 * DelegatedAdminAccessAssignment methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the DelegatedAdminAccessAssignment field deserializer chosen by a.
public final class ef implements Consumer {
        public final int a;
        public final DelegatedAdminAccessAssignment b;

        public ef(DelegatedAdminAccessAssignment instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // The cast rejects a non-ParseNode with ClassCastException, and null passes through.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    DelegatedAdminAccessAssignment.d(this.b, node);
                    break;
                case 1:
                    DelegatedAdminAccessAssignment.g(this.b, node);
                    break;
                case 2:
                    DelegatedAdminAccessAssignment.f(this.b, node);
                    break;
                case 3:
                    DelegatedAdminAccessAssignment.c(this.b, node);
                    break;
                // Any selector other than 0 to 3 reaches this branch, so selector 4, 12 or -1 all
                // call e.
                default:
                    DelegatedAdminAccessAssignment.e(this.b, node);
                    break;
            }
        }
    }
