package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class TodoTaskListFieldSetter implements java.util.function.Consumer {
    public TodoTaskListFieldSetter(final TodoTaskList targetObject, final int selectedField) {
        selector = selectedField;
        list = targetObject;
    }
    public final int selector;
    public final TodoTaskList list;
    @Override
    public final void accept(final Object value) {
        // Selectors 0 through 4 map to h, c, g, e and d. Everything else, such as 5, 20 or -1,
        // runs f.
        switch (selector) {
            case 0: TodoTaskList.h(list, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: TodoTaskList.c(list, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: TodoTaskList.g(list, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: TodoTaskList.e(list, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 4: TodoTaskList.d(list, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: TodoTaskList.f(list, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
