// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
package com.google.firebase.inappmessaging.internal;

public class ProgramaticContextualTriggers {
    public interface Listener {
        void onEventTrigger(String eventName);
    }
}
