/*
 * Forwards each accepted ParseNode and the stored RegistryKeyEvidence to one of two static
 * RegistryKeyEvidence methods picked by an index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e3_2 implements Consumer<ParseNode> { 
public final int a;
public final RegistryKeyEvidence b;
public e3_2(RegistryKeyEvidence evidence, int index) {
this.a = index;
this.b = evidence;
}
@Override
public final void accept(final ParseNode value) {
// Index 0 calls j, and all other values call i.
switch(this.a) {
case 0:
RegistryKeyEvidence.j(this.b, value);
return;
default:
RegistryKeyEvidence.i(this.b, value);
return;
}
}
}
