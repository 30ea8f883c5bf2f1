/*
 * Binds a LoginPage instance to a fixed case index, which lets one Consumer class stand in for ten
 * static LoginPage methods. accept casts its argument to a ParseNode and passes it, with the bound
 * page, to the method the index picks.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the LoginPage handler selected by the case index.
final public class LoginPageConsumer implements java.util.function.Consumer {
    public LoginPageConsumer(final LoginPage loginPageIn, int caseIndex) {this.caseIndex = caseIndex; this.loginPage= loginPageIn;}
    public final int caseIndex;
    final public LoginPage loginPage;
    @Override
    public void accept(Object value) {
        // Indexes 0 to 8 map to i, g, l, k, j, e, f, h and d in that order, so index 4 calls j.
        switch (caseIndex) {
            case 0: LoginPage.i(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: LoginPage.g(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 2: LoginPage.l(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 3: LoginPage.k(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 4: LoginPage.j(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 5: LoginPage.e(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 6: LoginPage.f(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 7: LoginPage.h(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 8: LoginPage.d(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            // Every index outside 0 to 8, for example 9 or -1, lands here and calls c.
            default : LoginPage.c(loginPage, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
