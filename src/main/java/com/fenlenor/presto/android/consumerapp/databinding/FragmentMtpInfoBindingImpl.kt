/*
 * Binds the card-details fragment layout to an MTPCardViewModel and drives two included layouts
 * that it owns. Three LiveData values from the view model, nicknameLive, nicknamePresent and
 * nicknameDisplayLive, are registered as observed fields, and their changes come back through
 * onFieldChange as dirty bits, as do setViewModel and invalidateAll. executeBindings reads and
 * clears the bits under the lock. It then refreshes the nickname text, its content description and
 * the details group's visibility, wires the FAQ click on noteText, and finally runs the pending
 * bindings of both includes. invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to the includes.
 */
package com.fenlenor.presto.android.consumerapp.databinding

import android.content.Intent
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel

class FragmentMtpInfoBindingImpl private constructor(

    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMtpInfoBinding(
    bindingComponent,
    root,
    bindings[15] as Button,
    bindings[24] as Group,
    bindings[1] as ConstraintLayout,
    bindings[14] as ImageView,
    bindings[28] as Group,
    bindings[13] as EditText,
    bindings[16] as LinearLayout,
    bindings[19] as Group,
    bindings[38] as ImageView,
    bindings[6] as View,
    bindings[7] as LayoutFairTypeDetailsBinding,
    bindings[8] as LayoutFairTypeUpdateDetailsBinding,
    bindings[12] as LinearLayout,
    bindings[3] as Group,
    bindings[35] as ConstraintLayout,
    bindings[18] as ImageView,
    bindings[17] as TextView,
    bindings[9] as Group,
    bindings[41] as RecyclerView,
    bindings[22] as RecyclerView,
    bindings[31] as TextView,
    bindings[25] as TextView,
    bindings[29] as TextView,
    bindings[10] as TextView,
    bindings[27] as TextView,
    bindings[20] as TextView,
    bindings[23] as TextView,
    bindings[34] as TextView,
    bindings[32] as TextView,
    bindings[4] as TextView,
    bindings[40] as TextView,
    bindings[5] as TextView,
    bindings[37] as Button
) {
    /**
     * Created once, on the first bind with a non-null view model, and repointed at each later view
     * model.
     */
    var mOnClickListener: OnClickListenerImpl? = null
    /**
     * Bits: 0x1 nicknameLive, 0x2 and 0x4 field slots 1 and 2, 0x8 nicknamePresent, 0x10
     * nicknameDisplayLive, 0x20 view model, 0x40 invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * 44 slots: sIncludes puts the two included bindings in slots 7 and 8, and sViewsWithIds
     * supplies the untagged views, so each index must agree with the casts above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds)
    )

    init {
        this.rootLayout.setTag(null)
        // Registers each include as a child of this binding so that it is rebound along with it.
        setContainedBinding(this.fairTypeDetails)
        setContainedBinding(this.fairTypeUpdateDetails)
        this.detailsGroup.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        (bindings[2] as LinearLayout).setTag(null)
        this.nameText.setTag(null)
        this.noteText.setTag(null)
        setRootTag(root)
        // Sets 0x40, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // A dirty include counts as pending even when this binding's own bits are clear.
        if (fairTypeDetails.hasPendingBindings()) {
            return true
        }
        if (fairTypeUpdateDetails.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x40 and invalidates both includes, so a full rebind covers
            // them too.
            mDirtyFlags = 64
        }
        fairTypeDetails.invalidateAll()
        fairTypeUpdateDetails.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, changedObject: Any?, fieldId: Int
    ): Boolean {
        // Each observed field owns one dirty bit; only whole-object changes (field id 0) count
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            2 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            3 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            4 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // LiveData registrations observe only with a lifecycle owner, so the owner is passed on to
        // let the includes' LiveData update as well.
        super.setLifecycleOwner(lifecycleOwner)
        fairTypeDetails.setLifecycleOwner(lifecycleOwner)
        fairTypeUpdateDetails.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: MTPCardViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    override fun executeBindings() {
        var viewModelNicknamePresentBooleanGroupVISIBLEViewGONE = 0
        var viewModelNicknameDisplayLiveGetValue: String? = null
        var viewModelOnClickTrxListAndroidxDatabindingViewDataBindingNull: OnClickListenerImpl? =
            null
        var viewModelNicknameLiveGetValue: String? = null
        var dirtyFlags: Long
        // Reading and clearing in one locked step keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: MTPCardViewModel? = this.mViewModel
        // 0x79 joins the value masks below; a pass with only 0x2 or 0x4 set reads nothing from the
        // view model.
        if (dirtyFlags and 0x79L != 0L) {
            if (dirtyFlags and 0x60L != 0L
                && viewModel != null
            ) {
                var viewModelOnClickTrxListValue: OnClickListenerImpl? = mOnClickListener
                if (viewModelOnClickTrxListValue == null) {
                    viewModelOnClickTrxListValue = OnClickListenerImpl()
                    mOnClickListener = viewModelOnClickTrxListValue
                }
                viewModelOnClickTrxListValue.value = viewModel
                viewModelOnClickTrxListAndroidxDatabindingViewDataBindingNull = viewModelOnClickTrxListValue
            }
            if (dirtyFlags and 0x61L != 0L) {
                val viewModelNicknameLive = viewModel?.nicknameLive
                // Slot 0 ties nicknameLive to bit 0x1; registering again on each view model change
                // moves the observation to the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelNicknameLive)
                viewModelNicknameLiveGetValue = viewModelNicknameLive?.value
            }
            val nicknamePresentDirtyFlags = dirtyFlags and 0x68L
            if (nicknamePresentDirtyFlags != 0L) {
                val viewModelNicknamePresentLive = viewModel?.nicknamePresent
                updateLiveDataRegistration(3, viewModelNicknamePresentLive)
                val safeUnboxViewModelNicknamePresentGetValue =
                    safeUnbox(viewModelNicknamePresentLive?.value)
                if (nicknamePresentDirtyFlags != 0L) {
                    if (safeUnboxViewModelNicknamePresentGetValue) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                viewModelNicknamePresentBooleanGroupVISIBLEViewGONE =
                    if (safeUnboxViewModelNicknamePresentGetValue) 0 else View.GONE
            }
            if (dirtyFlags and 0x70L != 0L) {
                val viewModelNicknameDisplayLive = viewModel?.nicknameDisplayLive
                // Slot 4 ties nicknameDisplayLive to bit 0x10.
                updateLiveDataRegistration(4, viewModelNicknameDisplayLive)
                viewModelNicknameDisplayLiveGetValue = viewModelNicknameDisplayLive?.value
            }
        }

        if (dirtyFlags and 0x68L != 0L) {
            // Example: nicknamePresent turns true, onFieldChange sets 0x8, and 0x8 and 0x68 is
            // nonzero, so the group shows; the name text is left alone because 0x8 misses 0x61.
            this.detailsGroup.setVisibility(viewModelNicknamePresentBooleanGroupVISIBLEViewGONE)
        }
        if (dirtyFlags and 0x70L != 0L && getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            // The spoken description comes from nicknameDisplayLive while the shown text comes
            // from nicknameLive, so the two can differ.
            this.nameText.contentDescription = viewModelNicknameDisplayLiveGetValue
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNicknameLiveGetValue)
        }
        if (dirtyFlags and 0x60L != 0L) {
            // With a null view model the listener variable stays null and noteText loses its click
            // handler.
            this.noteText.setOnClickListener(
                viewModelOnClickTrxListAndroidxDatabindingViewDataBindingNull
            )
        }
        // The includes are bound after this binding's own views, fairTypeDetails first.
        executeBindingsOn(fairTypeDetails)
        executeBindingsOn(fairTypeUpdateDetails)
    }

    class OnClickListenerImpl : View.OnClickListener {

        var value: MTPCardViewModel? = null

        override fun onClick(view: View) {
            // Throws if value is unset; executeBindings sets it before attaching the listener.
            val viewModel = value!!
            // The clicked view's context serves both for the event name lookup and for starting
            // FAQActivity, and the event is logged first.
            viewModel.analyticsManager.logEvent(
                view.context.getString(R.string.mtp_event_card_details_info_visit_all_faq_link)
            )
            val intent = Intent(view.context, FAQActivity::class.java)
            view.context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Inside the LinearLayout in slot 2, the two layouts fill slots 7 and 8, matching the
         * casts to the two included binding types.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(44).apply {
            setIncludes(
                2,
                arrayOf(
                    "layout_fair_type_details", "layout_fair_type_update_details"
                ),
                intArrayOf(7, 8),
                intArrayOf(R.layout.layout_fair_type_details, R.layout.layout_fair_type_update_details)
            )
        }

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.layout_contactless_card_blocked_ui_info, 6)
            put(R.id.nickname_grp, 9)
            put(R.id.title_nickname, 10)
            put(R.id.cl_nickname_info, 11)
            put(R.id.liNickLayout, 12)
            put(R.id.editcardnickname, 13)
            put(R.id.clear_entername, 14)
            put(R.id.btnEdit, 15)
            put(R.id.enter_nickname_error_layout, 16)
            put(R.id.nick_name_error_text_view, 17)
            put(R.id.nickNameErrorImgView, 18)
            put(R.id.faretype_grp, 19)
            put(R.id.tvFaretype, 20)
            put(R.id.cl_faretype_info, 21)
            put(R.id.rv_FareType, 22)
            put(R.id.tv_view_more, 23)
            put(R.id.cardlanguage_grp, 24)
            put(R.id.title_cardlanguage, 25)
            put(R.id.cl_language_info, 26)
            put(R.id.tvCardLanguage, 27)
            put(R.id.contactless_grp, 28)
            put(R.id.title_contactless, 29)
            put(R.id.contactless_info, 30)
            put(R.id.textContactless, 31)
            put(R.id.txt_mtp_card_info_cus_id, 32)
            put(R.id.cl_card_info, 33)
            put(R.id.txt_manage_my_card, 34)
            put(R.id.manage_card_option, 35)
            put(R.id.view_divider, 36)
            put(R.id.txt_trx_item_date, 37)
            put(R.id.img_trx_item_next, 38)
            put(R.id.bottom_view_divider, 39)
            put(R.id.txt_mtp_card_info_faq, 40)
            put(R.id.rv_card_info, 41)
            put(R.id.v_guideline_left, 42)
            put(R.id.v_guideline_right, 43)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The view model is the only variable that is set by id.
        var variableSet = true
        // Other ids return false so the caller can tell the variable was not taken.
        if (variableId == 20) {
            setViewModel(variable as MTPCardViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
