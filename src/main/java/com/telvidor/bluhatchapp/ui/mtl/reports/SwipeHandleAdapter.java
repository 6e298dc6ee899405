/*
 * Shows SwipeHandle items as tabs, each with a title, background colour, icon and an optional
 * open-list badge. Whether the badge shows depends on the static flags isSale, isSeed and
 * hideList, which the constructors and hideList() set, and on counts stored in preferences.
 * Because the flags are static, every adapter instance shares them, and the last constructor or
 * hideList call decides how all of them bind next. Tapping the badge posts an OnOpenListClicked
 * event on RxEventBus, with a type chosen by mode and position.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutSwipeSelectionItemBinding;
import com.telvidor.bluhatchapp.events.OnOpenListClicked;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

public class SwipeHandleAdapter extends ListAdapter<SwipeHandle, SwipeHandleAdapter.SwipeHandleVh> {

    static boolean isSale = false;
    static boolean isSeed = false;
    /**
     * The no-argument constructor resets isSale and isSeed to false.
     */
    static boolean hideList = false;
    static String balance = "";

    /**
     * Sets only isSale, so isSeed keeps whatever value an earlier adapter left in it.
     */
    public SwipeHandleAdapter(boolean isSale) {
        super(DIFF_CALLBACK);
        SwipeHandleAdapter.isSale = isSale;
    }

    public SwipeHandleAdapter(boolean isSale, boolean isSeed) {
        super(DIFF_CALLBACK);
        SwipeHandleAdapter.isSale = isSale;
        SwipeHandleAdapter.isSeed = isSeed;
    }


    public SwipeHandleAdapter() {
        super(DIFF_CALLBACK);
        SwipeHandleAdapter.isSale = false;
        SwipeHandleAdapter.isSeed = false;
    }

    @Override
    public SwipeHandleVh onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutSwipeSelectionItemBinding binding = LayoutSwipeSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SwipeHandleVh(binding);
    }

    @Override
    public void onBindViewHolder(SwipeHandleVh holder, int position) {
        holder.bindData(getItem(position));
    }

    /**
     * The flag only affects seed mode, and only items other than the leads item.
     * notifyDataSetChanged rebinds every row so that badge visibility is worked out again.
     */
    public void hideList(boolean isHidden) {
        hideList = isHidden;
        notifyDataSetChanged();
    }

    public static void showBalanceForPettyCash(String balance) {
        SwipeHandleAdapter.balance = balance;
    }

    /**
     * Items match when their titles are equal ignoring case, so two handles whose titles differ
     * only in case count as the same item. Contents are compared with SwipeHandle.equals.
     */
    private static final DiffUtil.ItemCallback<SwipeHandle> DIFF_CALLBACK = new DiffUtil.ItemCallback<SwipeHandle>() {
        @Override
        public boolean areItemsTheSame(SwipeHandle oldItem, SwipeHandle newItem) {
            return oldItem.getTitle().equalsIgnoreCase(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(SwipeHandle oldItem, SwipeHandle newItem) {
            return oldItem.equals(newItem);
        }
    };

    public static class SwipeHandleVh extends RecyclerView.ViewHolder {
        private final LayoutSwipeSelectionItemBinding binding;

        public SwipeHandleVh(LayoutSwipeSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the click happens. In seed mode only position 0 sends
            // "seed", and other positions send nothing. Otherwise position 0 sends "nauplii" and
            // any other position sends "PL".
            binding.txtOpenList.setOnClickListener(v -> {

                if (SwipeHandleAdapter.isSeed) {
                    if (getLayoutPosition() == 0) {
                        RxEventBus.send(new OnOpenListClicked("seed"));
                    }
                } else {
                    if (getLayoutPosition() == 0) {
                        RxEventBus.send(new OnOpenListClicked("nauplii"));
                    } else {
                        RxEventBus.send(new OnOpenListClicked("PL"));
                    }
                }
                LogArsenal.debugLog("===============Open List Clicked=======Will send Event=====");
            });
        }

        public void bindData(SwipeHandle item) {
            // A null item binds nothing, so a recycled view keeps what it showed before.
            if (item != null) {
                binding.selectionName.setText(item.getTitle());
                binding.rlPreviousShade.setBackgroundColor(item.getColor());
                binding.selectionImgLayout.setBackgroundColor(item.getColor());
                binding.selectionImg.setImageResource(item.getImageId());
                // Sale mode always shows the badge. In seed mode the leads item shows the
                // num_of_leads count when it is above 0, so 4 shows "4" and 0 hides the badge,
                // while other items follow hideList. Outside both modes the badge is gone.
                if (SwipeHandleAdapter.isSale) {
                    binding.txtOpenList.setVisibility(View.VISIBLE);
                } else {
                    if (SwipeHandleAdapter.isSeed) {
                        if (item.getTitle().equalsIgnoreCase(binding.txtOpenList.getContext().getString(R.string.leads))) {
                            if (PreferenceUtils.getInt("num_of_leads", 0) > 0) {
                                binding.txtOpenList.setVisibility(View.VISIBLE);
                                binding.txtOpenList.setText("" + PreferenceUtils.getInt("num_of_leads", 0));
                            } else {
                                binding.txtOpenList.setVisibility(View.GONE);
                            }
                        } else {
                            if (SwipeHandleAdapter.hideList) {
                                binding.txtOpenList.setVisibility(View.GONE);
                            } else {
                                binding.txtOpenList.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.txtOpenList.setVisibility(View.GONE);
                    }
                }

                // The petty cash check runs last, so it overrides every earlier branch. It forces
                // the badge visible with the "petty_cash" preference text, which defaults to
                // "0.00".
                if (item.getTitle().equalsIgnoreCase(binding.txtOpenList.getContext().getString(R.string.petty_cash))) {
                    binding.txtOpenList.setText(PreferenceUtils.getString("petty_cash", "0.00"));
                    binding.txtOpenList.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
