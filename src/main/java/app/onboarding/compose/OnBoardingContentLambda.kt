/*
 * Provides the composable body of the onboarding activity in two layers that share this class.
 * Kind 0 wraps the content in ThemedScreenParent, and that content is a remembered composable
 * lambda holding a new instance with kind 1, which shows the onboarding screen. Both layers work
 * on the same activity.
 */
package app.onboarding.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.OnBoardingActivity
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.OnBoardingScreenKt
import io.ktor.client.plugins.f_2
import kotlin.jvm.functions.Function2

class OnBoardingContentLambda(
    private val activity: OnBoardingActivity,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        when (kind) {
            0 -> {
                // The int carries Compose change flags; when its low two bits equal 2 (for example
                // 2 or 6), the first argument is false, so shouldExecute may report nothing to do
                // and the group is skipped through skipToGroupEnd.
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    // rememberComposableLambda keeps one lambda under the given key across
                    // recompositions, so the kind 1 content object is not rebuilt on every pass.
                    CommonScreenParentKt.ThemedScreenParent(
                        0L,
                        ComposableLambdaKt.rememberComposableLambda(
                            2013597844, true,
                            OnBoardingContentLambda(
                                activity,
                                1
                            ),
                            composer, 54
                        ),
                        composer,
                        48,
                        1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    // The view model is read from activity.mViewModel each time the body runs, and
                    // cdnScreenName is the value the resource call returns for
                    // R.string.onBoardingScreen.
                    val viewModel = activity.mViewModel
                    val cdnScreenName =
                        StringResources_androidKt.a(composer, R.string.onBoardingScreen)
                    // Reuse the remembered callback unless the activity instance changed
                    val changed = composer.changedInstance(activity)
                    var callback = composer.rememberedValue()
                    if (changed || callback === Composer.Empty) {
                        callback = f_2(activity, 16)
                        composer.updateRememberedValue(callback)
                    }
                    OnBoardingScreenKt.OnBoardingScreen(
                        viewModel,
                        cdnScreenName,
                        callback as (Any?) -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
