// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
// Only the members the app's merged lambda class (consumerapp/autoload/ui/CallbackDispatcher) calls.
package com.google.firebase.inappmessaging.internal.injection.modules;

import io.reactivex.FlowableEmitter;

public class ProgrammaticContextualTriggerFlowableModule {
    /** Passes a triggered event name on to the subscriber. */
    public static void a(FlowableEmitter<String> emitter, String eventName) {
        emitter.onNext(eventName);
    }

    /** A subscription to programmatic triggers: none are ever raised here. */
    public static void b(ProgrammaticContextualTriggerFlowableModule module, FlowableEmitter<String> emitter) {
    }
}
