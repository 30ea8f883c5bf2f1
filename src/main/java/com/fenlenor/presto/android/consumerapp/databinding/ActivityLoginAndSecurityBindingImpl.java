/*
 * Binds the login and security screen's views for ViewDataBinding: the static viewIndexById table
 * tells mapBindings which array slot each view id goes to, and the private constructor casts those
 * slots into the parent's fields. Pending work is the mDirtyFlags bit set, locked by synchronizing
 * on the binding. invalidateAll() and the three LiveData change handlers set bits, and
 * executeBindings() takes them and applies the result. The only bound effect is the visibility of
 * three layouts, which a pass can only set to View.GONE.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public class ActivityLoginAndSecurityBindingImpl extends ActivityLoginAndSecurityBinding {

    /**
     * Maps each view id to its slot in the array mapBindings builds; the 76 ids cover slots 4 to
     * 79.
     */
    public static final SparseIntArray viewIndexById;
    /**
     * Pending-work bits: bits 0 to 2 come from the change handlers and bit 4 from invalidateAll().
     * Past the constructor, every write to it happens inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.scrollView, 4);
        viewIndexById.put(R.id.imgCancel_veri_fail, 5);
        viewIndexById.put(R.id.red_view, 6);
        viewIndexById.put(R.id.ll_fail_messages, 7);
        viewIndexById.put(R.id.error_title, 8);
        viewIndexById.put(R.id.ivVerificationFail, 9);
        viewIndexById.put(R.id.tv_error_title, 10);
        viewIndexById.put(R.id.tv_error_description, 11);
        viewIndexById.put(R.id.imgCancel_veri_fail_max, 12);
        viewIndexById.put(R.id.red_view_max, 13);
        viewIndexById.put(R.id.ll_fail_messages_max, 14);
        viewIndexById.put(R.id.error_title_max, 15);
        viewIndexById.put(R.id.ivVerificationFailMax, 16);
        viewIndexById.put(R.id.tv_text_max, 17);
        viewIndexById.put(R.id.tv_max_attempt_description, 18);
        viewIndexById.put(R.id.imgCancel_veri_success, 19);
        viewIndexById.put(R.id.green_success_view, 20);
        viewIndexById.put(R.id.ll_success_messages, 21);
        viewIndexById.put(R.id.ll_success_title_image, 22);
        viewIndexById.put(R.id.ivVerificationSuccess, 23);
        viewIndexById.put(R.id.veri_success_text, 24);
        viewIndexById.put(R.id.tv_two_step_success_message, 25);
        viewIndexById.put(R.id.rl_incomplete, 26);
        viewIndexById.put(R.id.imgCancel_ts_incomplete, 27);
        viewIndexById.put(R.id.blue_view, 28);
        viewIndexById.put(R.id.ll_incomplete_messages, 29);
        viewIndexById.put(R.id.incomplete_title, 30);
        viewIndexById.put(R.id.ivVerificationInComplete, 31);
        viewIndexById.put(R.id.tv_incomplete_title_text, 32);
        viewIndexById.put(R.id.tv_incomplete_description, 33);
        viewIndexById.put(R.id.blockedMediaTransferLyt, 34);
        viewIndexById.put(R.id.blockedMediaTransferHeaderLyt, 35);
        viewIndexById.put(R.id.ivBlockedMediaTransferSign, 36);
        viewIndexById.put(R.id.tvBlockedMediaTransferSignTitle, 37);
        viewIndexById.put(R.id.tvBlockedMediaTransferSignMsg, 38);
        viewIndexById.put(R.id.view_bottom_of_blocked_card_lyt, 39);
        viewIndexById.put(R.id.rl_emailAddress, 40);
        viewIndexById.put(R.id.ivMailIcon, 41);
        viewIndexById.put(R.id.ll_email_loginAndSecurity, 42);
        viewIndexById.put(R.id.tv_email_LoginAndSecurity_title, 43);
        viewIndexById.put(R.id.tv_email_details, 44);
        viewIndexById.put(R.id.checkbalancelineview, 45);
        viewIndexById.put(R.id.layotbiometricID, 46);
        viewIndexById.put(R.id.imgbiometricLoginID, 47);
        viewIndexById.put(R.id.llBiometricLogin, 48);
        viewIndexById.put(R.id.tvbiometricID, 49);
        viewIndexById.put(R.id.switchBiometricLogin, 50);
        viewIndexById.put(R.id.tvbiometricIDDesc, 51);
        viewIndexById.put(R.id.biometricLoginView, 52);
        viewIndexById.put(R.id.rl_password, 53);
        viewIndexById.put(R.id.imgKeyView, 54);
        viewIndexById.put(R.id.llPasword, 55);
        viewIndexById.put(R.id.tv_password, 56);
        viewIndexById.put(R.id.img_password_link, 57);
        viewIndexById.put(R.id.tvPasswordDesc, 58);
        viewIndexById.put(R.id.password_view, 59);
        viewIndexById.put(R.id.rl_two_step_verification, 60);
        viewIndexById.put(R.id.img_two_step_verification, 61);
        viewIndexById.put(R.id.ll_two_step_verification, 62);
        viewIndexById.put(R.id.tvTwoStepVerification, 63);
        viewIndexById.put(R.id.switchTwoStepVerification, 64);
        viewIndexById.put(R.id.view_two_step, 65);
        viewIndexById.put(R.id.tvTwoStepVerificationDesc, 66);
        viewIndexById.put(R.id.ll_update_phoneNumber, 67);
        viewIndexById.put(R.id.ll_forPhoneNumber, 68);
        viewIndexById.put(R.id.tv_phoneNumbertext, 69);
        viewIndexById.put(R.id.tv_Masked_PhoneNumber, 70);
        viewIndexById.put(R.id.tvPhoneNumberDesc, 71);
        viewIndexById.put(R.id.btn_updatePhoneNumber, 72);
        viewIndexById.put(R.id.tv_delete_title, 73);
        viewIndexById.put(R.id.deleteInfoView, 74);
        viewIndexById.put(R.id.rl_delete, 75);
        viewIndexById.put(R.id.iv_delete, 76);
        viewIndexById.put(R.id.tvDeleteDesc, 77);
        viewIndexById.put(R.id.ll_update_delete, 78);
        viewIndexById.put(R.id.btn_delete_acc, 79);
    }


    public ActivityLoginAndSecurityBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // Builds an array of 80 slots, indexes 0 to 79. Slots 0 to 3 are not in viewIndexById, so
        // mapBindings fills them from the views' binding tags, which the private constructor then
        // resets.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 80, null, viewIndexById));
    }

    private ActivityLoginAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Casts each slot to the type at that position of the parent's parameters; if the view at
        // an id has another type, a ClassCastException is thrown here. Some mapped slots, such as
        // 4, 6 and 7, are passed to no field.
        super(bindingComponent, root, (ConstraintLayout) bindingComponents[34], (Button) bindingComponents[79], (Button) bindingComponents[72], (LinearLayout) bindingComponents[74], (ImageView) bindingComponents[27], (ImageView) bindingComponents[5], (ImageView) bindingComponents[12], (ImageView) bindingComponents[19], (ImageView) bindingComponents[54], (ImageView) bindingComponents[57], (ImageView) bindingComponents[61], (ImageView) bindingComponents[47], (ImageView) bindingComponents[36], (ImageView) bindingComponents[76], (ImageView) bindingComponents[41], (ImageView) bindingComponents[9], (ImageView) bindingComponents[16], (ImageView) bindingComponents[31], (ImageView) bindingComponents[23], (RelativeLayout) bindingComponents[46], (LinearLayout) bindingComponents[67], (RelativeLayout) bindingComponents[40], (RelativeLayout) bindingComponents[53], (RelativeLayout) bindingComponents[2], (RelativeLayout) bindingComponents[26], (RelativeLayout) bindingComponents[1], (RelativeLayout) bindingComponents[3], (RelativeLayout) bindingComponents[60], (SwitchCompat) bindingComponents[50], (AccessibleSwitchCompat) bindingComponents[64], (TextView) bindingComponents[38], (TextView) bindingComponents[37], (TextView) bindingComponents[77], (TextView) bindingComponents[73], (TextView) bindingComponents[44], (TextView) bindingComponents[43], (TextView) bindingComponents[11], (TextView) bindingComponents[10], (TextView) bindingComponents[33], (TextView) bindingComponents[32], (TextView) bindingComponents[70], (TextView) bindingComponents[18], (TextView) bindingComponents[56], (TextView) bindingComponents[58], (TextView) bindingComponents[71], (TextView) bindingComponents[69], (TextView) bindingComponents[17], (TextView) bindingComponents[25], (TextView) bindingComponents[63], (TextView) bindingComponents[66], (TextView) bindingComponents[49], (TextView) bindingComponents[51], (TextView) bindingComponents[24]);
        // All bits set; the invalidateAll() call below overwrites this with 16 before the constructor returns.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindingComponents[0]).setTag(null);
        // After mapping has read them, slot 0 and these three layouts get their tags reset to
        // null.
        this.passwordLayout.setTag(null);
        this.securityQuestionLayout.setTag(null);
        this.faceIdLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only bit 4 and requests a rebind, so on the first executeBindings() pass every mask
        // matches and all three layouts become View.GONE.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long locDirtyFlags = 0;
        int vFACE_ID_LAYOUT = 0;
        int vSECURITY_QUESTION_LAYOUT = 0;
        int vRL_PASSWORD = 0;
        // Takes and clears the flags under the lock that hasPendingBindings(), invalidateAll() and the change handlers use, so
        // a bit set during this pass stays pending for the next one.
        synchronized (this) {
            locDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bits 0-2 mark the three observed LiveData fields, bit 4 a full rebind;
        // a marked layout is hidden.
        if ((locDirtyFlags & 0x1fL) != 0) {

                // 0x19 is bits 0, 3 and 4, so a full rebind or the bit-0 handler enters here. For
                // example, with flags of 1 from onChangeViewModelIsFaceIdSettingsVisible alone, 1
                // & 0x19 = 1 but 1 & 0x1a and 1 & 0x1c are both 0, so only securityQuestionLayout
                // is hidden.
                if ((locDirtyFlags & 0x19L) != 0) {
                    // Passes null for local field 0, so after this pass no LiveData is observed
                    // under that index.
                    updateLiveDataRegistration(0, null);
                    if ((locDirtyFlags & 0x19L) != 0) {
                        locDirtyFlags |= 512;
                    }
                    vSECURITY_QUESTION_LAYOUT = View.GONE;
                }
                // 0x1a is bits 1, 3 and 4; after invalidateAll(), 16 & 0x1a = 16, so this branch
                // is taken.
                if ((locDirtyFlags & 0x1aL) != 0) {
                    updateLiveDataRegistration(1, null);
                    if ((locDirtyFlags & 0x1aL) != 0) {
                        locDirtyFlags |= 32;
                    }
                    vFACE_ID_LAYOUT = View.GONE;
                }
                // 0x1c is bits 2, 3 and 4.
                if ((locDirtyFlags & 0x1cL) != 0) {
                    updateLiveDataRegistration(2, null);
                    if ((locDirtyFlags & 0x1cL) != 0) {
                        locDirtyFlags |= 128;
                    }
                    vRL_PASSWORD = View.GONE;
                }
            }

            // Each call runs only under the same mask that set its value to View.GONE, so this
            // method never makes a layout visible.
            if ((locDirtyFlags & 0x1cL) != 0) {
                this.passwordLayout.setVisibility(vRL_PASSWORD);
            }
            if ((locDirtyFlags & 0x19L) != 0) {
                this.securityQuestionLayout.setVisibility(vSECURITY_QUESTION_LAYOUT);
            }
            if ((locDirtyFlags & 0x1aL) != 0) {
                this.faceIdLayout.setVisibility(vFACE_ID_LAYOUT);
            }
        }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits that no mask in executeBindings()
        // tests.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so bits 0 to 2 are dropped. Nothing is lost, because bit 4
            // alone satisfies every mask in executeBindings().
            mDirtyFlags = 16;
        }
        // Runs after the lock is released and asks the library to schedule executeBindings().
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // fieldId is the local field index. Each of 0, 1 and 2 has its own handler, which receives
        // state as its last parameter. Any other index returns false without touching the flags.
        switch (fieldId) {
            case 0:
                return onChangeViewModelIsFaceIdSettingsVisible((MutableLiveData<Boolean>) localFieldObject, state);
            case 1:
                return onChangeViewModelIsSecurityQuestionSettingsVisible((MutableLiveData<Boolean>) localFieldObject, state);
            case 2:
                return onChangeViewModelIsPasswordSettingsVisible((MutableLiveData<Boolean>) localFieldObject, state);
        }
        return false;
    }
    private boolean onChangeViewModelIsFaceIdSettingsVisible(MutableLiveData<Boolean> ViewModelIsFaceIdSettingsVisible, int fieldId) {
        // Only a state of 0 counts as a change. It sets bit 0 (value 1), which mask 0x19 matches
        // in executeBindings(), and returns true so the library schedules a rebind. Any other
        // state returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSecurityQuestionSettingsVisible(MutableLiveData<Boolean> ViewModelIsSecurityQuestionSettingsVisible, int fieldId) {
        // Sets bit 1 (value 2), which mask 0x1a matches.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPasswordSettingsVisible(MutableLiveData<Boolean> ViewModelIsPasswordSettingsVisible, int fieldId) {
        // Sets bit 2 (value 4), which mask 0x1c matches.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any id, so a caller is told the variable was accepted even though
        // nothing is stored.
        return variableSet;
    }
}
