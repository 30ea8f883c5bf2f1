/*
 * Passes each parse node with the same FileEncryptionInfo instance to one of eight static
 * FileEncryptionInfo methods, chosen by the constructor's selector. Selectors 0 to 7 map to d, g,
 * a, e, h, f, c and b in that order, not alphabetically.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the FileEncryptionInfo field picked by the index a.
public final class xm implements Consumer<ParseNode> {
    public final int a;
    public final FileEncryptionInfo b;
    public xm(FileEncryptionInfo info, int selector) {
        this.a = selector;
        this.b = info;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: FileEncryptionInfo.d(b,value); break;
            case 1: FileEncryptionInfo.g(b,value); break;
            case 2: FileEncryptionInfo.a(b,value); break;
            case 3: FileEncryptionInfo.e(b,value); break;
            case 4: FileEncryptionInfo.h(b,value); break;
            case 5: FileEncryptionInfo.f(b,value); break;
            case 6: FileEncryptionInfo.c(b,value); break;
            // Selector 7 and every out-of-range value, such as -1, call b.
            default: FileEncryptionInfo.b(b,value); break;
        }
    }
}
