/*
 * Shows the header card for one hatchery activity whose name arrives as param1: a title, an image,
 * violet backgrounds, and up to two list links that open ProcessesActivity's list dialog.
 * onCreateView inflates the layout and calls initViews, which looks up the views, sets the
 * starting visibility and attaches the click listeners, then lets setData pick the title and image
 * from the activity name. After that, two sources can toggle the list link: OnShowPCR events from
 * RxEventBus, subscribed in listenRxEvents, and the MutableDataHelper.isShowPCR LiveData observed
 * in onViewCreated.
 */
package com.telvidor.bluhatchapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnShowPCR;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BaseActivitySelectionFagment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BaseActivitySelectionFagment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Drives every branch in setData and is passed to the list dialog, so it must be non-null;
     * equalsIgnoreCase on a null value throws NullPointerException.
     */
    private String mParam1;
    private String mParam2;
    /**
     * When true, the list link keeps its layout visibility in initViews; when false, initViews
     * shows the link.
     */
    private boolean isHideList;

    ImageView selectionImg;
    TextView selectionName;
    TextView selectionList, broodStockList;
    View view;
    RelativeLayout selectionImgLayout, rlPreviousShade;

    public BaseActivitySelectionFagment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BaseActivitySelectionFagment.
     */
    public static BaseActivitySelectionFagment newInstance(String param1, String param2, boolean isHideList) {
        BaseActivitySelectionFagment fragment = new BaseActivitySelectionFagment();
        // Kept in a field, not in the arguments Bundle, unlike param1 and param2.
        fragment.isHideList = isHideList;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_base_activity_selection_fagment, container, false);
        initViews(view);
        return view;
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // Each event on the shared bus reaches this subscriber, but only OnShowPCR is acted on;
        // errors go to BluhErrorConsumer with a callback that does nothing.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(event -> {
            if (event instanceof OnShowPCR) {
                // Applies the event's flag directly, overriding whatever setData or the LiveData
                // observer last set.
                selectionList.setVisibility(((OnShowPCR) event).isShowPcr() ? View.VISIBLE : View.GONE);
            }
        }, new BluhErrorConsumer(new BluhError(), state -> {
        })));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the observer is attached after initViews has set the
        // starting visibility. LiveData hands over its current value, if it has one, once the view
        // lifecycle starts, and that value replaces the starting visibility.
        super.onViewCreated(view, savedInstanceState);
        // The owner is this view's lifecycle, so the observer is removed when the view is destroyed.
        MutableDataHelper.isShowPCR.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
               if(isShow){
                   selectionList.setVisibility(View.VISIBLE);
               }else{
                   selectionList.setVisibility(View.GONE);
               }

            }

        });
    }

    void initViews(View view) {
        selectionImg = view.findViewById(R.id.selection_img);

        selectionName = view.findViewById(R.id.selection_name);
        selectionList = view.findViewById(R.id.selection_list_text_view);
        broodStockList = view.findViewById(R.id.brood_stock_list);
        selectionImgLayout = view.findViewById(R.id.selection_img_layout);
        rlPreviousShade = view.findViewById(R.id.rl_previous_shade);
        // Both branches are visibility or title defaults only; setData runs afterwards and can
        // still change the title, image and link.
        if (isHideList) {
            selectionName.setText(getString(R.string.rearing));
        } else {
            selectionList.setVisibility(View.VISIBLE);
        }

        // initEvents must come first, because the catch-all branch in setData replaces the list
        // link's listener with a Rearing-specific one.
        initEvents();
        setData();
    }

    void initEvents() {
        selectionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProcessesActivity) getActivity()).showListCustomDialog(mParam1);
            }
        });

        // The brood link is only made visible by the Brood and Nauplii/Naupli branches in setData.
        broodStockList.setOnClickListener(view -> ((ProcessesActivity) getActivity()).showListCustomDialog(mParam1));
    }

    void setData() {
        // The title check is case-insensitive, and "Stock" and "Stocking" share a title. Names not
        // listed here, such as "Mating", are shown as passed in.
        if (mParam1.equalsIgnoreCase("Stock")) {
            selectionName.setText(getString(R.string.stocking));
        } else if (mParam1.equalsIgnoreCase("Stocking")) {
            selectionName.setText(getString(R.string.stocking));
        } else if (mParam1.equalsIgnoreCase("Brood")) {
            selectionName.setText(getString(R.string.brood));
        } else if(mParam1.equalsIgnoreCase("Nauplii") ) {
            selectionName.setText(getString(R.string.nauplii));
        }else{
            selectionName.setText(mParam1);
        }
        Log.d("selectionName:", mParam1);
        // A separate chain picks the image and colours. "Rearing" matches an empty branch and
        // keeps the layout defaults, while any name not listed falls to the final else.
        if (mParam1.equalsIgnoreCase("Stocking")) {
            selectionImg.setImageResource(R.mipmap.maturation_stocking);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
        } else if (mParam1.equalsIgnoreCase("Stock")) {
            selectionImg.setImageResource(R.mipmap.maturation_stocking);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
        } else if (mParam1.equalsIgnoreCase("Mating")) {
            selectionImg.setImageResource(R.mipmap.maturation_mating);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
        } else if (mParam1.equalsIgnoreCase("Spawning")) {
            selectionImg.setImageResource(R.mipmap.maturation_spawning);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
        } else if (mParam1.equalsIgnoreCase("Rearing")) {
            // Rearing keeps the layout's default image and colours
        } else if (mParam1.equalsIgnoreCase("Hatching")) {
            selectionImg.setImageResource(R.mipmap.maturation_hatching);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
        } else if (mParam1.equalsIgnoreCase("Brood")) {
            // Brood and Nauplii are the only activities that reveal the brood-stock link next to
            // the main list link.
            broodStockList.setVisibility(View.VISIBLE);
            selectionImg.setImageResource(R.mipmap.maturation_stocking);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
        } else if(mParam1.equalsIgnoreCase("Nauplii")||mParam1.equalsIgnoreCase("Naupli")){
            broodStockList.setVisibility(View.VISIBLE);
            selectionImg.setImageResource(R.mipmap.maturation_hatching);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
        } else {
            // Catch-all for names not matched above, such as "Feed": it shows a rearing-tank image
            // and a link labelled "PCR".
            selectionImg.setImageResource(R.mipmap.rearing_tank);
            selectionImgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            rlPreviousShade.setBackgroundColor(getActivity().getResources().getColor(R.color.violet));
            selectionList.setVisibility(View.VISIBLE);
            selectionList.setText("PCR");
            // Replaces the listener set in initEvents, so this link opens the dialog with the
            // Rearing string rather than with mParam1.
            selectionList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("onclickRearing;;", "works::selectionsName-->" + selectionName);
                    ((ProcessesActivity) getActivity()).showListCustomDialog(getString(R.string.rearing));
                }
            });
        }

        // Must stay after the chain above, because the catch-all branch has just made the link
        // visible. An OnShowPCR event or a LiveData update can still show it again later.
        if (mParam1.equalsIgnoreCase("Water Quality") || mParam1.equalsIgnoreCase("Feed") ||
                mParam1.equalsIgnoreCase("Treatment") || mParam1.equalsIgnoreCase("Observation")) {
            selectionList.setVisibility(View.GONE);
        }
    }
}
