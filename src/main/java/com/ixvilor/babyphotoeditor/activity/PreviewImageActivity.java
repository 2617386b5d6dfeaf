/*
 * Shows one saved image from a list of file paths, lets the user pinch-zoom it, and shares it
 * through a chooser or to a given app package. onCreate reads the "filePath" list and the
 * "Position" index from the intent, loads that file with Glide, shows a native ad, sets the back
 * button from a preference flag and schedules a rating prompt. onClick dispatches the navigation
 * and share buttons by view id. Both share paths build a FileProvider content URI for the same
 * file at position.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.control.helper.adnative.NativeAdHelper;
import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityPreviewImageBinding;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import java.io.File;
import java.util.ArrayList;

public class PreviewImageActivity extends AppCompatActivity {

    ActivityPreviewImageBinding binding;
    /**
     * Read from SharedPreferenceUtils in onCreate and only logged here.
     */
    int imgCreatedCounter;
    private boolean isEnabledPagePadding;
    ArrayList<String> filePath;
    private ProgressDialog mProgressDialog;
    private ScaleGestureDetector scaleGestureDetector;
    private float scaleFactor = 1.0f;


    SharedPreferenceUtils sharedPreferenceUtils;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        CommanUtils.lockPortraitOrientation(this);
        binding = ActivityPreviewImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        filePath = getIntent().getStringArrayListExtra("filePath");

        position = getIntent().getIntExtra("Position", 0);


        isEnabledPagePadding = true;
        setViewpagerSetting(!isEnabledPagePadding);

        // A missing "filePath" extra or an index outside the list throws here and is turned into a
        // retry toast instead of a crash.
        try {
            Glide.with(this).load(new File(filePath.get(position))).into(binding.ivImageShareView);
        } catch (Exception e) {
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
        }

        sharedPreferenceUtils = new SharedPreferenceUtils(this);
        imgCreatedCounter = sharedPreferenceUtils.getImgCreatedCounter();

        CommanUtils.printLog("====imgCreatedCounter", String.valueOf(imgCreatedCounter));

        NativeAdHelper nativeHelper = new NativeAdHelper(this, this, AdsUtils.getNativeConfigNormal(false));
        AdsUtils.showNativeAdsNormal(this, nativeHelper, binding.frameLayoutNativeAdNormal, binding.layoutShimmer.shimmerContainerNative, false);


        enablePinchToZoom();

        boolean fromCollectionActivity = sharedPreferenceUtils.getIsFromCollectionActivity(this);

        // When the stored flag is true, the back button is shown and the flag is cleared at once,
        // so a later visit that does not set it again hides the button.
        if (sharedPreferenceUtils.getIsFromCollectionActivity(this)){
            binding.imgBack.setVisibility(View.VISIBLE);
            sharedPreferenceUtils.setIsFromCollectionActivity(this,false);
        }else{
            binding.imgBack.setVisibility(View.GONE);
        }


        // After a 2000 ms delay, the rating dialog is offered only if no rating was recorded. The
        // isFinishing and isDestroyed checks keep the dialog off a screen that is closing or
        // already gone.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                if (!isFinishing() && !isDestroyed() && !SharedPreferenceUtils.getIsRatingAreGiven()){
                    CommanUtils.giveRatingDialog(PreviewImageActivity.this);
                }
            }
        }, 2000);

    }


    // ====================================== Enable pinch to zoom code ==============================
    private void enablePinchToZoom() {
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }


    /**
     * An activity receives only touches that no child view consumed; each one is fed to the
     * detector and reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Scale factors multiply across gesture steps and are clamped to 0.1..5.0. For
            // example, 4.0 times a step of 1.5 gives 6.0, which is held at 5.0. The same value
            // goes to both axes so the image keeps its aspect ratio.
            scaleFactor *= scaleGestureDetector.getScaleFactor();
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));
            binding.ivImageShareView.setScaleX(scaleFactor);
            binding.ivImageShareView.setScaleY(scaleFactor);
            return true;
        }
    }


    private void nextActivity() {
        // Starts HomeActivity without finishing this screen, unlike the new-project path.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }


    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.ivHome:

                nextActivity();

                break;
            case R.id.addProject:

                // Finishing and opening HomeActivity happen only inside onFinish, so navigation
                // waits for the ad helper to report that it is done.
                AdsUtils.showInterstitialNewProjectBtn(this, new AdsUtils.AdClosedOrFailed() {
                    @Override
                    public void onFinish() {
                        finish();
                        startActivity(new Intent(PreviewImageActivity.this,HomeActivity.class));


                    }
                });

                break;

            case R.id.ivWhatsAppShare:
                shareImageOnSocial("com.whatsapp");
                break;

            case R.id.ivIntsaShare:
                shareImageOnSocial("com.instagram.android");
                break;

            case R.id.ivFacebookShare:
                shareImageOnSocial("com.facebook.katana");
                break;

            case R.id.ivShareImage:
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The authority must match a FileProvider declared in the manifest as this package
                // name plus ".provider", or getUriForFile throws. The read grant lets the chosen
                // app open the content URI.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath.get(position)));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
                break;

        }
    }

    private void shareImageOnSocial(String packageName) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        File imageFile = new File(filePath.get(position));
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Restricting the intent to one package sends it straight to that app. If that app is not
        // installed, startActivity throws and the catch reports it with a toast.
        shareIntent.setPackage(packageName);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        try {
            startActivity(shareIntent);
        } catch (Exception e) {
            Toast.makeText(this, "App is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
    }


    public void onBackPressed() {

        // Clears the collection flag on this path too, then finishes without calling the
        // superclass.
        sharedPreferenceUtils.setIsFromCollectionActivity(this,false);
        finish();
    }

    private void setViewpagerSetting(boolean pageMargin) {
    }


}
