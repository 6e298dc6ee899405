/*
 * Lists reading times as selectable rows, each with a coloured indicator and an optional delete
 * icon. Row taps and delete taps close the keyboard and then report the row's position, and for
 * deletes also the ReadingTime, to the OnTimeClickListener. Selection is not tracked here: the
 * indicator follows each item's isSelected, so callers change selection by submitting updated
 * items. isReadingMode controls whether delete icons can appear.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutReadingTimeBinding;
import com.telvidor.bluhatchapp.models.ReadingTime;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

public class ReadingTimeAdapter extends ListAdapter<ReadingTime, ReadingTimeAdapter.ReadingTimeVh> {

  private static final DiffUtil.ItemCallback<ReadingTime> DIFF_CALLBACK = new DiffUtil.ItemCallback<ReadingTime>() {
    @Override
    public boolean areItemsTheSame(@NonNull ReadingTime oldItem, @NonNull ReadingTime newItem) {
      // Rows are matched by id, and content changes are detected with ReadingTime's equals, so a
      // selection change redraws the row only if equals takes isSelected into account.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ReadingTime oldItem, @NonNull ReadingTime newItem) {
      return oldItem.equals(newItem);
    }
  };
  /**
   * When true, every row hides its delete icon. It is read at bind time, so changing it affects
   * only rows bound afterwards.
   */
  public boolean isReadingMode = false;
  private final OnTimeClickListener clickListener;

  public ReadingTimeAdapter(OnTimeClickListener clickListener) {
    super(DIFF_CALLBACK);
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public ReadingTimeVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ReadingTimeVh(LayoutReadingTimeBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    ));
  }

  @Override
  public void onBindViewHolder(@NonNull ReadingTimeAdapter.ReadingTimeVh holder, int position) {
    holder.bindData(getItem(position));
  }

  public interface OnTimeClickListener {
    void onItemClick(int position);

    void onDeleteClick(ReadingTime time, int position);
  }

  public class ReadingTimeVh extends RecyclerView.ViewHolder {

    private final LayoutReadingTimeBinding binding;

    public ReadingTimeVh(LayoutReadingTimeBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The listener may be null, and taps without an adapter position are ignored.
      binding.getRoot().setOnClickListener(v -> {
        UtilArsenal.closeKeyboard(v);
        if (getLayoutPosition() != RecyclerView.NO_POSITION && clickListener != null) {
          clickListener.onItemClick(getLayoutPosition());
        }
      });
      // The item and its position are read at tap time, so they match the row as it is currently
      // laid out.
      binding.ivDeleteLog.setOnClickListener(v -> {
        UtilArsenal.closeKeyboard(v);
        if (getLayoutPosition() != RecyclerView.NO_POSITION && clickListener != null) {
          clickListener.onDeleteClick(getItem(getLayoutPosition()), getLayoutPosition());
        }
      });
    }

    public void bindData(ReadingTime time) {
      if (time != null) {
        binding.txtTimeLabel.setText(time.getTime());
        // Selected rows show colorPrimary and other rows light_gray, with colours resolved from
        // the row's context.
        binding.viewIndicator.setBackgroundColor(time.isSelected() ?
            ContextCompat.getColor(binding.txtTimeLabel.getContext(), R.color.colorPrimary) :
            ContextCompat.getColor(binding.txtTimeLabel.getContext(), R.color.light_gray)
        );
        // Delete is shown only outside reading mode and only for newly added reading times. For
        // example, a new time in reading mode stays hidden.
        if (isReadingMode){
          binding.ivDeleteLog.setVisibility(View.GONE);
        } else {
          if (time.isNewReadingTime())
            binding.ivDeleteLog.setVisibility(View.VISIBLE);
          else
            binding.ivDeleteLog.setVisibility(View.GONE);
        }
      }
    }
  }
}
