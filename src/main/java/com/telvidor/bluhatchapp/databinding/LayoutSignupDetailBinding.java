/*
 * Binds a form with a ConstraintLayout root, giving typed access to a button, five
 * AppCompatEditText fields and two MaterialAutoCompleteTextView fields. Both inflate overloads end
 * in bind. bind searches the root's descendants for the eight ids in a fixed order and throws as
 * soon as one is missing. The holder keeps no other state, so each bind call produces a new holder
 * over the same views.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class LayoutSignupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContactEmail;

  @NonNull
  public final AppCompatEditText etContactMobile;

  @NonNull
  public final AppCompatEditText etContactName;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etHatcheryName;

  /**
   * The layout must declare this id with MaterialAutoCompleteTextView or a subclass. The generic
   * result of findChildViewById is cast implicitly at the assignment, and a mismatch fails there
   * with ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etState;

  @NonNull
  public final MaterialAutoCompleteTextView etVillMandal;

  private LayoutSignupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etContactEmail,
      @NonNull AppCompatEditText etContactMobile, @NonNull AppCompatEditText etContactName,
      @NonNull AppCompatEditText etCountry, @NonNull AppCompatEditText etHatcheryName,
      @NonNull MaterialAutoCompleteTextView etState,
      @NonNull MaterialAutoCompleteTextView etVillMandal) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactEmail = etContactEmail;
    this.etContactMobile = etContactMobile;
    this.etContactName = etContactName;
    this.etCountry = etCountry;
    this.etHatcheryName = etHatcheryName;
    this.etState = etState;
    this.etVillMandal = etVillMandal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_signup_detail, parent, false);
    // Only this flag decides attachment, since inflation always runs with attachment off.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search into id before testing the result. When a
    // break leaves the block, the message reports exactly that lookup. The order of the checks
    // therefore decides which id is named when several are absent.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_email;
      AppCompatEditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_mobile;
      AppCompatEditText etContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (etContactMobile == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      AppCompatEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_country;
      AppCompatEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_hatchery_name;
      AppCompatEditText etHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (etHatcheryName == null) {
        break missingId;
      }

      id = R.id.et_state;
      MaterialAutoCompleteTextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_vill_mandal;
      MaterialAutoCompleteTextView etVillMandal = ViewBindings.findChildViewById(rootView, id);
      if (etVillMandal == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutSignupDetailBinding((ConstraintLayout) rootView, btnSubmit, etContactEmail,
          etContactMobile, etContactName, etCountry, etHatcheryName, etState, etVillMandal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so code catching a binding failure has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
