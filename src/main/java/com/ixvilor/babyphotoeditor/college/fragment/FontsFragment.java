package com.ixvilor.babyphotoeditor.college.fragment;

import androidx.fragment.app.Fragment;

/**
 * The font picker shown over the canvas text.
 */
public class FontsFragment extends Fragment {
}
