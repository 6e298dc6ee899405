/*
 * Binds a CardView root holding twenty-five child views. These include edit texts with matching
 * error texts, a RecyclerView with two progress bars and an empty-state text, several LinearLayout
 * and RelativeLayout containers, a MaterialAutoCompleteTextView and an embedded success panel.
 * bind resolves the children in a fixed order and throws at the first one absent. The success
 * panel is not stored as a plain view: its subtree is handed to LayoutShowSuccessBinding.bind, so
 * that panel's own six ids must also be present. Every part is reached through final fields set
 * once in the constructor.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutStockingListBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns the card itself and bind requires the inflated root
   * to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bluLine;

  @NonNull
  public final TextView countEditUom;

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
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout llCountScore;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rcvTanks;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RelativeLayout rlTanksList;

  @NonNull
  public final TextView selectTankError;

  /**
   * Held as a plain View because no narrower type is declared for this id, so callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View shadow;

  /**
   * A nested holder rather than a view: it exposes the inner layout's own fields, such as
   * successView.tvOption1. Its getRoot() is the LinearLayout found under R.id.successView.
   */
  @NonNull
  public final LayoutShowSuccessBinding successView;

  @NonNull
  public final ProgressBar tanksListProgress;

  @NonNull
  public final ProgressBar tanksProgress;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final TextView tvInvalidDead;

  @NonNull
  public final TextView tvInvalidEdit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final MaterialAutoCompleteTextView txtSection;

  private LayoutStockingListBinding(@NonNull CardView rootView, @NonNull RelativeLayout bluLine,
      @NonNull TextView countEditUom, @NonNull ImageView datePick, @NonNull TextView dateValue,
      @NonNull LinearLayout deadLayout, @NonNull EditText etCountEdit,
      @NonNull EditText etDeadCount, @NonNull EditText etScoreEdit, @NonNull ConstraintLayout head,
      @NonNull LinearLayout llCountScore, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView rcvTanks,
      @NonNull RelativeLayout rlSelectAll, @NonNull RelativeLayout rlTanksList,
      @NonNull TextView selectTankError, @NonNull View shadow,
      @NonNull LayoutShowSuccessBinding successView, @NonNull ProgressBar tanksListProgress,
      @NonNull ProgressBar tanksProgress, @NonNull MaterialTextView tvHeading,
      @NonNull TextView tvInvalidDead, @NonNull TextView tvInvalidEdit, @NonNull TextView tvNoData,
      @NonNull MaterialAutoCompleteTextView txtSection) {
    this.rootView = rootView;
    this.bluLine = bluLine;
    this.countEditUom = countEditUom;
    this.datePick = datePick;
    this.dateValue = dateValue;
    this.deadLayout = deadLayout;
    this.etCountEdit = etCountEdit;
    this.etDeadCount = etDeadCount;
    this.etScoreEdit = etScoreEdit;
    this.head = head;
    this.llCountScore = llCountScore;
    this.llEdit = llEdit;
    this.mainLayout = mainLayout;
    this.rcvTanks = rcvTanks;
    this.rlSelectAll = rlSelectAll;
    this.rlTanksList = rlTanksList;
    this.selectTankError = selectTankError;
    this.shadow = shadow;
    this.successView = successView;
    this.tanksListProgress = tanksListProgress;
    this.tanksProgress = tanksProgress;
    this.tvHeading = tvHeading;
    this.tvInvalidDead = tvInvalidDead;
    this.tvInvalidEdit = tvInvalidEdit;
    this.tvNoData = tvNoData;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card gets no parent-derived layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stocking_list, parent, false);
    if (attachToParent) {
      // Attachment happens here and not during inflation, which keeps the value passed to bind the
      // card rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockingListBinding bind(@NonNull View rootView) {
    int id;
    // Follows the same early-exit scheme: id always holds the last id searched, so a break reports
    // that id. With twenty-five lookups the order matters. If both date_value and tv_no_data are
    // missing, only date_value is reported, because it is checked earlier.
    missingId: {
      id = R.id.blu_line;
      RelativeLayout bluLine = ViewBindings.findChildViewById(rootView, id);
      if (bluLine == null) {
        break missingId;
      }

      id = R.id.count_edit_uom;
      TextView countEditUom = ViewBindings.findChildViewById(rootView, id);
      if (countEditUom == null) {
        break missingId;
      }

      // The id keeps its mixed-case entry name, so a failure message for this view shows date_Pick
      // exactly as declared.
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
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_count_score;
      LinearLayout llCountScore = ViewBindings.findChildViewById(rootView, id);
      if (llCountScore == null) {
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

      id = R.id.rcv_tanks;
      RecyclerView rcvTanks = ViewBindings.findChildViewById(rootView, id);
      if (rcvTanks == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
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

      id = R.id.successView;
      // Looked up as a plain View because only its position is needed to find the nested subtree;
      // typed access comes from the nested bind below.
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      // This nested bind makes its own lookups and throws its own NullPointerException naming the
      // inner id, for example a missing tv_success_messaage. That exception propagates directly,
      // bypassing this method's missing-id report, and the remaining outer lookups never run.
      LayoutShowSuccessBinding binding_successView = LayoutShowSuccessBinding.bind(successView);

      id = R.id.tanks_list_progress;
      ProgressBar tanksListProgress = ViewBindings.findChildViewById(rootView, id);
      if (tanksListProgress == null) {
        break missingId;
      }

      id = R.id.tanks_progress;
      ProgressBar tanksProgress = ViewBindings.findChildViewById(rootView, id);
      if (tanksProgress == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_section;
      MaterialAutoCompleteTextView txtSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSection == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type (TextView,
      // LinearLayout, EditText, RelativeLayout, ProgressBar), so swapping two would still compile
      // but bind the wrong views to those fields.
      return new LayoutStockingListBinding((CardView) rootView, bluLine, countEditUom, datePick,
          dateValue, deadLayout, etCountEdit, etDeadCount, etScoreEdit, head, llCountScore, llEdit,
          mainLayout, rcvTanks, rlSelectAll, rlTanksList, selectTankError, shadow,
          binding_successView, tanksListProgress, tanksProgress, tvHeading, tvInvalidDead,
          tvInvalidEdit, tvNoData, txtSection);
    }
    // Reached only through a break, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
