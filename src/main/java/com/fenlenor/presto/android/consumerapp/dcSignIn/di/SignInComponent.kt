/*
 * Dagger subcomponent with one member-injection method for SignInActivity, which returns the same
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.di

import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import dagger.Subcomponent

@Subcomponent
interface SignInComponent {

    fun inject(activity: SignInActivity): SignInActivity

}
