/*
 * Shows the terms and conditions page bundled in the app's assets inside a WebView. A loading
 * indicator covers it until the WebView's progress callback removes it at 100, and the back icon
 * closes the screen.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.databinding.ActivityTermsAndConditionBinding;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;

public class TermsAndConditionActivity extends AppCompatActivity {
    ActivityTermsAndConditionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        binding = ActivityTermsAndConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The loader is shown before initView starts loading, so the progress callback always has
        // one to hide.
        CommanUtils.showLoading(this, getString(R.string.please_wait));
        initView();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public void initView() {
        binding.webviewTiming.getSettings().setJavaScriptEnabled(true);
        binding.webviewTiming.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loader stays until the page has loaded.
                if (newProgress == 100) {
                    CommanUtils.hideLoading();
                }
            }
        });
        // Overview mode with a wide viewport scales the page to fit the screen width.
        binding.webviewTiming.getSettings().setLoadWithOverviewMode(true);
        binding.webviewTiming.getSettings().setUseWideViewPort(true);
        binding.webviewTiming.loadUrl("file:///android_asset/baby_photo_terms_condition.html");
    }
}
