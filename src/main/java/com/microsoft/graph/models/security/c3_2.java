/*
 * Keeps a ProcessEvidence and an index and forwards each ParseNode it accepts, with that evidence,
 * to one of ten static ProcessEvidence methods selected by the index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c3_2 implements Consumer<ParseNode> { 
public final int a;
public final ProcessEvidence b;
public c3_2(ProcessEvidence evidence, int index) {
this.a = index;
this.b = evidence;
}
@Override
public final void accept(final ParseNode value) {
// Cases cover 0 to 8, and index 9 or any other value, including negatives, ends in r.
switch(this.a) {
case 0:
ProcessEvidence.k(this.b, value);
return;
case 1:
ProcessEvidence.q(this.b, value);
return;
case 2:
ProcessEvidence.p(this.b, value);
return;
case 3:
ProcessEvidence.o(this.b, value);
return;
case 4:
ProcessEvidence.m(this.b, value);
return;
case 5:
ProcessEvidence.i(this.b, value);
return;
case 6:
ProcessEvidence.n(this.b, value);
return;
case 7:
ProcessEvidence.j(this.b, value);
return;
case 8:
ProcessEvidence.l(this.b, value);
return;
default:
ProcessEvidence.r(this.b, value);
return;
}
}
}
