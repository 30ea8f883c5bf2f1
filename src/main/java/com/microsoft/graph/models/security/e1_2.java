/*
 * Keeps a HealthIssue and an index and forwards each ParseNode it accepts, together with the
 * issue, to one of thirteen static HealthIssue methods chosen by the index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e1_2 implements Consumer<ParseNode> { 
public final int a;
public final HealthIssue b;
public e1_2(HealthIssue issue, int index) {
this.a = index;
this.b = issue;
}
@Override
public final void accept(final ParseNode value) {
// Cases cover 0 to 11, and index 12 or any other value, including negatives, falls to l.
switch(this.a) {
case 0:
HealthIssue.o(this.b, value);
return;
case 1:
HealthIssue.i(this.b, value);
return;
case 2:
HealthIssue.j(this.b, value);
return;
case 3:
HealthIssue.f(this.b, value);
return;
case 4:
HealthIssue.c(this.b, value);
return;
case 5:
HealthIssue.h(this.b, value);
return;
case 6:
HealthIssue.d(this.b, value);
return;
case 7:
HealthIssue.e(this.b, value);
return;
case 8:
HealthIssue.k(this.b, value);
return;
case 9:
HealthIssue.g(this.b, value);
return;
case 10:
HealthIssue.m(this.b, value);
return;
case 11:
HealthIssue.n(this.b, value);
return;
default:
HealthIssue.l(this.b, value);
return;
}
}
}
