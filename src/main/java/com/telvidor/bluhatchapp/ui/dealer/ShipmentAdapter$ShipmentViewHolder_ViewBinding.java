/*
 * Binds the four views of a shipment timeline row into the holder's fields and clears them again
 * on unbind. The constructor must run before the holder uses any of these views. Unbind may be
 * called only once.
 */
package com.telvidor.bluhatchapp.ui.dealer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;
import com.github.vipulasri.timelineview.TimelineView;

public class ShipmentAdapter$ShipmentViewHolder_ViewBinding implements Unbinder {
  private ShipmentAdapter.ShipmentViewHolder target;

  public ShipmentAdapter$ShipmentViewHolder_ViewBinding(ShipmentAdapter.ShipmentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the row or the view has
    // another type. The quoted field name only labels that failure.
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
    target.textTimeLineDetail = Utils.findRequiredViewAsType(source, R.id.text_timeline_detail, "field 'textTimeLineDetail'", AppCompatTextView.class);
    target.textTimeLineTitle = Utils.findRequiredViewAsType(source, R.id.text_timeline_title, "field 'textTimeLineTitle'", AppCompatTextView.class);
    target.rlExpandCollapse = Utils.findRequiredViewAsType(source, R.id.rl_expand_collapse, "field 'rlExpandCollapse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so this.target can be cleared before the fields are
    // nulled.
    ShipmentAdapter.ShipmentViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.timelineView = null;
    target.textTimeLineDetail = null;
    target.textTimeLineTitle = null;
    target.rlExpandCollapse = null;
  }
}
