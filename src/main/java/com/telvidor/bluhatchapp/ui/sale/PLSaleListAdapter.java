/*
 * Shows a list of sales in a RecyclerView, one row per SaleDetails, and turns row taps into events
 * on RxEventBus. The adapter compares each newly submitted list with the current one by id and by
 * content. When saleType is "PL", each row shows bubble totals and a stage; otherwise it shows
 * only the quantity. Two row buttons build a list of BubblesDetails and open BagsBubblesBsFragment
 * with it. The edit button builds that list from the sale's saved bubble rows, and the add button
 * builds it from the rearing details. What the sheet returns is sent back as a SavedBubblesDetails
 * event, with a flag telling the edit path from the add path.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutPlSaleItemBinding;
import com.telvidor.bluhatchapp.events.OnSaleListItemClicked;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SavedBubblesDetails;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.BubbleCounts;
import com.telvidor.bluhatchapp.models.BubblesDetails;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.models.response.sale.SaleTransaction;
import com.telvidor.bluhatchapp.ui.sale.bubbles.BagsBubblesBsFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Rows are ListAdapter items, so callers update the list through submitList, and getItem reads
 * from the list currently shown.
 */
public class PLSaleListAdapter extends ListAdapter<SaleDetails, PLSaleListAdapter.PLSaleVh> {
    /**
     * Used for text formatting and as the host of the bubble sheet; the bubble buttons cast it to
     * SaleActivity, so it must be that activity for the sheet to open.
     */
    private Context context;

    /**
     * Compared case-insensitively with "PL" in bindData to pick the row layout; it is read without
     * a null check, so it must be non-null before any row binds.
     */
    private String saleType;

    /**
     * Shared by all instances; ListAdapter runs these checks on a background thread when a new
     * list is submitted.
     */
    private static final DiffUtil.ItemCallback<SaleDetails> DIFF_CALLBACK = new DiffUtil.ItemCallback<SaleDetails>() {
        @Override
        public boolean areItemsTheSame(@NonNull SaleDetails oldItem, @NonNull SaleDetails newItem) {
            // Two rows count as the same sale when their ids compare equal, and only then is
            // areContentsTheSame asked whether the row must be rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SaleDetails oldItem, @NonNull SaleDetails newItem) {
            // A row is rebound whenever equals reports a difference, so every field that bindData
            // reads has to take part in SaleDetails.equals for changes to appear.
            return oldItem.equals(newItem);
        }
    };

    // Constructor
    protected PLSaleListAdapter(Context context, String saleType) {
        // The diff callback must reach the superclass here, because ListAdapter takes it only
        // through its constructor.
        super(DIFF_CALLBACK);
        this.context = context;
        this.saleType = saleType;
    }

    @NonNull
    @Override
    public PLSaleVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView attaches the row view itself.
        return new PLSaleVh(LayoutPlSaleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PLSaleVh holder, int position) {
        // Binding only fills views; the click listeners set in the holder's constructor read the
        // item again at click time.
        holder.bindData(getItem(position));
    }

    /**
     * Inner class, so it reaches the adapter's getItem, context, saleType and tank helpers
     * directly.
     */
    public class PLSaleVh extends RecyclerView.ViewHolder{
        private LayoutPlSaleItemBinding binding;

