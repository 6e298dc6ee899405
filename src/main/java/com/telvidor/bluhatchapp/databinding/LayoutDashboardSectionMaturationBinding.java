/*
 * Wraps the maturation dashboard section layout, a CardView root holding headings, a batch spinner
 * and rows of count and label text views, in one object with a typed field per view. Callers build
 * it through either inflate overload or through bind on a view they already inflated. Both inflate
 * paths end in bind, which looks up every child by ID and calls the private constructor only once
 * all of them are found. The object keeps nothing but these final references, so it stays tied to
 * the single view tree it was built from. If any view is absent, bind throws instead of returning
 * a partial binding.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Implements ViewBinding, so getRoot hands back the CardView. The public final fields are set once
 * by the constructor and are never null, because bind refuses to construct when a lookup fails.
 */
public final class LayoutDashboardSectionMaturationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView asOnDate;

  @NonNull
  public final RelativeLayout bluLine;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAvailFemale;

  @NonNull
  public final LinearLayout llAvailMale;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final LinearLayout llEgg;

  @NonNull
  public final LinearLayout llHatch;

  /**
   * Typed RelativeLayout even though the other ll fields are LinearLayout; the matching lookup in
   * bind assigns to this type, so the view with that ID must be a RelativeLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMating;

  @NonNull
  public final LinearLayout llNaupli;

  @NonNull
  public final LinearLayout llSpawning;

  @NonNull
  public final TextView maturation;

  /**
   * The only Spinner in the section; bind requires the view under that ID to be a Spinner.
   */
  @NonNull
  public final Spinner maturationBatchSpinner;

  @NonNull
  public final RelativeLayout rlHeading;

  /**
   * The text views come in Count and Lab pairs for six rows: available female, available male,
   * egg, mating, naupli and spawning. tvHatch has no such pair.
   */
  @NonNull
  public final TextView tvAvailFemaleCount;

  @NonNull
  public final TextView tvAvailFemaleLab;

  @NonNull
  public final TextView tvAvailMaleCount;

  @NonNull
  public final TextView tvAvailMaleLab;

  @NonNull
  public final TextView tvChangeBatch;

  @NonNull
  public final TextView tvEggCount;

  @NonNull
  public final TextView tvEggLab;

  @NonNull
  public final TextView tvHatch;

  @NonNull
  public final TextView tvMatingCount;

  @NonNull
  public final TextView tvMatingLab;

  @NonNull
  public final TextView tvMaturationActivity;

  @NonNull
  public final TextView tvNaupliCount;

  @NonNull
  public final TextView tvNaupliLab;

  @NonNull
  public final TextView tvNoDataMat;

  @NonNull
  public final TextView tvSpawningCount;

  @NonNull
  public final TextView tvSpawningLab;

  /**
   * Only bind calls this, after every lookup has succeeded. Parameters and the call in bind are
   * positional and in the same order, so adding a view means changing the field, the parameter
   * list, the assignment and that call together.
   */
  private LayoutDashboardSectionMaturationBinding(@NonNull CardView rootView,
      @NonNull TextView asOnDate, @NonNull RelativeLayout bluLine, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llAvailFemale, @NonNull LinearLayout llAvailMale,
      @NonNull LinearLayout llCounts, @NonNull LinearLayout llEgg, @NonNull LinearLayout llHatch,
      @NonNull RelativeLayout llHead, @NonNull LinearLayout llMating, @NonNull LinearLayout llNaupli,
      @NonNull LinearLayout llSpawning, @NonNull TextView maturation,
      @NonNull Spinner maturationBatchSpinner, @NonNull RelativeLayout rlHeading,
      @NonNull TextView tvAvailFemaleCount, @NonNull TextView tvAvailFemaleLab,
      @NonNull TextView tvAvailMaleCount, @NonNull TextView tvAvailMaleLab,
      @NonNull TextView tvChangeBatch, @NonNull TextView tvEggCount, @NonNull TextView tvEggLab,
      @NonNull TextView tvHatch, @NonNull TextView tvMatingCount, @NonNull TextView tvMatingLab,
      @NonNull TextView tvMaturationActivity, @NonNull TextView tvNaupliCount,
      @NonNull TextView tvNaupliLab, @NonNull TextView tvNoDataMat,
      @NonNull TextView tvSpawningCount, @NonNull TextView tvSpawningLab) {
    this.rootView = rootView;
    this.asOnDate = asOnDate;
    this.bluLine = bluLine;
    this.llActivity = llActivity;
    this.llAvailFemale = llAvailFemale;
    this.llAvailMale = llAvailMale;
    this.llCounts = llCounts;
    this.llEgg = llEgg;
    this.llHatch = llHatch;
    this.llHead = llHead;
    this.llMating = llMating;
    this.llNaupli = llNaupli;
    this.llSpawning = llSpawning;
    this.maturation = maturation;
    this.maturationBatchSpinner = maturationBatchSpinner;
    this.rlHeading = rlHeading;
    this.tvAvailFemaleCount = tvAvailFemaleCount;
    this.tvAvailFemaleLab = tvAvailFemaleLab;
    this.tvAvailMaleCount = tvAvailMaleCount;
    this.tvAvailMaleLab = tvAvailMaleLab;
    this.tvChangeBatch = tvChangeBatch;
    this.tvEggCount = tvEggCount;
    this.tvEggLab = tvEggLab;
    this.tvHatch = tvHatch;
    this.tvMatingCount = tvMatingCount;
    this.tvMatingLab = tvMatingLab;
    this.tvMaturationActivity = tvMaturationActivity;
    this.tvNaupliCount = tvNaupliCount;
    this.tvNaupliLab = tvNaupliLab;
    this.tvNoDataMat = tvNoDataMat;
    this.tvSpawningCount = tvSpawningCount;
    this.tvSpawningLab = tvSpawningLab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the outermost view of the layout, which is what a caller attaches to a parent or
    // sets as content.
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has nothing from which to build
   * layout params for the root, so the CardView's own layout attributes are not applied until it
   * is added somewhere.
   */
  @NonNull
  public static LayoutDashboardSectionMaturationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSectionMaturationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build fitting layout params, and the explicit addView below then
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_dashboard_section_maturation, parent, false);
    // When attachToParent is true, parent must not be null; a null parent here throws from
    // addView. The view is added before bind runs, so it is already in the parent if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all of the IDs below. The root must also be a CardView, but
   * that cast is only checked at the end, after every lookup has passed.
   */
  @NonNull
  public static LayoutDashboardSectionMaturationBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block serves as the error path. Each failed lookup breaks out with id still
    // holding the ID that was not found, which skips the return. Code after the block therefore
    // runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of ID name, and that order decides which ID is reported
      // when several are absent. For example, if ll_egg and tv_hatch are both missing, the six
      // lookups before ll_egg succeed, id is left as R.id.ll_egg, and tv_hatch is never checked.
      id = R.id.as_on_date;
      // Searches the views under rootView and yields null when no view carries the ID. The result
      // is assigned straight to the declared type, so a view of another class with this ID causes
      // a ClassCastException rather than a null.
      TextView asOnDate = ViewBindings.findChildViewById(rootView, id);
      if (asOnDate == null) {
        break missingId;
      }

      id = R.id.blu_line;
      RelativeLayout bluLine = ViewBindings.findChildViewById(rootView, id);
      if (bluLine == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_avail_female;
      LinearLayout llAvailFemale = ViewBindings.findChildViewById(rootView, id);
      if (llAvailFemale == null) {
        break missingId;
      }

      id = R.id.ll_avail_male;
      LinearLayout llAvailMale = ViewBindings.findChildViewById(rootView, id);
      if (llAvailMale == null) {
        break missingId;
      }

      id = R.id.ll_counts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.ll_egg;
      LinearLayout llEgg = ViewBindings.findChildViewById(rootView, id);
      if (llEgg == null) {
        break missingId;
      }

      id = R.id.ll_hatch;
      LinearLayout llHatch = ViewBindings.findChildViewById(rootView, id);
      if (llHatch == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_mating;
      LinearLayout llMating = ViewBindings.findChildViewById(rootView, id);
      if (llMating == null) {
        break missingId;
      }

      id = R.id.ll_naupli;
      LinearLayout llNaupli = ViewBindings.findChildViewById(rootView, id);
      if (llNaupli == null) {
        break missingId;
      }

      id = R.id.ll_spawning;
      LinearLayout llSpawning = ViewBindings.findChildViewById(rootView, id);
      if (llSpawning == null) {
        break missingId;
      }

      id = R.id.maturation;
      TextView maturation = ViewBindings.findChildViewById(rootView, id);
      if (maturation == null) {
        break missingId;
      }

      id = R.id.maturation_batch_spinner;
      Spinner maturationBatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maturationBatchSpinner == null) {
        break missingId;
      }

      id = R.id.rl_heading;
      RelativeLayout rlHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.tv_avail_female_count;
      TextView tvAvailFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailFemaleCount == null) {
        break missingId;
      }

      id = R.id.tv_avail_female_lab;
      TextView tvAvailFemaleLab = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailFemaleLab == null) {
        break missingId;
      }

      id = R.id.tv_avail_male_count;
      TextView tvAvailMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailMaleCount == null) {
        break missingId;
      }

      id = R.id.tv_avail_male_lab;
      TextView tvAvailMaleLab = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailMaleLab == null) {
        break missingId;
      }

      id = R.id.tv_change_batch;
      TextView tvChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBatch == null) {
        break missingId;
      }

      id = R.id.tv_egg_count;
      TextView tvEggCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEggCount == null) {
        break missingId;
      }

      id = R.id.tv_egg_lab;
      TextView tvEggLab = ViewBindings.findChildViewById(rootView, id);
      if (tvEggLab == null) {
        break missingId;
      }

      id = R.id.tv_hatch;
      TextView tvHatch = ViewBindings.findChildViewById(rootView, id);
      if (tvHatch == null) {
        break missingId;
      }

      id = R.id.tv_mating_count;
      TextView tvMatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatingCount == null) {
        break missingId;
      }

      id = R.id.tv_mating_lab;
      TextView tvMatingLab = ViewBindings.findChildViewById(rootView, id);
      if (tvMatingLab == null) {
        break missingId;
      }

      id = R.id.tv_maturation_activity;
      TextView tvMaturationActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturationActivity == null) {
        break missingId;
      }

      id = R.id.tv_naupli_count;
      TextView tvNaupliCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNaupliCount == null) {
        break missingId;
      }

      id = R.id.tv_naupli_lab;
      TextView tvNaupliLab = ViewBindings.findChildViewById(rootView, id);
      if (tvNaupliLab == null) {
        break missingId;
      }

      // Presence is all that counts here; a view that is hidden or gone in the layout is still
      // found, because lookup by ID ignores visibility.
      id = R.id.tv_no_data_mat;
      TextView tvNoDataMat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataMat == null) {
        break missingId;
      }

      id = R.id.tv_spawning_count;
      TextView tvSpawningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpawningCount == null) {
        break missingId;
      }

      id = R.id.tv_spawning_lab;
      TextView tvSpawningLab = ViewBindings.findChildViewById(rootView, id);
      if (tvSpawningLab == null) {
        break missingId;
      }

      // The CardView cast is the last check. A root of any other class passes all 32 lookups and
      // then throws ClassCastException here, not the missing-view exception.
      return new LayoutDashboardSectionMaturationBinding((CardView) rootView, asOnDate, bluLine,
          llActivity, llAvailFemale, llAvailMale, llCounts, llEgg, llHatch, llHead, llMating,
          llNaupli, llSpawning, maturation, maturationBatchSpinner, rlHeading, tvAvailFemaleCount,
          tvAvailFemaleLab, tvAvailMaleCount, tvAvailMaleLab, tvChangeBatch, tvEggCount, tvEggLab,
          tvHatch, tvMatingCount, tvMatingLab, tvMaturationActivity, tvNaupliCount, tvNaupliLab,
          tvNoDataMat, tvSpawningCount, tvSpawningLab);
    }
    // Turns the failing ID into its full resource name, in package:type/entry form. For example, a
    // missing ll_egg yields com.telvidor.bluhatchapp:id/ll_egg in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a null return, so code that inflates a
    // different layout variant must include every one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
