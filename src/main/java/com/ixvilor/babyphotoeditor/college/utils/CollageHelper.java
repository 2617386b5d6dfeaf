package com.ixvilor.babyphotoeditor.college.utils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixvilor.babyphotoeditor.college.activity.CollageMakerActivity;
import com.ixvilor.babyphotoeditor.college.fragment.MyGalleryFragment;

public class CollageHelper {

    /**
     * Puts a new gallery fragment in containerId (replacing one restored after recreation) whose
     * picks open CollageMakerActivity. adView, showAd and header are not used here.
     */
    public static MyGalleryFragment addGalleryFragment(FragmentActivity activity, int containerId, View adView, boolean showAd, View header) {
        MyGalleryFragment galleryFragment = new MyGalleryFragment();
        galleryFragment.setGalleryListener(new MyGalleryFragment.GalleryListener() {
            @Override
            public void onGalleryOkSingleImage(long imageId, int orientation, boolean isScrapBook, boolean isShape) {
                startCollage(activity, new long[]{imageId}, new int[]{orientation}, isScrapBook);
            }

            @Override
            public void onGalleryOkImageArray(long[] imageIds, int[] orientations, boolean isScrapBook, boolean isShape, boolean isMirror) {
                startCollage(activity, imageIds, orientations, isScrapBook);
            }

            @Override
            public void onGalleryOkImageArrayRemoveFragment(long[] imageIds, int[] orientations, boolean isScrapBook, boolean isShape) {
                startCollage(activity, imageIds, orientations, isScrapBook);
            }

            @Override
            public void onGalleryCancel() {
                // After a pick the gallery stays below the collage with its selection cleared;
                // back from the album overview has already finished the activity.
            }
        });
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, galleryFragment)
                .commit();
        return galleryFragment;
    }

    static void startCollage(FragmentActivity activity, long[] imageIds, int[] orientations, boolean isScrapBook) {
        Intent intent = new Intent(activity, CollageMakerActivity.class);
        intent.putExtra("photo_id_list", imageIds);
        intent.putExtra("photo_orientation_list", orientations);
        intent.putExtra("is_scrap_book", isScrapBook);
        activity.startActivity(intent);
    }
}
