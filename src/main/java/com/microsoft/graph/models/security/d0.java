/*
 * Ties an EdiscoveryCase to an index, and accept passes the case and the incoming ParseNode to one
 * of ten static EdiscoveryCase methods chosen by that index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d0 implements Consumer<ParseNode> { 
/**
 * Final, so every call on one instance reaches the same method.
 */
public final int a;
public final EdiscoveryCase b;
public d0(EdiscoveryCase ec, int index) {
this.a = index;
this.b = ec;
}
@Override
public final void accept(final ParseNode value) {
// Index 9 and any unmatched value reach k.
switch(this.a) {
case 0:
EdiscoveryCase.q(this.b, value);
return;
case 1:
EdiscoveryCase.i(this.b, value);
return;
case 2:
EdiscoveryCase.n(this.b, value);
return;
case 3:
EdiscoveryCase.p(this.b, value);
return;
case 4:
EdiscoveryCase.r(this.b, value);
return;
case 5:
EdiscoveryCase.o(this.b, value);
return;
case 6:
EdiscoveryCase.m(this.b, value);
return;
case 7:
EdiscoveryCase.l(this.b, value);
return;
case 8:
EdiscoveryCase.j(this.b, value);
return;
default:
EdiscoveryCase.k(this.b, value);
return;
}
}
}
