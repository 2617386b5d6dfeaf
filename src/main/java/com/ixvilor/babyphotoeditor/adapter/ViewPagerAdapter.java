/*
 * Supplies a five-page pager of sticker catalogues. For each page index it builds a list of
 * sticker image path strings and wraps that list in a StickerFragment, and it gives each page a
 * title from string resources. The pager's adapter base class calls getCount to learn the page
 * total, getItem when it needs a fragment for an index, and getPageTitle for tab labels, so the
 * three methods must agree on the same indexes, 0 to 4. The single StickerListener handed to the
 * constructor is passed into every page's fragment, while the Context is kept only for resolving
 * titles.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.fragment.StickerFragment;
import com.ixvilor.babyphotoeditor.listener.StickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends FragmentPagerAdapter, which keeps the fragments it creates in the given FragmentManager
 * and reuses them. getItem therefore runs for a position only when no fragment for that position
 * is held there yet, and a list built for a page is not rebuilt while its fragment is kept.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Read only by getPageTitle to look up the tab title strings, so it must be non-null by the
     * time titles are requested.
     */
    private Context context;
    /**
     * Shared listener passed unchanged to every StickerFragment this adapter creates, so all five
     * pages report to the same receiver.
     */
    private StickerListener mStickerListener;
    private int mPosition;

    /**
     * Stores the context and listener and hands the fragment manager to the base class, which owns
     * the created fragments. Neither argument is checked for null here, so a null context only
     * fails later, when a title is requested.
     */
    public ViewPagerAdapter(FragmentManager fm, Context c, StickerListener mStickerListener){
        super(fm);
        this.context=c;
        this.mStickerListener = mStickerListener;
    }

    /**
     * Builds the fragment for one page. It fills a fresh ArrayList with relative path strings of
     * the form stickers/c_N/k.png, with k counting up from 1, then creates a StickerFragment from
     * the listener, that list and the position. Page index and folder number differ: 0 uses c_5, 1
     * uses c_2, 2 uses c_1, 3 uses c_4 and 4 uses c_3.
     */
    @Override
    public Fragment getItem(int position) {
        // Stays null when the position matches no case below, and that null is what is returned
        // for any index outside 0 to 4.
        Fragment f = null;
        switch(position){
            case 0:
                // Page 0 lists 36 paths, stickers/c_5/1.png through stickers/c_5/36.png, in
                // ascending order. The order of adds is the order in which the fragment receives
                // them.
                List<String> mTrueFalseIconList = new ArrayList<>();
                mTrueFalseIconList.add("stickers/c_5/1.png");
                mTrueFalseIconList.add("stickers/c_5/2.png");
                mTrueFalseIconList.add("stickers/c_5/3.png");
                mTrueFalseIconList.add("stickers/c_5/4.png");
                mTrueFalseIconList.add("stickers/c_5/5.png");
                mTrueFalseIconList.add("stickers/c_5/6.png");
                mTrueFalseIconList.add("stickers/c_5/7.png");
                mTrueFalseIconList.add("stickers/c_5/8.png");
                mTrueFalseIconList.add("stickers/c_5/9.png");
                mTrueFalseIconList.add("stickers/c_5/10.png");
                mTrueFalseIconList.add("stickers/c_5/11.png");
                mTrueFalseIconList.add("stickers/c_5/12.png");
                mTrueFalseIconList.add("stickers/c_5/13.png");
                mTrueFalseIconList.add("stickers/c_5/14.png");
                mTrueFalseIconList.add("stickers/c_5/15.png");
                mTrueFalseIconList.add("stickers/c_5/16.png");
                mTrueFalseIconList.add("stickers/c_5/17.png");
                mTrueFalseIconList.add("stickers/c_5/18.png");
                mTrueFalseIconList.add("stickers/c_5/19.png");
                mTrueFalseIconList.add("stickers/c_5/20.png");
                mTrueFalseIconList.add("stickers/c_5/21.png");
                mTrueFalseIconList.add("stickers/c_5/22.png");
                mTrueFalseIconList.add("stickers/c_5/23.png");
                mTrueFalseIconList.add("stickers/c_5/24.png");
                mTrueFalseIconList.add("stickers/c_5/25.png");
                mTrueFalseIconList.add("stickers/c_5/26.png");
                mTrueFalseIconList.add("stickers/c_5/27.png");
                mTrueFalseIconList.add("stickers/c_5/28.png");
                mTrueFalseIconList.add("stickers/c_5/29.png");
                mTrueFalseIconList.add("stickers/c_5/30.png");
                mTrueFalseIconList.add("stickers/c_5/31.png");
                mTrueFalseIconList.add("stickers/c_5/32.png");
                mTrueFalseIconList.add("stickers/c_5/33.png");
                mTrueFalseIconList.add("stickers/c_5/34.png");
                mTrueFalseIconList.add("stickers/c_5/35.png");
                mTrueFalseIconList.add("stickers/c_5/36.png");


                // The same position value is handed to the fragment alongside the list. The break
                // stops fall-through into case 1, which would otherwise replace f with the c_2
                // page.
                f = new StickerFragment(mStickerListener, mTrueFalseIconList,position);
                break;
            case 1:
                // Page 1 holds 32 entries from folder c_2, numbered 1 to 32, the smallest of the
                // five lists.
                List<String> mOwlAnimalsIconList = new ArrayList<>();
                mOwlAnimalsIconList.add("stickers/c_2/1.png");
                mOwlAnimalsIconList.add("stickers/c_2/2.png");
                mOwlAnimalsIconList.add("stickers/c_2/3.png");
                mOwlAnimalsIconList.add("stickers/c_2/4.png");
                mOwlAnimalsIconList.add("stickers/c_2/5.png");
                mOwlAnimalsIconList.add("stickers/c_2/6.png");
                mOwlAnimalsIconList.add("stickers/c_2/7.png");
                mOwlAnimalsIconList.add("stickers/c_2/8.png");
                mOwlAnimalsIconList.add("stickers/c_2/9.png");
                mOwlAnimalsIconList.add("stickers/c_2/10.png");
                mOwlAnimalsIconList.add("stickers/c_2/11.png");
                mOwlAnimalsIconList.add("stickers/c_2/12.png");
                mOwlAnimalsIconList.add("stickers/c_2/13.png");
                mOwlAnimalsIconList.add("stickers/c_2/14.png");
                mOwlAnimalsIconList.add("stickers/c_2/15.png");
                mOwlAnimalsIconList.add("stickers/c_2/16.png");
                mOwlAnimalsIconList.add("stickers/c_2/17.png");
                mOwlAnimalsIconList.add("stickers/c_2/18.png");
                mOwlAnimalsIconList.add("stickers/c_2/19.png");
                mOwlAnimalsIconList.add("stickers/c_2/20.png");
                mOwlAnimalsIconList.add("stickers/c_2/21.png");
                mOwlAnimalsIconList.add("stickers/c_2/22.png");
                mOwlAnimalsIconList.add("stickers/c_2/23.png");
                mOwlAnimalsIconList.add("stickers/c_2/24.png");
                mOwlAnimalsIconList.add("stickers/c_2/25.png");
                mOwlAnimalsIconList.add("stickers/c_2/26.png");
                mOwlAnimalsIconList.add("stickers/c_2/27.png");
                mOwlAnimalsIconList.add("stickers/c_2/28.png");
                mOwlAnimalsIconList.add("stickers/c_2/29.png");
                mOwlAnimalsIconList.add("stickers/c_2/30.png");
                mOwlAnimalsIconList.add("stickers/c_2/31.png");
                mOwlAnimalsIconList.add("stickers/c_2/32.png");

                // Without this break, control would run on into case 2, and the returned fragment
                // would carry the c_1 list instead.
                f = new StickerFragment(mStickerListener, mOwlAnimalsIconList,position);
                break;
            case 2:
                // Page 2 draws 36 entries from folder c_1, the same count as page 0 but from a
                // different folder.
                List<String> mBunnyAnimalsIconList = new ArrayList<>();
                mBunnyAnimalsIconList.add("stickers/c_1/1.png");
                mBunnyAnimalsIconList.add("stickers/c_1/2.png");
                mBunnyAnimalsIconList.add("stickers/c_1/3.png");
                mBunnyAnimalsIconList.add("stickers/c_1/4.png");
                mBunnyAnimalsIconList.add("stickers/c_1/5.png");
                mBunnyAnimalsIconList.add("stickers/c_1/6.png");
                mBunnyAnimalsIconList.add("stickers/c_1/7.png");
                mBunnyAnimalsIconList.add("stickers/c_1/8.png");
                mBunnyAnimalsIconList.add("stickers/c_1/9.png");
                mBunnyAnimalsIconList.add("stickers/c_1/10.png");
                mBunnyAnimalsIconList.add("stickers/c_1/11.png");
                mBunnyAnimalsIconList.add("stickers/c_1/12.png");
                mBunnyAnimalsIconList.add("stickers/c_1/13.png");
                mBunnyAnimalsIconList.add("stickers/c_1/14.png");
                mBunnyAnimalsIconList.add("stickers/c_1/15.png");
                mBunnyAnimalsIconList.add("stickers/c_1/16.png");
                mBunnyAnimalsIconList.add("stickers/c_1/17.png");
                mBunnyAnimalsIconList.add("stickers/c_1/18.png");
                mBunnyAnimalsIconList.add("stickers/c_1/19.png");
                mBunnyAnimalsIconList.add("stickers/c_1/20.png");
                mBunnyAnimalsIconList.add("stickers/c_1/21.png");
                mBunnyAnimalsIconList.add("stickers/c_1/22.png");
                mBunnyAnimalsIconList.add("stickers/c_1/23.png");
                mBunnyAnimalsIconList.add("stickers/c_1/24.png");
                mBunnyAnimalsIconList.add("stickers/c_1/25.png");
                mBunnyAnimalsIconList.add("stickers/c_1/26.png");
                mBunnyAnimalsIconList.add("stickers/c_1/27.png");
                mBunnyAnimalsIconList.add("stickers/c_1/28.png");
                mBunnyAnimalsIconList.add("stickers/c_1/29.png");
                mBunnyAnimalsIconList.add("stickers/c_1/30.png");
                mBunnyAnimalsIconList.add("stickers/c_1/31.png");
                mBunnyAnimalsIconList.add("stickers/c_1/32.png");
                mBunnyAnimalsIconList.add("stickers/c_1/33.png");
                mBunnyAnimalsIconList.add("stickers/c_1/34.png");
                mBunnyAnimalsIconList.add("stickers/c_1/35.png");
                mBunnyAnimalsIconList.add("stickers/c_1/36.png");

                f = new StickerFragment(mStickerListener, mBunnyAnimalsIconList,position);
                break;
            case 3:
                // Page 3 takes 42 entries from folder c_4. Adding a sticker here means appending
                // the next number, 43, in the same path form, with no other change needed in this
                // class.
                List<String> mCuteAnimals4 = new ArrayList<>();
                mCuteAnimals4.add("stickers/c_4/1.png");
                mCuteAnimals4.add("stickers/c_4/2.png");
                mCuteAnimals4.add("stickers/c_4/3.png");
                mCuteAnimals4.add("stickers/c_4/4.png");
                mCuteAnimals4.add("stickers/c_4/5.png");
                mCuteAnimals4.add("stickers/c_4/6.png");
                mCuteAnimals4.add("stickers/c_4/7.png");
                mCuteAnimals4.add("stickers/c_4/8.png");
                mCuteAnimals4.add("stickers/c_4/9.png");
                mCuteAnimals4.add("stickers/c_4/10.png");
                mCuteAnimals4.add("stickers/c_4/11.png");
                mCuteAnimals4.add("stickers/c_4/12.png");
                mCuteAnimals4.add("stickers/c_4/13.png");
                mCuteAnimals4.add("stickers/c_4/14.png");
                mCuteAnimals4.add("stickers/c_4/15.png");
                mCuteAnimals4.add("stickers/c_4/16.png");
                mCuteAnimals4.add("stickers/c_4/17.png");
                mCuteAnimals4.add("stickers/c_4/18.png");
                mCuteAnimals4.add("stickers/c_4/19.png");
                mCuteAnimals4.add("stickers/c_4/20.png");
                mCuteAnimals4.add("stickers/c_4/21.png");
                mCuteAnimals4.add("stickers/c_4/22.png");
                mCuteAnimals4.add("stickers/c_4/23.png");
                mCuteAnimals4.add("stickers/c_4/24.png");
                mCuteAnimals4.add("stickers/c_4/25.png");
                mCuteAnimals4.add("stickers/c_4/26.png");
                mCuteAnimals4.add("stickers/c_4/27.png");
                mCuteAnimals4.add("stickers/c_4/28.png");
                mCuteAnimals4.add("stickers/c_4/29.png");
                mCuteAnimals4.add("stickers/c_4/30.png");
                mCuteAnimals4.add("stickers/c_4/31.png");
                mCuteAnimals4.add("stickers/c_4/32.png");
                mCuteAnimals4.add("stickers/c_4/33.png");
                mCuteAnimals4.add("stickers/c_4/34.png");
                mCuteAnimals4.add("stickers/c_4/35.png");
                mCuteAnimals4.add("stickers/c_4/36.png");
                mCuteAnimals4.add("stickers/c_4/37.png");
                mCuteAnimals4.add("stickers/c_4/38.png");
                mCuteAnimals4.add("stickers/c_4/39.png");
                mCuteAnimals4.add("stickers/c_4/40.png");
                mCuteAnimals4.add("stickers/c_4/41.png");
                mCuteAnimals4.add("stickers/c_4/42.png");

                f = new StickerFragment(mStickerListener, mCuteAnimals4,position);
                break;
            case 4:
                // Page 4 is the largest list, with 50 entries from folder c_3, numbered 1 to 50.
                List<String> mCuteAnimals3 = new ArrayList<>();
                mCuteAnimals3.add("stickers/c_3/1.png");
                mCuteAnimals3.add("stickers/c_3/2.png");
                mCuteAnimals3.add("stickers/c_3/3.png");
                mCuteAnimals3.add("stickers/c_3/4.png");
                mCuteAnimals3.add("stickers/c_3/5.png");
                mCuteAnimals3.add("stickers/c_3/6.png");
                mCuteAnimals3.add("stickers/c_3/7.png");
                mCuteAnimals3.add("stickers/c_3/8.png");
                mCuteAnimals3.add("stickers/c_3/9.png");
                mCuteAnimals3.add("stickers/c_3/10.png");
                mCuteAnimals3.add("stickers/c_3/11.png");
                mCuteAnimals3.add("stickers/c_3/12.png");
                mCuteAnimals3.add("stickers/c_3/13.png");
                mCuteAnimals3.add("stickers/c_3/14.png");
                mCuteAnimals3.add("stickers/c_3/15.png");
                mCuteAnimals3.add("stickers/c_3/16.png");
                mCuteAnimals3.add("stickers/c_3/17.png");
                mCuteAnimals3.add("stickers/c_3/18.png");
                mCuteAnimals3.add("stickers/c_3/19.png");
                mCuteAnimals3.add("stickers/c_3/20.png");
                mCuteAnimals3.add("stickers/c_3/21.png");
                mCuteAnimals3.add("stickers/c_3/22.png");
                mCuteAnimals3.add("stickers/c_3/23.png");
                mCuteAnimals3.add("stickers/c_3/24.png");
                mCuteAnimals3.add("stickers/c_3/25.png");
                mCuteAnimals3.add("stickers/c_3/26.png");
                mCuteAnimals3.add("stickers/c_3/27.png");
                mCuteAnimals3.add("stickers/c_3/28.png");
                mCuteAnimals3.add("stickers/c_3/29.png");
                mCuteAnimals3.add("stickers/c_3/30.png");
                mCuteAnimals3.add("stickers/c_3/31.png");
                mCuteAnimals3.add("stickers/c_3/32.png");
                mCuteAnimals3.add("stickers/c_3/33.png");
                mCuteAnimals3.add("stickers/c_3/34.png");
                mCuteAnimals3.add("stickers/c_3/35.png");
                mCuteAnimals3.add("stickers/c_3/36.png");
                mCuteAnimals3.add("stickers/c_3/37.png");
                mCuteAnimals3.add("stickers/c_3/38.png");
                mCuteAnimals3.add("stickers/c_3/39.png");
                mCuteAnimals3.add("stickers/c_3/40.png");
                mCuteAnimals3.add("stickers/c_3/41.png");
                mCuteAnimals3.add("stickers/c_3/42.png");
                mCuteAnimals3.add("stickers/c_3/43.png");
                mCuteAnimals3.add("stickers/c_3/44.png");
                mCuteAnimals3.add("stickers/c_3/45.png");
                mCuteAnimals3.add("stickers/c_3/46.png");
                mCuteAnimals3.add("stickers/c_3/47.png");
                mCuteAnimals3.add("stickers/c_3/48.png");
                mCuteAnimals3.add("stickers/c_3/49.png");
                mCuteAnimals3.add("stickers/c_3/50.png");

                // A sixth page would need its own case after this one, plus a matching title
                // branch in getPageTitle and a higher value in getCount. Without the case, getItem
                // would return null for the new index.
                f = new StickerFragment(mStickerListener, mCuteAnimals3,position);
                break;
        }

        // Returns the fragment built above, or null for an unknown position. Each call creates a
        // new fragment and a new list, so no list is shared between pages or between calls.
        return f;
    }

    /**
     * Chooses a title through a chain of nested conditional expressions, testing the position
     * against 0, 1, 2, 3 and 4 in turn. For example, position 2 fails the tests for 0 and 1,
     * passes the third test and resolves sticker_title_3.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Every branch after the first is reached only when all earlier comparisons fail. An index
        // outside 0 to 4 falls through to the final null rather than throwing, and the string is
        // looked up again on every call.
        return position == 0 ? context.getString(R.string.sticker_title_1) :
                (position == 1 ? context.getString(R.string.sticker_title_2) :
                        (position == 2 ? context.getString(R.string.sticker_title_3) :
                                (position == 3 ? context.getString(R.string.sticker_title_4) :
                                        (position == 4 ? context.getString(R.string.sticker_title_5) : null))));
    }

    /**
     * Fixes the pager at five pages, matching cases 0 to 4 in getItem and the five title branches
     * in getPageTitle.
     */
    @Override
    public int getCount() {
        // The pager requests only indexes below this count, which keeps getItem and getPageTitle
        // from returning null as long as all three stay in step.
        return 5;
    }
}
