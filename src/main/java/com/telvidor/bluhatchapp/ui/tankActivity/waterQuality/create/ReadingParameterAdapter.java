/*
 * Shows water-quality parameter rows in one of two modes: editable rows for entering a reading, or
 * read-only rows for viewing one. getItemViewType picks the layout from isReadingMode,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder dispatches by holder type.
 * Editable holders write typed text straight back into the list's items, so the items themselves
 * hold what the user entered. Remove taps go to the OnRemoveClickListener.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.create;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutWaterQualityReadingViewItemBinding;
import com.telvidor.bluhatchapp.databinding.LayoutWaterReadingAddItemBinding;
import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ReadingParameterAdapter extends ListAdapter<AddWaterReadingParameterItem, RecyclerView.ViewHolder> {


  /**
   * Rows count as the same item when their parameter names match ignoring case, so "pH" and "PH"
   * are one row. Contents are compared with the item's equals.
   */
  private static final DiffUtil.ItemCallback<AddWaterReadingParameterItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AddWaterReadingParameterItem>() {
    @Override
    public boolean areItemsTheSame(@NonNull AddWaterReadingParameterItem oldItem, @NonNull AddWaterReadingParameterItem newItem) {
      return oldItem.getParameterName().equalsIgnoreCase(newItem.getParameterName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull AddWaterReadingParameterItem oldItem, @NonNull AddWaterReadingParameterItem newItem) {
      return oldItem.equals(newItem);
    }
  };
  private final OnRemoveClickListener clickListener;
  /**
   * Every row uses the same mode, so set this before the list is submitted or re-bound, since
   * getItemViewType reads it on each bind.
   */
  public boolean isReadingMode = false;
  /**
   * Each editable holder adds its text-change subscription here, so disposing this container ends
   * every subscription.
   */
  public CompositeDisposable compositeDisposable = new CompositeDisposable();

  public ReadingParameterAdapter(OnRemoveClickListener clickListener) {
    super(DIFF_CALLBACK);
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type is the layout resource id returned by getItemViewType, and any other id falls
    // back to the editable row.
    if (viewType == R.layout.layout_water_quality_reading_view_item) {
      return new ReadingDetailVh(LayoutWaterQualityReadingViewItemBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent,
          false
      ));
    } else {
      return new ReadingParameterVh(LayoutWaterReadingAddItemBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent,
          false
      ));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ReadingDetailVh) {
      ((ReadingDetailVh) holder).bindData(getItem(position));
    } else {
      ((ReadingParameterVh) holder).bindData(getItem(position));
    }
  }

  // The layout resource id doubles as the view type
  @Override
  public int getItemViewType(int position) {
    if (isReadingMode) {
      return R.layout.layout_water_quality_reading_view_item;
    } else {
      return R.layout.layout_water_reading_add_item;
    }

  }

  public interface OnRemoveClickListener {
    void onRemoveClick(AddWaterReadingParameterItem parameterItem);
  }

  public class ReadingParameterVh extends RecyclerView.ViewHolder {
    private final LayoutWaterReadingAddItemBinding binding;

    public ReadingParameterVh(LayoutWaterReadingAddItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The position check skips taps that arrive while the holder has no adapter position, such
      // as during removal animations.
      binding.ivDeleteReading.setOnClickListener(v -> {
        if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
          clickListener.onRemoveClick(getItem(getLayoutPosition()));
        }
      });
      // Returning false lets the editor also run its default Done handling after focus is cleared.
      binding.etParameterValue.setOnEditorActionListener((v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          v.clearFocus();
        }
        return false;
      });
      // Touching anywhere on the row hides the keyboard. Returning false leaves the touch
      // unconsumed, so other handlers still get it.
      binding.getRoot().setOnTouchListener((v, event) -> {
        UtilArsenal.closeKeyboard(binding.etParameterValue);
        binding.etParameterValue.clearFocus();
        return false;
      });
      // skipInitialValue drops the emission of the current text at subscribe time. Later edits,
      // including setText in bindData, store the text into the item at this holder's position, and
      // any non-empty text hides the error.
      compositeDisposable.add(RxTextView
          .textChanges(binding.etParameterValue)
          .skipInitialValue()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(charSequence -> {
            if (!TextUtils.isEmpty(charSequence)) {
              binding.txtInvalidValueError.setVisibility(View.GONE);
            }
            // getLayoutPosition may be NO_POSITION while the holder is detached; that case is
            // skipped.
            if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null)
              getItem(getLayoutPosition()).setValue(charSequence.toString());
          })
      );

    }


    public void bindData(AddWaterReadingParameterItem parameterItem) {
      if (parameterItem != null) {
        // The "do2" name is shown as "DO" in any letter case, while other names are shown
        // unchanged.
        if (parameterItem.getParameterName().equalsIgnoreCase("do2")) {
          binding.txtParameterName.setText("DO");
        } else {
          binding.txtParameterName.setText(parameterItem.getParameterName());
        }
        binding.txtParameterUnit.setText(parameterItem.getParameterUnit());
        binding.etParameterValue.setText(parameterItem.getValue());
        // Default rows cannot be removed, so their delete icon is hidden.
        if (parameterItem.isDefault()) {
          binding.ivDeleteReading.setVisibility(View.GONE);
        } else {
          binding.ivDeleteReading.setVisibility(View.VISIBLE);
        }
        // The error is set in both directions because a recycled holder may still show the
        // previous row's error.
        if (parameterItem.getShowError()) {
          binding.txtInvalidValueError.setVisibility(View.VISIBLE);
        }else {
          binding.txtInvalidValueError.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Read-only row used in reading mode. It is static because it needs no adapter state or
   * listener.
   */
  public static class ReadingDetailVh extends RecyclerView.ViewHolder {
    private final LayoutWaterQualityReadingViewItemBinding binding;

    public ReadingDetailVh(LayoutWaterQualityReadingViewItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bindData(AddWaterReadingParameterItem item) {
      if (item != null) {
        if (item.getParameterName().equalsIgnoreCase("do2")) {
          binding.txtParameter.setText("DO");
        } else {
          binding.txtParameter.setText(item.getParameterName());
        }
        // Value and unit are joined with a space, e.g. "7.5" and "ppt" give "7.5 ppt". pH's empty
        // unit leaves a trailing space.
        binding.txtValue.setText(String.format("%s %s", item.getValue(), item.getParameterUnit()));
      }
    }

  }
}
