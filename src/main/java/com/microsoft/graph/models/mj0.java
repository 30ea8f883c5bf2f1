/*
 * Holds a UserFlowLanguageConfiguration and an int selector, and on each accept passes the
 * received node with that instance to one of four static methods of the class. The selector is
 * final, so one object always takes the same branch.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mj0 implements Consumer<Object> {
    public final UserFlowLanguageConfiguration b;
    public final int a;
    public mj0(UserFlowLanguageConfiguration configuration, int selector) {
        this.a = selector;
        this.b = configuration;
    }
    @Override
    public final void accept(final Object arg) {
        // 0 goes to d, 1 to c, 2 to e, and every other int to f. The argument must be a ParseNode,
        // or the cast throws ClassCastException.
        switch(a){
            case 0 -> {
                UserFlowLanguageConfiguration.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                UserFlowLanguageConfiguration.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                UserFlowLanguageConfiguration.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                UserFlowLanguageConfiguration.f(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
