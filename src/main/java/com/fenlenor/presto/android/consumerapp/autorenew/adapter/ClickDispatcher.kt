/*
 * Handles a tap on a payment or transit-pass row. kind picks which adapter class target is cast
 * to, and the tapped position is written into that adapter's selection state before the selection
 * is reported.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.PayOptionsAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitPassAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails

class ClickDispatcher(val target: RecyclerView.Adapter<*>, val position :Int, val kind: Int) :View.OnClickListener {
    override fun onClick(view: View?) {
        // PayOptionsVCAdapter passes kind 0. Kind 1 expects a PayOptionsAdapter and every other
        // value a TransitPassAdapter; a mismatched adapter throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val adapter = target as PayOptionsVCAdapter
                adapter.checkedPosition = position
                adapter.autoSelect = false
                (adapter.activity as ListSelectionListener?)?.onItemSelected(position)
                // Because autoSelect was cleared first, the rebind of every row keeps the tapped
                // position instead of the preselected one.
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = target as PayOptionsAdapter
                adapter.selectedPosition = position
                adapter.selectionCallback(position)
            }
            else -> {
                val adapter = target as TransitPassAdapter
                adapter.selectedPosition = position
                val productId = adapter.productList[position].productId
                adapter.selectionCallback(position)
            }
        }
    }
}
