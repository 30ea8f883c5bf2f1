/*
 * Declares a ViewModel subclass with no members of its own.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification;

import androidx.lifecycle.ViewModel;

public class VerifyCardMonerisScreenVM extends ViewModel {
}
