/*
 * Wraps one FileAttachmentRow call as a Compose restart lambda, so the captured file data, enabled
 * flag, index and callback are replayed whenever the runtime re-invokes this scope.
 */
package refund.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.FileDataModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.common.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class FileDataComposable implements Function2 {

    public final FileDataModel fileData;

    public final boolean enabled;

    public final int index;

    public final Function1 callback;

    /**
     * Caller's change-flag bits, ORed with 1 and passed through updateChangedFlags on each
     * invocation.
     */
    public final int changed;

    public FileDataComposable(FileDataModel fileData, boolean enabled, int index, Function1 callback, int changed) {
        this.fileData = fileData;
        this.enabled = enabled;
        this.index = index;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The first argument is the Composer for this recomposition; Unit is returned because
     * Function2 must yield an Object.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ((Number) o2).intValue();
        ComposablesKt.FileAttachmentRow(fileData, enabled, index, callback, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
