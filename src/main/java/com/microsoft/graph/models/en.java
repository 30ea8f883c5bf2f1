/*
 * Holds a FileSystemInfo and a selector, both set in the constructor. On each accept it passes the
 * parse node and that FileSystemInfo to one of four static FileSystemInfo methods, chosen by the
 * selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the FileSystemInfo field deserializer chosen by a.
public final class en implements Consumer {
        public final int a;
        public final FileSystemInfo b;

        public en(FileSystemInfo instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A non-ParseNode argument fails here with ClassCastException.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    FileSystemInfo.d(this.b, node);
                    break;
                case 1:
                    FileSystemInfo.a(this.b, node);
                    break;
                case 2:
                    FileSystemInfo.c(this.b, node);
                    break;
                // Selector 3 and any value outside 0 to 2 call b.
                default:
                    FileSystemInfo.b(this.b, node);
                    break;
            }
        }
    }
