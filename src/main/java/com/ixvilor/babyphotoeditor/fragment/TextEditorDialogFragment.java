/*
 * State enters through show(): text and colour go into the arguments, and the typeface goes into a
 * field. onViewCreated reads them back into the EditText and the pickers. The colour and font
 * pickers then update the colorCode and typeface fields together with the EditText preview. Done
 * reads the text, hides the keyboard, schedules removal of the fragment and passes text, colorCode
 * and typeface to the TextEditor, so setOnTextEditorListener has to be called before the user
 * confirms. The binding is valid only between onCreateView and onDestroyView.
 */
package com.ixvilor.babyphotoeditor.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.ColorPickerListAdapter;
import com.ixvilor.babyphotoeditor.adapter.FontPickerAdapter;
import com.ixvilor.babyphotoeditor.college.fragment.CollageTextEditorFragment;
import com.ixvilor.babyphotoeditor.databinding.AddTextDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The editors' text panel (add_text_dialog): type a text, pick its colour and font, and confirm.
 * show() only builds it; the editor puts it in its text container. Done hands text, colour and
 * font to the TextEditor and removes the panel.
 */
public class TextEditorDialogFragment extends Fragment {

    /**
     * The argument key for the starting text.
     */
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    /**
     * The argument key for the starting colour as an int.
     */
    private static final String EXTRA_COLOR_CODE = "extra_color_code";

    /**
     * The current font: set by show(), changed by the font picker and passed on by onDone.
     */
    private Typeface typeface;
    /**
     * The current colour: read from the arguments in onViewCreated, changed by the colour picker
     * and passed on by onDone.
     */
    private int colorCode;
    /**
     * May be null; onDone then only closes the panel.
     */
    private TextEditor textEditor;
    /**
     * Null after onDestroyView, so only view callbacks may use it.
     */
    private AddTextDialogBinding binding;

    /**
     * Only builds the fragment with its arguments; the caller adds it to a container.
     */
    public static TextEditorDialogFragment show(@NonNull FragmentActivity activity, String inputText, int colorCode, Typeface typeface) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        // A Typeface cannot go in a Bundle.
        fragment.typeface = typeface;
        return fragment;
    }

    /**
     * A new text: empty, white, roboto_medium. The editors pass the fonts of their text stickers,
     * which a new text does not need.
     */
    public static TextEditorDialogFragment show(@NonNull FragmentActivity activity, ArrayList<Typeface> addedFonts) {
        // Resolves white and roboto_medium from the activity's resources; addedFonts is not read.
        return show(activity, "", ContextCompat.getColor(activity, R.color.white),
                ResourcesCompat.getFont(activity, R.font.roboto_medium));
    }

    /**
     * Must be set before Done is pressed, or the result is dropped.
     */
    public void setOnTextEditorListener(TextEditor textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Does not attach, because the fragment manager adds the returned root to the container.
        binding = AddTextDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        // Starts from the colour given to show(), so a Done without a pick returns that colour.
        colorCode = requireArguments().getInt(EXTRA_COLOR_CODE);
        binding.addTextEditText.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        binding.addTextEditText.setTextColor(colorCode);
        binding.addTextEditText.setTypeface(typeface);

        ColorPickerListAdapter colorPickerListAdapter = new ColorPickerListAdapter(context);
        // Updates both the value that will be returned and the live preview, so they stay the
        // same.
        colorPickerListAdapter.setOnColorPickerClickListener(color -> {
            colorCode = color;
            binding.addTextEditText.setTextColor(color);
        });
        binding.addTextColorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.addTextColorPickerRecyclerView.setAdapter(colorPickerListAdapter);

        // The fonts come from CollageTextEditorFragment.getDefaultFont, the same list the font
        // adapter shows.
        List<Typeface> fonts = CollageTextEditorFragment.getDefaultFont(context);
        FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(context, typeface, fonts);
        // Like the colour picker, this keeps the typeface field and the preview in step.
        fontPickerAdapter.setOnFontPickerClickListener(font -> {
            typeface = font;
            binding.addTextEditText.setTypeface(font);
        });
        LinearLayoutManager fontLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Scrolls to the current font. indexOf returns -1 when the typeface is not in the list,
        // for example when it is null, and max turns that into 0. A font at index 3 scrolls to
        // item 3; a missing font stays at item 0.
        fontLayoutManager.scrollToPositionWithOffset(Math.max(0, fonts.indexOf(typeface)), 0);
        binding.addTextFontPickerRecyclerView.setLayoutManager(fontLayoutManager);
        binding.addTextFontPickerRecyclerView.setAdapter(fontPickerAdapter);

        // The text button and the icon share one handler, so both confirm the same way.
        View.OnClickListener done = v -> onDone();
        binding.addTextDoneTv.setOnClickListener(done);
        binding.ivDone.setOnClickListener(done);
        // setText(null) leaves the field empty; colour and font are kept.
        View.OnClickListener clear = v -> binding.addTextEditText.setText(null);
        binding.addTextClearTv.setOnClickListener(clear);
        binding.ivClear.setOnClickListener(clear);

        EditText editText = binding.addTextEditText;
        // Focus comes first so that the keyboard targets this field.
        editText.requestFocus();
        // Posted so that showSoftInput runs after the view is attached to its window; called at
        // once, the request can be ignored.
        editText.post(() -> inputMethodManager(editText).showSoftInput(editText, 0));
    }

    private void onDone() {
        // The text is read before removal, while the binding is still there.
        String text = binding.addTextEditText.getText().toString();
        // The keyboard is hidden while the view still has its window token; after removal that
        // token is gone.
        inputMethodManager(binding.addTextEditText).hideSoftInputFromWindow(binding.addTextEditText.getWindowToken(), 0);
        // commit() is asynchronous, so the view still exists while onEdit runs below.
        getParentFragmentManager().beginTransaction().remove(this).commit();
        if (textEditor != null) {
            // Passes the last state of the panel: an unchanged panel returns the values given to
            // show().
            textEditor.onEdit(text, colorCode, typeface);
        }
    }

    private static InputMethodManager inputMethodManager(View view) {
        // Takes the service from the view's context, which also works when the fragment has no
        // context.
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so that the destroyed view tree is not kept alive by this
        // fragment.
        binding = null;
    }

    /** Receives the confirmed text, its colour and its typeface. */
    public interface TextEditor {
        /**
         * Called once per Done with the text, the int colour and the typeface that were shown in
         * the EditText.
         */
        void onEdit(String inputText, int colorCode, Typeface typeface);
    }
}
