/*
 * Renders one terms-table row of two cells inside AppTheme in a plain ComponentActivity. It then
 * walks the unmerged semantics tree from the Compose root found in the view hierarchy and expects
 * each cell's text as a separate entry, in order.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.signin.model.TableRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The terms screen's table row, drawn inside AppTheme: each cell shows as its own text node. */
@RunWith(RobolectricTestRunner::class)
class TableComposableTest {

    @Test
    fun tableRowShowsEachCellInTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme { renderTableRow(TableRow(listOf(AnnotatedString("Fare"), AnnotatedString("$3.30"))), true) }
        }
        // Idling the main looper lets the composition run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The double bang throws a NullPointerException if no RootForTest view is in the decor
        // view's tree.
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("Fare", "$3.30"), texts(root))
    }

    /**
     * Depth-first over the view tree, returning the first RootForTest found in child order, or
     * null.
     */
    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Collects a node's own Text values, then its children's, in pre-order, so the row yields
     * ["Fare", "$3.30"], with one node per cell in the unmerged tree.
     */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
}
