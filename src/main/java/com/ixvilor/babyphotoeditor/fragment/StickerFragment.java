package com.ixvilor.babyphotoeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvilor.babyphotoeditor.adapter.StickerAdapter;
import com.ixvilor.babyphotoeditor.databinding.FragmentStickerBinding;
import com.ixvilor.babyphotoeditor.listener.StickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the sticker pager: a grid of the asset stickers it is given. A tap hands the
 * sticker's bitmap to the listener (the editor).
 */
public class StickerFragment extends Fragment {

    private static final String ARG_PATHS = "paths";
    private static final int SPAN_COUNT = 4;

    private StickerListener stickerListener;

    /** For the system to re-create the fragment; the paths come back from its arguments. */
    public StickerFragment() {
    }

    /** position (the tab index) is not needed: each tab gets its own paths. */
    public StickerFragment(StickerListener stickerListener, List<String> paths, int position) {
        this.stickerListener = stickerListener;
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PATHS, new ArrayList<>(paths));
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentStickerBinding binding = FragmentStickerBinding.inflate(inflater, container, false);
        List<String> paths = getArguments() == null ? null : getArguments().getStringArrayList(ARG_PATHS);
        binding.rvInscriptionsSticker.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        binding.rvInscriptionsSticker.setAdapter(new StickerAdapter(stickerListener, paths == null ? new ArrayList<>() : paths));
        return binding.getRoot();
    }
}
