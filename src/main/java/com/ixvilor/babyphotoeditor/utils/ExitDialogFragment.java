/*
 * Exit confirmation whose listener is set only by the two-argument constructor. When the framework
 * re-creates the fragment through the no-argument constructor, the listener is null and both
 * buttons only close the dialog.
 */
package com.ixvilor.babyphotoeditor.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixvilor.babyphotoeditor.databinding.FragmentExitAppBinding;

/**
 * Asks before leaving the app: okay and cancel go to the listener, then the dialog closes.
 */
public class ExitDialogFragment extends DialogFragment {

    public interface DialogClickListener {
        void onDialogOkayClickPerform();

        void onDialogCancelClickPerform();
    }

    private DialogClickListener dialogClickListener;

    /**
     * Android needs a public no-argument constructor to re-create a fragment; dialogClickListener
     * stays null here.
     */
    public ExitDialogFragment() {
    }

    public ExitDialogFragment(Context context, DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentExitAppBinding binding = FragmentExitAppBinding.inflate(inflater, container, false);
        binding.imgOkay.setOnClickListener(v -> {
            // dismiss() comes before the callback, so the dialog is already closing when the
            // listener acts, for example by finishing the activity.
            dismiss();
            // This null check covers the case where the fragment was built with the no-argument
            // constructor.
            if (dialogClickListener != null) {
                dialogClickListener.onDialogOkayClickPerform();
            }
        });
        binding.imgClose.setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.onDialogCancelClickPerform();
            }
        });
        return binding.getRoot();
    }
}
