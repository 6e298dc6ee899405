/*
 * Drives an editable list of material rows; each row picks an item and a unit from autocomplete
 * dropdowns and takes a quantity and an optional unit cost. Every edit is written straight into
 * the row's AddMaterialItemHolder, and quantity or cost edits broadcast events on RxEventBus so
 * other code can react. The adapter's transactionTypeId must be set before rows are bound or
 * edited, because the unit choices and the cost visibility both branch on it. Text watchers are Rx
 * subscriptions collected in one shared CompositeDisposable, and delete taps go to the listener
 * given at construction.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.materials;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutAddMaterialItemBinding;
import com.telvidor.bluhatchapp.events.OnMaterialItemUnitCostChanged;
import com.telvidor.bluhatchapp.events.OnMaterialItemUnitCostIsZero;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.AddMaterialItemHolder;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.Treatments.UOMConversion;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddMaterialItemAdapter extends ListAdapter<AddMaterialItemHolder, AddMaterialItemAdapter.AddMaterialItemVh> {

    /**
     * Receives delete taps; may be null, in which case the delete icon does nothing.
     */
    private final OnItemDeleteClickListener listener;

    protected AddMaterialItemAdapter(OnItemDeleteClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        // These start empty, so the family lists are never null before updateUomList supplies
        // units.
        kgFamily = new ArrayList<>();
        literFamily = new ArrayList<>();

    }

    /**
     * Selects the rules for each row. Types 1 and 2 offer conversion units and always show cost;
     * types 3 and 6 show cost only for non-inventory items; type 6 also rejects inventory items.
     * It must be non-null when a row is bound or selected, because it is unboxed in those
     * comparisons.
     */
    public Long transactionTypeId;


    private List<UOM> uomList = new ArrayList<>();
    /**
     * Derived from uomList in updateUomList by the KtUtils helpers.
     */
    private List<UOM> kgFamily, literFamily;

    /**
     * Choices for the item dropdown, handed to each view holder's adapter when that holder is
     * created.
     */
    List<FeedType> items = new ArrayList<>();

    private static final DiffUtil.ItemCallback<AddMaterialItemHolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<AddMaterialItemHolder>() {
        @Override
        public boolean areItemsTheSame(@NonNull AddMaterialItemHolder oldItem, @NonNull AddMaterialItemHolder newItem) {
            // Rows match by id, and their contents are compared with equals, so a changed holder
            // rebinds its row.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull AddMaterialItemHolder oldItem, @NonNull AddMaterialItemHolder newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Replaces the unit list and recomputes both family lists from it; rows already on screen are
     * not rebound here.
     */
    public void updateUomList(List<UOM> unitsList) {
        uomList = unitsList;
        kgFamily = KtUtils.INSTANCE.findKgFamilyUoms(uomList);
        literFamily = KtUtils.INSTANCE.findLiterFamilyUoms(uomList);
    }


    /**
     * Collects the four text-change subscriptions that every new view holder adds; they stay
     * active until this composite is cleared or disposed.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @NonNull
    @Override
    public AddMaterialItemVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddMaterialItemVh(LayoutAddMaterialItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddMaterialItemVh holder, int position) {
        holder.bindData(getItem(position));
    }

    /**
     * One flag for the whole adapter, not per row. It holds the result of the most recent
     * toggleUnitCost call, and bindData reads it right after that call to decide the cost error.
     */
    public boolean showUnitCost;

    public class AddMaterialItemVh extends RecyclerView.ViewHolder{

        private final LayoutAddMaterialItemBinding binding;

        public AddMaterialItemVh(LayoutAddMaterialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are wired once per holder here, not on each bind, so a recycled holder
            // keeps the same subscriptions and writes to whichever item sits at its current layout
            // position.
            setupErrorChangeListeners();

            setupItemsSpinner(items);

            binding.ivDeleteItem.setOnClickListener(view -> {
                // These checks ignore taps that arrive while the row has no layout position.
                if(listener!=null && getLayoutPosition()!=RecyclerView.NO_POSITION && getItem(getLayoutPosition())!=null){
                    listener.onDeleteClick(getItem(getLayoutPosition()));
                }
            });
        }

        private void setupUnitsSpinner(List<UOM> items) {
            // Rebuilt on each item choice and each bind, so the unit dropdown offers only the
            // units that unitsForItem returned.
            final ArrayAdapter<UOM> unitsAdapter = new ArrayAdapter<>(binding.etUnit.getContext(), android.R.layout.simple_list_item_1, items);
            // A threshold of 1 starts filtering after one typed character, and the click listener
            // below opens the full list on a plain tap.
            binding.etUnit.setThreshold(1);
            binding.etUnit.setAdapter(unitsAdapter);

            binding.etUnit.setOnClickListener(view -> binding.etUnit.showDropDown());
            binding.etUnit.setOnItemClickListener((adapterView, view, position, id) -> {

                // Stores the picked unit on the holder and hides the unit error; the visible text
                // is filled in by the dropdown itself.
                if(getLayoutPosition()!=RecyclerView.NO_POSITION && getItem(getLayoutPosition())!=null)
                    getItem(getLayoutPosition()).setUom(unitsAdapter.getItem(position));
                binding.etUnit.setSelection(binding.etUnit.getSelectionStart());
                binding.txtUnitError.setVisibility(View.GONE);
            });
        }

        private void setupItemsSpinner(List<FeedType> items) {
            final ArrayAdapter<FeedType> itemsAdapter = new ArrayAdapter<>(binding.etItemName.getContext(), android.R.layout.simple_list_item_1, items);
            binding.etItemName.setThreshold(1);
            binding.etItemName.setAdapter(itemsAdapter);

            binding.etItemName.setOnClickListener(view -> binding.etItemName.showDropDown());
            binding.etItemName.setOnItemClickListener((adapterView, view, position, id) -> {

                if(getLayoutPosition()!=RecyclerView.NO_POSITION && getItem(getLayoutPosition())!=null){
                    final FeedType feedType = itemsAdapter.getItem(position);
                    // Type 6 refuses inventory items: a toast is shown, the typed text is cleared,
                    // and the holder keeps its previous item and unit.
                    if(transactionTypeId == 6 && feedType.isInventory()){
                        Toast.makeText(binding.getRoot().getContext(), R.string.cannot_use_inventory_item_for_reversal, Toast.LENGTH_SHORT).show();
                        binding.etItemName.setText("");
                        return;
                    }

                    // The unit list is rebuilt for the new item before the old unit is dropped,
                    // since a unit from the earlier item may not belong to this one.
                    final List<UOM> unitsForTheItem = unitsForItem(feedType);
                    setupUnitsSpinner(unitsForTheItem);

                    //save selected values
                    getItem(getLayoutPosition()).setItem(itemsAdapter.getItem(position));
                    // Clearing the unit forces a fresh choice; the unit error then shows if the
                    // row is already in error-display mode, because the unit is now empty.
                    getItem(getLayoutPosition()).setUom(null);
                    binding.etUnit.setText("", false);
                    binding.etItemName.setSelection(binding.etItemName.getSelectionStart());
                    binding.txtItemNameError.setVisibility(View.GONE);
                    binding.txtUnitError.setVisibility(getItem(getLayoutPosition()).getShowError() ? View.VISIBLE : View.GONE);

                    // For types 3 and 6, cost visibility depends on the chosen item, so it is
                    // recomputed after every item change.
                    toggleUnitCost(itemsAdapter.getItem(position));
                }
            });
        }

        /**
         * Types 1 and 2 offer the first conversion's from and to units when both exist; a
         * conversion from kg to bag, for example, yields [kg, bag]. Otherwise, and for every other
         * type, only the item's master unit is offered. Only the first conversion is read.
         */
        private List<UOM> unitsForItem(FeedType feedType) {
            final List<UOM> unitsForTheItem = new ArrayList<>();
            if(transactionTypeId == 1 || transactionTypeId == 2){
                if(feedType.getUomConversions()!=null && !feedType.getUomConversions().isEmpty()){
                    UOMConversion firstConversionUnit = feedType.getUomConversions().get(0);
                    if(firstConversionUnit.getFromUOM() != null && firstConversionUnit.getToUOM() != null){
                        unitsForTheItem.add(firstConversionUnit.getFromUOM());
                        unitsForTheItem.add(firstConversionUnit.getToUOM());
                    }else{
                        unitsForTheItem.add(feedType.getUomMaster());
                    }
                }else{
                    unitsForTheItem.add(feedType.getUomMaster());
                }
            }else{
                unitsForTheItem.add(feedType.getUomMaster());

            }
            return unitsForTheItem;
        }

        private void setupErrorChangeListeners() {
            // skipInitialValue ignores the text present at subscription, so only user edits clear
            // an error.
            Disposable disposable = RxTextView.textChanges(binding.etItemName)
                    .skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if(!TextUtils.isEmpty(charSequence))
                            binding.txtItemNameError.setVisibility(View.GONE);

                    });

            // A lone '.' is dropped because Double.parseDouble would throw on it. '.5' passes and
            // stores 0.5, while empty text stores 0.0.
            Disposable qtyDisp = RxTextView.textChanges(binding.etQuantity)
                    .skipInitialValue()
                    .filter(charSequence -> !charSequence.toString().equalsIgnoreCase("."))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if(TextUtils.isEmpty(charSequence)){
                            getItem(getLayoutPosition()).setQty(0.0);
                        }else{
                            double qty = Double.parseDouble(charSequence.toString());
                            getItem(getLayoutPosition()).setQty(qty);

                        }
                        // Sent for every accepted quantity change, including clearing the field.
                        RxEventBus.send(new OnMaterialItemUnitCostChanged());
                        if(!TextUtils.isEmpty(charSequence))
                            binding.txtQtyError.setVisibility(View.GONE);
                    });

            Disposable unitCostDisp = RxTextView.textChanges(binding.etUnitCost)
                    .skipInitialValue()
                    .filter(charSequence -> !charSequence.toString().equalsIgnoreCase("."))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        // An emptied cost stores 0.0 and sends OnMaterialItemUnitCostIsZero
                        // instead of the changed event; a typed value such as '12.5' stores 12.5
                        // and sends OnMaterialItemUnitCostChanged.
                        if(TextUtils.isEmpty(charSequence)){
                            getItem(getLayoutPosition()).setUnitCost(0.0);
                            RxEventBus.send(new OnMaterialItemUnitCostIsZero());
                        }else{
                            double unitCost = Double.parseDouble(charSequence.toString());
                            getItem(getLayoutPosition()).setUnitCost(unitCost);
                            RxEventBus.send(new OnMaterialItemUnitCostChanged());
                        }
                        if(!TextUtils.isEmpty(charSequence))
                            binding.txtUnitCostError.setVisibility(View.GONE);
                    });

            // Typing in the unit field only hides its error; the holder's unit changes only when a
            // dropdown entry is picked.
            Disposable unitDisp = RxTextView.textChanges(binding.etUnit)
                    .skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if(!TextUtils.isEmpty(charSequence))
                            binding.txtUnitError.setVisibility(View.GONE);
                    });

            compositeDisposable.add(disposable);
            compositeDisposable.add(qtyDisp);
            compositeDisposable.add(unitCostDisp);
            compositeDisposable.add(unitDisp);

        }

        public void toggleUnitCost(FeedType item) {
            // Cost is shown for types 1 and 2 whatever the item, and for types 3 and 6 only with a
            // non-null, non-inventory item; type 3 with an inventory item, for example, hides it.
            // The choice is also stored under is_show_unit_cost and is overwritten by each row
            // that is bound.
            if (transactionTypeId == 1 || transactionTypeId == 2 || ((transactionTypeId == 3 || transactionTypeId == 6) && item != null && !item.isInventory())) {
                showUnitCost = true;
                PreferenceUtils.getPrefEditor().putBoolean("is_show_unit_cost", true).apply();
                binding.etUnitCost.setVisibility(View.VISIBLE);
                binding.txtUnitCostError.setVisibility(View.GONE);
                // The delete icon is shown whether or not the cost field is shown.
                binding.ivDeleteItem.setVisibility(View.VISIBLE);
            } else {
                showUnitCost = false;
                PreferenceUtils.getPrefEditor().putBoolean("is_show_unit_cost", false).apply();
                binding.etUnitCost.setVisibility(View.GONE);
                binding.txtUnitCostError.setVisibility(View.GONE);
                binding.ivDeleteItem.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Error labels follow the holder's showError flag. When it is set, each label reflects its
         * own check: missing item, missing unit, quantity <= 0, or cost exactly 0 while cost is
         * shown. When it is clear, all four are hidden. A quantity of 0 and a cost of 0 or null
         * display as empty fields.
         */
        public void bindData(AddMaterialItemHolder addMaterialItemHolder) {
            // Runs first so that showUnitCost matches this row before the cost-error check below
            // reads it.
            toggleUnitCost(addMaterialItemHolder.getItem());
            if(addMaterialItemHolder!=null){
                if(addMaterialItemHolder.getShowError()) {
                    if (addMaterialItemHolder.getUom() == null) {
                        binding.txtUnitError.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtUnitError.setVisibility(View.GONE);
                    }

                    if (addMaterialItemHolder.getItem() == null) {
                        binding.txtItemNameError.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtItemNameError.setVisibility(View.GONE);
                    }

                    if (addMaterialItemHolder.getQty() <= 0) {
                        binding.txtQtyError.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtQtyError.setVisibility(View.GONE);
                    }

                    if(showUnitCost && addMaterialItemHolder.getUnitCost() == 0){
                        binding.txtUnitCostError.setVisibility(View.VISIBLE);
                    }else{
                        binding.txtUnitCostError.setVisibility(View.GONE);
                    }
                }else{
                    binding.txtItemNameError.setVisibility(View.GONE);
                    binding.txtQtyError.setVisibility(View.GONE);
                    binding.txtUnitError.setVisibility(View.GONE);
                    binding.txtUnitCostError.setVisibility(View.GONE);
                }

                // When an item is chosen, the fields and unit options are filled from the holder.
                // When no item is chosen, all four fields and the unit options are cleared
                // without triggering autocomplete filtering.
                if(addMaterialItemHolder.getItem() != null){
                    setupUnitsSpinner(unitsForItem(addMaterialItemHolder.getItem()));
                    binding.etItemName.setText(String.valueOf(addMaterialItemHolder.getItem()), false);
                    binding.etQuantity.setText(addMaterialItemHolder.getQty() > 0 ? String.valueOf(addMaterialItemHolder.getQty()) : "");
                    if(addMaterialItemHolder.getUom() == null){
                        addMaterialItemHolder.getItem().getUomMaster();
                    }
                    binding.etUnit.setText(addMaterialItemHolder.getUom() != null ? String.valueOf(addMaterialItemHolder.getUom()) : "", false);
                    binding.etUnitCost.setText(addMaterialItemHolder.getUnitCost() != null && addMaterialItemHolder.getUnitCost() > 0 ? String.valueOf(addMaterialItemHolder.getUnitCost()) : "");

                }else{
                    setupUnitsSpinner(new ArrayList<>());
                    binding.etItemName.setText("", false);
                    binding.etQuantity.setText("");
                    binding.etUnit.setText("", false);
                    binding.etUnitCost.setText("");
                }
            }
        }
    }

    public interface OnItemDeleteClickListener{
        void onDeleteClick(AddMaterialItemHolder item);
    }


}
