/*
 * Holds a WindowsInformationProtectionAppLockerFile and an index; each accept call passes that
 * stored target and the given node to one of four static methods of the same class, and the index,
 * fixed at construction, decides which one runs every time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the file's field deserializers, chosen by index.
public final class jn0 implements Consumer<ParseNode>
{
    public final int a;
    public final WindowsInformationProtectionAppLockerFile b;
    public jn0(WindowsInformationProtectionAppLockerFile target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            // The order is not alphabetical: index 0 reaches f, while c and d follow at 1 and 2.
            case 0:
                WindowsInformationProtectionAppLockerFile.f(b, parseNode);
                break;
            case 1:
                WindowsInformationProtectionAppLockerFile.c(b, parseNode);
                break;
            case 2:
                WindowsInformationProtectionAppLockerFile.d(b, parseNode);
                break;
            // Every index outside 0 to 2, such as 3, 10 or -1, runs e.
            default:
                WindowsInformationProtectionAppLockerFile.e(b, parseNode);
        }
    }
}
