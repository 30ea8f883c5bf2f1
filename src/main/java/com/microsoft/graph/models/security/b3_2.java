/*
 * Binds a PassiveDnsRecord to an index and forwards each accepted ParseNode, with that record, to
 * one of six static PassiveDnsRecord methods picked by the index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b3_2 implements Consumer<ParseNode> { 
public final int a;
public final PassiveDnsRecord b;
public b3_2(PassiveDnsRecord record, int index) {
this.a = index;
this.b = record;
}
@Override
public final void accept(final ParseNode value) {
// Index 5 or any unmatched value, negatives included, calls c.
switch(this.a) {
case 0:
PassiveDnsRecord.g(this.b, value);
return;
case 1:
PassiveDnsRecord.e(this.b, value);
return;
case 2:
PassiveDnsRecord.d(this.b, value);
return;
case 3:
PassiveDnsRecord.f(this.b, value);
return;
case 4:
PassiveDnsRecord.h(this.b, value);
return;
default:
PassiveDnsRecord.c(this.b, value);
return;
}
}
}
