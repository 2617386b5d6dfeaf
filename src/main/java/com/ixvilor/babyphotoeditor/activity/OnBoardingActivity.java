/*
 * Walks the user through four onboarding pages in a ViewPager and then moves on to the user detail
 * screen. The nested adapter builds each page on demand from parallel title and subtitle arrays
 * and picks the page image by position. For the first page it also uses the language code saved in
 * "Settings"/"My_Lang". Each page's Next button either advances the pager or calls nextActivity on
 * the hosting activity, which opens GettingUserDetailActivity and finishes onboarding.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;

public class OnBoardingActivity extends AppCompatActivity {
    int currentPosition = 0;
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommanUtils.lockPortraitOrientation(this);
        setContentView(R.layout.activity_onboarding);

        // The adapter receives this activity as its context; the Next handler later casts that
        // context back to OnBoardingActivity, so it must be created with this activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        ((ViewPager) findViewById(R.id.viewPagerOnboarding)).setAdapter(adapter);

    }


    public void nextActivity() {
        Intent intent = new Intent(this, GettingUserDetailActivity.class);
        // The extra tells the next screen it was reached from onboarding; finish() removes
        // onboarding from the back stack.
        intent.putExtra("isFromOnBoarding",true);
        startActivity(intent);
        finish();
    }

    public static class ViewPagerAdapter extends PagerAdapter {
        Context context;
        /**
         * Parallel arrays filled once in the constructor. Their shared length of four is the page
         * count, so a new page needs a title, a subtitle and an image branch in instantiateItem.
         */
        String[] titles, subtitles;


        public ViewPagerAdapter(Context context) {
            this.context = context;
            titles = new String[]{context.getString(R.string.title_onboarding_1), context.getString(R.string.title_onboarding_2), context.getString(R.string.title_onboarding_3), context.getString(R.string.title_onboarding_4)};
            subtitles = new String[]{context.getString(R.string.subtitle_onboarding_1), context.getString(R.string.subtitle_onboarding_2), context.getString(R.string.subtitle_onboarding_3), context.getString(R.string.subtitle_onboarding_4)};
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View v, Object object) {
            // instantiateItem returns the page view itself as the key object, so comparing the
            // view with the key is enough.
            return v.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_on_boarding, container, false);

            ImageView ivStepImage = view.findViewById(R.id.ivStepImage);
            TextView tvStepInfo = view.findViewById(R.id.tvStepInfo);
            TextView tvStepDescription = view.findViewById(R.id.tvStepDescription);

            // Read for every page that is built; with nothing saved, "en" is used. Only exact
            // matches on "en", "mr", "zh" and "pt_BR" change the first image, so "pt" or "en_GB"
            // get the default picture.
            SharedPreferences sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            String savedLanguage = sharedPreferences.getString("My_Lang", "en");

            if (position == 0) {
                if (savedLanguage.equals("en")) {
                    ivStepImage.setImageResource(R.drawable.img_on_boarding_1);
                } else if (savedLanguage.equals("mr")) {
                    ivStepImage.setImageResource(R.drawable.img_on_boarding_1_marathi);
                } else if (savedLanguage.equals("zh")) {
                    ivStepImage.setImageResource(R.drawable.img_on_boarding_1_chinese);
                }
                else if (savedLanguage.equals("pt_BR")){
                    ivStepImage.setImageResource(R.drawable.img_on_boarding_1_brazil);
                }

                else{
                    ivStepImage.setImageResource(R.drawable.img_on_boarding_1);
                }
            } else if (position == 1) {
                ivStepImage.setImageResource(R.drawable.img_on_boarding_2);
            } else if (position == 2) {
                ivStepImage.setImageResource(R.drawable.img_on_boarding_3);
            } else if (position == 3) {
                ivStepImage.setImageResource(R.drawable.img_on_boarding_4);
            }

            tvStepInfo.setText(titles[position]);
            tvStepDescription.setText(subtitles[position]);
            // Next goes to the following page; on the last page it leaves onboarding.
            view.findViewById(R.id.btnNextOnboarding).setOnClickListener(v -> {
                if (position + 1 < getCount()) {
                    ((ViewPager) container).setCurrentItem(position + 1);
                } else {
                    ((OnBoardingActivity) context).nextActivity();
                }
            });


            // The view must be added to the container before its key is returned. destroyItem
            // removes the same view when the pager drops the page.
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }


}
