/*
 * Holds typed references to the views of the hatcheries screen layout, so callers can reach them
 * without their own id lookups. A caller either passes an already inflated root to bind or calls
 * one of the two inflate methods, which inflate R.layout.activity_hatcheries and then hand that
 * root to bind. bind looks up 32 child views by id in a fixed order. It builds the binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first id that was
 * not found. The binding keeps no state beyond these final view references.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding class for the activity_hatcheries.xml layout file.
 * This class will be used to interact with the UI elements in the Hatcheries activity.
 */
public final class ActivityHatcheriesBinding implements ViewBinding {
    // The root view will be the ConstraintLayout in the activity_hatcheries.xml layout file
    private final ConstraintLayout rootView;

    // AppBarLayout for the top of the screen
    public final AppBarLayout appBarLayout;

    // Checkbox for "Same as Location"
    public final AppCompatCheckBox checkboxSameAsLocation;

    // Layout for editing hatchery details
    public final ConstraintLayout clEditHatchery;

    // First row layout with UI components
    public final ConstraintLayout clRow1;

    // Image for date filter
    public final AppCompatImageView dateFilter;

    // EditText fields for hatchery details
    public final TextInputEditText etCaaId;
    public final TextInputEditText etContactPersonName;
    public final TextInputEditText etEmail;
    public final TextInputEditText etHatcheryName;
    public final TextInputEditText etLocationName;
    public final TextInputEditText etMobileNumber;
    public final TextInputEditText etProductionUnit;

    // Guideline elements for layout design
    public final Guideline glRow1;
    public final Guideline glRow2;

    // Progress bar for loading hatcheries data
    public final ProgressBar hatcheriesProgress;

    // LinearLayout for checkbox with "Same as Location"
    public final LinearLayoutCompat llCheckSame;

    // RecyclerView to display the list of hatcheries
    public final RecyclerView rvHatcheries;

    // Search bar for searching hatcheries
    public final RelativeLayout searchBarLayout;
    public final AppCompatEditText searchEditText;

    // Button to send or submit the data
    public final AppCompatButton send;

    // Progress bar for loading screen
    public final ProgressBar switcherProgressBar;

    // Text input layouts for hatchery detail fields
    public final TextInputLayout tilCaaId;
    public final TextInputLayout tilContactPersonName;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilHatcheryName;
    public final TextInputLayout tilLocation;
    public final TextInputLayout tilMobileNumber;
    public final TextInputLayout tilProductionUnit;

    // Toolbar at the top of the screen
    public final Toolbar toolbar;

    // TextViews for various headings and messages
    public final MaterialTextView txtNewOrder;
    /**
     * txtNoData is bound like every other view, and nothing in the binding changes its visibility,
     * so showing or hiding it is left to the caller.
     */
    public final MaterialTextView txtNoData;
    public final MaterialTextView txtRecentlyAdded;

