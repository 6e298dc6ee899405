/*
 * Lists the tanks of the production unit picked on the hatchery dashboard and offers a process
 * popup anchored to a card. onCreateView inflates the layout and hands it to initView, which
 * copies the unit id from HatcheryDashboardFragment's static field, builds the popup, wires the
 * card click and starts the tank request. getAllTanks sends the request through CommonRestService,
 * and its callback passes the response's "data" array to initTanksList, which binds it to the
 * RecyclerView through AddTreatmentAdapter.
 */
package com.telvidor.bluhatchapp.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.adapters.AddTreatmentAdapter;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.interfaces.DataTranspoter;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddTreatment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddTreatment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled in onCreate from the arguments that newInstance stores; they stay null when the
     * fragment is created without arguments.
     */
    private String mParam1;
    private String mParam2;
    RecyclerView tanksListRecyclerView;
    View view;
    CardView showProcessCard;
    PopupWindow popupWindow;
    /**
     * Copied once each time the view is created, so a later change to the dashboard's unit is only
     * picked up when the view is built again.
     */
    int productionUnitId;

    public AddTreatment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AddTreatment.
     */
    public static AddTreatment newInstance(String param1, String param2) {
        // The values go into the arguments Bundle rather than into fields, so they survive when
        // the system recreates the fragment through the empty constructor.
        AddTreatment fragment = new AddTreatment();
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
        view = inflater.inflate(R.layout.fragment_add_treatment, container, false);
        initView(view);
        return view;
    }

    void initView(View view) {
        // Must be set before getAllTanks runs, because the id is appended to the request URL.
        productionUnitId=  HatcheryDashboardFragment.productionUnitId;
        tanksListRecyclerView = view.findViewById(R.id.tanks_list);
        showProcessCard = view.findViewById(R.id.show_process_card);
        // The popup has to exist before the card can be clicked, since the listener calls
        // showAsDropDown on it.
        setUpPopupWindow();
        showProcessCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens below the card, shifted 50 pixels to the right of its left edge.
                popupWindow.showAsDropDown(showProcessCard, 50, 0);

            }
        });
        getAllTanks();
    }

    void getAllTanks() {
        // Final so the callback can dismiss it; each call creates a new dialog.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage("loading");
            progressDialog.show();

            // The URL is the tanks-list constant with the unit id appended, so unit 12 requests
            // Constants.getTanksListByPuId followed by "12".
            CommonRestService.sendData(getActivity(), new DataTranspoter() {
                @Override
                public void transport(String result) throws JSONException {
                    JSONObject object = new JSONObject(result);
                    Log.e("getAllTanks", "" +
                            object);
                    progressDialog.dismiss();
                    // The response must hold a "data" array; if the key is missing, getJSONArray
                    // throws a JSONException out of transport.
                    initTanksList(object.getJSONArray("data"));
                }

                @Override
                public void transportError(String error) {
                    progressDialog.dismiss();
                    Log.e("error", error);
                }
            }, Constants.getTanksListByPuId+productionUnitId);
        } catch (Exception ex) {
            // Only exceptions thrown while starting the request land here; failures reported later
            // arrive through transportError instead.
            progressDialog.dismiss();
            Log.e("catchGetPCR", ex.getMessage());
        }
    }

    void initTanksList(JSONArray data){
        // Each response gets a new adapter, which replaces any list shown earlier.
        AddTreatmentAdapter addTreatmentAdapter= new AddTreatmentAdapter(getActivity(),data);
        tanksListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tanksListRecyclerView.setAdapter(addTreatmentAdapter);
        addTreatmentAdapter.notifyDataSetChanged();

    }
    public void setUpPopupWindow() {
        LayoutInflater inflater = (LayoutInflater)
                getActivity()
                        .getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.process_custom_popup, null);
        // PopupWindow sizes are in pixels, so the 325 width is not scaled for screen density.
        int width = 325;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The last argument makes the popup focusable, so it takes input and closes on a touch
        // outside it.
        popupWindow = new PopupWindow(popupView, width, height,
                true);

        popupWindow.setElevation(15);
        // Keeps the popup inside the screen bounds instead of letting it run past the edges.
        popupWindow.setClippingEnabled(true);
    }
}
