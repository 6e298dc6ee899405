/*
 * Turns the layout_shipping_details resource into one object whose final fields point straight at
 * its child views. Both inflate overloads inflate that layout, attach it to a parent only when
 * asked, and pass the result to bind. bind looks up every required child by resource ID in a fixed
 * order, which fixes which ID a failure reports. It then either builds the binding through the
 * private constructor or throws on the first child it cannot find. Nothing is looked up again
 * after that: callers read the public fields and use getRoot as the view to display.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutShippingDetailsBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts it to NestedScrollView, so this layout's root must be
   * that class, and getRoot hands back this same instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view that bind found under the snake_case form of its name, such
   * as bottomGuide from R.id.bottom_guide. The fields are final and set once in the constructor,
   * so they keep pointing at the same view objects for the whole life of the binding.
   */
  @NonNull
  public final Guideline bottomGuide;

  /**
   * Both buttons come from lookups in bind that must succeed. A layout variant that drops either
   * button makes bind throw, not leave this field null.
   */
  @NonNull
  public final AppCompatButton btnSaveSale;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * emptyLayout and contentLayout are separate ConstraintLayout children found by different IDs.
   * Whatever switches between them lives with the caller, not in this class.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final ConstraintLayout hatcheryTabs;

  @NonNull
  public final MaterialCardView hatchingCard;

  @NonNull
  public final View hatchingShadow;

  @NonNull
  public final AppCompatImageView ivAnimalTabPointer;

  @NonNull
  public final AppCompatImageView ivHatchingCalendar;

  @NonNull
  public final AppCompatImageView ivSpawningCalendar;

  @NonNull
  public final AppCompatImageView ivTransitLossTabPointer;

  @NonNull
  public final RelativeLayout layoutHatchingHead;

  @NonNull
  public final RelativeLayout layoutMatingHead;

  @NonNull
  public final RelativeLayout layoutSpawningHead;

  @NonNull
  public final MaterialCardView maturationCard;

  @NonNull
  public final Guideline mortalityGuideline;

  /**
   * This parent is a ConstraintLayout child found by R.id.parent. It is not the ViewGroup passed
   * to inflate, which has the same name but is never stored.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Guideline rahGuide;

  @NonNull
  public final Guideline rahMortalityGuide;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * CustomRecyclerView is an app class. findChildViewById returns a generic type that is checked
   * only when assigned, so a view of another class under rv_hatcheries fails with
   * ClassCastException inside bind. The same holds for every typed field here.
   */
  @NonNull
  public final CustomRecyclerView rvHatcheries;

  @NonNull
  public final CustomRecyclerView rvRahHatcheries;

  /**
   * A plain View is enough for this field and the two other shadow fields, because bind only needs
   * the ID to exist and places no class requirement on it.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialCardView spawningCard;

  @NonNull
  public final View spawningShadow;

  @NonNull
  public final LinearLayoutCompat tabAnimals;

  @NonNull
  public final LinearLayoutCompat tabTransitLoss;

  @NonNull
  public final MaterialTextView txtAnimalsTabLabel;

  @NonNull
  public final MaterialTextView txtFemaleCount;

  @NonNull
  public final MaterialTextView txtFemaleReceived;

  @NonNull
  public final MaterialTextView txtHatcheries;

  @NonNull
  public final MaterialTextView txtHatchery;

  @NonNull
  public final MaterialTextView txtHatchingDateLabel;

  @NonNull
  public final MaterialTextView txtHatchingHead;

  @NonNull
  public final MaterialTextView txtHead;

  @NonNull
  public final MaterialTextView txtMaleCount;

  @NonNull
  public final MaterialTextView txtMaleReceived;

  /**
   * txtMessage and txtMessage1 are separate required views with their own IDs, txt_message and
   * txt_message1. Each has its own null check in bind.
   */
  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtMessage1;

  @NonNull
  public final MaterialTextView txtOrder;

  @NonNull
  public final MaterialTextView txtRahDeadFemaleLabel;

  @NonNull
  public final MaterialTextView txtRahDeadMaleLabel;

  @NonNull
  public final MaterialTextView txtRahFemaleLabel;

  @NonNull
  public final MaterialTextView txtRahMaleLabel;

  @NonNull
  public final MaterialTextView txtRahMortalityHeadLabel;

  @NonNull
  public final MaterialTextView txtRahNameLabel;

  @NonNull
  public final MaterialTextView txtRahReceivedLabel;

  @NonNull
  public final MaterialTextView txtReceivedDate;

  @NonNull
  public final MaterialTextView txtSent;

  @NonNull
  public final MaterialTextView txtSpawningDateLabel;

  @NonNull
  public final MaterialTextView txtSpawningHead;

  @NonNull
  public final MaterialTextView txtTransitLossTabLabel;

  private LayoutShippingDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomGuide, @NonNull AppCompatButton btnSaveSale,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull Guideline g1,
      @NonNull ConstraintLayout hatcheryTabs, @NonNull MaterialCardView hatchingCard,
      @NonNull View hatchingShadow, @NonNull AppCompatImageView ivAnimalTabPointer,
      @NonNull AppCompatImageView ivHatchingCalendar, @NonNull AppCompatImageView ivSpawningCalendar,
      @NonNull AppCompatImageView ivTransitLossTabPointer, @NonNull RelativeLayout layoutHatchingHead,
      @NonNull RelativeLayout layoutMatingHead, @NonNull RelativeLayout layoutSpawningHead,
      @NonNull MaterialCardView maturationCard, @NonNull Guideline mortalityGuideline,
      @NonNull ConstraintLayout parent, @NonNull Guideline rahGuide,
      @NonNull Guideline rahMortalityGuide, @NonNull RelativeLayout rlSubmit,
      @NonNull CustomRecyclerView rvHatcheries, @NonNull CustomRecyclerView rvRahHatcheries,
      @NonNull View shadow, @NonNull MaterialCardView spawningCard, @NonNull View spawningShadow,
      @NonNull LinearLayoutCompat tabAnimals, @NonNull LinearLayoutCompat tabTransitLoss,
      @NonNull MaterialTextView txtAnimalsTabLabel, @NonNull MaterialTextView txtFemaleCount,
      @NonNull MaterialTextView txtFemaleReceived, @NonNull MaterialTextView txtHatcheries,
      @NonNull MaterialTextView txtHatchery, @NonNull MaterialTextView txtHatchingDateLabel,
      @NonNull MaterialTextView txtHatchingHead, @NonNull MaterialTextView txtHead,
      @NonNull MaterialTextView txtMaleCount, @NonNull MaterialTextView txtMaleReceived,
      @NonNull MaterialTextView txtMessage, @NonNull MaterialTextView txtMessage1,
      @NonNull MaterialTextView txtOrder, @NonNull MaterialTextView txtRahDeadFemaleLabel,
      @NonNull MaterialTextView txtRahDeadMaleLabel, @NonNull MaterialTextView txtRahFemaleLabel,
      @NonNull MaterialTextView txtRahMaleLabel, @NonNull MaterialTextView txtRahMortalityHeadLabel,
      @NonNull MaterialTextView txtRahNameLabel, @NonNull MaterialTextView txtRahReceivedLabel,
      @NonNull MaterialTextView txtReceivedDate, @NonNull MaterialTextView txtSent,
      @NonNull MaterialTextView txtSpawningDateLabel, @NonNull MaterialTextView txtSpawningHead,
      @NonNull MaterialTextView txtTransitLossTabLabel) {
    // Plain field copies with no checks or side effects. All validation has already happened in
    // bind before this runs.
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.btnSaveSale = btnSaveSale;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.g1 = g1;
    this.hatcheryTabs = hatcheryTabs;
    this.hatchingCard = hatchingCard;
    this.hatchingShadow = hatchingShadow;
    this.ivAnimalTabPointer = ivAnimalTabPointer;
    this.ivHatchingCalendar = ivHatchingCalendar;
    this.ivSpawningCalendar = ivSpawningCalendar;
    this.ivTransitLossTabPointer = ivTransitLossTabPointer;
    this.layoutHatchingHead = layoutHatchingHead;
    this.layoutMatingHead = layoutMatingHead;
    this.layoutSpawningHead = layoutSpawningHead;
    this.maturationCard = maturationCard;
    this.mortalityGuideline = mortalityGuideline;
    this.parent = parent;
    this.rahGuide = rahGuide;
    this.rahMortalityGuide = rahMortalityGuide;
    this.rlSubmit = rlSubmit;
    this.rvHatcheries = rvHatcheries;
    this.rvRahHatcheries = rvRahHatcheries;
    this.shadow = shadow;
    this.spawningCard = spawningCard;
    this.spawningShadow = spawningShadow;
    this.tabAnimals = tabAnimals;
    this.tabTransitLoss = tabTransitLoss;
    this.txtAnimalsTabLabel = txtAnimalsTabLabel;
    this.txtFemaleCount = txtFemaleCount;
    this.txtFemaleReceived = txtFemaleReceived;
    this.txtHatcheries = txtHatcheries;
    this.txtHatchery = txtHatchery;
    this.txtHatchingDateLabel = txtHatchingDateLabel;
    this.txtHatchingHead = txtHatchingHead;
    this.txtHead = txtHead;
    this.txtMaleCount = txtMaleCount;
    this.txtMaleReceived = txtMaleReceived;
    this.txtMessage = txtMessage;
    this.txtMessage1 = txtMessage1;
    this.txtOrder = txtOrder;
    this.txtRahDeadFemaleLabel = txtRahDeadFemaleLabel;
    this.txtRahDeadMaleLabel = txtRahDeadMaleLabel;
    this.txtRahFemaleLabel = txtRahFemaleLabel;
    this.txtRahMaleLabel = txtRahMaleLabel;
    this.txtRahMortalityHeadLabel = txtRahMortalityHeadLabel;
    this.txtRahNameLabel = txtRahNameLabel;
    this.txtRahReceivedLabel = txtRahReceivedLabel;
    this.txtReceivedDate = txtReceivedDate;
    this.txtSent = txtSent;
    this.txtSpawningDateLabel = txtSpawningDateLabel;
    this.txtSpawningHead = txtSpawningHead;
    this.txtTransitLossTabLabel = txtTransitLossTabLabel;
  }

  /**
   * Returns the stored root and does no further lookup, so calling it repeatedly yields the same
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and attachToParent false. The returned root belongs to
   * no view group until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static LayoutShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot even when attaching is wanted. The inflater can still use
    // parent to build layout params for the root, while the attach itself happens below through
    // addView, so the root always exists before bind runs.
    View root = inflater.inflate(R.layout.layout_shipping_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind, so a bind failure
      // still leaves the view attached.
      parent.addView(root);
    }
    // Returns bind's result as is, so a missing child surfaces from inflate as the same
    // NullPointerException.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout, or at least a NestedScrollView holding
   * every required ID among its descendants. Views are searched under rootView only, never in the
   * rest of the window.
   */
  @NonNull
  public static LayoutShippingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // The label names a block, not a loop. break leaves the block and skips the return, reaching
    // the throw below with id still set to the failing lookup. Java keeps labels and local
    // variables in separate namespaces, so the String named missingId further down does not clash
    // with this label.
    missingId: {
      // id is set before every lookup, not after, so when a lookup returns null and the code
      // breaks, id names exactly the view that was not found.
      id = R.id.bottom_guide;
      // findChildViewById walks the children of rootView searching each subtree for the ID. It
      // returns null on a miss rather than throwing, which is what lets each check below choose
      // the break.
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.btn_save_sale;
      AppCompatButton btnSaveSale = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSale == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.hatchery_tabs;
      ConstraintLayout hatcheryTabs = ViewBindings.findChildViewById(rootView, id);
      if (hatcheryTabs == null) {
        break missingId;
      }

      id = R.id.hatching_card;
      MaterialCardView hatchingCard = ViewBindings.findChildViewById(rootView, id);
      if (hatchingCard == null) {
        break missingId;
      }

      id = R.id.hatching_shadow;
      View hatchingShadow = ViewBindings.findChildViewById(rootView, id);
      if (hatchingShadow == null) {
        break missingId;
      }

      id = R.id.iv_animal_tab_pointer;
      AppCompatImageView ivAnimalTabPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalTabPointer == null) {
        break missingId;
      }

      id = R.id.iv_hatching_calendar;
      AppCompatImageView ivHatchingCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivHatchingCalendar == null) {
        break missingId;
      }

      id = R.id.iv_spawning_calendar;
      AppCompatImageView ivSpawningCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSpawningCalendar == null) {
        break missingId;
      }

      // The checks run in field order and stop at the first miss. If both
      // iv_transit_loss_tab_pointer and txt_order were missing, only iv_transit_loss_tab_pointer
      // would be reported, because it is checked first.
      id = R.id.iv_transit_loss_tab_pointer;
      AppCompatImageView ivTransitLossTabPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransitLossTabPointer == null) {
        break missingId;
      }

      id = R.id.layout_hatching_head;
      RelativeLayout layoutHatchingHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHatchingHead == null) {
        break missingId;
      }

      id = R.id.layout_mating_head;
      RelativeLayout layoutMatingHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatingHead == null) {
        break missingId;
      }

      id = R.id.layout_spawning_head;
      RelativeLayout layoutSpawningHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpawningHead == null) {
        break missingId;
      }

      id = R.id.maturation_card;
      MaterialCardView maturationCard = ViewBindings.findChildViewById(rootView, id);
      if (maturationCard == null) {
        break missingId;
      }

      id = R.id.mortality_guideline;
      Guideline mortalityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mortalityGuideline == null) {
        break missingId;
      }

      // This lookup uses R.id.parent for a view inside the layout. The local variable it fills
      // shadows nothing, since bind has no parameter named parent.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rah_guide;
      Guideline rahGuide = ViewBindings.findChildViewById(rootView, id);
      if (rahGuide == null) {
        break missingId;
      }

      id = R.id.rah_mortality_guide;
      Guideline rahMortalityGuide = ViewBindings.findChildViewById(rootView, id);
      if (rahMortalityGuide == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      // Both recycler views are looked up like any other view. bind does not attach an adapter or
      // a layout manager to either.
      id = R.id.rv_hatcheries;
      CustomRecyclerView rvHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (rvHatcheries == null) {
        break missingId;
      }

      id = R.id.rv_rah_hatcheries;
      CustomRecyclerView rvRahHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (rvRahHatcheries == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.spawning_card;
      MaterialCardView spawningCard = ViewBindings.findChildViewById(rootView, id);
      if (spawningCard == null) {
        break missingId;
      }

      id = R.id.spawning_shadow;
      View spawningShadow = ViewBindings.findChildViewById(rootView, id);
      if (spawningShadow == null) {
        break missingId;
      }

      id = R.id.tab_animals;
      LinearLayoutCompat tabAnimals = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimals == null) {
        break missingId;
      }

      id = R.id.tab_transit_loss;
      LinearLayoutCompat tabTransitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tabTransitLoss == null) {
        break missingId;
      }

      id = R.id.txt_animals_tab_label;
      MaterialTextView txtAnimalsTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimalsTabLabel == null) {
        break missingId;
      }

      id = R.id.txt_female_count;
      MaterialTextView txtFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleCount == null) {
        break missingId;
      }

      id = R.id.txt_female_received;
      MaterialTextView txtFemaleReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleReceived == null) {
        break missingId;
      }

      id = R.id.txt_hatcheries;
      MaterialTextView txtHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (txtHatcheries == null) {
        break missingId;
      }

      id = R.id.txt_hatchery;
      MaterialTextView txtHatchery = ViewBindings.findChildViewById(rootView, id);
      if (txtHatchery == null) {
        break missingId;
      }

      id = R.id.txt_hatching_date_label;
      MaterialTextView txtHatchingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHatchingDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_hatching_head;
      MaterialTextView txtHatchingHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHatchingHead == null) {
        break missingId;
      }

      id = R.id.txt_head;
      MaterialTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txt_male_count;
      MaterialTextView txtMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleCount == null) {
        break missingId;
      }

      id = R.id.txt_male_received;
      MaterialTextView txtMaleReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleReceived == null) {
        break missingId;
      }

      id = R.id.txt_message;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message1;
      MaterialTextView txtMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage1 == null) {
        break missingId;
      }

      id = R.id.txt_order;
      MaterialTextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_rah_dead_female_label;
      MaterialTextView txtRahDeadFemaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRahDeadFemaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_rah_dead_male_label;
      MaterialTextView txtRahDeadMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRahDeadMaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_rah_female_label;
      MaterialTextView txtRahFemaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRahFemaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_rah_male_label;
      MaterialTextView txtRahMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRahMaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_rah_mortality_head_label;
      MaterialTextView txtRahMortalityHeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRahMortalityHeadLabel == null) {
        break missingId;
      }

      id = R.id.txt_rah_name_label;
      MaterialTextView txtRahNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRahNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_rah_received_label;
      MaterialTextView txtRahReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRahReceivedLabel == null) {
        break missingId;
      }

      // Later lookups do not depend on earlier ones, so reordering them would change only which ID
      // a multi-view failure reports, not whether bind succeeds.
      id = R.id.txt_received_date;
      MaterialTextView txtReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedDate == null) {
        break missingId;
      }

      id = R.id.txt_sent;
      MaterialTextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      id = R.id.txt_spawning_date_label;
      MaterialTextView txtSpawningDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpawningDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_spawning_head;
      MaterialTextView txtSpawningHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSpawningHead == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local is non-null and the binding can be
      // built.
      id = R.id.txt_transit_loss_tab_label;
      MaterialTextView txtTransitLossTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitLossTabLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a layout with a missing child reports
      // the missing ID before any root-type problem. A root that is not a NestedScrollView fails
      // here with ClassCastException.
      return new LayoutShippingDetailsBinding((NestedScrollView) rootView, bottomGuide, btnSaveSale,
          btnSubmit, contentLayout, emptyLayout, g1, hatcheryTabs, hatchingCard, hatchingShadow,
          ivAnimalTabPointer, ivHatchingCalendar, ivSpawningCalendar, ivTransitLossTabPointer,
          layoutHatchingHead, layoutMatingHead, layoutSpawningHead, maturationCard,
          mortalityGuideline, parent, rahGuide, rahMortalityGuide, rlSubmit, rvHatcheries,
          rvRahHatcheries, shadow, spawningCard, spawningShadow, tabAnimals, tabTransitLoss,
          txtAnimalsTabLabel, txtFemaleCount, txtFemaleReceived, txtHatcheries, txtHatchery,
          txtHatchingDateLabel, txtHatchingHead, txtHead, txtMaleCount, txtMaleReceived, txtMessage,
          txtMessage1, txtOrder, txtRahDeadFemaleLabel, txtRahDeadMaleLabel, txtRahFemaleLabel,
          txtRahMaleLabel, txtRahMortalityHeadLabel, txtRahNameLabel, txtRahReceivedLabel,
          txtReceivedDate, txtSent, txtSpawningDateLabel, txtSpawningHead,
          txtTransitLossTabLabel);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing txt_order would be named as the app's package followed by id/txt_order. An id with
    // no matching resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the signal for a required view that is absent. Callers of
    // inflate or bind see this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
