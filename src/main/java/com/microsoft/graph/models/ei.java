/*
 * Keeps a DisplayNameLocalization and a selector from construction. On accept it passes the
 * instance and the parse node to one of three static DisplayNameLocalization methods, chosen by
 * the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the DisplayNameLocalization field deserializer chosen by a.
public final class ei implements Consumer {
        public final int a;
        public final DisplayNameLocalization b;

        public ei(DisplayNameLocalization instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A non-ParseNode argument causes ClassCastException here.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    DisplayNameLocalization.a(this.b, node);
                    break;
                case 1:
                    DisplayNameLocalization.b(this.b, node);
                    break;
                // Covers selector 2 and every value other than 0 and 1.
                default:
                    DisplayNameLocalization.c(this.b, node);
                    break;
            }
        }
    }
