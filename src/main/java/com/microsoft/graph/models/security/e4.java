/*
 * Forwards each accepted ParseNode and the stored UnifiedGroupSource to one of two static
 * UnifiedGroupSource methods chosen by an index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e4 implements Consumer<ParseNode> { 
public final int a;
public final UnifiedGroupSource b;
public e4(UnifiedGroupSource source, int index) {
this.a = index;
this.b = source;
}
@Override
public final void accept(final ParseNode value) {
// Index 0 calls g, and any other value calls h.
switch(this.a) {
case 0:
UnifiedGroupSource.g(this.b, value);
return;
default:
UnifiedGroupSource.h(this.b, value);
return;
}
}
}
