/*
 * Declares a class with no members, fields or behaviour.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

class CartState
