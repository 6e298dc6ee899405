/*
 * Shows a small popup with a buyer name and a village name, placed over an anchor view. The
 * constructor inflates the content view once, and it is reused on every show. showToolTip sizes
 * and places the popup, then binds the two text fields through ButterKnife. Because of that,
 * setUpToolTip needs showToolTip to have run first, or its fields are still null. isTooltipShown
 * and dismissTooltip both check the popup's showing state.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.textview.MaterialTextView;

public class ToolTipWindowForSold {
    private PopupWindow tipWindow;
    private View contentView;
    private LayoutInflater inflater;
    private Context ctx;
    private static final int MSG_DISMISS_TOOLTIP = 100;

    public ToolTipWindowForSold(Context ctx) {
        this.ctx = ctx;
        tipWindow = new PopupWindow(ctx);
        inflater = (LayoutInflater)
                ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, since the PopupWindow becomes its host when shown.
        contentView = inflater.inflate(R.layout.layout_tool_tip,null);

    }

    public void showToolTip(View anchor) {
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable set together with outside-touchable and focusable lets a tap
        // outside or the back key close the popup.
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);

        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);


        // Measured before showing so its width is known for centering.
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int contentWidth = contentView.getMeasuredWidth();

        // Center the popup horizontally on the anchor and place its top at the anchor's vertical middle
        int anchorCenterX = anchorRect.centerX();


        // With an anchor centerX of 500 and a content width of 200, startX is 400 and the popup is
        // drawn at 360, shifted 40 px left. With an anchor spanning y 100 to 180, startY is 140.
        int startX = anchorCenterX - contentWidth / 2;
        int startY = anchorRect.bottom - anchorRect.height()/2;
        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, startX - 40, startY);
        // Binding runs on every show, filling buyerName and villageName from contentView.
        ButterKnife.bind(this, contentView );
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()){
            tipWindow.dismiss();
        }
    }

    public  void setUpToolTip(String buyerName, String villageName){
        // Closes the popup only when both values are null; if just one is null, it still goes to
        // UtilArsenal.setStringValue.
        if ((buyerName == null  && villageName==null)){
            dismissTooltip();
        }else {
            this.buyerName.setText(UtilArsenal.setStringValue(ctx,buyerName));
            this.villageName.setText(UtilArsenal.setStringValue(ctx,villageName));

        }
    }



    @BindView(R.id.txt_buyer_name)
    MaterialTextView buyerName;
    @BindView(R.id.txt_village_name)
    MaterialTextView villageName;
}
