/*
 * Holds typed references to the views of the fragment_add_treatment layout so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and hands its root to bind, or from bind directly with a view already inflated
 * from that layout. bind looks up every required child by id in a fixed order and constructs the
 * object only once all of them are found, so every public field is non-null for the life of the
 * instance. If any id is absent, bind throws a NullPointerException naming that id rather than
 * returning a partial binding.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Exposes each bound view as a public final field, so instances cannot change. Because the
 * constructor is private, instances are created only through bind.
 */
@SuppressWarnings("unused")
public final class FragmentAddTreatmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bluLine;

  @NonNull
  public final ImageView datePick;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final LinearLayout deadLayout;

  @NonNull
  public final EditText etCountEdit;

  @NonNull
  public final EditText etDeadCount;

  @NonNull
  public final EditText etScoreEdit;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView receivedUom;

  @NonNull
  public final RelativeLayout rlTanksList;

  @NonNull
  public final TextView selectTankError;

  @NonNull
  public final View shadow;

  @NonNull
  public final CardView showProcessCard;

  @NonNull
  public final RecyclerView tanksList;

  @NonNull
  public final RadioGroup tanksTypesRadioGroup;

  @NonNull
  public final LinearLayout tanksTypesRadioGroupLayout;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInvalidDead;

  @NonNull
  public final TextView tvInvalidEdit;

  @NonNull
  public final TextView tvNoData;

  private FragmentAddTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bluLine, @NonNull ImageView datePick, @NonNull TextView dateValue,
      @NonNull LinearLayout deadLayout, @NonNull EditText etCountEdit,
      @NonNull EditText etDeadCount, @NonNull EditText etScoreEdit, @NonNull RelativeLayout head,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout mainLayout,
      @NonNull TextView receivedUom, @NonNull RelativeLayout rlTanksList,
      @NonNull TextView selectTankError, @NonNull View shadow, @NonNull CardView showProcessCard,
      @NonNull RecyclerView tanksList, @NonNull RadioGroup tanksTypesRadioGroup,
      @NonNull LinearLayout tanksTypesRadioGroupLayout, @NonNull TextView tvHeading,
      @NonNull TextView tvInvalidDead, @NonNull TextView tvInvalidEdit,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.bluLine = bluLine;
    this.datePick = datePick;
    this.dateValue = dateValue;
    this.deadLayout = deadLayout;
    this.etCountEdit = etCountEdit;
    this.etDeadCount = etDeadCount;
    this.etScoreEdit = etScoreEdit;
    this.head = head;
    this.llEdit = llEdit;
    this.mainLayout = mainLayout;
    this.receivedUom = receivedUom;
    this.rlTanksList = rlTanksList;
    this.selectTankError = selectTankError;
    this.shadow = shadow;
    this.showProcessCard = showProcessCard;
    this.tanksList = tanksList;
    this.tanksTypesRadioGroup = tanksTypesRadioGroup;
    this.tanksTypesRadioGroupLayout = tanksTypesRadioGroupLayout;
    this.tvHeading = tvHeading;
    this.tvInvalidDead = tvInvalidDead;
    this.tvInvalidEdit = tvInvalidEdit;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, and every public field is a view found
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout gets no parent for resolving layout parameters and is
   * never attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attachToRoot false, then attaches by hand with addView
   * when attachToParent is true. This keeps the value passed to bind as the layout's own root
   * rather than parent, which is what LayoutInflater.inflate returns when it attaches the view
   * itself.
   */
  @NonNull
  public static FragmentAddTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_treatment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTreatmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on break the variable still holds the id that
    // failed. For example, if blu_line is found but date_Pick is not, the block is left with id
    // equal to R.id.date_Pick, and no later ids are checked.
    missingId: {
      id = R.id.blu_line;
      // findChildViewById searches the descendants of rootView, not rootView itself, so none of
      // these ids can match the root view.
      RelativeLayout bluLine = ViewBindings.findChildViewById(rootView, id);
      if (bluLine == null) {
        break missingId;
      }

      id = R.id.date_Pick;
      ImageView datePick = ViewBindings.findChildViewById(rootView, id);
      if (datePick == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.dead_layout;
      LinearLayout deadLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadLayout == null) {
        break missingId;
      }

      id = R.id.et_count_edit;
      EditText etCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (etCountEdit == null) {
        break missingId;
      }

      id = R.id.et_dead_count;
      EditText etDeadCount = ViewBindings.findChildViewById(rootView, id);
      if (etDeadCount == null) {
        break missingId;
      }

      id = R.id.et_score_edit;
      EditText etScoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (etScoreEdit == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.received_uom;
      TextView receivedUom = ViewBindings.findChildViewById(rootView, id);
      if (receivedUom == null) {
        break missingId;
      }

      id = R.id.rl_tanks_list;
      RelativeLayout rlTanksList = ViewBindings.findChildViewById(rootView, id);
      if (rlTanksList == null) {
        break missingId;
      }

      id = R.id.select_tank_error;
      TextView selectTankError = ViewBindings.findChildViewById(rootView, id);
      if (selectTankError == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.show_process_card;
      CardView showProcessCard = ViewBindings.findChildViewById(rootView, id);
      if (showProcessCard == null) {
        break missingId;
      }

      id = R.id.tanks_list;
      RecyclerView tanksList = ViewBindings.findChildViewById(rootView, id);
      if (tanksList == null) {
        break missingId;
      }

      id = R.id.tanks_types_radio_group;
      RadioGroup tanksTypesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tanksTypesRadioGroup == null) {
        break missingId;
      }

      id = R.id.tanks_types_radio_group_layout;
      LinearLayout tanksTypesRadioGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (tanksTypesRadioGroupLayout == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_invalid_dead;
      TextView tvInvalidDead = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidDead == null) {
        break missingId;
      }

      id = R.id.tv_invalid_edit;
      TextView tvInvalidEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidEdit == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The cast of rootView to
      // LinearLayout happens last, so a root of another type fails with ClassCastException only
      // after every child was found.
      return new FragmentAddTreatmentBinding((LinearLayout) rootView, bluLine, datePick, dateValue,
          deadLayout, etCountEdit, etDeadCount, etScoreEdit, head, llEdit, mainLayout, receivedUom,
          rlTanksList, selectTankError, shadow, showProcessCard, tanksList, tanksTypesRadioGroup,
          tanksTypesRadioGroupLayout, tvHeading, tvInvalidDead, tvInvalidEdit, tvNoData);
    }
    // getResourceName turns the numeric id into its package-qualified name, one ending in
    // id/date_Pick in the example above, so the message points at the layout entry instead of a
    // raw integer. It also throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads, since they return bind(root)
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
