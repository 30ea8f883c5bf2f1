/*
 * Dispatches an accepted ParseNode to one of eight static Win32LobAppPowerShellScriptRule methods,
 * passing the rule object held since construction. The selector, read on each accept call, decides
 * the method, and the instance keeps no other state.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class Win32LobAppPowerShellScriptRuleSetter implements Consumer<ParseNode> {
    public Win32LobAppPowerShellScriptRuleSetter(final Win32LobAppPowerShellScriptRule targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final Win32LobAppPowerShellScriptRule targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: Win32LobAppPowerShellScriptRule.j(targetObject, n); break;
            case 1: Win32LobAppPowerShellScriptRule.g(targetObject, n); break;
            case 2: Win32LobAppPowerShellScriptRule.e(targetObject, n); break;
            case 3: Win32LobAppPowerShellScriptRule.c(targetObject, n); break;
            case 4: Win32LobAppPowerShellScriptRule.f(targetObject, n); break;
            case 5: Win32LobAppPowerShellScriptRule.d(targetObject, n); break;
            case 6: Win32LobAppPowerShellScriptRule.i(targetObject, n); break;
            // Selector 7 and any value outside 0 to 6, for example 12 or -4, call h.
            default: Win32LobAppPowerShellScriptRule.h(targetObject, n); break;
        }
    }
}
