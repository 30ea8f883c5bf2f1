/*
 * Declares the views of a profile form as final fields: first and last name, email, phone number,
 * street address, apartment or building, city, province and postal code. Each text input other
 * than email has an EditText, a clear ImageView, and an error RelativeLayout with a message
 * TextView and an icon ImageView; five of them also have a LinearLayout container. Email instead
 * pairs its EditText with an edit Button, and province uses a Spinner with an error layout and
 * icon. A done Button, nine label TextViews and a ScrollView complete the set.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoDoneBinding extends ViewDataBinding {
  public final LinearLayout addressLayout;

  /**
   * This is the apartment or building input set: an EditText, a clear button and an error block of
   * layout, message and icon. Unlike city below, it has no container field.
   */
  public final EditText aptBuildingEditText;

  public final ImageView aptBuildingClearButton;

  public final RelativeLayout aptBuildingErrorLayout;

  public final TextView aptBuildingErrorText;

  public final ImageView aptBuildingErrorIcon;

  /**
   * Email has an edit Button where the other text inputs have a clear ImageView.
   */
  public final Button doneButton;

  public final Button emailEditButton;

  public final EditText cityEditText;

  public final ImageView cityClearButton;

  public final RelativeLayout cityErrorLayout;

  public final TextView cityErrorText;

  public final ImageView cityErrorIcon;

  public final LinearLayout cityLayout;

  /**
   * Email has only a ConstraintLayout container and an EditText here, with no clear button or
   * error block fields.
   */
  public final ConstraintLayout emailLayout;

  public final EditText emailEditText;

  /**
   * Each name input has a LinearLayout, a clear ImageView, an EditText and an error RelativeLayout
   * with an icon and a message TextView, though the two are declared in different orders.
   */
  public final LinearLayout firstNameLayout;

  public final ImageView firstNameClearButton;

  public final EditText firstNameEditText;

  public final RelativeLayout firstNameErrorLayout;

  public final ImageView firstNameErrorIcon;

  public final TextView firstNameErrorText;

  public final ImageView lastNameClearButton;

  public final EditText lastNameEditText;

  public final RelativeLayout lastNameErrorLayout;

  public final ImageView lastNameErrorIcon;

  public final LinearLayout lastNameLayout;

  public final TextView lastNameErrorText;

  /**
   * The phone and postal-code sets are interleaved: phoneNumberLayout comes first, then the
   * postal-code views, then the rest of the phone views.
   */
  public final LinearLayout phoneNumberLayout;

  public final EditText postalCodeEditText;

  public final ImageView postalCodeClearButton;

  public final RelativeLayout postalCodeErrorLayout;

  public final TextView postalCodeErrorText;

  public final ImageView postalCodeErrorIcon;

  public final LinearLayout postalCodeLayout;

  public final ImageView phoneNumberClearButton;

  public final EditText phoneNumberEditText;

  public final ImageView phoneErrorIcon;

  public final TextView phoneNumberErrorText;

  public final RelativeLayout phoneNumberErrorLayout;

  public final ScrollView scrollContainer;

  /**
   * There are nine label TextViews, one per input, including email and province.
   */
  public final TextView postalCodeLabel;

  public final TextView buildingLabel;

  public final TextView cityLabel;

  public final TextView emailLabel;

  public final TextView firstNameLabel;

  public final TextView lastNameLabel;

  public final TextView phoneNumberLabel;

  public final TextView provinceLabel;

  public final TextView streetAddressLabel;

  /**
   * Province uses a Spinner instead of an EditText and has an error layout and icon but no error
   * message TextView field.
   */
  public final RelativeLayout provinceErrorLayout;

  public final LinearLayout provinceLayout;

  public final Spinner provinceSpinner;

  public final ImageView provinceErrorIcon;

  /**
   * The street address input set has no container field.
   */
  public final EditText streetAddressEditText;

  public final RelativeLayout streetAddressErrorLayout;

  public final TextView streetAddressErrorText;

  public final ImageView streetAddressErrorIcon;

  public final ImageView streetAddressClearButton;

  /**
   * Subclasses must pass views in this parameter order, which does not follow the field
   * declaration order. Because many parameters share a type, a swapped pair still compiles but
   * binds the wrong view.
   */
  public ProfileInfoDoneBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout addressLayout, EditText aptBuildingEditText, ImageView aptBuildingClearButton,
      RelativeLayout aptBuildingErrorLayout, LinearLayout aptBuildingLayout, TextView aptBuildingErrorText,
      ImageView aptBuildingErrorIcon, Button doneButton, Button emailEditButton,
      EditText cityEditText, ImageView cityClearButton, RelativeLayout cityErrorLayout,
      TextView cityErrorText, ImageView cityErrorIcon, LinearLayout cityLayout,
      ConstraintLayout emailLayout, EditText emailEditText, LinearLayout firstNameLayout,
      ImageView firstNameClearButton, EditText firstNameEditText, RelativeLayout firstNameErrorLayout,
      ImageView firstNameErrorIcon, TextView firstNameErrorText, ImageView lastNameClearButton, EditText lastNameEditText,
      RelativeLayout lastNameErrorLayout, ImageView lastNameErrorIcon, LinearLayout lastNameLayout,
      TextView lastNameErrorText, LinearLayout phoneNumberLayout, EditText postalCodeEditText,
      ImageView postalCodeClearButton, RelativeLayout postalCodeErrorLayout,
      TextView postalCodeErrorText, ImageView postalCodeErrorIcon, LinearLayout postalCodeLayout,
      ImageView phoneNumberClearButton, EditText phoneNumberEditText, ImageView phoneErrorIcon,
      TextView phoneNumberErrorText, RelativeLayout phoneNumberErrorLayout, ScrollView scrollContainer,
      TextView postalCodeLabel, TextView buildingLabel, TextView cityLabel,
      TextView emailLabel, TextView firstNameLabel, TextView lastNameLabel,
      TextView phoneNumberLabel, TextView provinceLabel, TextView streetAddressLabel,
      RelativeLayout provinceErrorLayout, LinearLayout provinceLayout, Spinner provinceSpinner,
      ImageView provinceErrorIcon, EditText streetAddressEditText, RelativeLayout streetAddressErrorLayout,
      TextView streetAddressErrorText, ImageView streetAddressErrorIcon, ImageView streetAddressClearButton,
      TextView spinnerText) {
    // The 0 is ViewDataBinding's count of observable fields to track, so this binding registers
    // none.
    super(_bindingComponent, _root, 0);
    this.addressLayout = addressLayout;
    this.aptBuildingEditText = aptBuildingEditText;
    this.aptBuildingClearButton = aptBuildingClearButton;
    this.aptBuildingErrorLayout = aptBuildingErrorLayout;
    this.aptBuildingErrorText = aptBuildingErrorText;
    this.aptBuildingErrorIcon = aptBuildingErrorIcon;
    this.doneButton = doneButton;
    this.emailEditButton = emailEditButton;
    this.cityEditText = cityEditText;
    this.cityClearButton = cityClearButton;
    this.cityErrorLayout = cityErrorLayout;
    this.cityErrorText = cityErrorText;
    this.cityErrorIcon = cityErrorIcon;
    this.cityLayout = cityLayout;
    this.emailLayout = emailLayout;
    this.emailEditText = emailEditText;
    this.firstNameLayout = firstNameLayout;
    this.firstNameClearButton = firstNameClearButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameErrorLayout = firstNameErrorLayout;
    this.firstNameErrorIcon = firstNameErrorIcon;
    this.firstNameErrorText = firstNameErrorText;
    this.lastNameClearButton = lastNameClearButton;
    this.lastNameEditText = lastNameEditText;
    this.lastNameErrorLayout = lastNameErrorLayout;
    this.lastNameErrorIcon = lastNameErrorIcon;
    this.lastNameLayout = lastNameLayout;
    this.lastNameErrorText = lastNameErrorText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.postalCodeEditText = postalCodeEditText;
    this.postalCodeClearButton = postalCodeClearButton;
    this.postalCodeErrorLayout = postalCodeErrorLayout;
    this.postalCodeErrorText = postalCodeErrorText;
    this.postalCodeErrorIcon = postalCodeErrorIcon;
    this.postalCodeLayout = postalCodeLayout;
    this.phoneNumberClearButton = phoneNumberClearButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneErrorIcon = phoneErrorIcon;
    this.phoneNumberErrorText = phoneNumberErrorText;
    this.phoneNumberErrorLayout = phoneNumberErrorLayout;
    this.scrollContainer = scrollContainer;
    this.postalCodeLabel = postalCodeLabel;
    this.buildingLabel = buildingLabel;
    this.cityLabel = cityLabel;
    this.emailLabel = emailLabel;
    this.firstNameLabel = firstNameLabel;
    this.lastNameLabel = lastNameLabel;
    this.phoneNumberLabel = phoneNumberLabel;
    this.provinceLabel = provinceLabel;
    this.streetAddressLabel = streetAddressLabel;
    this.provinceErrorLayout = provinceErrorLayout;
    this.provinceLayout = provinceLayout;
    this.provinceSpinner = provinceSpinner;
    this.provinceErrorIcon = provinceErrorIcon;
    this.streetAddressEditText = streetAddressEditText;
    this.streetAddressErrorLayout = streetAddressErrorLayout;
    this.streetAddressErrorText = streetAddressErrorText;
    this.streetAddressErrorIcon = streetAddressErrorIcon;
    this.streetAddressClearButton = streetAddressClearButton;
  }
}
