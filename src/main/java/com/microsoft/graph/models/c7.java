/*
 * Holds a BitlockerRecoveryKey and an index. Accept casts its argument to ParseNode and forwards
 * both to c, e, f or d on BitlockerRecoveryKey according to that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c7 implements Consumer {

    public final int a;
    public final BitlockerRecoveryKey b;

    public c7(BitlockerRecoveryKey recoveryKey, int index) {
        this.a = index;
        this.b = recoveryKey;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                BitlockerRecoveryKey.c(this.b, (ParseNode)node);
                break;
            case 1:
                BitlockerRecoveryKey.e(this.b, (ParseNode)node);
                break;
            case 2:
                BitlockerRecoveryKey.f(this.b, (ParseNode)node);
                break;
            // Catches 3 and every value outside 0 to 2.
            default:
                BitlockerRecoveryKey.d(this.b, (ParseNode)node);
                break;
        }
    }

}
