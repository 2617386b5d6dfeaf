/*
 * Portrait screen of frame category cards with a banner ad. A tapped card, while the network is
 * available, opens FrameSelectActivity with a "frame_category" string; while offline it shows a
 * retry dialog instead.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityFrameCategoriesBinding;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.Network;

public class FrameCategoriesActivity extends AppCompatActivity  {

    ImageView ivBack;
    ActivityFrameCategoriesBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        binding = ActivityFrameCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back button is looked up by id instead of through the binding; it behaves like the
        // system back button.
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        AdsUtils.showBannerAds(this,binding.includedAdsView.bannerAdView);
    }

    /**
     * Maps each card id to a category string, for example cvColorfulHappyHoli to "Boy" and
     * cvUniqueHoli to "Mix 1"; any other id does nothing. The network check runs before the
     * switch, so no screen opens while offline.
     */
    public void onClick(View view) {
        if (Network.isNetworkAvailable(this))
        {
            switch (view.getId())
            {
                case R.id.cvCategoryClassicHoli:
                    startActivity(new Intent(this, FrameSelectActivity.class).putExtra("frame_category", "Mix 2"));
                    break;

                case R.id.cvColorfulHappyHoli:
                    CommanUtils.printLog("======FrameCategory FrameName","Boy");
                    startActivity(new Intent(this, FrameSelectActivity.class).putExtra("frame_category", "Boy"));
                    break;

                case R.id.cvHappyHoliStory:
                    CommanUtils.printLog("======FrameCategory FrameName","Girl");
                    startActivity(new Intent(this, FrameSelectActivity.class).putExtra("frame_category", "Girl"));
                    break;

                case R.id.cvRoyalOfHoli:
                    CommanUtils.printLog("======FrameCategory FrameName","Mix");
                    startActivity(new Intent(this, FrameSelectActivity.class).putExtra("frame_category", "Mix"));
                    break;

                case R.id.cvUniqueHoli:
                    startActivity(new Intent(this, FrameSelectActivity.class).putExtra("frame_category", "Mix 1"));
                    break;

                default:
                    break;
            }
        }
        else {
            networkDialog();
        }
    }

    /**
     * Retry closes the dialog; when still offline it opens a fresh one, so the dialog stays until
     * the network returns. The original card tap is not repeated afterwards.
     */
    public void networkDialog()
    {
        final Dialog dialog = new Dialog(FrameCategoriesActivity.this);
        View v = LayoutInflater.from(this).inflate(R.layout.network_dialog, null);
        v.findViewById(R.id.btnRetry).setOnClickListener(view -> {
            if (Network.isNetworkAvailable(FrameCategoriesActivity.this))
            {
                dialog.dismiss();
            }
            else
            {
                dialog.dismiss();
                networkDialog();
            }
        });

        // The transparent window background leaves only the inflated layout visible, sized to its
        // content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(v);
        // Back and outside touches do not close the dialog, so Retry is the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }
}
