/*
 * Binds the section_filters_dropdown layout, whose root is a ConstraintLayout, to six typed
 * fields: a checkbox, two ConstraintLayouts, a RecyclerView and two MaterialTextViews. Both
 * inflate overloads end in bind. bind resolves each id in turn and stops at the first one that is
 * absent, throwing a NullPointerException that carries that id's resource name. A successful bind
 * hands every found view to the private constructor.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class SectionFiltersDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox allCheckbox;

  @NonNull
  public final ConstraintLayout clAllSelector;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final RecyclerView rcvFilters;

  @NonNull
  public final MaterialTextView txtAllSections;

  @NonNull
  public final MaterialTextView txtApply;

  /**
   * Only bind calls this, so no field is ever null; the views are stored as found, in the same
   * order as the lookups.
   */
  private SectionFiltersDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox allCheckbox, @NonNull ConstraintLayout clAllSelector,
      @NonNull ConstraintLayout clApply, @NonNull RecyclerView rcvFilters,
      @NonNull MaterialTextView txtAllSections, @NonNull MaterialTextView txtApply) {
    this.rootView = rootView;
    this.allCheckbox = allCheckbox;
    this.clAllSelector = clAllSelector;
    this.clApply = clApply;
    this.rcvFilters = rcvFilters;
    this.txtAllSections = txtAllSections;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFiltersDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attaching, leaving the caller to add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFiltersDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is deferred to the addView call
    // below.
    View root = inflater.inflate(R.layout.section_filters_dropdown, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFiltersDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: all_checkbox is checked first and txt_apply last, so when
    // several views are missing, the earliest in this sequence is reported.
    missingId: {
      id = R.id.all_checkbox;
      AppCompatCheckBox allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }

      id = R.id.cl_all_selector;
      ConstraintLayout clAllSelector = ViewBindings.findChildViewById(rootView, id);
      if (clAllSelector == null) {
        break missingId;
      }

      id = R.id.cl_apply;
      ConstraintLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.rcv_filters;
      RecyclerView rcvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilters == null) {
        break missingId;
      }

      id = R.id.txt_all_sections;
      MaterialTextView txtAllSections = ViewBindings.findChildViewById(rootView, id);
      if (txtAllSections == null) {
        break missingId;
      }

      id = R.id.txt_apply;
      MaterialTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new SectionFiltersDropdownBinding((ConstraintLayout) rootView, allCheckbox,
          clAllSelector, clApply, rcvFilters, txtAllSections, txtApply);
    }
    // id here is the one assigned just before the failed lookup, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
