/*
 * Declares an empty Dagger subcomponent with no modules or injection methods.
 */
package com.fenlenor.presto.android.consumerapp.authentication.di

import dagger.Subcomponent

@Subcomponent
interface AuthComponent {
}
