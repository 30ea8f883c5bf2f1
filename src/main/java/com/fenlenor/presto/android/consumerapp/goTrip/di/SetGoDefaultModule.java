/*
 * Dagger module whose public field holds the home activity that the pager adapter factory reads.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di;

import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;

@dagger.Module
public class SetGoDefaultModule {
    public SetGoDefaultHomeActivity homeActivity;
}
