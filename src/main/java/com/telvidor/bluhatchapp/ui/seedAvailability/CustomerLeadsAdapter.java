/*
 * Shows customer seed-purchase leads as RecyclerView cards through a ListAdapter, which diffs each
 * submitted list with DIFF_CALLBACK and binds the rows that changed. For each row,
 * CustomerLeadsVh.bindData first resets its optional sections to hidden. It then fills species and
 * quantity, and reveals salinity, stage or size depending on the lead's available stage. When a
 * "isFromNotification" preference flag is set, the row whose id matches the stored
 * "customerLeadId" gets an elevation boost and a colour fade, and the flag is then cleared. Each
 * row also opens a contact dialog with dial, mail and WhatsApp actions, and dials the lead's own
 * mobile number when tapped.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemCustomerLeadsBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;

/**
 * ListAdapter keeps the current list and runs DIFF_CALLBACK when a new list is submitted, so rows
 * are rebound only for items that were added, moved or changed.
 */
public class CustomerLeadsAdapter extends ListAdapter<CustomerLeads, CustomerLeadsAdapter.CustomerLeadsVh> {
    private Context context;
    private String customerLeadId = "";

    /**
     * Computed once when the adapter is built, in the "dd-MMM-yyyy" pattern, so every row bound
     * later shares the same value.
     */
    private final String todayDate;

