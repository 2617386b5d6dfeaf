/*
 * A full-screen dialog where the user types text, picks a color from one horizontal list and a
 * typeface from another, and sends the result to a registered callback when done is tapped. The
 * static show methods put the starting typeface in a static field and the text and color in the
 * arguments bundle, and onViewCreated reads both back. The two picker listeners update mColorCode
 * and mfont, and the done handler passes those with the typed text to TextEditor.onDone. The done
 * handler calls mTextEditor directly, so setOnTextEditorListener has to be called before the user
 * can tap done.
 */
package com.ixvilor.babyphotoeditor.college.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.ColorPickerListAdapter;
import com.ixvilor.babyphotoeditor.adapter.FontPickerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollageTextEditorFragment extends DialogFragment {

    /**
     * Passed to the fragment manager as the tag of the shown dialog.
     */
    public static final String TAG = "CollageTextEditorFragment";

    public static final String EXTRA_INPUT_TEXT = "extra_input_text";

    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    public static final String EXTRA_FONT_CODE = "extra_font_code";
    private EditText mAddTextEditText;
    private InputMethodManager mInputMethodManager;
    private int mColorCode;
    private ImageView clear_text;

    private TextEditor mTextEditor;
    /**
     * Stored by the overload of show that takes a font list; being static, it stays set across
     * instances.
     */
    private static ArrayList<Typeface> mAddedFontList;

    /**
     * Static, so each call to show overwrites it for whichever instance builds its view next;
     * onViewCreated uses it as the starting typeface and the font picker's selection.
     */
    private static Typeface mTypeface;
    /**
     * Font the done handler reports; it starts as mTypeface and is replaced on each font picker
     * click.
     */
    private Typeface mfont;
    private View mAddTextDoneTextView;

    /**
     * Text and color go into the arguments bundle while the typeface goes into the static
     * mTypeface, then the dialog is shown under TAG and the new instance returned.
     */
    public static CollageTextEditorFragment show(@NonNull FragmentActivity appCompatActivity,
                                          @NonNull String inputText, @ColorInt int colorCode, Typeface typeface) {
        mTypeface = typeface;
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        CollageTextEditorFragment fragment = new CollageTextEditorFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    /**
     * Opens with empty text in white and roboto_medium, the first entry of getDefaultFont, so the
     * font picker starts at index 0.
     */
    public static CollageTextEditorFragment show(@NonNull FragmentActivity appCompatActivity, ArrayList<Typeface> addedFontList) {
        mAddedFontList = addedFontList;
        return show(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.white),
                ResourcesCompat.getFont(appCompatActivity, R.font.roboto_medium));
    }

    @Override
    public void onStart() {
        // The dialog exists by onStart, so its window can be stretched to full screen here with a
        // transparent background behind the inflated layout.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_text_dialog,container , false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAddTextEditText = view.findViewById(R.id.add_text_edit_text);
        // Kept as a field because the done handler reuses it to hide the keyboard.
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mAddTextDoneTextView = view.findViewById(R.id.add_text_done_tv);

        // Focus is taken before the keyboard is toggled open below so typed input lands in this
        // field.
        mAddTextEditText.requestFocus();

        RecyclerView rvColorPickerView = view.findViewById(R.id.add_text_color_picker_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvColorPickerView.setLayoutManager(layoutManager);
        rvColorPickerView.setHasFixedSize(true);
        ColorPickerListAdapter colorPickerListAdapter = new ColorPickerListAdapter(getActivity());

        // Each color tap both previews the color on the text and records it, so done reports the
        // last color picked.
        colorPickerListAdapter.setOnColorPickerClickListener(new ColorPickerListAdapter.OnColorPickerClickListener() {
            @Override
            public void onColorPickerClickListener(int colorCode) {
                mColorCode = colorCode;
                mAddTextEditText.setTextColor(colorCode);
            }
        });
        rvColorPickerView.setAdapter(colorPickerListAdapter);

        // The bundle here is the one show set; if no color is picked, mColorCode keeps this value,
        // for example white from the font-list overload.
        mAddTextEditText.setText(getArguments().getString(EXTRA_INPUT_TEXT));
        mColorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        mAddTextEditText.setTextColor(mColorCode);
        mAddTextEditText.setTypeface(mTypeface);
        // SHOW_FORCED opens the soft keyboard without waiting for a tap on the field.
        mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


        // font picker
        final List<Typeface> defaultFontList = getDefaultFont(getActivity());
        RecyclerView rvFontPicker = view.findViewById(R.id.add_text_font_picker_recycler_view);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Scrolls the font list so the current typeface's entry starts at the left edge; with
        // roboto_medium that is index 0.
        layoutManager.scrollToPositionWithOffset(defaultFontList.indexOf(mTypeface), 0);
        rvFontPicker.setLayoutManager(layoutManager);
        rvFontPicker.setHasFixedSize(true);
        final FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(getActivity(), mTypeface, defaultFontList);
        // Seeded from the starting typeface so tapping done without picking a font returns the
        // font the dialog opened with.
        mfont = mTypeface;
        fontPickerAdapter.setOnFontPickerClickListener(new FontPickerAdapter.OnFontPickerClickListener() {
            @Override
            public void onFontClickListener(Typeface typeface) {
                mfont = typeface;
                mAddTextEditText.setTypeface(mfont);
            }
        });
        rvFontPicker.setAdapter(fontPickerAdapter);

        mAddTextDoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view's window token identifies the window whose keyboard to hide.
                mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                dismiss();
                // The text is read after dismiss from the still-held EditText, passed to the
                // callback, and only then cleared.
                String inputText = mAddTextEditText.getText().toString();
                mTextEditor.onDone(inputText, mColorCode, mfont);
                mAddTextEditText.setText(null);
                mAddTextEditText.clearFocus();
            }
        });

        // the clear button is never bound to a view here
        if (clear_text != null) {
            clear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAddTextEditText.setText(null);
                }
            });
        }
    }

    /**
     * Builds a new list on each call with twelve fonts in fixed order; that order sets the indices
     * the font picker shows and the scroll position computed from indexOf.
     */
    public static List<Typeface> getDefaultFont(Context context) {
        List<Typeface> fonts = new ArrayList<>();
        fonts.add(ResourcesCompat.getFont(context, R.font.roboto_medium));
        fonts.add(ResourcesCompat.getFont(context, R.font.aleo_regular));
        fonts.add(ResourcesCompat.getFont(context, R.font.lobster));
        fonts.add(ResourcesCompat.getFont(context, R.font.seasrn));
        fonts.add(ResourcesCompat.getFont(context, R.font.jeans));
        fonts.add(ResourcesCompat.getFont(context, R.font.montserrat_medium));
        fonts.add(ResourcesCompat.getFont(context, R.font.candy_stripe));
        fonts.add(ResourcesCompat.getFont(context, R.font.choko));
        fonts.add(ResourcesCompat.getFont(context, R.font.snowpersons));
        fonts.add(ResourcesCompat.getFont(context, R.font.xmasalpha));
        fonts.add(ResourcesCompat.getFont(context, R.font.chopinscript));
        fonts.add(ResourcesCompat.getFont(context, R.font.christbaumkugeln));
        return fonts;
    }

    /**
     * Registers the receiver of the done result; it holds only the latest listener.
     */
    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    /**
     * Receives the typed text, the color as an int and the chosen typeface when done is tapped.
     */
    public interface TextEditor {
        void onDone(String inputText, int colorCode, Typeface typeface);
    }
}
