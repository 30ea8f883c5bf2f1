/*
 * Sends each accepted ParseNode, with the GroupSettingTemplate it was built for, to one of three
 * static GroupSettingTemplate methods chosen by the constructor's selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class GroupSettingTemplateSetter implements Consumer<ParseNode> {
    public GroupSettingTemplateSetter(final GroupSettingTemplate targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final GroupSettingTemplate targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: GroupSettingTemplate.e(targetObject, n); break;
            case 1: GroupSettingTemplate.d(targetObject, n); break;
            // Reached by selector 2 and by any value that is not 0 or 1.
            default: GroupSettingTemplate.f(targetObject, n); break;
        }
    }
}
