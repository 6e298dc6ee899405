/*
 * A bottom sheet in which the user enters a new brood line for a breeder whose name is passed in.
 * It shows the breeder, clears field errors as the user types and requires a non-empty brood line
 * on submit. On success it publishes the line and description as a SaveBroodLine event on
 * RxEventBus and dismisses itself; the event is its only output.
 */
package com.telvidor.bluhatchapp.ui.processes.sourcing;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutAddBroodLineBinding;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveBroodLine;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.ui.BaseBsFragment;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AddBroodLineBsFragment extends BaseBsFragment {
    private String broodBreeder;
    private LayoutAddBroodLineBinding binding;
    private Context context;

    /**
     * The breeder text and the context are stored directly on the new instance. setupUi shows
     * broodBreeder, and context is used only when setting the required-field error.
     */
    public static AddBroodLineBsFragment newInstance(Context context, String broodBreeder) {
        AddBroodLineBsFragment fragment = new AddBroodLineBsFragment();
        fragment.broodBreeder = broodBreeder;
        fragment.context = context;
        return fragment;
    }

    @Nullable
    @Override
    protected ViewBinding currentViewBinding() {
        // The binding is created and stored here, and setupUi reads this field, so setupUi depends
        // on this method having run first.
        return binding = LayoutAddBroodLineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isFullScreenDialog() {
        return false;
    }

    @Override
    protected boolean setOnTopOfKeyboard() {
        return true;
    }

    @Override
    public void setupUi(View view) {
        binding.txtBreeder.setText(broodBreeder);
        Disposable disposableBroodLine = RxTextView.textChanges(binding.etBroodLine)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CharSequence charSequence) -> {
                    // Typing only clears an error and never sets one; clearing waits until the
                    // field holds at least one character.
                    if (charSequence.length() > 0) {
                        BhUtils.removeError(binding.etBroodLine, binding.txtErrorBroodLine);
                    }
                });

        // The description gets the same error clearing, even though submit never requires a
        // description.
        Disposable disposableBDescription = RxTextView.textChanges(binding.etDescription)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CharSequence charSequence) -> {
                    if (charSequence.length() > 0) {
                        BhUtils.removeError(binding.etDescription, binding.txtErrorDesc);
                    }
                });
        // Both text-change subscriptions are kept in the inherited compositeDisposable so they can
        // be disposed along with the sheet's other subscriptions.
        compositeDisposable.add(disposableBroodLine);
        compositeDisposable.add(disposableBDescription);


        binding.submit.setOnClickListener(v -> {
            // Only the brood line is checked; an empty description is sent as an empty string.
            // String.valueOf turns the field text into plain Strings for the event, and the sheet
            // closes only after a valid send.
            if (TextUtils.isEmpty(binding.etBroodLine.getText())) {
                BhUtils.setError(context, binding.etBroodLine, binding.txtErrorBroodLine, getString(R.string.error_brood_line_is_required));
            } else {
                RxEventBus.send(new SaveBroodLine(String.valueOf(binding.etBroodLine.getText()),
                        String.valueOf(binding.etDescription.getText())));
                dismiss();
            }
        });
    }
}
