/*
 * Firebase messaging service subclass with no overrides; all behaviour is inherited.
 */
package com.fenlenor.presto.android.consumerapp.pushfeature.service;

import com.google.firebase.messaging.FirebaseMessagingService;

public class CartridgeLibFirebaseInstanceIDService extends FirebaseMessagingService {

}
