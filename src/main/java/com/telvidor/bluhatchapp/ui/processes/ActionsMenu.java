/*
 * Builds the popup of actions (water quality, feed, treatment, observation, shift, sale, abort,
 * return, nauplii, PCR report) opened from a process row's icon. Which rows show depends on the
 * process name, the process type and the stored user type. initPopupMenu calls setupPopupWindow,
 * keeps the popup it just built, and makes the icon show that popup when tapped. Each action row
 * passes a fixed key string to the given ItemClickListener with position 0 and dismisses the
 * popup. The single shared instance holds the latest popup and PCR row in fields, which the row
 * handlers and the PCR show and hide methods read.
 */
package com.telvidor.bluhatchapp.ui.processes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.interfaces.ItemClickListener;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

public class ActionsMenu {
    /**
     * Popup built or shown most recently. Row handlers dismiss whatever this field holds when
     * tapped, so it must point at the visible popup; the icon's click handler sets it before
     * showing.
     */
    private PopupWindow popupWindow;
    /**
     * One lazily created instance, returned by getInstance, so every caller shares popupWindow and
     * pcrLayout.
     */
    private static ActionsMenu instance;
    /**
     * PCR row of the most recently built popup. It stays null until setupPopupWindow has run once.
     */
    RelativeLayout pcrLayout;

    public static ActionsMenu getInstance() {
        if (instance == null) instance = new ActionsMenu();

        return instance;
    }

    public void initPopupMenu(Context context,
                              ImageView view,
                              String processName,
                              int processType,
                              ItemClickListener itemClickListener) {

        PopupMenu popup = new PopupMenu(context, view);

        @SuppressLint("RestrictedApi") MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.activities_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> true);

