/*
 * Binds the layout_mating_list tree, a CardView root holding a large form, to one holder with a
 * final field per required child. inflate creates the tree and bind resolves every child by id in
 * a fixed order, stopping and throwing at the first id that is absent. One child, successView, is
 * the root of an included layout. bind wraps it in its own LayoutShowSuccessBinding, so the
 * included layout's children are reached through that nested binding rather than through fields
 * here. Once built, the holder keeps no other state and does no lookups of its own.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutMatingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bluLine;

  @NonNull
  public final ImageView datePick;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final LinearLayout deadCounts;

  @NonNull
  public final LinearLayout destinationLayout;

  /**
   * The three EditText fields are the only editable inputs bound here; their text is read from
   * these fields directly, as the binding stores none of it.
   */
  @NonNull
  public final EditText etDeadFemale;

  @NonNull
  public final EditText etDeadMale;

  @NonNull
  public final EditText etMated;

  @NonNull
  public final TextView femaleCount;

  @NonNull
  public final LinearLayout femaleCountLayout;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView invalidDeadFemale;

  @NonNull
  public final TextView invalidDeadMale;

  @NonNull
  public final TextView invalidMated;

  @NonNull
  public final LinearLayout llEmptyLabels;

  @NonNull
  public final LinearLayout llFemaleLabels;

  @NonNull
  public final LinearLayout llMaleLabels;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView maleCount;

  @NonNull
  public final LinearLayout maleCountLayout;

  @NonNull
  public final RecyclerView rcvTanks;

  @NonNull
  public final RecyclerView rcvTanksFemale;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final TextView selectDestTank;

  @NonNull
  public final View shadow;

  @NonNull
  public final Spinner spinnerDestinationTank;

  @NonNull
  public final LayoutShowSuccessBinding successView;

  @NonNull
  public final LinearLayout tanksLayout;

  @NonNull
  public final RelativeLayout tanksList;

  @NonNull
  public final RelativeLayout tanksListFemale;

  @NonNull
  public final TextView tvDestinationTank;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvMaleLabel;

  @NonNull
  public final TextView tvNoFemaleTanks;

  @NonNull
  public final TextView tvNoMaleTanks;

  @NonNull
  public final TextView tvSelectTankError;

  @NonNull
  public final TextView tvSelectTankErrorF;

  /**
   * Private, so a binding can only be created by bind after every child has been found; each
   * argument is stored unchanged in the field of the same name.
   */
  private LayoutMatingListBinding(@NonNull CardView rootView, @NonNull RelativeLayout bluLine,
      @NonNull ImageView datePick, @NonNull TextView dateValue, @NonNull LinearLayout deadCounts,
      @NonNull LinearLayout destinationLayout, @NonNull EditText etDeadFemale,
      @NonNull EditText etDeadMale, @NonNull EditText etMated, @NonNull TextView femaleCount,
      @NonNull LinearLayout femaleCountLayout, @NonNull RelativeLayout head,
      @NonNull TextView invalidDeadFemale, @NonNull TextView invalidDeadMale,
      @NonNull TextView invalidMated, @NonNull LinearLayout llEmptyLabels,
      @NonNull LinearLayout llFemaleLabels, @NonNull LinearLayout llMaleLabels,
      @NonNull LinearLayout mainLayout, @NonNull TextView maleCount,
      @NonNull LinearLayout maleCountLayout, @NonNull RecyclerView rcvTanks,
      @NonNull RecyclerView rcvTanksFemale, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlSelectAll, @NonNull TextView selectDestTank, @NonNull View shadow,
      @NonNull Spinner spinnerDestinationTank, @NonNull LayoutShowSuccessBinding successView,
      @NonNull LinearLayout tanksLayout, @NonNull RelativeLayout tanksList,
      @NonNull RelativeLayout tanksListFemale, @NonNull TextView tvDestinationTank,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvMaleLabel,
      @NonNull TextView tvNoFemaleTanks, @NonNull TextView tvNoMaleTanks,
      @NonNull TextView tvSelectTankError, @NonNull TextView tvSelectTankErrorF) {
    this.rootView = rootView;
    this.bluLine = bluLine;
    this.datePick = datePick;
    this.dateValue = dateValue;
    this.deadCounts = deadCounts;
    this.destinationLayout = destinationLayout;
    this.etDeadFemale = etDeadFemale;
    this.etDeadMale = etDeadMale;
    this.etMated = etMated;
    this.femaleCount = femaleCount;
    this.femaleCountLayout = femaleCountLayout;
    this.head = head;
    this.invalidDeadFemale = invalidDeadFemale;
    this.invalidDeadMale = invalidDeadMale;
    this.invalidMated = invalidMated;
    this.llEmptyLabels = llEmptyLabels;
    this.llFemaleLabels = llFemaleLabels;
    this.llMaleLabels = llMaleLabels;
    this.mainLayout = mainLayout;
    this.maleCount = maleCount;
    this.maleCountLayout = maleCountLayout;
    this.rcvTanks = rcvTanks;
    this.rcvTanksFemale = rcvTanksFemale;
    this.rlEmpty = rlEmpty;
    this.rlSelectAll = rlSelectAll;
    this.selectDestTank = selectDestTank;
    this.shadow = shadow;
    this.spinnerDestinationTank = spinnerDestinationTank;
    this.successView = successView;
    this.tanksLayout = tanksLayout;
    this.tanksList = tanksList;
    this.tanksListFemale = tanksListFemale;
    this.tvDestinationTank = tvDestinationTank;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvMaleLabel = tvMaleLabel;
    this.tvNoFemaleTanks = tvNoFemaleTanks;
    this.tvNoMaleTanks = tvNoMaleTanks;
    this.tvSelectTankError = tvSelectTankError;
    this.tvSelectTankErrorF = tvSelectTankErrorF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the CardView root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the check below so that the
    // value returned and bound is this layout's own root.
    View root = inflater.inflate(R.layout.layout_mating_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first and then breaks on null, so control reaches the code after
    // this block only with id set to the first missing child. The order runs from blu_line to
    // tv_select_tank_error_f; for example, if head and tv_no_male_tanks are both absent, head is
    // reported and the later lookups never run.
    missingId: {
      id = R.id.blu_line;
      RelativeLayout bluLine = ViewBindings.findChildViewById(rootView, id);
      if (bluLine == null) {
        break missingId;
      }

      // The resource name is used exactly as written, including its capital letter, so the id in
      // the layout must match it character for character.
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

      id = R.id.dead_counts;
      LinearLayout deadCounts = ViewBindings.findChildViewById(rootView, id);
      if (deadCounts == null) {
        break missingId;
      }

      id = R.id.destination_layout;
      LinearLayout destinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationLayout == null) {
        break missingId;
      }

      id = R.id.et_dead_female;
      EditText etDeadFemale = ViewBindings.findChildViewById(rootView, id);
      if (etDeadFemale == null) {
        break missingId;
      }

      id = R.id.et_dead_male;
      EditText etDeadMale = ViewBindings.findChildViewById(rootView, id);
      if (etDeadMale == null) {
        break missingId;
      }

      id = R.id.et_mated;
      EditText etMated = ViewBindings.findChildViewById(rootView, id);
      if (etMated == null) {
        break missingId;
      }

      id = R.id.female_count;
      TextView femaleCount = ViewBindings.findChildViewById(rootView, id);
      if (femaleCount == null) {
        break missingId;
      }

      id = R.id.female_count_layout;
      LinearLayout femaleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleCountLayout == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.invalid_dead_female;
      TextView invalidDeadFemale = ViewBindings.findChildViewById(rootView, id);
      if (invalidDeadFemale == null) {
        break missingId;
      }

      id = R.id.invalid_dead_male;
      TextView invalidDeadMale = ViewBindings.findChildViewById(rootView, id);
      if (invalidDeadMale == null) {
        break missingId;
      }

      id = R.id.invalid_mated;
      TextView invalidMated = ViewBindings.findChildViewById(rootView, id);
      if (invalidMated == null) {
        break missingId;
      }

      id = R.id.ll_empty_labels;
      LinearLayout llEmptyLabels = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLabels == null) {
        break missingId;
      }

      id = R.id.ll_female_labels;
      LinearLayout llFemaleLabels = ViewBindings.findChildViewById(rootView, id);
      if (llFemaleLabels == null) {
        break missingId;
      }

      id = R.id.ll_male_labels;
      LinearLayout llMaleLabels = ViewBindings.findChildViewById(rootView, id);
      if (llMaleLabels == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.male_count;
      TextView maleCount = ViewBindings.findChildViewById(rootView, id);
      if (maleCount == null) {
        break missingId;
      }

      id = R.id.male_count_layout;
      LinearLayout maleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleCountLayout == null) {
        break missingId;
      }

      id = R.id.rcv_tanks;
      RecyclerView rcvTanks = ViewBindings.findChildViewById(rootView, id);
      if (rcvTanks == null) {
        break missingId;
      }

      id = R.id.rcv_tanks_female;
      RecyclerView rcvTanksFemale = ViewBindings.findChildViewById(rootView, id);
      if (rcvTanksFemale == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.select_dest_tank;
      TextView selectDestTank = ViewBindings.findChildViewById(rootView, id);
      if (selectDestTank == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.spinner_destination_tank;
      Spinner spinnerDestinationTank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDestinationTank == null) {
        break missingId;
      }

      id = R.id.successView;
      // Found as a plain View because its type is decided by the included layout; only its
      // presence is checked here.
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      // The nested binding is built as soon as successView is found, before tanks_layout and the
      // later children are checked, so it runs even when a later lookup then fails and this method
      // throws.
      LayoutShowSuccessBinding binding_successView = LayoutShowSuccessBinding.bind(successView);

      id = R.id.tanks_layout;
      LinearLayout tanksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tanksLayout == null) {
        break missingId;
      }

      id = R.id.tanks_list;
      RelativeLayout tanksList = ViewBindings.findChildViewById(rootView, id);
      if (tanksList == null) {
        break missingId;
      }

      id = R.id.tanks_list_female;
      RelativeLayout tanksListFemale = ViewBindings.findChildViewById(rootView, id);
      if (tanksListFemale == null) {
        break missingId;
      }

      id = R.id.tv_destination_tank;
      TextView tvDestinationTank = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationTank == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_male_label;
      TextView tvMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_female_tanks;
      TextView tvNoFemaleTanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFemaleTanks == null) {
        break missingId;
      }

      id = R.id.tv_no_male_tanks;
      TextView tvNoMaleTanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaleTanks == null) {
        break missingId;
      }

      id = R.id.tv_select_tank_error;
      TextView tvSelectTankError = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTankError == null) {
        break missingId;
      }

      id = R.id.tv_select_tank_error_f;
      TextView tvSelectTankErrorF = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTankErrorF == null) {
        break missingId;
      }

      // All 38 children were found; the root must also be a CardView, or this cast throws
      // ClassCastException.
      return new LayoutMatingListBinding((CardView) rootView, bluLine, datePick, dateValue,
          deadCounts, destinationLayout, etDeadFemale, etDeadMale, etMated, femaleCount,
          femaleCountLayout, head, invalidDeadFemale, invalidDeadMale, invalidMated, llEmptyLabels,
          llFemaleLabels, llMaleLabels, mainLayout, maleCount, maleCountLayout, rcvTanks,
          rcvTanksFemale, rlEmpty, rlSelectAll, selectDestTank, shadow, spinnerDestinationTank,
          binding_successView, tanksLayout, tanksList, tanksListFemale, tvDestinationTank,
          tvEmptyMessage, tvMaleLabel, tvNoFemaleTanks, tvNoMaleTanks, tvSelectTankError,
          tvSelectTankErrorF);
    }
    // Gives the full package:type/entry name of the missing id, which is clearer in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
