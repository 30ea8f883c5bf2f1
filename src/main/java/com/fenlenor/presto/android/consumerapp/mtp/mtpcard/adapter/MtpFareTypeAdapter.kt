/*
 * A RecyclerView adapter that shows one row per ConcessionMediaGet in items. Each row has a
 * fare-type label, an agency title and logo when Util does not class the name as adult or
 * concession, and a "valid until" line for expiry dates in range. onCreateViewHolder inflates the
 * row and assigns the holder's lateinit views, and onBindViewHolder then reads them, so binding
 * depends on that order. Rows are recycled, so every branch of onBindViewHolder sets each view's
 * visibility explicitly and leaves no stale state from an earlier item.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet

class MtpFareTypeAdapter(mContext: FragmentActivity, val items:ArrayList<ConcessionMediaGet>):RecyclerView.Adapter<MtpFareTypeAdapter.FareTypeViewHolder>() {
       /**
        * Kept as a plain Context. It is used for inflation, string lookup and concession labels.
        */
       val context:Context=mContext

    /**
     * The views start unset and are assigned once in onCreateViewHolder. Reading one before that
     * throws UninitializedPropertyAccessException.
     */
    inner class FareTypeViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
       lateinit var periodPassDate: TextView
        lateinit var fareType: TextView
        lateinit var fareTypeTitle: TextView
        lateinit var fareTypeIcon: ImageView
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FareTypeViewHolder, position: Int) {
        val fareType = holder.fareType
        val fareTypeTitle = holder.fareTypeTitle
        val fareTypeIcon = holder.fareTypeIcon
        val periodPassDate=holder.periodPassDate

        if (items[position].name != null) {

            if (Util.isAdultOrConcessionName(items[position].name)) {
                fareTypeTitle.visibility = View.GONE
                // INVISIBLE hides the icon but keeps its space in the layout, while the title is
                // removed entirely with GONE.
                fareTypeIcon.visibility = View.INVISIBLE
            } else {
                fareTypeTitle.visibility = View.VISIBLE
                fareTypeTitle.text = Util.getFullAgencyName(items[position].spName)
                fareTypeIcon.visibility = View.VISIBLE
                val logo = Util.getTransitAgencyLogo(items[position].spName)
                fareTypeIcon.setImageResource(logo.logoResId)
                fareTypeIcon.contentDescription = logo.logoUrl
            }

            val label = Util.getConcessionLabel(context,items[position].name)
            fareType.text = label
            fareType.visibility = View.VISIBLE
        } else {
            fareTypeTitle.visibility = View.GONE
            fareTypeIcon.visibility = View.INVISIBLE
            fareType.visibility = View.GONE
        }
        if(items[position]?.expirationDate!=null) {
            val formatedExpDate= Util.parseDateTime(items[position]?.expirationDate)
            if(formatedExpDate!=null){
                // The date shows only when now <= expiry < Util.getMaxDate(). For example, an
                // expiry already past, or one equal to the max date, hides the line.
                if(formatedExpDate.compareTo(Util.getCanadaNowDate())>=0 && formatedExpDate.compareTo(Util.getMaxDate())<0) {
                    periodPassDate.visibility = View.VISIBLE
                    // The text goes through Html.fromHtml, so any markup in the valid_until string
                    // or in the formatted date is rendered.
                    periodPassDate.text = Html.fromHtml(context.getString(R.string.valid_until)+ " "+
                                                        Util.formatDateFrenchAware(items[position]?.expirationDate))
                }
                else {
                    periodPassDate.visibility=View.GONE
                }

            }
            else{
                periodPassDate.visibility=View.GONE
            }

        }
        else{
            periodPassDate.visibility=View.GONE
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareTypeViewHolder {
       val view= LayoutInflater.from(context).inflate(R.layout.layout_fair_type_details,parent,false)
        var holder= FareTypeViewHolder(view)
        // The !! turns a view id missing from layout_fair_type_details into a NullPointerException
        // when the holder is created, not later when it is bound.
        holder.periodPassDate=view.findViewById<TextView>(R.id.tvPeriodPassDate)!!
        holder.fareType=view.findViewById<TextView>(R.id.tv_fare_type)!!
        holder.fareTypeTitle=view.findViewById<TextView>(R.id.tvFareTypeTitle)!!
        holder.fareTypeIcon=view.findViewById<ImageView>(R.id.ivFareTypeIcon)!!

        return holder
    }
}