        // Build this row's popup first and keep it, so a later initPopupMenu for another row
        // cannot change which popup this row's icon opens.
        setupPopupWindow(context, processName, processType, itemClickListener);
        PopupWindow rowPopup = popupWindow;
        // Setting the field before showing keeps the row handlers' dismiss calls aimed at this
        // popup, even after another row has been set up.
        view.setOnClickListener(v -> {
            popupWindow = rowPopup;
            // Opens below the icon, shifted right by the _50sdp dimension in pixels, with no
            // vertical shift.
            rowPopup.showAsDropDown(v, (int) context.getResources().getDimension(R.dimen._50sdp), 0);
        });
    }

    /**
     * Inflates a new popup layout on every call and replaces both fields. Visibility rules run in
     * order: all rows visible, then the process-name case, then the type 4 override, then the
     * user-type sale rule, so a later step wins.
     */
    @SuppressLint("InflateParams")
    public void setupPopupWindow(Context context, String processName, int processType, ItemClickListener itemClickListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the PopupWindow hosts the view. The layout must
        // contain every row id looked up below.
        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.custom_popup_menu, null);

        RelativeLayout waterLayout = popupView.findViewById(R.id.water_layout);
        RelativeLayout feedLayout = popupView.findViewById(R.id.feed_layout);
        RelativeLayout treatmentLayout = popupView.findViewById(R.id.treatment_layout);
        RelativeLayout observationLayout = popupView.findViewById(R.id.observation_layout);
        RelativeLayout shiftLayout = popupView.findViewById(R.id.shift_layout);
        RelativeLayout saleLayout = popupView.findViewById(R.id.sale_layout);
        RelativeLayout returnLayout = popupView.findViewById(R.id.return_layout);
        RelativeLayout abortLayout = popupView.findViewById(R.id.abort_layout);
        RelativeLayout naupliiLayout = popupView.findViewById(R.id.nauplii_layout);

        pcrLayout = popupView.findViewById(R.id.pcr_layout);

        // Width is the _150sdp dimension in pixels; the height wraps whichever rows are visible.
        int width = (int) context.getResources().getDimension(R.dimen._150sdp);

        Boolean showPcr = true;
        // The last argument makes the popup focusable, so it takes input focus while shown.
        popupWindow = new PopupWindow(popupView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // setElevation exists only from API 21, so older devices show the popup without this
        // elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(15.0f);
        }

        // Position is always 0; only the string key tells the listener which action was chosen.
        waterLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "water quality");
            popupWindow.dismiss();
        });

        feedLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "feed");
            popupWindow.dismiss();
        });

        treatmentLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "treatment");
            popupWindow.dismiss();
        });

        observationLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "observation");
            popupWindow.dismiss();
        });

        shiftLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "shift");
            popupWindow.dismiss();
        });

        saleLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "sale");
            popupWindow.dismiss();
        });

        abortLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "abort");
            popupWindow.dismiss();
        });

        returnLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "return");
            popupWindow.dismiss();
        });

        // Unlike the other rows, this one dismisses the popup before notifying the listener.
        naupliiLayout.setOnClickListener(view -> {
            popupWindow.dismiss();
            itemClickListener.onItemClick(0, "nauplii");

        });

        pcrLayout.setOnClickListener(view -> {
            itemClickListener.onItemClick(0, "pcr_report");
            popupWindow.dismiss();
        });

        // Gives every row a known starting state, because each name case below changes only some
        // rows. The nauplii row is not reset here and is set only in the Hatching case.
        waterLayout.setVisibility(View.VISIBLE);
        feedLayout.setVisibility(View.VISIBLE);
        treatmentLayout.setVisibility(View.VISIBLE);
        observationLayout.setVisibility(View.VISIBLE);
        shiftLayout.setVisibility(View.VISIBLE);
        abortLayout.setVisibility(View.VISIBLE);
        saleLayout.setVisibility(View.VISIBLE);
        returnLayout.setVisibility(View.VISIBLE);
        pcrLayout.setVisibility(View.VISIBLE);

        // processName must not be null, since switching on a null String throws
        // NullPointerException. A name that matches no case keeps the reset visibility.
        switch (processName) {
            case "Stocking":
            case "Stock":
                waterLayout.setVisibility(View.VISIBLE);
                feedLayout.setVisibility(View.VISIBLE);
                treatmentLayout.setVisibility(View.VISIBLE);
                observationLayout.setVisibility(View.VISIBLE);
                shiftLayout.setVisibility(View.VISIBLE);
                abortLayout.setVisibility(View.VISIBLE);
                saleLayout.setVisibility(View.GONE);
                returnLayout.setVisibility(View.GONE);
                pcrLayout.setVisibility(View.GONE);
                // showPcr is true, so these cases post true to isShowPCR even though the PCR row
                // itself is hidden.
                MutableDataHelper.isShowPCR.postValue(showPcr);
                break;
            // Rearing leaves the PCR row visible from the reset and posts nothing to isShowPCR.
            case "Rearing":

                waterLayout.setVisibility(View.VISIBLE);
                feedLayout.setVisibility(View.VISIBLE);
                treatmentLayout.setVisibility(View.VISIBLE);
                observationLayout.setVisibility(View.VISIBLE);
                shiftLayout.setVisibility(View.VISIBLE);
                saleLayout.setVisibility(View.VISIBLE);
                abortLayout.setVisibility(View.VISIBLE);
                returnLayout.setVisibility(View.GONE);
                break;
            // There is no break here, so Brood continues into the Nauplii case: both post false
            // and leave row visibility unchanged.
            case "Brood":
                MutableDataHelper.isShowPCR.postValue(false);
            case "Nauplii":
                MutableDataHelper.isShowPCR.postValue(false);
                break;
            case "Hatching":
                waterLayout.setVisibility(View.GONE);
                feedLayout.setVisibility(View.GONE);
                treatmentLayout.setVisibility(View.GONE);
                observationLayout.setVisibility(View.GONE);
                shiftLayout.setVisibility(View.GONE);
                saleLayout.setVisibility(View.VISIBLE);
                returnLayout.setVisibility(View.GONE);
                abortLayout.setVisibility(View.VISIBLE);
                naupliiLayout.setVisibility(View.VISIBLE);
                pcrLayout.setVisibility(View.GONE);
                MutableDataHelper.isShowPCR.postValue(showPcr);
                break;
            case "Spawning":
                waterLayout.setVisibility(View.VISIBLE);
                observationLayout.setVisibility(View.VISIBLE);
                treatmentLayout.setVisibility(View.VISIBLE);
                feedLayout.setVisibility(View.GONE);
                shiftLayout.setVisibility(View.VISIBLE);
                saleLayout.setVisibility(View.GONE);
                returnLayout.setVisibility(View.VISIBLE);
                abortLayout.setVisibility(View.VISIBLE);
                pcrLayout.setVisibility(View.GONE);
                MutableDataHelper.isShowPCR.postValue(showPcr);
                break;

            case "Mating":

                waterLayout.setVisibility(View.VISIBLE);
                observationLayout.setVisibility(View.VISIBLE);
                treatmentLayout.setVisibility(View.VISIBLE);
                feedLayout.setVisibility(View.GONE);
                shiftLayout.setVisibility(View.GONE);
                saleLayout.setVisibility(View.GONE);
                returnLayout.setVisibility(View.VISIBLE);
                abortLayout.setVisibility(View.VISIBLE);
                pcrLayout.setVisibility(View.GONE);
                MutableDataHelper.isShowPCR.postValue(showPcr);
                break;
        }

        // Type 4 overrides the name case. For example, a Hatching name with type 4 gets water and
        // feed back and shows PCR; the nauplii row keeps the name case's setting.
        if (processType == 4) {
            waterLayout.setVisibility(View.VISIBLE);
            feedLayout.setVisibility(View.VISIBLE);
            treatmentLayout.setVisibility(View.VISIBLE);
            observationLayout.setVisibility(View.VISIBLE);
            shiftLayout.setVisibility(View.VISIBLE);
            saleLayout.setVisibility(View.VISIBLE);
            abortLayout.setVisibility(View.VISIBLE);
            returnLayout.setVisibility(View.GONE);
            pcrLayout.setVisibility(View.VISIBLE);
        }

        // A missing user_type yields an empty string, which matches no technician role and leaves
        // the sale row as already set.
        String userDesignation = PreferenceUtils.getSharedPreference().getString("user_type", "");

        // This check runs last, so these three roles (matched ignoring case) never see sale, even
        // under the type 4 override.
        if(userDesignation.equalsIgnoreCase("Hatchery Technician") || userDesignation.equalsIgnoreCase("Maturation Technician") || userDesignation.equalsIgnoreCase("Rearing Technician"))
            saleLayout.setVisibility(View.GONE);

    }

    /**
     * Changes only the latest popup's PCR row and must come after a setupPopupWindow call.
     */
    public void hidePcrOption() {
        pcrLayout.setVisibility(View.GONE);
    }

    public void showPcrOption() {
        pcrLayout.setVisibility(View.VISIBLE);
    }
}
