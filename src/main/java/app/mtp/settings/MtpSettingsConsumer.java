/*
 * An RxJava consumer that reacts to a settings request by logging the user out through
 * MTPSettingsViewModel, using the stored View. The action code set at construction tells it
 * whether to expect a resource or a Throwable.
 */
package app.mtp.settings;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsViewModel;

import io.reactivex.functions.Consumer;

public final class MtpSettingsConsumer implements Consumer {
    // 0 handles a result, anything else an error; both log out
    public final int action;
    public final MTPSettingsViewModel viewModel;
    public final View view;

    public MtpSettingsConsumer(MTPSettingsViewModel mTPSettingsViewModel, View view, int action) {
        this.action = action;
        this.viewModel = mTPSettingsViewModel;
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // The cast still checks the type, so handing this branch a non-resource value
                // throws before logout runs.
                MTPResource mTPResource = (MTPResource) obj;
                this.viewModel.logout(this.view);
                return;
            default:
                // The error is not inspected. Any failure leads to the same logout call as a
                // success.
                Throwable throwable = (Throwable) obj;
                this.viewModel.logout(this.view);
                return;
        }
    }
}
