/*
 * Carries a GoogleCloudResourceEvidence and an index and forwards each accepted ParseNode, with
 * the evidence, to one of seven static GoogleCloudResourceEvidence methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d1_2 implements Consumer<ParseNode> { 
public final int a;
public final GoogleCloudResourceEvidence b;
public d1_2(GoogleCloudResourceEvidence evidence, int index) {
this.a = index;
this.b = evidence;
}
@Override
public final void accept(final ParseNode value) {
// Cases handle 0 to 5, and 6 or any other index, such as -1, calls j; the evidence passed is
// always the object given to the constructor.
switch(this.a) {
case 0:
GoogleCloudResourceEvidence.o(this.b, value);
return;
case 1:
GoogleCloudResourceEvidence.k(this.b, value);
return;
case 2:
GoogleCloudResourceEvidence.l(this.b, value);
return;
case 3:
GoogleCloudResourceEvidence.n(this.b, value);
return;
case 4:
GoogleCloudResourceEvidence.m(this.b, value);
return;
case 5:
GoogleCloudResourceEvidence.i(this.b, value);
return;
default:
GoogleCloudResourceEvidence.j(this.b, value);
return;
}
}
}