        public PLSaleVh(@NonNull LayoutPlSaleItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // A tap on the whole row posts the tapped sale as an OnSaleListItemClicked event; the
            // guard drops taps that land while the row has no position or no item.
            itemView.getRoot().setOnClickListener(v -> {
                if (getLayoutPosition()==RecyclerView.NO_POSITION||getItem(getLayoutPosition())==null){
                    return;
                }
                RxEventBus.send(new OnSaleListItemClicked(getItem(getLayoutPosition())));
            });

            // Edit path: builds one BubblesDetails per distinct tank from the sale's bubble rows,
            // and each row becomes a numbered BubbleCounts entry, so the sheet opens with the
            // saved counts.
            itemView.llcEditBubble.setOnClickListener(v -> {
                ArrayList<BubblesDetails> bubblesDetailsList = new ArrayList<>();
                ArrayList<Integer> tankIdList = new ArrayList<>();
                // Next map key for a tank's later rows; it is set back to 1 whenever a new tank is
                // seen, because key 0 holds that tank's first row.
                int index=0;
                if (getItem(getAdapterPosition()).getSaleDetails()!=null && getItem(getAdapterPosition()).getSaleDetails().size()>0){

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API 24 and later this sorts the item's own list in place by tank id,
                        // which puts rows of one tank next to each other. Example: tank rows 7, 7,
                        // 9 give tank 7 the keys 0 and 1, then tank 9 the key 0.
                        getItem(getAdapterPosition()).getSaleDetails().sort(compareById);
                    }

                    for (int i=0;i< getItem(getAdapterPosition()).getSaleDetails().size();i++){
                        BubblesDetails bubblesDetails=new BubblesDetails();
                        bubblesDetails.setSaleDetailsId((long) getItem(getAdapterPosition()).getSaleDetails().get(i).getId().intValue());
                        bubblesDetails.setTankId((long) getItem(getAdapterPosition()).getSaleDetails().get(i).getTankId().intValue());

                        // Name and animal count come from the rearing detail whose first
                        // transaction moves into this tank; with no match the name is null and the
                        // animal count is left unset.
                        bubblesDetails.setTankName(getTankName(getItem(getAdapterPosition()).getSaleDetails().get(i).getTankId(),getItem(getAdapterPosition()).getRearingDetails()));
                        Integer tankSaleCount = getTankSaleCount(getItem(getAdapterPosition()).getSaleDetails().get(i).getTankId(),getItem(getAdapterPosition()).getRearingDetails());
                        if (tankSaleCount != null) {
                            bubblesDetails.setAnimalCount((long) tankSaleCount.intValue());
                        }
                        bubblesDetails.setSaleId((long) getItem(getAdapterPosition()).getSaleDetails().get(i).getSaleId().intValue());
                        bubblesDetails.setSaleTransactionId((long) getItem(getAdapterPosition()).getSaleDetails().get(i).getTransactionId().intValue());
                        // A new map is made on each pass but is attached only when the tank is
                        // new; for a repeated tank the entry goes into the map of the
                        // BubblesDetails already in the list, and this object is dropped.
                        HashMap<Integer,BubbleCounts> bubblesCountMap=new HashMap<>();
                        if (!tankIdList.contains(getItem(getAdapterPosition()).getSaleDetails().get(i).getTankId())){
                            tankIdList.add(getItem(getAdapterPosition()).getSaleDetails().get(i).getTankId());
                            BubbleCounts firstBubbleCounts =new BubbleCounts();
                            firstBubbleCounts.setAnimalCount(getItem(getAdapterPosition()).getSaleDetails().get(i).getAnimalsPerBubble());
                            firstBubbleCounts.setBubbleCount(getItem(getAdapterPosition()).getSaleDetails().get(i).getNoOfBubbles());
                            // Total animals is the per-bubble count times the number of bubbles,
                            // e.g. 500 per bubble and 4 bubbles give 2000.
                            firstBubbleCounts.setTotalAnimalsCount(getItem(getAdapterPosition()).getSaleDetails().get(i).getAnimalsPerBubble()* getItem(getAdapterPosition()).getSaleDetails().get(i).getNoOfBubbles());
                            firstBubbleCounts.setRecordId((long) getItem(getAdapterPosition()).getSaleDetails().get(i).getId().intValue());
                            bubblesCountMap.put(0,firstBubbleCounts);
                            bubblesDetails.setBubblesCountsList(bubblesCountMap);
                            bubblesDetailsList.add(bubblesDetails);
                            index=1;
                        }else {
                            LogArsenal.debugLog("index for hashmap===> "+index);
                            BubbleCounts laterBubbleCounts =new BubbleCounts();
                            laterBubbleCounts.setAnimalCount(getItem(getAdapterPosition()).getSaleDetails().get(i).getAnimalsPerBubble());
                            laterBubbleCounts.setBubbleCount(getItem(getAdapterPosition()).getSaleDetails().get(i).getNoOfBubbles());
                            laterBubbleCounts.setTotalAnimalsCount(getItem(getAdapterPosition()).getSaleDetails().get(i).getAnimalsPerBubble()* getItem(getAdapterPosition()).getSaleDetails().get(i).getNoOfBubbles());
                            laterBubbleCounts.setRecordId((long) getItem(getAdapterPosition()).getSaleDetails().get(i).getId().intValue());
                            // Finds the earlier BubblesDetails for this tank by tank id and puts
                            // the row under the next key; each tank is added to the list once, so
                            // a single entry matches.
                            for (int j = 0; j < bubblesDetailsList.size(); j++) {
                                if (bubblesDetailsList.get(j).getTankId().longValue()==getItem(getAdapterPosition()).getSaleDetails().get(i).getTankId().intValue()){
                                    bubblesDetailsList.get(j).getBubblesCountsList().put(index,laterBubbleCounts);
                                    index++;
                                }

                            }
                            LogArsenal.debugLog("index for hashmap===> "+index);

                            LogArsenal.debugLog("bubbles for hashmap===> "+laterBubbleCounts);
                        }

                    }
                }
                LogArsenal.debugLog("bubbles details list ===> "+new Gson().toJson(bubblesDetailsList));

                LogArsenal.debugLog("sale quantity ===> "+getItem(getAdapterPosition()).getSaleQuantity());

                LogArsenal.debugLog("sale quantity in douyble ===> "+getItem(getAdapterPosition()).getSaleQuantity()/100000L);

                LogArsenal.debugLog("totalCount ===> "+0);
                // The sheet opens only when at least one bubble row was found. The sale quantity
                // is divided by 100000.0, so a stored 250000 reaches the sheet as 2.5.
                if (context!=null && bubblesDetailsList.size()>0){
                    BagsBubblesBsFragment addBubblesFragment = new BagsBubblesBsFragment(context,bubblesDetailsList,getItem(getAdapterPosition()).getSaleQuantity()/100000.0, true, true, new BagsBubblesBsFragment.OnBubblesAddedListener() {
                        @Override
                        public void onBubblesAdded(ArrayList<BubblesDetails> bubblesDetailsList) {
                            // The true flag is what tells this edit result apart from the add
                            // path, which sends false.
                            RxEventBus.send(new SavedBubblesDetails(bubblesDetailsList,true));

                        }
                    });
                    // Shown through SaleActivity's fragment manager under a fixed tag; a context
                    // of any other type throws ClassCastException here.
                    addBubblesFragment.show(((SaleActivity)context).getSupportFragmentManager(), "BagsBubblesBsFragment");
                }


            });

