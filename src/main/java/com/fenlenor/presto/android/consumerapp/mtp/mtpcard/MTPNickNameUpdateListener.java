/*
 * Declares an interface with no methods, so implementing it adds nothing.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

public interface MTPNickNameUpdateListener {
}