    /**
     * The context given here is the one used for resource lookups, the highlight animation, toasts
     * and starting dial, mail and WhatsApp activities from the rows.
     */
    protected CustomerLeadsAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.todayDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
    }

    @NonNull
    @Override
    public CustomerLeadsVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the item view
        // itself.
        return new CustomerLeadsVh(ItemCustomerLeadsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerLeadsVh holder, int position) {
        // getItem reads from the list that ListAdapter currently holds, so the position must
        // belong to that list.
        holder.bindData(getItem(position));
    }

    protected CustomerLeadsAdapter(OnCustomerLeadsListener onCustomerLeadsListener) {
        super(DIFF_CALLBACK);
        this.todayDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
    }

    /**
     * Two leads count as the same row when their ids are equal, so every item needs a non-null id
     * or areItemsTheSame throws.
     */
    private static final DiffUtil.ItemCallback<CustomerLeads> DIFF_CALLBACK = new DiffUtil.ItemCallback<CustomerLeads>() {

        @Override
        public boolean areItemsTheSame(@NonNull CustomerLeads oldItem, @NonNull CustomerLeads newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CustomerLeads oldItem, @NonNull CustomerLeads newItem) {
            // When this returns false for the same id, ListAdapter rebinds that row in place
            // instead of treating it as a removal plus an insertion.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Single callback that receives the lead a user selected.
     */
    public interface OnCustomerLeadsListener {
        void onCustomerLeadClick(CustomerLeads lead);
    }


    /**
     * Declared as an inner class so it can reach the adapter's context when binding and handling
     * clicks.
     */
    public class CustomerLeadsVh extends RecyclerView.ViewHolder {
        private ItemCustomerLeadsBinding binding;

        public CustomerLeadsVh(ItemCustomerLeadsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // on click event on item view
            binding.getRoot().setOnClickListener(view -> {
            });
        }

        /**
         * Holders are recycled, so each bind must reset any view an earlier lead may have changed.
         * That is why visibility defaults are set before the stage-specific branches run.
         */
        public void bindData(CustomerLeads item) {

            if (item != null) {


                // The highlight runs only while the notification flag is set. The flag is cleared
                // once the matching row animates, so scrolling that row back into view does not
                // replay the fade.
                if (PreferenceUtils.getBoolean("isFromNotification", false)) {

                    if (item.getId().equalsIgnoreCase(PreferenceUtils.getString("customerLeadId", ""))) {
                        // The matching card is raised to 15 so it stands above the other cards,
                        // which get 4.
                        binding.cardview.setCardElevation(15f);

                        // Animate the background color from accent color to white

                        ValueAnimator colorAnimator = ValueAnimator.ofArgb(context.getResources().getColor(R.color.colorAccent), context.getResources().getColor(R.color.white_color));
                        // On each animation frame, the interpolated ARGB value becomes clLead's
                        // background, fading from the accent colour to white over the duration set
                        // below.
                        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                binding.clLead.setBackgroundColor((int) animator.getAnimatedValue());
                            }
                        });
                        colorAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Once the fade ends, the plain colour is replaced with the
                                // cornered highlight drawable, so the row stays marked after the
                                // animation.
                                binding.clLead.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_rectangle_highlight_cornered));

                                super.onAnimationEnd(animator);
                            }
                        });
                        colorAnimator.setDuration(1500); // Duration of the color animation in milliseconds
                        colorAnimator.start();


                        // Clearing the flag here means only the first bind of the matching row
                        // animates.
                        PreferenceUtils.putBoolean("isFromNotification", false);

                    } else {
                        // While the flag is set, non-matching rows get normal elevation and no
                        // background, which undoes a highlight left on a recycled holder.
                        binding.cardview.setCardElevation(4f);
                        binding.clLead.setBackground(null);

                    }

                }


                // Salinity, stage and size start hidden. The stage branches below reveal only the
                // sections that stage uses, so a recycled row never shows a section from a
                // different kind of lead.
                binding.llSalinity.setVisibility(View.GONE);
                binding.txtSalinityLabel.setVisibility(View.GONE);

                binding.llStage.setVisibility(View.GONE);
                binding.txtStageLabel.setVisibility(View.GONE);

                binding.txtSizeLabel.setVisibility(View.GONE);
                binding.llSize.setVisibility(View.GONE);

                // Units start visible, and the quantity and salinity branches hide them again
                // whenever they show "NA".
                binding.txtQuantityUnits.setVisibility(View.VISIBLE);
                binding.txtSalinityUnits.setVisibility(View.VISIBLE);

                if (item.getLeadDetails() != null) {

                    // Falls back to an empty name when either the species or its name is missing.
                    binding.txtSpeciesName.setText(item.getLeadDetails().getSpecies() != null && item.getLeadDetails().getSpecies().getName() != null ? item.getLeadDetails().getSpecies().getName() : "");


                    // Quantity is shown only when it is positive. A null, zero or negative value
                    // shows "NA" with the units hidden.
                    if (item.getLeadDetails().getQuantity() != null && item.getLeadDetails().getQuantity() > 0) {

                        // Formatted to two decimals with the app locale before
                        // UtilArsenal.setStringValue processes it. For example, 1250.5 becomes
                        // "1250.50" at the format step.
                        String quantity = UtilArsenal.setStringValue(context, String.format(BhUtils.getLocale(), "%.2f", item.getLeadDetails().getQuantity()));
                        binding.txtQuantity.setText(quantity);
                        binding.txtQuantityUnits.setVisibility(View.VISIBLE);

                        // A returned string longer than 7 characters stacks value and units
                        // vertically: "12345.00" (8 characters) stacks, while "1234.00" (7
                        // characters) stays on one line.
                        if (quantity.length() > 7) {
                            binding.llQuantity.setOrientation(LinearLayout.VERTICAL);
                        } else
                            binding.llQuantity.setOrientation(LinearLayout.HORIZONTAL);

                    } else {
                        // Orientation is reset to horizontal so a recycled row that stacked for a
                        // long quantity does not stay stacked.
                        binding.llQuantity.setOrientation(LinearLayout.HORIZONTAL);
                        binding.txtQuantity.setText("NA");
                        binding.txtQuantityUnits.setVisibility(View.GONE);
                    }

                }


                // Both bounds become text with a "0" fallback and are later read with
                // Integer.parseInt, so their string form must be a plain integer or parsing throws
                // NumberFormatException.
                String minSalinity;
                String maxSalinity;

                if (item.getLeadDetails() != null && item.getLeadDetails().getMinSalinity() != null){
                    minSalinity = item.getLeadDetails().getMinSalinity() + "";
                } else {
                    minSalinity = "0";
                }
                if (item.getLeadDetails() != null && item.getLeadDetails().getMaxSalinity() != null){
                    maxSalinity = item.getLeadDetails().getMaxSalinity() + "";
                } else {
                    maxSalinity = "0";
                }




                // With no available stage, none of the salinity, stage or size sections are
                // revealed, so the hidden defaults from above stay in place.
                if (item.getAvailableStage() != null) {

                    // Stage names are compared case-insensitively against the localized string
                    // resources.
                    if (item.getAvailableStage().equalsIgnoreCase(context.getString(R.string.pl))) {

                        binding.llSalinity.setVisibility(View.VISIBLE);
                        binding.txtSalinityLabel.setVisibility(View.VISIBLE);
                        binding.txtSalinityUnits.setVisibility(View.VISIBLE);



                        // Worked cases: min 10 and max 25 show "10-25"; min 10 and max 0 show
                        // "10"; min 0 shows "NA" with units hidden, even when max is positive.
                        if (Integer.parseInt(minSalinity) > 0 && Integer.parseInt(maxSalinity) > 0) {
                            binding.txtSalinity.setText(minSalinity + "-" + maxSalinity);
                        } else if (Integer.parseInt(minSalinity) > 0) {
                            binding.txtSalinity.setText(minSalinity);
                        } else {
                            binding.txtSalinity.setText("NA");
                            binding.txtSalinityUnits.setVisibility(View.GONE);
                        }

                        // The stage range comes from getOptions(), which must be non-null for PL
                        // leads. From 10 to 15 shows "10-15", from 10 with to null or 0 shows
                        // "10", and anything else hides the stage section with "NA".
                        if (item.getOptions().getStageFrom() != null && item.getOptions().getStageFrom() > 0
                                && item.getOptions().getStageTo() != null && item.getOptions().getStageTo() > 0) {
                            binding.txtStageLabel.setVisibility(View.VISIBLE);
                            binding.llStage.setVisibility(View.VISIBLE);
                            binding.txtStage.setText(item.getOptions().getStageFrom() + "-" + item.getOptions().getStageTo());

                            binding.txtStageLabel.setVisibility(View.VISIBLE);
                            binding.txtStage.setVisibility(View.VISIBLE);
                            binding.txtStageName.setVisibility(View.VISIBLE);
                        } else if (item.getOptions().getStageFrom() != null && item.getOptions().getStageFrom() > 0 && (item.getOptions().getStageTo() == null || item.getOptions().getStageTo() == 0)) {
                            binding.txtStage.setText(item.getOptions().getStageFrom() + "");

                            binding.txtStageLabel.setVisibility(View.VISIBLE);
                            binding.llStage.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtStageLabel.setVisibility(View.GONE);
                            binding.llStage.setVisibility(View.GONE);
                            binding.txtStage.setText("NA");
                            binding.txtStageName.setVisibility(View.GONE);
                        }

                    } else if (item.getAvailableStage().equalsIgnoreCase(context.getString(R.string.nauplii)) || item.getAvailableStage().equalsIgnoreCase("Naupli")) {
                        // Nauplii matches either the resource string or the literal "Naupli", and
                        // salinity is hidden explicitly for it.
                        binding.llSalinity.setVisibility(View.GONE);
                        binding.txtSalinityLabel.setVisibility(View.GONE);
                        binding.txtSalinityUnits.setVisibility(View.GONE);
                    } else if (item.getAvailableStage().equalsIgnoreCase(context.getString(R.string.spawn))) {

                    } else if (item.getAvailableStage().equalsIgnoreCase(context.getString(R.string.fingerling)) || item.getAvailableStage().equalsIgnoreCase(context.getString(R.string.fish_fingerling))) {
                        // The size text joins weight, length and count with unit suffixes. Weight
                        // 2, length 3 and count 50 give "2gms/3in/50no", while weight alone gives
                        // "2gms/" with its trailing slash.
                        StringBuilder sizeBuilder = new StringBuilder();
                        if (item.getLeadDetails() != null && item.getLeadDetails().getSizeWeight() != null) {
                            sizeBuilder.append(item.getLeadDetails().getSizeWeight()).append("gms/");
                        }

                        if (item.getLeadDetails() != null && item.getLeadDetails().getSizeLength() != null) {
                            sizeBuilder.append(item.getLeadDetails().getSizeLength()).append("in/");
                        }

                        if (item.getLeadDetails() != null && item.getLeadDetails().getSizeCount() != null) {
                            sizeBuilder.append(item.getLeadDetails().getSizeCount()).append("no");
                        }

                        // When no size parts exist, txtSize keeps whatever text it already had,
                        // but the size section below is still shown.
                        if (sizeBuilder.length() > 0) {
                            binding.txtSize.setText(sizeBuilder.toString());
                        }

                        binding.txtSizeLabel.setVisibility(View.VISIBLE);
                        binding.llSize.setVisibility(View.VISIBLE);
                    }
                }


                // A fresh listener is set on every bind, replacing the previous lead's listener on
                // this holder. Each tap builds and shows a new dialog.
                binding.txtContactBuyer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Inflated without a parent because the dialog supplies the container once
                        // setView is called.
                        View sheetView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_contact_buyer_info, null);
                        MaterialAlertDialogBuilder mBottomSheetDialog = new MaterialAlertDialogBuilder(view.getContext());

                        mBottomSheetDialog.setView(sheetView);

                        AppCompatImageView iv_call_us = sheetView.findViewById(R.id.iv_call_us);
                        AppCompatImageView iv_mail_us = sheetView.findViewById(R.id.iv_mail_us);
                         AppCompatImageView iv_whatsapp_us = sheetView.findViewById(R.id.iv_whatsapp_us);

                        MaterialTextView txt_info_1 = sheetView.findViewById(R.id.txt_info_1);

                        // Greets the user by the stored "farm_name", falling back to "," so the
                        // text reads "Dear ," when nothing is stored.
                        txt_info_1.setText("Dear " + PreferenceUtils.getString("farm_name", ","));

                        iv_call_us.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is required.
                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                callIntent.setData(Uri.parse("tel:05550100200"));
                                context.startActivity(callIntent);
                            }
                        });


                        iv_mail_us.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // SENDTO with a mailto URI limits the chooser to email apps; the
                                // subject and recipient travel as query parameters.
                                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(
                                        "mailto:?subject=" + "Regarding Purchase plans and Onboarding" +
                                                "&to=" + "info@company.example"));
                                context.startActivity(Intent.createChooser(emailIntent, "Email via..."));
                            }
                        });



                        iv_whatsapp_us.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Using try-catch block to handle any exceptions while opening whatsapp


                                try {
                                    // Restricting the intent to the WhatsApp package keeps a
                                    // browser from handling the link. When the package is missing,
                                    // startActivity throws, and the catch below shows a toast.
                                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                                    whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + "+915550100200"));

                                    whatsappIntent.setPackage("com.whatsapp");

                                    context.startActivity(whatsappIntent);
                                } catch (Exception ex) {
                                    // Reached when WhatsApp is not installed
                                    LogArsenal.debugLog("WhatsAppNavigationError::" + ex.getLocalizedMessage());
                                    Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
                                    ex.printStackTrace();
                                }
                            }
                        });


                        // A cancelable dialog is dismissed by back or an outside tap.
                        mBottomSheetDialog.setCancelable(true);

                        mBottomSheetDialog.create().show();

                    }
                });


                // Number handling is skipped for an empty or null mobile number. In that case the
                // row's number is cleared and its click listeners are removed.
                if (!TextUtils.isEmpty(item.getMobileNumber())) {

                    item.getMobileNumber().substring(0, 5);

                    // The number is shown exactly as getMobileNumber returns it.
                    binding.txtMaskedMobile.setText(item.getMobileNumber());

                    // The text and the phone icon both open the dialer with this lead's number.
                    // Because the listener captures item, a recycled holder dials the lead it was
                    // last bound to.
                    binding.txtMaskedMobile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + item.getMobileNumber()));
                            context.startActivity(callIntent);
                        }
                    });

                    binding.ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + item.getMobileNumber()));
                            context.startActivity(callIntent);
                        }
                    });
                } else {
                    binding.txtMaskedMobile.setText("");
                    binding.txtMaskedMobile.setOnClickListener(null);
                    binding.ivPhone.setOnClickListener(null);
                }


            }
        }

    }

    /**
     * Reports whether a package is installed: getPackageInfo succeeds for an installed package and
     * throws NameNotFoundException otherwise. The cast requires the adapter's context to be a
     * MarketConnectActivity.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = ((MarketConnectActivity) context).getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    @Override
    public long getItemId(int position) {
        // Item ids follow the row position, not the lead, so an id moves to whichever lead
        // occupies that position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and keeps separate pools per position.
        return position;
    }
}
