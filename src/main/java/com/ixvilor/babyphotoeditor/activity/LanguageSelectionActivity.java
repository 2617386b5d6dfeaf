/*
 * Lets the user pick an interface language from a fixed list and applies it before onboarding.
 * onCreate builds the list and the adapter. The Done handler asks the adapter for the current
 * selection, passes its code to LocaleHelper.setLocale, stores it under "Settings"/"My_Lang" and
 * opens OnBoardingActivity. OnBoardingActivity later reads that stored code to choose its first
 * image, so the two screens share this preference key.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.LanguageAdapter;
import com.ixvilor.babyphotoeditor.databinding.ActivityLanguageSelectionBinding;
import com.ixvilor.babyphotoeditor.model.LanguageModel;
import com.ixvilor.babyphotoeditor.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectionActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LanguageAdapter languageAdapter;
    private List<LanguageModel> languageList;
    /**
     * View binding inflated in onCreate; setupRecyclerView reads binding.recyclerView, so it must
     * run after the binding is created.
     */
    ActivityLanguageSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupRecyclerView();

        binding.btnDone.setOnClickListener(view -> {
            // The adapter holds the selection; a null result means nothing was chosen, and the
            // handler only shows a toast and stays on this screen.
            LanguageModel selectedLanguage = languageAdapter.getSelectedLanguage();
            if (selectedLanguage != null) {
                String languageCode = selectedLanguage.getLanguageCode();
                LocaleHelper.setLocale(this, languageCode);
                saveLanguage(this, languageCode);
                // This activity is not finished, so going back from onboarding returns to the
                // language list.
                Intent intent = new Intent(this, OnBoardingActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please select a language", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setupRecyclerView() {
        // Each entry pairs a flag drawable, a display label and a language code, and every entry
        // starts with its last argument false. The codes are stored verbatim, so
        // OnBoardingActivity's exact string checks depend on them: "pt_BR" picks the Brazil
        // onboarding image, while "pt" falls back to the default one.
        languageList = new ArrayList<>();
        languageList.add(new LanguageModel(R.drawable.flag_france, "Français", "fr", false));
        languageList.add(new LanguageModel(R.drawable.flag_usa, "English (US)", "en", false));
        languageList.add(new LanguageModel(R.drawable.flag_india, "मराठी (India)", "mr", false));
        languageList.add(new LanguageModel(R.drawable.flag_spain, "Español", "es", false));
        languageList.add(new LanguageModel(R.drawable.flag_china, "Chinese", "zh", false));
        languageList.add(new LanguageModel(R.drawable.flag_portugal, "Português (Portugal)", "pt", false));
        languageList.add(new LanguageModel(R.drawable.flag_russia, "Русский", "ru", false));
        languageList.add(new LanguageModel(R.drawable.flag_indonesia, "Indonesian", "id", false));
        languageList.add(new LanguageModel(R.drawable.flag_phillipines, "Filipino (Philippines)", "fil", false));
        languageList.add(new LanguageModel(R.drawable.flag_bangla, "বাংলা", "bn_BD", false));
        languageList.add(new LanguageModel(R.drawable.flag_brazil, "Português (Brazil)", "pt_BR", false));
        languageList.add(new LanguageModel(R.drawable.flag_africa, "Afrikaans", "af", false));
        languageList.add(new LanguageModel(R.drawable.flag_german, "Deutsch", "de", false));
        languageList.add(new LanguageModel(R.drawable.flag_canada, "English (Canada)", "en_CA", false));
        languageList.add(new LanguageModel(R.drawable.flag_uk, "English (UK)", "en_GB", false));
        languageList.add(new LanguageModel(R.drawable.flag_korea, "Korean", "ko_KR", false));

        languageList.add(new LanguageModel(R.drawable.flag_netherland, "Dutch", "nl", false));

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageAdapter = new LanguageAdapter(languageList);
        recyclerView.setAdapter(languageAdapter);
    }

    private void saveLanguage(Context context, String languageCode) {
        // Writes to the same "Settings" file and "My_Lang" key that OnBoardingActivity reads,
        // where "en" is the fallback. apply() updates the in-memory preferences at once and saves
        // to disk asynchronously, so the next screen already sees the value.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }
}
