/*
 * Binds the item_seed_available_details layout: a RelativeLayout root with thirteen children held
 * by ID. These are a MaterialCardView, two Guidelines, a ConstraintLayout, a LinearLayout, two
 * LinearLayoutCompats and six MaterialTextViews. Both inflate overloads inflate the layout, attach
 * it only on request and pass the root to bind. bind checks the thirteen IDs one at a time and
 * calls the private constructor only after all are found. Otherwise it throws with the resource
 * name of the first ID it could not resolve. Fields are final, so the binding stays tied to the
 * view tree it was built from.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSeedAvailableDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buyerNameLayout;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialTextView countLabel;

  @NonNull
  public final MaterialTextView dateLabel;

  /**
   * Guidelines are looked up and held like any other child, so removing gl1 or gl2 from the layout
   * makes bind throw, even though they draw nothing.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  /**
   * Typed as ConstraintLayout, so the view with the ll_scores ID must be a ConstraintLayout
   * despite the ll prefix in the name. A LinearLayout there would throw ClassCastException when
   * assigned in bind.
   */
  @NonNull
  public final ConstraintLayout llScores;

  @NonNull
  public final LinearLayoutCompat soldQuantityLayout;

  @NonNull
  public final LinearLayoutCompat stageLayout;

  @NonNull
  public final MaterialTextView timeStamp;

  @NonNull
  public final MaterialTextView tvImportedDate;

  @NonNull
  public final MaterialTextView tvSpeciesName;

  @NonNull
  public final MaterialTextView txtBroodName;

  /**
   * Private and reached only from bind after thirteen non-null checks. The argument order must
   * match the call in bind, since several adjacent parameters share a type and a swap would still
   * compile.
   */
  private ItemSeedAvailableDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buyerNameLayout, @NonNull MaterialCardView cardview,
      @NonNull MaterialTextView countLabel, @NonNull MaterialTextView dateLabel,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull ConstraintLayout llScores,
      @NonNull LinearLayoutCompat soldQuantityLayout, @NonNull LinearLayoutCompat stageLayout,
      @NonNull MaterialTextView timeStamp, @NonNull MaterialTextView tvImportedDate,
      @NonNull MaterialTextView tvSpeciesName, @NonNull MaterialTextView txtBroodName) {
    this.rootView = rootView;
    this.buyerNameLayout = buyerNameLayout;
    this.cardview = cardview;
    this.countLabel = countLabel;
    this.dateLabel = dateLabel;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.llScores = llScores;
    this.soldQuantityLayout = soldQuantityLayout;
    this.stageLayout = stageLayout;
    this.timeStamp = timeStamp;
    this.tvImportedDate = tvImportedDate;
    this.tvSpeciesName = tvSpeciesName;
    this.txtBroodName = txtBroodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeedAvailableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeedAvailableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater use parent for layout params without attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_seed_available_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeedAvailableDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id takes each ID before its lookup. A null result breaks out with id still naming the
      // absent view. The order runs buyer_name_layout, cardview, count_label, date_label, gl1,
      // gl2, ll_scores, sold_quantity_layout, stage_layout, time_stamp, tv_imported_date,
      // tv_species_name, txt_brood_name, so only the earliest absent one is reported.
      id = R.id.buyer_name_layout;
      LinearLayout buyerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.count_label;
      MaterialTextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      MaterialTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ll_scores;
      ConstraintLayout llScores = ViewBindings.findChildViewById(rootView, id);
      if (llScores == null) {
        break missingId;
      }

      id = R.id.sold_quantity_layout;
      LinearLayoutCompat soldQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldQuantityLayout == null) {
        break missingId;
      }

      id = R.id.stage_layout;
      LinearLayoutCompat stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      MaterialTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.tv_imported_date;
      MaterialTextView tvImportedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImportedDate == null) {
        break missingId;
      }

      id = R.id.tv_species_name;
      MaterialTextView tvSpeciesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesName == null) {
        break missingId;
      }

      id = R.id.txt_brood_name;
      MaterialTextView txtBroodName = ViewBindings.findChildViewById(rootView, id);
      if (txtBroodName == null) {
        break missingId;
      }

      // Every local here has passed its null check. The root must be a RelativeLayout for the cast
      // to succeed.
      return new ItemSeedAvailableDetailsBinding((RelativeLayout) rootView, buyerNameLayout,
          cardview, countLabel, dateLabel, gl1, gl2, llScores, soldQuantityLayout, stageLayout,
          timeStamp, tvImportedDate, tvSpeciesName, txtBroodName);
    }
    // Only break statements reach this point, so id always holds a real lookup ID. getResourceName
    // gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
