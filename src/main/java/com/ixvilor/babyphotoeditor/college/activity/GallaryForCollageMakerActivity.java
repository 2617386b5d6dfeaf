/*
 * Portrait-only screen that hosts the photo picker for collage making. On creation it adds a
 * MyGalleryFragment into the gallery container and sets it up as a plain collage picker: single,
 * scrapbook, shape and mirror modes are all off, so selection is capped at
 * MyGalleryFragment.MAX_COLLAGE.
 */
package com.ixvilor.babyphotoeditor.college.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.fragment.MyGalleryFragment;
import com.ixvilor.babyphotoeditor.college.utils.CollageHelper;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;

public class GallaryForCollageMakerActivity extends AppCompatActivity {


    private MyGalleryFragment galleryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        setContentView(R.layout.activity_gallary_for_collage_maker);
        initUI();
    }



    public void initUI(){

        openCollage(false, false, false);
    }


    public void openCollage(boolean isCollageSingleMode, boolean isScrapbook, boolean isShape){

        // Mirror selection is always off on this path.
        openCollage(isCollageSingleMode, isScrapbook, isShape, false);
    }

    public void openCollage(boolean isCollageSingleMode, boolean isScrapbook, boolean isShape, boolean isMirrorSelector){


        // Each call adds a new fragment, and the field keeps only the latest one.
        galleryFragment = CollageHelper.addGalleryFragment(GallaryForCollageMakerActivity.this, R.id.gallery_fragment_container, null, true, null);

        galleryFragment.setCollageSingleMode(isCollageSingleMode);

        galleryFragment.setIsMirrorSelector(isMirrorSelector);
        galleryFragment.setIsScrapbook(isScrapbook);
        galleryFragment.setIsShape(isShape);

        // Scrapbook mode leaves the fragment's own limit in place; every other mode caps selection
        // at MAX_COLLAGE.
        if(!isScrapbook){
            galleryFragment.setLimitMax(MyGalleryFragment.MAX_COLLAGE);
        }

    }
}
