/*
 * Shows one row per tank for a sale, and each row holds its own nested list of bubble count
 * entries. Rows come from lists submitted to this ListAdapter, and DiffUtil matches tanks by name.
 * Each view holder subscribes to the shared event bus when it is created. On an OnCountsUpdated
 * event, the holder copies its nested adapter's counts back into the BubblesDetails object at its
 * position, so the outer list carries the edited counts. Every subscription goes into
 * compositeDisposable, which the owner of the adapter has to dispose.
 */
package com.telvidor.bluhatchapp.ui.sale.bubbles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemBubbleTanksBinding;
import com.telvidor.bluhatchapp.events.OnCountsUpdated;
import com.telvidor.bluhatchapp.events.OnSelectedAnimalsCountsInvalid;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.BubbleCounts;
import com.telvidor.bluhatchapp.models.BubblesDetails;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleTanksAdapter extends ListAdapter<BubblesDetails, SaleTanksAdapter.SaleTanksVh> {

  /**
   * Tanks are matched by name ignoring case, so "Tank A" and "tank a" are treated as the same row.
   * Whether a matched row is redrawn then depends on BubblesDetails.equals.
   */
  private static final DiffUtil.ItemCallback<BubblesDetails> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<BubblesDetails>() {
        @Override
        public boolean areItemsTheSame(
            @NonNull BubblesDetails oldItem, @NonNull BubblesDetails newItem) {
          return oldItem.getTankName().equalsIgnoreCase(newItem.getTankName());
        }

        @Override
        public boolean areContentsTheSame(
            @NonNull BubblesDetails oldItem, @NonNull BubblesDetails newItem) {
          return oldItem.equals(newItem);
        }
      };

  /**
   * Collects one event-bus subscription per created view holder. Nothing here disposes it, so
   * whoever owns the adapter must clear or dispose it when the list goes away.
   */
  public CompositeDisposable compositeDisposable;
  private Context context;
  private boolean isPrepare;
  public boolean isEditMode;

  protected SaleTanksAdapter(Context context) {
    super(DIFF_CALLBACK);
    this.context = context;
    compositeDisposable = new CompositeDisposable();
    isPrepare = false;
    isEditMode = false;
  }

  @NonNull
  @Override
  public SaleTanksVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final ItemBubbleTanksBinding binding =
        ItemBubbleTanksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new SaleTanksVh(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull SaleTanksVh holder, int position) {
    BubblesDetails sale = getItem(position);
    holder.bindData(sale);
  }

  /**
   * it validates count of selected Tanks in case of (Selling) are valid or not?
   *
   * @param pickedCountTank holds total healthy Tank selected by farmer
   * @param bubbleCountsList holds the list of inserted counts
   * @return <b>true</b> incase of total counts equals to total of healthy Tank, <b>false</b>
   *     if total counts are not valid
   */
  private boolean checkTotalCounts(long pickedCountTank, HashMap<Integer,BubbleCounts> bubbleCountsList) {
    // Sums the animal count of every entry. For example, entries of 100, 200 and 300 give 600, so
    // only a picked count of 600 returns true. An empty map sums to 0.
    long totalCounts = 0L;
    for (Map.Entry<Integer,BubbleCounts> entry : bubbleCountsList.entrySet()) {
      BubbleCounts currentCount = entry.getValue();
      totalCounts += currentCount.getTotalAnimalsCount() ;
    }
    LogArsenal.debugLog(
        "CheckTotalCouts===> " + "count=" + totalCounts + ", pickedCountTank=" + pickedCountTank);
    LogArsenal.debugLog("CheckTotalCouts===> " + "returning=" + (totalCounts == pickedCountTank));
    return totalCounts == pickedCountTank;
  }

  public class SaleTanksVh extends RecyclerView.ViewHolder {
    private final ItemBubbleTanksBinding binding;
    /**
     * Replaced on each bind, so the event handler and the plus button always act on the nested
     * adapter of the row most recently bound to this holder.
     */
    private BubbleCountsAdapter countsAdapter;

    public SaleTanksVh(@NonNull ItemBubbleTanksBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Each holder subscribes to the bus on its own, and the result is added to
      // compositeDisposable, so every holder keeps listening until that is disposed.
      compositeDisposable.add(RxEventBus.toObservable()
          .subscribe(
              o -> {
                // Every live holder receives the same event, so each one writes its own nested
                // counts back to its own row.
                if (o instanceof OnCountsUpdated) {
                  if (countsAdapter != null) {
                    binding.txtInvalidTotal.setVisibility(View.GONE);
                    List<BubblesDetails> currentList = getCurrentList();
                    Gson gson = new Gson();
                    LogArsenal.debugLog(
                        "currentListInSaleTanksAdapter====> " + gson.toJson(currentList));
                    // NO_POSITION (-1) means the holder is not bound to a row, for example while
                    // it is being removed, so there is no item to write into. The item is changed
                    // in place and no new list is submitted, so DiffUtil does not run.
                    if (getAdapterPosition() != -1) {
                      (currentList.get(getAdapterPosition()))
                          .setBubblesCountsList(countsAdapter.getBubblesCounts());
                    }
                  }
                } else if (o instanceof OnSelectedAnimalsCountsInvalid) {
                }
              },
              new BluhErrorConsumer(new BluhError(), state -> {})));
    }

    /**
     * it bind data onto ( {@link com.telvidor.bluhatchapp.models.BubblesDetails#tankName} ,{@link
     * com.telvidor.bluhatchapp.models.BubblesDetails#animalCount} ) etc
     */
    public void bindData(BubblesDetails sale) {
      if (sale != null) {
        if (!TextUtils.isEmpty(sale.getTankName())) {
          binding.tankName.setText(sale.getTankName());
        }
        if (sale.getAnimalCount() != null) {
          // longValue() drops any fraction before dividing by 100000. An animal count of 250000 is
          // shown as 2.5, and 1234567 is shown as 12.34567.
          Double count = sale.getAnimalCount().longValue()/100000d;
          binding.saleCount.setText(count + "");
        }
        // A single blank BubbleCounts, used when the tank has no saved counts, so the nested list
        // starts with one empty entry.
        ArrayList<BubbleCounts> tempCounts = new ArrayList<>();
        tempCounts.add(new BubbleCounts());

        if (context != null) {
          if (sale.getBubblesCountsList() != null && sale.getBubblesCountsList().size() > 0) {
            final ArrayList<BubbleCounts> tempCountHashMap = new ArrayList<>();
            for (Map.Entry<Integer, BubbleCounts> entry : sale.getBubblesCountsList().entrySet()){
              // The key becomes the entry's position. ArrayList.add(index, value) needs each index
              // to be no larger than the list's current size, so the saved keys are expected to
              // run 0, 1, 2 and so on in the order the map yields them.
              tempCountHashMap.add(entry.getKey(), entry.getValue());
            }
            countsAdapter =
                    new BubbleCountsAdapter(
                            context, tempCountHashMap, sale.getAnimalCount());
          } else {
            countsAdapter =
                    new BubbleCountsAdapter(context, tempCounts, sale.getAnimalCount());
          }
          countsAdapter.setHasStableIds(true);

          binding.rvBubbleCounts.setLayoutManager(
                  new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
          binding.rvBubbleCounts.setAdapter(countsAdapter);
          countsAdapter.notifyDataSetChanged();

        }
        // The listener reads countsAdapter at click time, not when it is set. Without a context no
        // nested adapter is built on this bind, and the null check keeps a click from failing on a
        // holder that never had one.
        binding.feedPlus.setOnClickListener(
            view -> {
              if (countsAdapter != null) {
                countsAdapter.insert();
              }
            });
      }
    }
  }
}