            // Add path: builds one entry per rearing detail, each with a single blank count, so
            // bubbles can be entered for every tank from scratch.
            itemView.imvAddBubble.setOnClickListener(v -> {
                ArrayList<BubblesDetails> bubblesDetailsList = new ArrayList<>();
                LogArsenal.debugLog("TankProcessComing===> "+getItem(getAdapterPosition()));
                // getRearingDetails is read without a null check, so a sale reaching this button
                // needs a non-null rearing list.
                for (int i=0;i< getItem(getAdapterPosition()).getRearingDetails().size();i++){
                    BubblesDetails bubblesDetails=new BubblesDetails();
                    if (getItem(getAdapterPosition()).getRearingDetails().get(i)!=null){
                        // Tank, sale and transaction ids come only from the first transaction; a
                        // null or empty transaction list leaves them unset, but the entry is still
                        // added.
                        if (getItem(getAdapterPosition()).getRearingDetails().get(i).getTransactions()!=null && getItem(getAdapterPosition()).getRearingDetails().get(i).getTransactions().size()>0 &&  getItem(getAdapterPosition()).getRearingDetails().get(i).getTransactions().get(0)!=null){
                            bubblesDetails.setTankName(getItem(getAdapterPosition()).getRearingDetails().get(i).getTransactions().get(0).getToTankProcess().getTank_name());
                            bubblesDetails.setTankId((long) getItem(getAdapterPosition()).getRearingDetails().get(i).getTransactions().get(0).getToTankProcess().getTank_id());
                            bubblesDetails.setSaleId((long) getItem(getAdapterPosition()).getRearingDetails().get(i).getTransactions().get(0).getSaleId());
                            bubblesDetails.setSaleTransactionId((long) getItem(getAdapterPosition()).getRearingDetails().get(i).getTransactions().get(0).getId());

                        }
                        // The animal count comes from the rearing detail's sale count rather than
                        // from a transaction, so it is set even when there is no transaction.
                        bubblesDetails.setAnimalCount((long) getItem(getAdapterPosition()).getRearingDetails().get(i).getSale_count());

                    }
                    HashMap<Integer,BubbleCounts> bubblesCountMap=new HashMap<>();
                    // Key 0 holds one blank BubbleCounts, which gives the sheet a single empty
                    // line per tank to fill in.
                    bubblesCountMap.put(0,new BubbleCounts());
                    bubblesDetails.setBubblesCountsList(bubblesCountMap);
                    bubblesDetailsList.add(bubblesDetails);
                }

                if (context!=null && bubblesDetailsList.size()>0){
                    // Differs from the edit path only in the fifth argument and in the flag sent
                    // back, both false here.
                    BagsBubblesBsFragment addBubblesFragment = new BagsBubblesBsFragment(context,bubblesDetailsList,getItem(getAdapterPosition()).getSaleQuantity()/100000.0, true, false, new BagsBubblesBsFragment.OnBubblesAddedListener() {
                        @Override
                        public void onBubblesAdded(ArrayList<BubblesDetails> bubblesDetailsList) {
                            RxEventBus.send(new SavedBubblesDetails(bubblesDetailsList,false));

                        }
                    });
                    addBubblesFragment.show(((SaleActivity)context).getSupportFragmentManager(), "BagsBubblesBsFragment");
                }


            });

        }

