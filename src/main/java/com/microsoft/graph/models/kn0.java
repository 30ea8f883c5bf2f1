/*
 * Stores a WindowsInformationProtectionDataRecoveryCertificate object with an index. When accept
 * runs, it casts the argument to ParseNode and passes it, with the object, to one of five static
 * methods of that class picked by the index. Both fields are final, so the pairing is fixed for
 * the life of the instance.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the WindowsInformationProtectionDataRecoveryCertificate field deserializer selected by index
public final class kn0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final WindowsInformationProtectionDataRecoveryCertificate b;
    
    public kn0(WindowsInformationProtectionDataRecoveryCertificate target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Index 0 calls e, 1 calls a, 2 calls d and 3 calls b. Index 4 and any unmatched value
        // call c.
        switch(a) {
            case 0:
                WindowsInformationProtectionDataRecoveryCertificate.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                WindowsInformationProtectionDataRecoveryCertificate.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                WindowsInformationProtectionDataRecoveryCertificate.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                WindowsInformationProtectionDataRecoveryCertificate.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            default:
                WindowsInformationProtectionDataRecoveryCertificate.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
