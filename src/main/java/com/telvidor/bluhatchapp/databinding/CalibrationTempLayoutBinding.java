/*
 * Holds typed references into a scrollable view tree rooted at a ScrollView. The tree contains a
 * calibrate button, radio buttons each with a radio group of a similar name, the linear layouts
 * around them, a sensors text and several relative layouts. inflate builds the tree from the
 * calibration_temp_layout layout and passes the root to bind. bind resolves every view by id in a
 * fixed order, throwing on the first one it cannot find, and only then calls the private
 * constructor. After that, callers read the public final fields to wire selection and the
 * calibrate click.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class CalibrationTempLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton calibrate;

  @NonNull
  public final RelativeLayout devicesListLayout;

  /**
   * Each RadioButton field is looked up by its own id, separately from the RadioGroup field that
   * shares its name; bind does not check where the button sits in the tree.
   */
  @NonNull
  public final RadioButton do2;

  @NonNull
  public final RadioGroup do2Group;

  @NonNull
  public final RadioButton ec;

  @NonNull
  public final RadioGroup ecGroup;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LinearLayout linearLayoutColorimeter;

  @NonNull
  public final LinearLayout linearLayoutDo;

  @NonNull
  public final LinearLayout linearLayoutEc;

  @NonNull
  public final LinearLayout linearLayoutOrp;

  @NonNull
  public final LinearLayout linearLayoutPh;

  @NonNull
  public final LinearLayout llTintoNitrite;

  @NonNull
  public final RadioButton orp;

  @NonNull
  public final RadioGroup orpGroup;

  /**
   * A view found under the id parent in the layout. In the static inflate below, the name parent
   * means the ViewGroup argument, not this field.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RadioButton ph;

  @NonNull
  public final RadioGroup phGroup;

  @NonNull
  public final RadioButton rbTintoNitrite;

  @NonNull
  public final RadioGroup rgTintoNitrite;

  @NonNull
  public final MaterialTextView sensors;

  @NonNull
  public final RelativeLayout sensorsLayout;

  @NonNull
  public final RadioButton tinto;

  @NonNull
  public final RadioGroup tintoGroup;

  /**
   * Only bind calls this, once all twenty-four lookups have returned non-null, so every field
   * holds a real view.
   */
  private CalibrationTempLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton calibrate, @NonNull RelativeLayout devicesListLayout,
      @NonNull RadioButton do2, @NonNull RadioGroup do2Group, @NonNull RadioButton ec,
      @NonNull RadioGroup ecGroup, @NonNull LinearLayout label,
      @NonNull LinearLayout linearLayoutColorimeter, @NonNull LinearLayout linearLayoutDo,
      @NonNull LinearLayout linearLayoutEc, @NonNull LinearLayout linearLayoutOrp,
      @NonNull LinearLayout linearLayoutPh, @NonNull LinearLayout llTintoNitrite,
      @NonNull RadioButton orp, @NonNull RadioGroup orpGroup, @NonNull RelativeLayout parent,
      @NonNull RadioButton ph, @NonNull RadioGroup phGroup, @NonNull RadioButton rbTintoNitrite,
      @NonNull RadioGroup rgTintoNitrite, @NonNull MaterialTextView sensors,
      @NonNull RelativeLayout sensorsLayout, @NonNull RadioButton tinto,
      @NonNull RadioGroup tintoGroup) {
    this.rootView = rootView;
    this.calibrate = calibrate;
    this.devicesListLayout = devicesListLayout;
    this.do2 = do2;
    this.do2Group = do2Group;
    this.ec = ec;
    this.ecGroup = ecGroup;
    this.label = label;
    this.linearLayoutColorimeter = linearLayoutColorimeter;
    this.linearLayoutDo = linearLayoutDo;
    this.linearLayoutEc = linearLayoutEc;
    this.linearLayoutOrp = linearLayoutOrp;
    this.linearLayoutPh = linearLayoutPh;
    this.llTintoNitrite = llTintoNitrite;
    this.orp = orp;
    this.orpGroup = orpGroup;
    this.parent = parent;
    this.ph = ph;
    this.phGroup = phGroup;
    this.rbTintoNitrite = rbTintoNitrite;
    this.rgTintoNitrite = rgTintoNitrite;
    this.sensors = sensors;
    this.sensorsLayout = sensorsLayout;
    this.tinto = tinto;
    this.tintoGroup = tintoGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to turn into LayoutParams;
    // the caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument. It is passed so that LayoutParams match its type, while
    // attachToParent stays false so the inflater returns the ScrollView itself.
    View root = inflater.inflate(R.layout.calibration_temp_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. With attachToParent true and a null parent,
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationTempLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw below; id always holds the id of the
    // lookup in progress, so the error names exactly that view.
    missingId: {
      id = R.id.calibrate;
      // findChildViewById searches below rootView and does not match rootView itself, so the
      // root's own id cannot satisfy any of these lookups.
      AppCompatButton calibrate = ViewBindings.findChildViewById(rootView, id);
      if (calibrate == null) {
        break missingId;
      }

      id = R.id.devices_list_layout;
      RelativeLayout devicesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicesListLayout == null) {
        break missingId;
      }

      id = R.id.do2;
      RadioButton do2 = ViewBindings.findChildViewById(rootView, id);
      if (do2 == null) {
        break missingId;
      }

      id = R.id.do2_group;
      RadioGroup do2Group = ViewBindings.findChildViewById(rootView, id);
      if (do2Group == null) {
        break missingId;
      }

      id = R.id.ec;
      RadioButton ec = ViewBindings.findChildViewById(rootView, id);
      if (ec == null) {
        break missingId;
      }

      id = R.id.ec_group;
      RadioGroup ecGroup = ViewBindings.findChildViewById(rootView, id);
      if (ecGroup == null) {
        break missingId;
      }

      id = R.id.label;
      LinearLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linear_layout_colorimeter;
      LinearLayout linearLayoutColorimeter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColorimeter == null) {
        break missingId;
      }

      id = R.id.linear_layout_do;
      LinearLayout linearLayoutDo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDo == null) {
        break missingId;
      }

      id = R.id.linear_layout_ec;
      LinearLayout linearLayoutEc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEc == null) {
        break missingId;
      }

      id = R.id.linear_layout_orp;
      LinearLayout linearLayoutOrp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrp == null) {
        break missingId;
      }

      id = R.id.linear_layout_ph;
      LinearLayout linearLayoutPh = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPh == null) {
        break missingId;
      }

      id = R.id.ll_tinto_nitrite;
      LinearLayout llTintoNitrite = ViewBindings.findChildViewById(rootView, id);
      if (llTintoNitrite == null) {
        break missingId;
      }

      id = R.id.orp;
      RadioButton orp = ViewBindings.findChildViewById(rootView, id);
      if (orp == null) {
        break missingId;
      }

      id = R.id.orp_group;
      RadioGroup orpGroup = ViewBindings.findChildViewById(rootView, id);
      if (orpGroup == null) {
        break missingId;
      }

      // A local holding the view found under the id parent; it goes to the constructor's parent
      // argument and then to the field of the same name.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.ph;
      RadioButton ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.ph_group;
      RadioGroup phGroup = ViewBindings.findChildViewById(rootView, id);
      if (phGroup == null) {
        break missingId;
      }

      id = R.id.rb_tinto_nitrite;
      RadioButton rbTintoNitrite = ViewBindings.findChildViewById(rootView, id);
      if (rbTintoNitrite == null) {
        break missingId;
      }

      id = R.id.rg_tinto_nitrite;
      RadioGroup rgTintoNitrite = ViewBindings.findChildViewById(rootView, id);
      if (rgTintoNitrite == null) {
        break missingId;
      }

      id = R.id.sensors;
      MaterialTextView sensors = ViewBindings.findChildViewById(rootView, id);
      if (sensors == null) {
        break missingId;
      }

      id = R.id.sensors_layout;
      RelativeLayout sensorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorsLayout == null) {
        break missingId;
      }

      id = R.id.tinto;
      RadioButton tinto = ViewBindings.findChildViewById(rootView, id);
      if (tinto == null) {
        break missingId;
      }

      id = R.id.tinto_group;
      RadioGroup tintoGroup = ViewBindings.findChildViewById(rootView, id);
      if (tintoGroup == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ScrollView; any other type throws ClassCastException
      // here, after every lookup has passed.
      return new CalibrationTempLayoutBinding((ScrollView) rootView, calibrate, devicesListLayout,
          do2, do2Group, ec, ecGroup, label, linearLayoutColorimeter, linearLayoutDo,
          linearLayoutEc, linearLayoutOrp, linearLayoutPh, llTintoNitrite, orp, orpGroup, parent,
          ph, phGroup, rbTintoNitrite, rgTintoNitrite, sensors, sensorsLayout, tinto, tintoGroup);
    }
    // Example: if ph is present but ph_group is absent, lookups run through ph, id becomes
    // R.id.ph_group, the lookup returns null and the message names ph_group. If ph were absent
    // too, only ph would be reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
