package mediaevents

import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageVM
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse

/**
 * Result and error callbacks of the MTP landing page's media-events request for one media. With a
 * view model it is the result callback: the first usage's transfer window is kept in
 * MediaInstanceHelper.instanceLookup under the media's key (mediaInstanceId for "OPENP" media, dpan
 * otherwise), and the loader is hidden, which makes the page read that window. Without one it is the
 * error callback: any earlier window of the media is dropped.
 */
class MediaInputCallback(
    private val mediaInput: MediaInput,
    private val viewModel: MTPLandingPageVM? = null
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val key = if (mediaInput.mediaType.equals("OPENP", true)) mediaInput.mediaInstanceId else mediaInput.dpan
        if (viewModel == null) {
            MediaInstanceHelper.instanceLookup.remove(key)
            return
        }
        val usage = (result as GetVirtualCardMediaUsagesActionTypeResponse).usages.getOrNull(0)
        // A new transfer wins over a used one; with neither, the stored window is dropped.
        if (usage?.newTransfer != null) {
            MediaInstanceHelper.instanceLookup[key] = Triple(
                usage.newTransfer.activationDate, usage.newTransfer.expirationDate, usage.newTransfer.taId
            )
        } else if (usage?.usedTransfer != null) {
            MediaInstanceHelper.instanceLookup[key] = Triple(
                usage.usedTransfer.activationDate ?: "", usage.usedTransfer.expirationDate ?: "", usage.usedTransfer.ownerId ?: 0
            )
        } else {
            MediaInstanceHelper.instanceLookup.remove(key)
        }
        viewModel.pageState.value = LoaderStatus.HIDE_LOADER
    }
}