        /**
         * Each branch sets the visibility of the layouts it controls, because a recycled holder
         * keeps whatever visibility it had for its previous sale.
         */
        public void bindData(SaleDetails saleDetails){
            // A sale without business details shows an empty buyer name, since TextView.setText
            // shows null as empty.
            String businessName=saleDetails.getBusinessDetail()!=null?saleDetails.getBusinessDetail().getBusinessName():null;
            binding.tvBuyerName.setText(businessName);
            // get sold quantity and date time
            if (saleType.equalsIgnoreCase("PL")){
                // Only the first rearing detail and its first transaction are read. An empty
                // rearing list or an empty transaction list leaves the quantity unset.
                if(saleDetails.getRearingDetails()!=null && saleDetails.getRearingDetails().size()>0 && saleDetails.getRearingDetails().get(0)!=null && saleDetails.getRearingDetails().get(0).getTransactions()!=null && saleDetails.getRearingDetails().get(0).getTransactions().size()>0 && saleDetails.getRearingDetails().get(0).getTransactions().get(0).getSales()!=null) {
                    // The quantity shown is that first transaction's sale quantity divided by
                    // 100000.0.
                    UtilArsenal.setValueToTextView(context,binding.tvSoldQuantity, saleDetails.getRearingDetails().get(0).getTransactions().get(0).getSales().getSaleQuantity()/100000.0);
                }                 // show bubbles on ui
                LogArsenal.debugLog("SaleDetails=====> "+new Gson().toJson(saleDetails.getSaleDetails()));
                if (saleDetails.getSaleDetails()!=null && saleDetails.getSaleDetails().size()>0){
                // Sums the bubble count of every row, e.g. rows of 3 and 5 bubbles show 8.
                long totalBubbles=0;
                for (int i=0;i<saleDetails.getSaleDetails().size();i++){
                    totalBubbles=totalBubbles+saleDetails.getSaleDetails().get(i).getNoOfBubbles();
                }
                binding.tvBubbleCount.setText(UtilArsenal.setStringValue(context,(totalBubbles+"")));
                    // Only a positive total shows the edit button, so a sale whose rows all have
                    // zero bubbles still offers the add button.
                    if (totalBubbles>0){
                        binding.llcEditBubble.setVisibility(View.VISIBLE);
                        binding.imvAddBubble.setVisibility(View.GONE);
                    }else {
                        binding.llcEditBubble.setVisibility(View.GONE);
                        binding.imvAddBubble.setVisibility(View.VISIBLE);
                    }

                }else {
                    binding.llcEditBubble.setVisibility(View.GONE);
                    binding.imvAddBubble.setVisibility(View.VISIBLE);

                }
                binding.bubbleLayout.setVisibility(View.VISIBLE);
            }else {
                // Outside "PL", the quantity comes from the sale itself and is divided by the same
                // 100000.0; it is skipped when null.
                if (saleDetails.getSaleQuantity()!=null) {
                    UtilArsenal.setValueToTextView(context,binding.tvSoldQuantity, saleDetails.getSaleQuantity()/100000.0);
                }
                binding.bubbleLayout.setVisibility(View.GONE);
            }
            // Either part may stay empty, so the stamp can be just a date, just a time, or a
            // single space.
            String date = "";
            String time = "";
            if (saleDetails.getDate() != null) {
                date = BhUtils.getDateWithNames(saleDetails.getDate());

            }
            if (saleDetails.getTime() != null) {
                try {
                    // A time that fails to parse is logged and left empty, and the bind goes on.
                    time = BhUtils._24HrTo12(saleDetails.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            binding.timeStamp.setText(UtilArsenal.setStringValue(context,(date + " " + time)));

            // get stage
            if (saleType.equalsIgnoreCase("PL")){
                binding.stageLayout.setVisibility(View.VISIBLE);
                // A null or empty stage list leaves tvStage as it was.
                if (saleDetails.getStageDetails()!=null && saleDetails.getStageDetails().size()>0){
                    List<StageDetails> stageList=saleDetails.getStageDetails();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // sort stages by id, latest first
                        Collections.sort(stageList, Comparator.comparing(StageDetails::getId));
                        // This reorders the sale's own list in place. Below API 24 nothing is
                        // sorted, and the first stage as received is used.
                        Collections.reverse(stageList);
                    }
                    // The stage id is turned into text and looked up in LocalDataStore to get the
                    // name that is shown.
                    binding.tvStage.setText(LocalDataStore.getStageById(stageList.get(0).getStage_id()+""));
                }
            }else {
                binding.stageLayout.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Used by the edit path to sort bubble rows by tank id so that each tank's rows sit together;
     * getTankId must be non-null on both rows.
     */
    Comparator<BubbleSaleDetails> compareById = new Comparator<BubbleSaleDetails>() {
        @Override
        public int compare(BubbleSaleDetails o1, BubbleSaleDetails o2) {
            //ascending order
            return o1.getTankId().compareTo(o2.getTankId());
        }
    };


    /**
     * Scans the rearing details in order and returns the tank name of the first one whose first
     * transaction targets tankId. Only transaction 0 of each detail is checked, and the result is
     * null for a null or empty list or when nothing matches.
     */
    public String getTankName(int tankId,List<RearingDetails> rearingDetailsList) {
        if (rearingDetailsList != null && rearingDetailsList.size()>0) {
            for(int j=0;j<rearingDetailsList.size();j++){
                if (rearingDetailsList.get(j).getTransactions()!=null && rearingDetailsList.get(j).getTransactions().size()>0 && rearingDetailsList.get(j).getTransactions().get(0)!=null && rearingDetailsList.get(j).getTransactions().get(0).getToTankProcess()!=null && rearingDetailsList.get(j).getTransactions().get(0).getToTankProcess().getTank_id()==tankId){
                    return rearingDetailsList.get(j).getTransactions().get(0).getToTankProcess().getTank_name();
                }


            }

        }
        return null;
    }

    /**
     * Returns the naupli quantity of the first matching rearing detail, or null when none matches.
     * The caller leaves the animal count unset when a tank has no match.
     */
    public Integer getTankSaleCount(int tankId,List<RearingDetails> rearingDetailsList) {
        // Matches the same way as getTankName, so a tank gets its name and its count from the same
        // rearing detail.
        if (rearingDetailsList != null && rearingDetailsList.size()>0) {
            for(int j=0;j<rearingDetailsList.size();j++){
                if (rearingDetailsList.get(j).getTransactions()!=null && rearingDetailsList.get(j).getTransactions().size()>0 && rearingDetailsList.get(j).getTransactions().get(0)!=null && rearingDetailsList.get(j).getTransactions().get(0).getToTankProcess()!=null && rearingDetailsList.get(j).getTransactions().get(0).getToTankProcess().getTank_id()==tankId){
                    return rearingDetailsList.get(j).getTransactions().get(0).getNaupliQuantity();
                }


            }

        }
        return null;
    }

}
