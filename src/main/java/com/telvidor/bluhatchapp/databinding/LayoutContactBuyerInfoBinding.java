/*
 * Binds the views of the layout_contact_buyer_info layout, whose root is a MaterialCardView. Its
 * children are a Guideline, three AppCompatImageView and three LinearLayoutCompat views named for
 * call, mail and WhatsApp, and six MaterialTextView labels. inflate creates the layout and passes
 * it to bind, and bind can also be called on a root inflated elsewhere. bind casts the root first,
 * then finds the thirteen children in a fixed order. It builds the instance only if each one is
 * found, and otherwise throws naming the first missing id. The root is reachable two ways, through
 * getRoot and through the cardview field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind constructs instances, and the private constructor receives views that bind has already
 * checked.
 */
public final class LayoutContactBuyerInfoBinding implements ViewBinding {
  /**
   * The outermost root view of the inflated binding.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView. bind assigns the root itself here instead of searching
   * for it, so getRoot() and cardview can be used interchangeably.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final AppCompatImageView ivCallUs;

  @NonNull
  public final AppCompatImageView ivMailUs;

  @NonNull
  public final AppCompatImageView ivWhatsappUs;

  /**
   * The call us linear layout
   */
  @NonNull
  public final LinearLayoutCompat llCallUs;

  /**
   * The mail us linear layout
   */
  @NonNull
  public final LinearLayoutCompat llMailUs;

  /**
   * The whatsapp us linear layout
   */
  @NonNull
  public final LinearLayoutCompat llWhatsappUs;

  /**
   * The buyer label {@link android.widget.TextView}
   */
  @NonNull
  public final MaterialTextView txtContactBuyer;

  /**
   * The first info label {@link android.widget.TextView}
   */
  @NonNull
  public final MaterialTextView txtInfo1;

  /**
   * The second info label {@link android.widget.TextView}
   */
  @NonNull
  public final MaterialTextView txtInfo2;

  /**
   * The third info label {@link android.widget.TextView}
   */
  @NonNull
  public final MaterialTextView txtInfo3;

  /**
   * bind looks up these two labels last, so either one is reported as missing only when every
   * earlier view was found.
   */
  @NonNull
  public final MaterialTextView txtMailUs;

  @NonNull
  public final MaterialTextView txtWhatsappUs;

  /**
   * Parameters follow bind's lookup order, and rootView and cardview both receive the same card.
   */
  private LayoutContactBuyerInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull Guideline guideEnd,
      @NonNull AppCompatImageView ivCallUs, @NonNull AppCompatImageView ivMailUs,
      @NonNull AppCompatImageView ivWhatsappUs, @NonNull LinearLayoutCompat llCallUs,
      @NonNull LinearLayoutCompat llMailUs, @NonNull LinearLayoutCompat llWhatsappUs,
      @NonNull MaterialTextView txtContactBuyer, @NonNull MaterialTextView txtInfo1,
      @NonNull MaterialTextView txtInfo2, @NonNull MaterialTextView txtInfo3,
      @NonNull MaterialTextView txtMailUs, @NonNull MaterialTextView txtWhatsappUs) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.guideEnd = guideEnd;
    this.ivCallUs = ivCallUs;
    this.ivMailUs = ivMailUs;
    this.ivWhatsappUs = ivWhatsappUs;
    this.llCallUs = llCallUs;
    this.llMailUs = llMailUs;
    this.llWhatsappUs = llWhatsappUs;
    this.txtContactBuyer = txtContactBuyer;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtInfo3 = txtInfo3;
    this.txtMailUs = txtMailUs;
    this.txtWhatsappUs = txtWhatsappUs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that bind received, which is also the object held in cardview.
    return rootView;
  }

  @NonNull
  public static LayoutContactBuyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the XML root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When attachToParent is true, the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_buyer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBuyerInfoBinding bind(@NonNull View rootView) {
    // The root card itself serves as the cardview field.
    MaterialCardView cardview = (MaterialCardView) rootView;

    // The cast above runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException before a missing child could be reported.
    int id;
    // Each lookup stores its id first, and a null result breaks out of the block with that id,
    // skipping the remaining lookups. For example, if both iv_mail_us and txt_info_2 are absent,
    // the message names iv_mail_us, because it is checked earlier.
    missingId: {
      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.iv_call_us;
      AppCompatImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
        break missingId;
      }

      id = R.id.iv_mail_us;
      AppCompatImageView ivMailUs = ViewBindings.findChildViewById(rootView, id);
      if (ivMailUs == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp_us;
      AppCompatImageView ivWhatsappUs = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappUs == null) {
        break missingId;
      }

      id = R.id.ll_call_us;
      LinearLayoutCompat llCallUs = ViewBindings.findChildViewById(rootView, id);
      if (llCallUs == null) {
        break missingId;
      }

      id = R.id.ll_mail_us;
      LinearLayoutCompat llMailUs = ViewBindings.findChildViewById(rootView, id);
      if (llMailUs == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp_us;
      LinearLayoutCompat llWhatsappUs = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappUs == null) {
        break missingId;
      }

      id = R.id.txt_contact_buyer;
      MaterialTextView txtContactBuyer = ViewBindings.findChildViewById(rootView, id);
      if (txtContactBuyer == null) {
        break missingId;
      }

      id = R.id.txt_info_1;
      MaterialTextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info_2;
      MaterialTextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_info_3;
      MaterialTextView txtInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo3 == null) {
        break missingId;
      }

      id = R.id.txt_mail_us;
      MaterialTextView txtMailUs = ViewBindings.findChildViewById(rootView, id);
      if (txtMailUs == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp_us;
      MaterialTextView txtWhatsappUs = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsappUs == null) {
        break missingId;
      }

      // rootView is cast again even though cardview already holds the same card, so both
      // constructor arguments point to one object.
      return new LayoutContactBuyerInfoBinding((MaterialCardView) rootView, cardview, guideEnd,
          ivCallUs, ivMailUs, ivWhatsappUs, llCallUs, llMailUs, llWhatsappUs, txtContactBuyer,
          txtInfo1, txtInfo2, txtInfo3, txtMailUs, txtWhatsappUs);
    }
    // Reached only through a break. getResourceName gives a name ending in :id/ plus the entry,
    // for example txt_info_1, and the failure is raised as a NullPointerException instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
