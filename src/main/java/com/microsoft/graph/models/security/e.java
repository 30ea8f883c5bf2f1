/*
 * Holds an AmazonResourceEvidence and an index, and accept forwards that evidence and the
 * ParseNode to one of four static AmazonResourceEvidence methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e implements Consumer<ParseNode> { 
public final int a;
public final AmazonResourceEvidence b;
public e(AmazonResourceEvidence evidence, int index) {
this.a = index;
this.b = evidence;
}
@Override
public final void accept(final ParseNode value) {
// Index 3 and any unmatched value call j.
switch(this.a) {
case 0:
AmazonResourceEvidence.k(this.b, value);
return;
case 1:
AmazonResourceEvidence.i(this.b, value);
return;
case 2:
AmazonResourceEvidence.l(this.b, value);
return;
default:
AmazonResourceEvidence.j(this.b, value);
return;
}
}
}
