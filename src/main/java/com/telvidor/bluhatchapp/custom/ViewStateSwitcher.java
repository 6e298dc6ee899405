/*
 * An overlay that stands in for a screen's content while it shows an error, empty, progress or
 * no-internet panel, each made of an image, title, message and action button. Per-state text and
 * images come from XML attributes, and setInfo can replace the error and empty texts. The
 * content_view attribute names a view that is found from the root view on attach, hidden whenever
 * a panel shows and shown again for CONTENT. The action button reports the state on screen to the
 * listener.
 */
package com.telvidor.bluhatchapp.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewStateSwitcher extends FrameLayout {


    private MaterialTextView stateTitleTxt, stateDescriptionTxt;

    private AppCompatImageView contentImage;
    private ProgressBar progressView;
    private MaterialButton actionBtn;

    /**
     * These are null when the attribute is absent, and switchState then hides the matching text
     * view.
     */
    private String errorTitle, emptyTitle, progressTitle, noInternetTitle;
    private String errorMsg, progressMsg, emptyMsg, noInternetMsg;
    private String errorBtnTitle, emptyBtnTitle, noInternetBtnTitle;
    /**
     * Drawable resource ids; 0 means no image, and switchState then hides the image view.
     */
    private int errorImage, emptyImage, noInternetImage;

    // id of the content view that is hidden while a non-content state is shown
    private int contentViewId = -1;


    /**
     * Starts as CONTENT, so the first showState call hides this switcher.
     */
    private @ViewState
    int currentState = ViewState.CONTENT;

    /**
     * Stays null before attach or when no content_view is given; state changes then only toggle
     * this view's own visibility.
     */
    private View parentContent;

    private OnActionClickListener listener;

    public ViewStateSwitcher(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewStateSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewStateSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public ViewStateSwitcher(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * The lookup goes through getRootView, so the content view may sit anywhere in the window's
     * hierarchy, not only inside this view. Both -1 (the code-only constructor) and 0 (attribute
     * missing) skip it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (contentViewId != -1 && contentViewId != 0) {
            parentContent = getRootView().findViewById(contentViewId);
        }
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_state_swticher, this, true);

        contentImage = view.findViewById(R.id.switcher_content_image);


        progressView = view.findViewById(R.id.switcher_progress_bar);

        stateTitleTxt = view.findViewById(R.id.switcher_title);
        stateDescriptionTxt = view.findViewById(R.id.switcher_msg);
        actionBtn = view.findViewById(R.id.switcher_action_btn);


        if (attrs != null) {
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ViewStateSwitcher, 0, 0);

            contentViewId = styledAttributes.getResourceId(R.styleable.ViewStateSwitcher_content_view, 0);

            errorMsg = styledAttributes.getString(R.styleable.ViewStateSwitcher_error_msg);
            emptyMsg = styledAttributes.getString(R.styleable.ViewStateSwitcher_empty_msg);
            noInternetMsg = styledAttributes.getString(R.styleable.ViewStateSwitcher_no_internet_msg);
            progressMsg = styledAttributes.getString(R.styleable.ViewStateSwitcher_progress_msg);


            errorTitle = styledAttributes.getString(R.styleable.ViewStateSwitcher_error_title);
            emptyTitle = styledAttributes.getString(R.styleable.ViewStateSwitcher_empty_title);
            noInternetTitle = styledAttributes.getString(R.styleable.ViewStateSwitcher_no_internet_title);
            progressTitle = styledAttributes.getString(R.styleable.ViewStateSwitcher_progress_title);


            errorBtnTitle = styledAttributes.getString(R.styleable.ViewStateSwitcher_error_btn_title);
            emptyBtnTitle = styledAttributes.getString(R.styleable.ViewStateSwitcher_empty_btn_title);
            noInternetBtnTitle = styledAttributes.getString(R.styleable.ViewStateSwitcher_no_internet_btn_title);

            errorImage = styledAttributes.getResourceId(R.styleable.ViewStateSwitcher_error_image, 0);
            emptyImage = styledAttributes.getResourceId(R.styleable.ViewStateSwitcher_empty_image, 0);
            noInternetImage = styledAttributes.getResourceId(R.styleable.ViewStateSwitcher_no_internet_image, 0);


            styledAttributes.recycle();
        }

        // This runs before onAttachedToWindow has found parentContent, so it only sets this view
        // GONE and leaves the content view's visibility alone.
        showState(currentState);

        if (actionBtn != null) {

            // The listener is read at click time, so setActionListener may be called at any point
            // after construction. Passing currentState lets one callback tell, for example, an
            // error retry from an empty-state action.
            actionBtn.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onActionClick(currentState);
                }

            });

        }

    }

    /**
     * The state is stored before rendering, so the action button reports it. A value outside the
     * IntDef matches no case, yet it is still stored in currentState.
     */
    public void showState(@ViewState int state) {

        currentState = state;
        switch (state) {
            case ViewState.CONTENT: {
                if (parentContent != null) {
                    parentContent.setVisibility(VISIBLE);
                }

                setVisibility(GONE);
                break;
            }

            case ViewState.ERROR: {

                switchState(errorImage, errorTitle, errorMsg, errorBtnTitle, false);

                break;
            }

            case ViewState.PROGRESS: {

                // Progress has no image (0) and null button text; only this state turns the
                // spinner on.
                switchState(0, progressTitle, progressMsg, null, true);
                break;
            }

            case ViewState.EMPTY: {
                switchState(emptyImage, emptyTitle, emptyMsg, emptyBtnTitle, false);
                break;
            }

            case ViewState.NO_INTERNET: {
                switchState(noInternetImage, noInternetTitle, noInternetMsg, noInternetBtnTitle, false);
                break;
            }


        }

    }


    /**
     * Shared rendering for every non-content state. It hides the content view, shows this view,
     * and hides each image or text part whose value is 0, null or empty.
     */
    private void switchState(int imageRes, String title, String msg, String btnTitle, boolean showProgress) {

        if (parentContent != null) {
            parentContent.setVisibility(GONE);
        }

        setVisibility(VISIBLE);

        if (progressView != null) {
            progressView.setVisibility(showProgress ? VISIBLE : GONE);
        }


        if (contentImage != null) {

            if (imageRes != 0) {
                contentImage.setVisibility(VISIBLE);
                contentImage.setImageResource(imageRes);
            } else {
                contentImage.setVisibility(GONE);
            }

        }

        if (!TextUtils.isEmpty(title)) {

            if (stateTitleTxt != null) {
                stateTitleTxt.setText(title);
                stateTitleTxt.setVisibility(VISIBLE);
            }

        } else {
            if (stateTitleTxt != null) {
                stateTitleTxt.setVisibility(GONE);
            }

        }

        if (!TextUtils.isEmpty(msg)) {

            if (stateDescriptionTxt != null) {
                stateDescriptionTxt.setText(msg);
                stateDescriptionTxt.setVisibility(VISIBLE);
            }

        } else {
            if (stateDescriptionTxt != null) {
                stateDescriptionTxt.setVisibility(GONE);
            }

        }

        if (actionBtn != null) {
            // Button visibility is never changed in this class; a null title, as in the progress
            // state, leaves the button with empty text.
            actionBtn.setText(btnTitle);
        }


    }

    public void setActionListener(OnActionClickListener listener) {
        this.listener = listener;
    }


    /**
     * Only stores the texts; what is on screen changes at the next showState call. CONTENT,
     * PROGRESS and NO_INTERNET are ignored.
     */
    public void setInfo(@ViewState int state, String title, String msg) {


        switch (state) {

            case ViewState.CONTENT:
                break;
            case ViewState.ERROR: {

                errorTitle = title;
                errorMsg = msg;
                break;
            }
            case ViewState.EMPTY: {

                emptyTitle = title;
                emptyMsg = msg;

                break;
            }
            case ViewState.PROGRESS:
            case ViewState.NO_INTERNET:
                break;
        }

    }

    /**
     * Changes the text on screen only; the next switchState overwrites it with that state's own
     * button title.
     */
    public void setActionButtonTitle(String title) {

        if (title != null) {
            actionBtn.setText(title);
        }

    }


    /**
     * SOURCE retention makes this a compile-time check only; at runtime the states are plain ints
     * 0 to 4.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ViewState.CONTENT, ViewState.ERROR, ViewState.EMPTY, ViewState.PROGRESS, ViewState.NO_INTERNET})
    public @interface ViewState {

        int CONTENT = 0;
        int ERROR = 1;
        int EMPTY = 2;
        int PROGRESS = 3;
        int NO_INTERNET = 4;

    }


    public interface OnActionClickListener {
        void onActionClick(@ViewState int currentState);
    }



}
