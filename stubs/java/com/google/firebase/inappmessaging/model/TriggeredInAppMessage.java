// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
package com.google.firebase.inappmessaging.model;

public class TriggeredInAppMessage {
}
