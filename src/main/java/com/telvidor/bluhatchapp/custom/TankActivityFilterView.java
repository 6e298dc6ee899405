/*
 * Filter control that turns a two-option radio group and a popup menu into a nullable process id
 * for its listener. Choosing the all option sends null, restores the default radio text and hides
 * the process card, while choosing the by-process option only reveals the card. Tapping the card
 * opens a menu, and picking an entry maps it to a process id through ConstantsHelper, renames the
 * radio after that process and reports the id. setProcessMenuId and setFilterChangeListener can be
 * called at any time, since both fields are read only when events fire.
 */
package com.telvidor.bluhatchapp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.utils.ConstantsHelper;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class TankActivityFilterView extends FrameLayout {

    private MaterialRadioButton byProcessRadio;
    private MaterialCardView filterMoreProcessCard;
    /**
     * The field starts at -1, so the default menu is used until setProcessMenuId is called with
     * another menu.
     */
    private int processMenuId = -1;

    private OnTankActivityFilterChangeListener listener;


    public TankActivityFilterView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TankActivityFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TankActivityFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public TankActivityFilterView(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_tank_activity_filter_view, this, true);
        RadioGroup radioGroup = view.findViewById(R.id.rg_tank_filter);
        byProcessRadio = view.findViewById(R.id.radio_filter_by_process);
        filterMoreProcessCard = view.findViewById(R.id.card_filter_more_process);
        // Checking by-process sends nothing to the listener; the filter changes only once a menu
        // item is picked, so the previous filter stays in effect until then.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_filter_all) {
                //reset all filters
                if (listener != null) {
                    // null means no process filter, the same value a listener receives for an
                    // unknown menu item.
                    listener.onFilterChanged(null);
                }
                updateByProcessRadioLabel(context.getString(R.string.by_process));
                showMoreProcessCard(false);
            } else if (checkedId == R.id.radio_filter_by_process) {
                showMoreProcessCard(true);
            }
        });
        filterMoreProcessCard.setOnClickListener(v -> showProcessOptions());
    }

    private void showMoreProcessCard(boolean show) {
        filterMoreProcessCard.setVisibility(show ? VISIBLE : GONE);
    }

    private void showProcessOptions() {
        // Built anew on each tap and anchored to the card, so a menu id set in between is used on
        // the next opening.
        PopupMenu popupMenu = new PopupMenu(getContext(), filterMoreProcessCard);
        if (processMenuId == -1) {
            popupMenu.inflate(R.menu.menu_activity_process_filter);
        } else {
            popupMenu.inflate(processMenuId);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            // Stays null for any item outside the four known ids, such as one from a custom menu.
            // In that case the radio text is left unchanged and the listener still receives null,
            // just as for the all option.
            Integer selectedProcessId = null;
            int itemId = item.getItemId();
            if (itemId == R.id.action_stocking) {
                selectedProcessId = ConstantsHelper.INSTANCE.identifyProcessId("Stocking");
                updateByProcessRadioLabel("By Stocking");
            } else if (itemId == R.id.action_mating) {
                selectedProcessId = ConstantsHelper.INSTANCE.identifyProcessId("Mating");
                updateByProcessRadioLabel("By Mating");
            } else if (itemId == R.id.action_spawning) {
                selectedProcessId = ConstantsHelper.INSTANCE.identifyProcessId("Spawning");
                updateByProcessRadioLabel("By Spawning");
            } else if (itemId == R.id.action_rearing) {
                selectedProcessId = ConstantsHelper.INSTANCE.identifyProcessId("Rearing");
                updateByProcessRadioLabel("By Rearing");
            }
            LogArsenal.debugLog("Process id selected is " + selectedProcessId);
            if (listener != null) {
                listener.onFilterChanged(selectedProcessId);
            }
            // Returning true marks the click as handled.
            return true;
        });
        popupMenu.show();
    }

    private void updateByProcessRadioLabel(String label) {
        if (byProcessRadio != null) {
            byProcessRadio.setText(label);
        }
    }

    /**
     * Expects a menu resource id, and the value -1 brings back the default menu. Items must use
     * the four known action ids to yield a process id.
     */
    public void setProcessMenuId(int menuId) {
        this.processMenuId = menuId;
    }

    public void setFilterChangeListener(OnTankActivityFilterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTankActivityFilterChangeListener {
        void onFilterChanged(Integer selectedProcessId);
    }
}