    // Private constructor to initialize with the ConstraintLayout and all UI elements
    private ActivityHatcheriesBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppBarLayout appBarLayout,
                                      @NonNull AppCompatCheckBox checkboxSameAsLocation,
                                      @NonNull ConstraintLayout clEditHatchery,
                                      @NonNull ConstraintLayout clRow1,
                                      @NonNull AppCompatImageView dateFilter,
                                      @NonNull TextInputEditText etCaaId,
                                      @NonNull TextInputEditText etContactPersonName,
                                      @NonNull TextInputEditText etEmail,
                                      @NonNull TextInputEditText etHatcheryName,
                                      @NonNull TextInputEditText etLocationName,
                                      @NonNull TextInputEditText etMobileNumber,
                                      @NonNull TextInputEditText etProductionUnit,
                                      @NonNull Guideline glRow1,
                                      @NonNull Guideline glRow2,
                                      @NonNull ProgressBar hatcheriesProgress,
                                      @NonNull LinearLayoutCompat llCheckSame,
                                      @NonNull RecyclerView rvHatcheries,
                                      @NonNull RelativeLayout searchBarLayout,
                                      @NonNull AppCompatEditText searchEditText,
                                      @NonNull AppCompatButton send,
                                      @NonNull ProgressBar switcherProgressBar,
                                      @NonNull TextInputLayout tilCaaId,
                                      @NonNull TextInputLayout tilContactPersonName,
                                      @NonNull TextInputLayout tilEmail,
                                      @NonNull TextInputLayout tilHatcheryName,
                                      @NonNull TextInputLayout tilLocation,
                                      @NonNull TextInputLayout tilMobileNumber,
                                      @NonNull TextInputLayout tilProductionUnit,
                                      @NonNull Toolbar toolbar,
                                      @NonNull MaterialTextView txtNewOrder,
                                      @NonNull MaterialTextView txtNoData,
                                      @NonNull MaterialTextView txtRecentlyAdded) {
        // Only bind calls this private constructor, and only after every argument has passed its
        // null check, so every public field of a returned binding refers to a found view and is
        // never reassigned. Arguments are positional and many share a type (seven
        // TextInputEditText, seven TextInputLayout), so reordering them here or in the bind call
        // still compiles but binds fields to the wrong views.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.checkboxSameAsLocation = checkboxSameAsLocation;
        this.clEditHatchery = clEditHatchery;
        this.clRow1 = clRow1;
        this.dateFilter = dateFilter;
        this.etCaaId = etCaaId;
        this.etContactPersonName = etContactPersonName;
        this.etEmail = etEmail;
        this.etHatcheryName = etHatcheryName;
        this.etLocationName = etLocationName;
        this.etMobileNumber = etMobileNumber;
        this.etProductionUnit = etProductionUnit;
        this.glRow1 = glRow1;
        this.glRow2 = glRow2;
        this.hatcheriesProgress = hatcheriesProgress;
        this.llCheckSame = llCheckSame;
        this.rvHatcheries = rvHatcheries;
        this.searchBarLayout = searchBarLayout;
        this.searchEditText = searchEditText;
        this.send = send;
        this.switcherProgressBar = switcherProgressBar;
        this.tilCaaId = tilCaaId;
        this.tilContactPersonName = tilContactPersonName;
        this.tilEmail = tilEmail;
        this.tilHatcheryName = tilHatcheryName;
        this.tilLocation = tilLocation;
        this.tilMobileNumber = tilMobileNumber;
        this.tilProductionUnit = tilProductionUnit;
        this.toolbar = toolbar;
        this.txtNewOrder = txtNewOrder;
        this.txtNoData = txtNoData;
        this.txtRecentlyAdded = txtRecentlyAdded;
    }

    /**
     * Returns the exact view that was passed to bind. When the binding came from inflate, this is
     * the freshly inflated layout root, which stays detached unless attachToParent added it to a
     * parent.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Return the root layout (which is a ConstraintLayout in this case)
        return rootView;
    }

    // Static method to inflate the layout using LayoutInflater
    @NonNull
    public static ActivityHatcheriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is attached nowhere and its layout
        // parameters are not built against any parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    // Static method to inflate the layout and attach it to a parent view
    @NonNull
    public static ActivityHatcheriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflate the layout from the activity_hatcheries.xml file
        View root = inflater.inflate(R.layout.activity_hatcheries, parent, false);
        // The layout is inflated with attachToRoot false so that LayoutInflater returns the
        // layout's own root rather than parent, which bind needs for its cast; attaching is then
        // done by hand. parent must be non-null when attachToParent is true, because a null parent
        // here throws NullPointerException at addView.
        if (attachToParent) {
            // If attachToParent is true, attach the inflated view to the parent
            parent.addView(root);
        }
        // Return the binding instance linked to the inflated view
        return bind(root);
    }

    // Bind the layout views to the corresponding UI elements
    @NonNull
    public static ActivityHatcheriesBinding bind(@NonNull View rootView) {
        // Find views by their IDs in the layout
        int id;
        // The labeled block gives every failed lookup a single exit: each break skips the
        // constructor call and lands on the throw below, while id still holds the resource id just
        // tried. For example, if the layout lacks checkbox_same_as_location, the first lookup
        // succeeds, id is then set to R.id.checkbox_same_as_location, that lookup returns null,
        // and that id is the one named in the exception.
        missingId: {
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has the id. Its result type is inferred from the variable, so a view that
            // has the id but is of another class fails with ClassCastException on this assignment
            // instead of reaching the null check.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Every step sets id before its lookup, so id always names the view being looked up. A
            // view added to this chain must follow the same pattern, or a failure would report the
            // previous view's name.
            id = R.id.checkbox_same_as_location;
            AppCompatCheckBox checkboxSameAsLocation = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSameAsLocation == null) {
                break missingId;
            }

            id = R.id.cl_edit_hatchery;
            ConstraintLayout clEditHatchery = ViewBindings.findChildViewById(rootView, id);
            if (clEditHatchery == null) {
                break missingId;
            }

            id = R.id.cl_row_1;
            ConstraintLayout clRow1 = ViewBindings.findChildViewById(rootView, id);
            if (clRow1 == null) {
                break missingId;
            }

            id = R.id.date_filter;
            AppCompatImageView dateFilter = ViewBindings.findChildViewById(rootView, id);
            if (dateFilter == null) {
                break missingId;
            }

            id = R.id.et_caa_id;
            TextInputEditText etCaaId = ViewBindings.findChildViewById(rootView, id);
            if (etCaaId == null) {
                break missingId;
            }

            id = R.id.et_contact_person_name;
            TextInputEditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
            if (etContactPersonName == null) {
                break missingId;
            }

            id = R.id.et_email;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_hatchery_name;
            TextInputEditText etHatcheryName = ViewBindings.findChildViewById(rootView, id);
            if (etHatcheryName == null) {
                break missingId;
            }

            id = R.id.et_location_name;
            TextInputEditText etLocationName = ViewBindings.findChildViewById(rootView, id);
            if (etLocationName == null) {
                break missingId;
            }

            id = R.id.et_mobile_number;
            TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = R.id.et_production_unit;
            TextInputEditText etProductionUnit = ViewBindings.findChildViewById(rootView, id);
            if (etProductionUnit == null) {
                break missingId;
            }

            // Guideline is a View subclass that only positions other views inside a
            // ConstraintLayout. It is still looked up and required exactly like the visible
            // widgets, so removing a guideline from the layout also makes bind fail.
            id = R.id.gl_row_1;
            Guideline glRow1 = ViewBindings.findChildViewById(rootView, id);
            if (glRow1 == null) {
                break missingId;
            }

            id = R.id.gl_row_2;
            Guideline glRow2 = ViewBindings.findChildViewById(rootView, id);
            if (glRow2 == null) {
                break missingId;
            }

            id = R.id.hatcheries_progress;
            ProgressBar hatcheriesProgress = ViewBindings.findChildViewById(rootView, id);
            if (hatcheriesProgress == null) {
                break missingId;
            }

            id = R.id.ll_check_same;
            LinearLayoutCompat llCheckSame = ViewBindings.findChildViewById(rootView, id);
            if (llCheckSame == null) {
                break missingId;
            }

            // rvHatcheries is only found here; the binding sets neither its adapter nor its layout
            // manager.
            id = R.id.rv_hatcheries;
            RecyclerView rvHatcheries = ViewBindings.findChildViewById(rootView, id);
            if (rvHatcheries == null) {
                break missingId;
            }

            id = R.id.search_bar_layout;
            RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchBarLayout == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.send;
            AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.switcher_progress_bar;
            ProgressBar switcherProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (switcherProgressBar == null) {
                break missingId;
            }

            // The TextInputLayout lookups are separate from the TextInputEditText lookups above,
            // so both ids of each form field must be present in the layout, and a layout missing
            // either one makes bind throw.
            id = R.id.til_caa_id;
            TextInputLayout tilCaaId = ViewBindings.findChildViewById(rootView, id);
            if (tilCaaId == null) {
                break missingId;
            }

            id = R.id.til_contact_person_name;
            TextInputLayout tilContactPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tilContactPersonName == null) {
                break missingId;
            }

            id = R.id.til_email;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_hatchery_name;
            TextInputLayout tilHatcheryName = ViewBindings.findChildViewById(rootView, id);
            if (tilHatcheryName == null) {
                break missingId;
            }

            id = R.id.til_location;
            TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
            if (tilLocation == null) {
                break missingId;
            }

            id = R.id.til_mobile_number;
            TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilMobileNumber == null) {
                break missingId;
            }

            id = R.id.til_production_unit;
            TextInputLayout tilProductionUnit = ViewBindings.findChildViewById(rootView, id);
            if (tilProductionUnit == null) {
                break missingId;
            }

            // The toolbar is checked only for presence here; the binding does not install it as an
            // action bar.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_new_order;
            MaterialTextView txtNewOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtNewOrder == null) {
                break missingId;
            }

            id = R.id.txt_no_data;
            MaterialTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // This is the last of the 32 checks, and only when it passes does control reach the
            // constructor call below. That call casts rootView to ConstraintLayout, so passing
            // bind a root of any other type throws ClassCastException even when every child id is
            // found.
            id = R.id.txt_recently_added;
            MaterialTextView txtRecentlyAdded = ViewBindings.findChildViewById(rootView, id);
            if (txtRecentlyAdded == null) {
                break missingId;
            }

            // Return the fully bound object with all views
            return new ActivityHatcheriesBinding((ConstraintLayout) rootView, appBarLayout, checkboxSameAsLocation,
                    clEditHatchery, clRow1, dateFilter, etCaaId, etContactPersonName, etEmail, etHatcheryName,
                    etLocationName, etMobileNumber, etProductionUnit, glRow1, glRow2, hatcheriesProgress,
                    llCheckSame, rvHatcheries, searchBarLayout, searchEditText, send, switcherProgressBar, tilCaaId,
                    tilContactPersonName, tilEmail, tilHatcheryName, tilLocation, tilMobileNumber, tilProductionUnit,
                    toolbar, txtNewOrder, txtNoData, txtRecentlyAdded);
        }
        // Throw an exception if a required ID is missing
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id holding the first absent view's id.
        // getResourceName turns it into the "package:type/entry" form for the message. The
        // NullPointerException is unchecked, so it passes straight out of bind and out of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
