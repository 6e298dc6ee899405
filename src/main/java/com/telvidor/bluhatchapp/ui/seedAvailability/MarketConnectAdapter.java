/*
 * Shows seed availability entries in a RecyclerView, diffing each submitted list first by entry id
 * and then by full equality, so only changed rows are rebound. Each row shows the species, a date
 * with a label that depends on the stage, a breeder or brood name, and an update timestamp. The
 * date and name fields are chosen by the entry's available stage. A tap on a row looks up the
 * entry at the holder's current position and passes it to the listener given to the constructor.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemSeedAvailableDetailsBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails;

public class MarketConnectAdapter extends ListAdapter<SeedDetails, MarketConnectAdapter.SeedDetailsVh> {
    /**
     * Set once in the constructor. Every holder can reach it because SeedDetailsVh is an inner
     * class.
     */
    private final OnSeedDetailsClickListener listener;

    @SuppressLint("DiffUtilEquals")
    private static final DiffUtil.ItemCallback<SeedDetails> DIFF_CALLBACK = new DiffUtil.ItemCallback<SeedDetails>() {
        @Override
        public boolean areItemsTheSame(@NonNull SeedDetails oldItem, @NonNull SeedDetails newItem) {
            // Identity rests on the id alone, so an entry whose other fields change keeps its row
            // and is only rebound; each id is dereferenced here, so it must be non-null.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SeedDetails oldItem, @NonNull SeedDetails newItem) {
            // Relies on SeedDetails.equals; if that falls back to reference identity, every newly
            // submitted list rebinds every row.
            return oldItem.equals(newItem);
        }
    };

    protected MarketConnectAdapter(OnSeedDetailsClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SeedDetailsVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeedDetailsVh(ItemSeedAvailableDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeedDetailsVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class SeedDetailsVh extends RecyclerView.ViewHolder {
        private final ItemSeedAvailableDetailsBinding binding;

        public SeedDetailsVh(ItemSeedAvailableDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the click happens, not when the row is bound, so after
            // inserts or removals the click still reaches the entry now shown in that row.
            binding.getRoot().setOnClickListener(v -> listener.onSeedDetailsClick(getItem(getLayoutPosition())));
        }

        /**
         * Text views are cleared, and the date label set back to the brood imported date, before
         * binding, so a recycled holder does not keep text from an earlier row when a field is null.
         */
        public void bindData(SeedDetails seedDetails) {
            // A null entry leaves the holder exactly as it was last bound.
            if (seedDetails == null)
                return;
            binding.tvSpeciesName.setText("");
            binding.tvImportedDate.setText("");
            binding.txtBroodName.setText("");
            binding.dateLabel.setText(R.string.brood_imported_date);
            if ((seedDetails.getSpeciesType() != null) && (seedDetails.getSpeciesType().getName() != null)) {
                binding.tvSpeciesName.setText(seedDetails.getSpeciesType().getName());
            }
            if(seedDetails.getAvailableStage() != null){
                // Stage names are matched against string resources, ignoring case, so stage values
                // must agree with the strings of the current locale; a stage that matches no
                // branch fills only the species and the timestamp.
                if(seedDetails.getAvailableStage().equalsIgnoreCase(binding.tvImportedDate.getContext().getString(R.string.spawn))){
                    binding.dateLabel.setText(R.string.spawning_day_label);
                    if(seedDetails.getSpawningDate() != null){
                        binding.tvImportedDate.setText(BhUtils.getDateWithNames(seedDetails.getSpawningDate()));
                    }
                    if(seedDetails.getBreederName() != null){
                        binding.txtBroodName.setText(seedDetails.getBreederName());
                    }
                }else if(seedDetails.getAvailableStage().equalsIgnoreCase(binding.tvImportedDate.getContext().getString(R.string.fingerling))
                        || (seedDetails.getAvailableStage().equalsIgnoreCase(binding.tvImportedDate.getContext().getString(R.string.fish_fingerling)))){
                    // Both fingerling stage names share this branch; the reared day is shown as a
                    // plain number, so 21 becomes "21".
                    binding.dateLabel.setText(R.string.reared_day);
                    if(seedDetails.getRearedDay() != null){
                        binding.tvImportedDate.setText(String.valueOf(seedDetails.getRearedDay()));
                    }else {
                        // Fingerling rows show "--" when the reared day is missing; other stages
                        // show a blank date instead.
                        binding.tvImportedDate.setText("--");
                    }
                    if(seedDetails.getBreederName() != null){
                        binding.txtBroodName.setText(seedDetails.getBreederName());
                    }
                }else if(seedDetails.getAvailableStage().equalsIgnoreCase(binding.tvImportedDate.getContext().getString(R.string.nauplii))){
                    // Nauplii rows keep the default brood imported date label set above, and take
                    // the name from the brood breeders object rather than from the breeder name.
                    if(seedDetails.getBroodImportedDate() != null){
                        binding.tvImportedDate.setText(BhUtils.getDateWithNames(seedDetails.getBroodImportedDate()));
                    }
                    if(seedDetails.getBroodBreeders() != null){
                        binding.txtBroodName.setText(seedDetails.getBroodBreeders().getName());
                    }
                }else if(seedDetails.getAvailableStage().equalsIgnoreCase(binding.tvImportedDate.getContext().getString(R.string.pl))){
                    // PL rows are filled the same way as nauplii rows: brood imported date, and
                    // the brood breeders name.
                    if(seedDetails.getBroodImportedDate() != null){
                        binding.tvImportedDate.setText(BhUtils.getDateWithNames(seedDetails.getBroodImportedDate()));
                    }
                    if(seedDetails.getBroodBreeders() != null){
                        binding.txtBroodName.setText(seedDetails.getBroodBreeders().getName());
                    }
                }
            }
            // Set for every non-null entry whatever its stage, formatted from the update time in
            // UTC by the helper.
            binding.timeStamp.setText(BhUtils.getFormattedDateWithUTC(seedDetails.getUpdatedAt()));
        }
    }

    /**
     * Implemented by the screen that owns the list, to react to a row tap.
     */
    public interface OnSeedDetailsClickListener {
        void onSeedDetailsClick(SeedDetails seedDetails);
    }
}
