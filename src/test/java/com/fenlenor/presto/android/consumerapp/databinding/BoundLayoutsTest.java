/*
 * Inflates layouts without a parent and builds their generated binding implementations directly
 * with a null component, then checks the binding's fields against the inflated views.
 * assertEveryViewSet asserts every public final instance field of the binding's base class is
 * non-null; the other tests check which view ids named fields hold, and that running the login
 * screen's pending bindings hides the banner around the verification-failed icon.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.fenlenor.presto.android.consumerapp.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each layout gives its binding every view the binding names, with the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

  private static View inflate(int layout) {
    // With a null parent and no attach, the layout's own root comes back, which the binding must
    // report from getRoot.
    return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
  }

  private static void assertEveryViewSet(ViewDataBinding binding, View root) throws Exception {
    assertSame(root, binding.getRoot());
    // getSuperclass is the generated base binding, whose public final fields are the views;
    // getDeclaredFields lists only that class's own fields, not the Impl's.
    for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
      int mod = field.getModifiers();
      // Static members and non-final variables are skipped, so only view fields are checked.
      if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)) {
        // The field's name is the message, naming the view left unset.
        assertNotNull(field.getName(), field.get(binding));
      }
    }
  }

  @Test
  public void addCardManuallyLayoutBindsEveryView() throws Exception {
    View root = inflate(R.layout.activity_addcard_manual);
    assertEveryViewSet(new ActivityAddcardManualBindingImpl(null, root), root);
  }

  @Test
  public void addCardCreatePinLayoutBindsEveryView() throws Exception {
    View root = inflate(R.layout.activity_addcard_createpin);
    assertEveryViewSet(new ActivityAddcardCreatepinBindingImpl(null, root), root);
  }

  /** Login and security's binding hides its tagged verification-failed banner, not the password row. */
  @Test
  public void loginAndSecurityBindingHidesItsBoundBanner() {
    View root = inflate(R.layout.activity_login_and_security);
    // Runs the bound expressions at once, so the visibilities below are the bound ones.
    new ActivityLoginAndSecurityBindingImpl(null, root).executePendingBindings();
    // The banner is the verification-failed icon's parent; a cleared tag shows the binding took
    // over that view.
    View failedBanner = (View) root.findViewById(R.id.imgCancel_veri_fail).getParent();
    assertNull(failedBanner.getTag());
    assertEquals(View.GONE, failedBanner.getVisibility());
    assertEquals(View.VISIBLE, root.findViewById(R.id.rl_password).getVisibility());
  }

  /** The two-button dialog's binding holds the title, subtitle, no and yes views under their own names. */
  @Test
  public void consumerAppDialogBindingNamesItsOwnViews() {
    LayoutConsumerAppDialogBinding b = new LayoutConsumerAppDialogBindingImpl(null, inflate(R.layout.layout_consumer_app_dialog));
    // Field names differ from the ids: tvDialogAuth holds tvDialogTitle, tvDialogNegBttn holds
    // btnDialogNo, and so on.
    assertEquals(R.id.tvDialogTitle, b.tvDialogAuth.getId());
    assertEquals(R.id.tvDialogSubTitle, b.tvDialogAuthMsg.getId());
    assertEquals(R.id.btnDialogNo, b.tvDialogNegBttn.getId());
    assertEquals(R.id.btnDialogYes, b.tvDialogPosBttn.getId());
  }

  /** The plan dialog's binding holds its title view as planTitle, not the description. */
  @Test
  public void planDialogBindingHoldsItsTitle() {
    LayoutMdpDiscountPlanDialogBinding b = new LayoutMdpDiscountPlanDialogBindingImpl(null, inflate(R.layout.layout_mdp_discount_plan_dialog));
    assertEquals(R.id.tvTTCMetroPassDiscountTitle, b.planTitle.getId());
  }
}
