/*
 * Lets the user pick device photos, first by choosing an album (a MediaStore image bucket) in a
 * grid and then by tapping images in that album's grid. logGalleryFolders groups image rows into
 * albumList and appends one extra entry whose grid items are the album tiles, so it must run
 * before setGridAdapter or updateListForSelection read that list. Each pick appends a thumbnail to
 * the footer strip and the image's id and orientation to two parallel lists, which every add and
 * remove keeps in step by index. Per-tile selectedItemCount values mirror how often each image is
 * in the selection, and photosSelectFinished hands the lists as arrays to a GalleryListener.
 */
package com.ixvilor.babyphotoeditor.college.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.adapter.GalleryAdapter;
import com.ixvilor.babyphotoeditor.college.model.AlbumModel;
import com.ixvilor.babyphotoeditor.college.model.GridViewItemModel;
import com.ixvilor.babyphotoeditor.college.utils.GalleryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One GridView serves both levels: isOnBucket says which is shown, and switching only repoints
 * adapter.items, so the adapter is not recreated on each switch.
 */
public class MyGalleryFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String TAG = "GalleryActivity";

    Context context;
    Activity activity;
    Animation slideInLeft;
    /**
     * Static caps readable from other classes; setIsScrapbook copies MAX_SCRAPBOOK into
     * COLLAGE_IMAGE_LIMIT_MAX.
     */
    public  static int MAX_COLLAGE = 9;
    public  static int MAX_SCRAPBOOK = 9;
    public  static int MAX_MIRROR = 1;
    /**
     * Upper bound on the footer's child count, checked in onItemClick before a pick is added;
     * setLimitMax changes it and refreshes the label.
     */
    int COLLAGE_IMAGE_LIMIT_MAX = 9;
    /**
     * Fewest picks photosSelectFinished accepts outside single mode.
     */
    int COLLAGE_IMAGE_LIMIT_MIN = 2;
    /**
     * When set, the first successful pick in onItemClick finishes the selection at once and the
     * flag is reset to false.
     */
    boolean collageSingleMode = false;
    /**
     * Passed unchanged to onGalleryOkImageArray.
     */
    boolean isMirror = false;

    boolean isOnBucket = true;//true for bucket , false for content
    /**
     * Index into albumList of the open album, written on an album-level click and read by
     * onItemClick and onResume.
     */
    int selectedBucketId;

    /**
     * Grid scroll state captured in onResume and restored after the next layout.
     */
    Parcelable gridState;

    public boolean isScrapBook = false;
    boolean isShape = false;

    /**
     * Strip of picked thumbnails; child i matches element i of both selection lists.
     */
    LinearLayout footer;
    TextView deleteAllTv;
    TextView removeAllTv;
    TextView maxTv;
    TextView headerText;
    RelativeLayout gallery_next;
    ImageView imageBack;

    GridView gridView;
    /**
     * Recreated by setGridAdapter on every resume; its items list points at the album tiles or at
     * the open album's image tiles.
     */
    GalleryAdapter adapter;

    /**
     * Shared by the back arrow, each footer delete icon, the count label, the remove-all label and
     * the next button, dispatched by view id.
     */
    View.OnClickListener onClickListener = view -> {
        int viewId = view.getId();
        if (viewId == R.id.imageBack) {
            backtrace();
        }
        if (viewId == R.id.imageView_delete) {
            // The clicked view is the delete icon inside an item_footer row, so its parent is the
            // row in the footer.
            View footerItem = (View) view.getParent();
            if (footerItem == null) return;
            if (footerItem.getParent() != null) {
                // The index must be read before removeView; it is the pick's position in both
                // lists, so deleting the third thumbnail removes element 2 from each.
                int footerIndex = ((ViewGroup) footerItem.getParent()).indexOfChild(footerItem);
                footer.removeView(footerItem);//remove thumnail from footer

                deleteAllTv.setText("(" + footer.getChildCount() + ")");

                long imageId = this.selectedImageIdList.remove(footerIndex);
                this.selectedImageOrientationList.remove(footerIndex);

                // The removed id locates the tile whose count badge must drop by one.
                Point point = findItemById(imageId);
                if (point != null) {
                    this.albumList.get(point.x).gridItems.get(point.y).selectedItemCount--;
                    int selectedItemCount = this.albumList.get(point.x).gridItems.get(point.y).selectedItemCount;
                    // Reference equality tells whether that tile's album is the one on screen; if
                    // not, only the model count changes.
                    if (this.albumList.get(point.x).gridItems == adapter.items) {
                        // Only visible tiles have a child view, and GridView children are indexed
                        // from the first visible position: with first visible 6 and tile 8 the
                        // child is at 2.
                        if (gridView.getFirstVisiblePosition() <= point.y && point.y <= gridView.getLastVisiblePosition()) {
                            if (gridView.getChildAt(point.y - gridView.getFirstVisiblePosition()) != null) {
                                TextView textViewSelectedItemCount = gridView.getChildAt(point.y - gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                                textViewSelectedItemCount.setText("" + selectedItemCount);
                                if (selectedItemCount <= 0 && textViewSelectedItemCount.getVisibility() == View.VISIBLE) {
                                    textViewSelectedItemCount.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Tapping the count label clears nothing; it swaps in the remove-all label with a slide-in
        // so a second tap confirms.
        if (viewId == R.id.gallery_delete_all) {
            if (footer != null && footer.getChildCount() != 0) {
                removeAllTv.setVisibility(View.VISIBLE);
                maxTv.setVisibility(View.INVISIBLE);
                deleteAllTv.setVisibility(View.INVISIBLE);
                removeAllTv.startAnimation(slideInLeft);
            }

        }
        if (viewId == R.id.gallery_remove_all) {
            remoAll();
        }
        if (viewId == R.id.gallery_next) {
            photosSelectFinished();
        }
    };

    /**
     * Decrements each picked tile's count once per occurrence, so an image picked twice drops by
     * two, then empties both lists and the footer and brings back the count and max labels in
     * place of remove-all. Does nothing when footer is null, and reads getView(), so the view must
     * exist.
     */
    void remoAll() {
        if (footer != null) {
            footer.removeAllViews();

            // remove selected item
            if (selectedImageIdList != null) {
                // Counts are adjusted before the lists are cleared because findItemById needs each
                // id.
                if (selectedImageIdList.size() > 0) {
                    for (int i = 0; i < selectedImageIdList.size(); i++) {
                        Point point = findItemById(selectedImageIdList.get(i));
                        if (point != null) {
                            albumList.get(point.x).gridItems.get(point.y).selectedItemCount--;
                            int selectedItemCount = albumList.get(point.x).gridItems.get(point.y).selectedItemCount;
                            if (albumList.get(point.x).gridItems == adapter.items) {
                                if (gridView.getFirstVisiblePosition() <= point.y && point.y <= gridView.getLastVisiblePosition()) {
                                    if (gridView.getChildAt(point.y - gridView.getFirstVisiblePosition()) != null) {
                                        TextView textViewSelectedItemCount = gridView.getChildAt(point.y - gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                                        textViewSelectedItemCount.setText("" + selectedItemCount);
                                        if (selectedItemCount <= 0 && textViewSelectedItemCount.getVisibility() == View.VISIBLE) {
                                            textViewSelectedItemCount.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if(selectedImageIdList != null)
            selectedImageIdList.clear();
            selectedImageOrientationList.clear();

            // The footer is empty here, so this shows (0).
            deleteAllTv.setText("(" + footer.getChildCount() + ")");
            getView().findViewById(R.id.gallery_remove_all).setVisibility(View.INVISIBLE);
            getView().findViewById(R.id.gallery_max).setVisibility(View.VISIBLE);
            deleteAllTv.setVisibility(View.VISIBLE);
        }
    }

    public int getLimitMax() {
        return COLLAGE_IMAGE_LIMIT_MAX;
    }

    public int getLimitMin() {
        return COLLAGE_IMAGE_LIMIT_MIN;
    }

    public void setIsShape(boolean withShape) {

        this.isShape = withShape;
    }

    /**
     * Receives the result; of its four callbacks, this fragment calls only onGalleryOkImageArray
     * and onGalleryCancel.
     */
    public interface GalleryListener {
        void onGalleryOkSingleImage(long imageId, int orientation, boolean isScrapBook, boolean isShape);

        void onGalleryOkImageArray(long[] imageIds, int[] orientations, boolean isScrapBook, boolean isShape, boolean isMirror);

        void onGalleryOkImageArrayRemoveFragment(long[] imageIds, int[] orientations, boolean isScrapBook, boolean isShape);

        void onGalleryCancel();
    }

    GalleryListener galleryListener;

    public void setGalleryListener(GalleryListener galleryListener) {
        this.galleryListener = galleryListener;
    }

    /**
     * Re-applies the selection to freshly built tile models: each entry in selectedImageIdList
     * adds one to its tile's selectedItemCount, so an id listed twice adds 2. Called from onResume
     * right after logGalleryFolders replaces albumList.
     */
    void updateListForSelection() {
        if (selectedImageIdList != null) {

            if (!selectedImageIdList.isEmpty()) {
                for (int i = 0; i < selectedImageIdList.size(); i++) {
                    Point point = findItemById(selectedImageIdList.get(i));
                    if (point != null) {
                        albumList.get(point.x).gridItems.get(point.y).selectedItemCount++;
                    }
                }
            }
        }
    }

    /**
     * Sets the scrapbook flag from the argument and, whatever its value, sets the cap to
     * MAX_SCRAPBOOK; a selection above the new cap is cleared entirely rather than trimmed.
     */
    public void setIsScrapbook(boolean isScrapbook) {
        this.isScrapBook = isScrapbook;
        setLimitMax(MAX_SCRAPBOOK);
        if (selectedImageIdList != null && selectedImageIdList.size() > COLLAGE_IMAGE_LIMIT_MAX) {
            remoAll();
        }
        else
        if (footer != null && footer.getChildCount() > COLLAGE_IMAGE_LIMIT_MAX) {
            remoAll();
        }

    }

    public void setIsMirrorSelector(boolean isMirror){
        this.isMirror = isMirror;
    }

    /**
     * Turning single mode on drops the existing selection so the next pick is delivered alone;
     * turning it off only changes the flag.
     */
    public void setCollageSingleMode(boolean collageSingleMode) {
        this.collageSingleMode = collageSingleMode;
        if (collageSingleMode) {
            if (selectedImageIdList != null)
                for (int i = selectedImageIdList.size() - 1; i >= 0; i--) {
                    Point point = findItemById(selectedImageIdList.remove(i));
                    if (point != null) {
                        albumList.get(point.x).gridItems.get(point.y).selectedItemCount--;
                        int selectedItemCount = albumList.get(point.x).gridItems.get(point.y).selectedItemCount;
                        if (albumList.get(point.x).gridItems == adapter.items) {
                            if (gridView.getFirstVisiblePosition() <= point.y && point.y <= gridView.getLastVisiblePosition()) {
                                if (gridView.getChildAt(point.y - gridView.getFirstVisiblePosition()) != null) {
                                    TextView textViewSelectedItemCount = gridView.getChildAt(point.y - gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                                    textViewSelectedItemCount.setText("" + selectedItemCount);
                                    if (selectedItemCount <= 0 && textViewSelectedItemCount.getVisibility() == View.VISIBLE) {
                                        textViewSelectedItemCount.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            if (selectedImageOrientationList != null)
                selectedImageOrientationList.clear();
            if (footer != null)
                footer.removeAllViews();
            if (deleteAllTv != null)
                deleteAllTv.setText("(0)");
        }
    }

    /**
     * Stores the cap and, once the view exists, rewrites the max label from the gallery_lib_max
     * format string.
     */
    public void setLimitMax(int limit) {
        this.COLLAGE_IMAGE_LIMIT_MAX = limit;
        if (maxTv != null) {
            maxTv.setText(String.format(MyGalleryFragment.this.getString(R.string.gallery_lib_max), COLLAGE_IMAGE_LIMIT_MAX));
        }
    }

    /**
     * Reloads albums from MediaStore on every resume, re-applies selection counts and installs a
     * new adapter on the album tiles. If an album was open, the adapter is pointed back at it and
     * its saved scroll position restored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (gridView != null) {
            try {
                // Taken before setGridAdapter installs the new adapter, so the open album's scroll
                // position can be put back afterward.
                gridState = gridView.onSaveInstanceState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logGalleryFolders();
        this.updateListForSelection();
        setGridAdapter();
        // selectedBucketId is bounds-checked because albumList was just rebuilt and may be
        // shorter.
        if (!isOnBucket) {
            if (albumList != null) if (0 <= selectedBucketId && selectedBucketId < albumList.size()) {
                adapter.items = albumList.get(selectedBucketId).gridItems;
                if (gridView != null) {
                    // post defers the restore until the grid has laid out the new items.
                    gridView.post(() -> {
                        if (gridState != null) {
                            Log.d(TAG, "trying to restore listview state..");
                            gridView.onRestoreInstanceState(gridState);
                        }
                    });
                }
            }
        }
        // Needed because adapter.items may have been reassigned directly above.
        adapter.notifyDataSetChanged();
    }

    /**
     * Caches the host activity as context and activity, used later for the content resolver,
     * inflation, toasts and tile models.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = getActivity();
        this.activity = getActivity();
    }

    /**
     * Binds the footer, header, labels and buttons and routes their clicks to onClickListener; the
     * grid is bound later in setGridAdapter, which reads getView().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_gallery, container, false);

        footer = view.findViewById(R.id.selected_image_linear);
        headerText = view.findViewById(R.id.textView_header);
        imageBack = view.findViewById(R.id.imageBack);
        imageBack.setOnClickListener(onClickListener);
        maxTv = view.findViewById(R.id.gallery_max);
        gallery_next = view.findViewById(R.id.gallery_next);
        gallery_next.setOnClickListener(onClickListener);
        maxTv.setText(String.format(getString(R.string.gallery_lib_max), this.getLimitMax()));
        deleteAllTv = view.findViewById(R.id.gallery_delete_all);
        removeAllTv = view.findViewById(R.id.gallery_remove_all);
        slideInLeft = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_left);
        deleteAllTv.setOnClickListener(onClickListener);
        removeAllTv.setOnClickListener(onClickListener);

        deleteAllTv.setText("(" + footer.getChildCount() + ")");

        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * First album load and grid setup once the view hierarchy exists; onResume repeats both.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logGalleryFolders();
        setGridAdapter();
    }

    /**
     * One entry per bucket, ordered by each bucket's most recently modified image, then one
     * synthetic entry whose gridItems are the album tiles. Album i's tile sits at position i of
     * that last list, which is how onItemClick maps a tile click to an album.
     */
    List<AlbumModel> albumList;

    /**
     * Always starts on the album tiles, relying on logGalleryFolders having added the synthetic
     * last entry even when no images were found.
     */
    private void setGridAdapter() {
        gridView = getView().findViewById(R.id.gridView);
        adapter = new GalleryAdapter(context, albumList.get(albumList.size() - 1).gridItems, gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }


    /**
     * Builds one image tile per image of the album in imageIdList order, so a tile's position is
     * also its index into imageIdList and orientationList.
     */
    private List<GridViewItemModel> createGridItemsOnClick(int indexAlbumList) {
        List<GridViewItemModel> items = new ArrayList<>();

        AlbumModel albumModel = albumList.get(indexAlbumList);
        List<Long> imageIdList = albumModel.imageIdList;
        List<Integer> orientationList = albumModel.orientationList;


        for (int i = 0; i < imageIdList.size(); i++) {
            items.add(new GridViewItemModel(activity, "", "", false
                    , imageIdList.get(i), orientationList.get(i))
            );
        }
        return items;
    }

    /**
     * Parallel lists of picked image ids and orientations; the same id may appear more than once.
     */
    List<Long> selectedImageIdList = new ArrayList<>();
    List<Integer> selectedImageOrientationList = new ArrayList<>();


    /**
     * Queries all external images, most recently modified first, and groups rows by BUCKET_ID.
     * Rows in buckets A, B, A give albumList [A with 2 images, B with 1, synthetic], whose tiles
     * are A with count "2" and B with count "1". Replaces albumList on each call and returns true
     * regardless.
     */
    private boolean logGalleryFolders() {
        boolean dataExist = false;

        albumList = new ArrayList<>();
        List<Integer> bucketIdList = new ArrayList<>();


        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.ORIENTATION,
                },
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        // A null cursor or one without rows leaves dataExist false.
        if (cursor != null) if (cursor.moveToFirst()) {
            dataExist = true;
            int bucketNameIndex = cursor.getColumnIndex(
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            int bucketIdIndex = cursor.getColumnIndex(
                    MediaStore.Images.ImageColumns.BUCKET_ID);
            int thumbIdIndex = cursor.getColumnIndex(
                    MediaStore.Images.ImageColumns._ID);
            int orientationIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);

            do {
                AlbumModel albumModel = new AlbumModel();
                albumModel.ID = cursor.getInt(bucketIdIndex);

                // bucketIdList runs parallel to albumList, so a bucket id's index there is its
                // album's index.
                if (bucketIdList.contains(albumModel.ID)) {
                    AlbumModel bucket = albumList.get(bucketIdList.indexOf(albumModel.ID));
                    bucket.imageIdList.add(cursor.getLong(thumbIdIndex));
                    bucket.orientationList.add(cursor.getInt(orientationIndex));
                } else {

                    // A bucket's first row is its newest, so it supplies the album thumbnail and
                    // the orientation at index 0 used for the tile.
                    String bucketName = cursor.getString(bucketNameIndex);
                    bucketIdList.add(albumModel.ID);

                    albumModel.name = bucketName;
                    albumModel.imageIdForThumb = cursor.getLong(thumbIdIndex);
                    albumModel.imageIdList.add(albumModel.imageIdForThumb);
                    albumList.add(albumModel);
                    albumModel.orientationList.add(cursor.getInt(orientationIndex));
                }

            } while (cursor.moveToNext());

            List<GridViewItemModel> gridItems = new ArrayList<>();
            for (int i = 0; i < albumList.size(); i++) {
                gridItems.add(new GridViewItemModel(activity, albumList.get(i).name
                        , "" + albumList.get(i).imageIdList.size()
                        , true
                        , albumList.get(i).imageIdForThumb
                        , albumList.get(i).orientationList.get(0))
                );
            }
            // The synthetic entry goes last, so the loop below stops one short of it.
            albumList.add(new AlbumModel());
            albumList.get(albumList.size() - 1).gridItems = gridItems;
            for (int i = 0; i < albumList.size() - 1; i++) {
                albumList.get(i).gridItems = createGridItemsOnClick(i);
            }

        }
        if (cursor != null) cursor.close();

        // With no rows albumList is empty, so this only adds the synthetic entry with no tiles,
        // keeping albumList.get(size - 1) valid for setGridAdapter.
        if (!dataExist){
            List<GridViewItemModel> gridItems = new ArrayList<>();
            for (int i = 0; i < albumList.size(); i++) {
                gridItems.add(new GridViewItemModel(activity, albumList.get(i).name
                        , "" + albumList.get(i).imageIdList.size()
                        , true
                        , albumList.get(i).imageIdForThumb
                        , albumList.get(i).orientationList.get(0))
                );
            }
            albumList.add(new AlbumModel());
            albumList.get(albumList.size() - 1).gridItems = gridItems;
            for (int i = 0; i < albumList.size() - 1; i++) {
                albumList.get(i).gridItems = createGridItemsOnClick(i);
            }
        }

        return true;
    }

    public void onBackPressed() {
        backtrace();
    }

    /**
     * Returns true when back was pressed at album level, false when it only stepped from an album
     * up to the album tiles. At album level nothing happens without a listener; with one, the
     * selection is cleared, the activity finished, cancel reported and the fragment removed.
     */
    boolean backtrace() {
        if (isOnBucket) {
            if (galleryListener != null) {
            
                remoAll();
                getActivity().finish();
                galleryListener.onGalleryCancel();
                try {

                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_out);
                    transaction.remove(this);
                    // commitAllowingStateLoss lets the removal go through even after the
                    // activity's state was saved, where a plain commit would throw.
                    transaction.commitAllowingStateLoss();


                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            return true;
        } else {
            gridView.setNumColumns(3);
            adapter.items = albumList.get(albumList.size() - 1).gridItems;
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            isOnBucket = true;

            headerText.setText(getString(R.string.gallery_select_an_album));
            return false;
        }
    }

    /**
     * At album level a click opens the album at that position, relying on tile position matching
     * albumList index. At image level it adds a pick unless the footer already holds
     * COLLAGE_IMAGE_LIMIT_MAX items, in which case a centred toast names the cap.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isOnBucket == true) {
            gridView.setNumColumns(3);
            adapter.items = albumList.get(position).gridItems;
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            isOnBucket = false;

            selectedBucketId = position;
            headerText.setText(albumList.get(position).name);
        } else {
            if (footer.getChildCount() >= COLLAGE_IMAGE_LIMIT_MAX) {
                Toast toast;
                toast = Toast.makeText(context, String.format(MyGalleryFragment.this.getString(R.string.gallery_no_more), COLLAGE_IMAGE_LIMIT_MAX), Toast.LENGTH_LONG);
                // Halving the default offsets keeps the toast near the centre once gravity is
                // CENTER.
                int xOffset = toast.getXOffset() / 2;
                int yOffset = toast.getYOffset() / 2;
                toast.setGravity(Gravity.CENTER, xOffset, yOffset);//center the view
                toast.show();
            } else {
                //footer thumbnail with its delete button
                @SuppressLint("InflateParams") View foodterItem = LayoutInflater.from(context).inflate(R.layout.item_footer, null);
                // The footer row is inflated before the range checks; if they fail it is never
                // added.
                ImageView delete = foodterItem.findViewById(R.id.imageView_delete);
                delete.setOnClickListener(onClickListener);
                //create bitmap for thumbnail
                ImageView iv = foodterItem.findViewById(R.id.imageView);
                // Both indices are range-checked so a stale selectedBucketId or position adds
                // nothing.
                if (selectedBucketId >= 0 && selectedBucketId < albumList.size()) {
                    if (position >= 0 && position < albumList.get(selectedBucketId).imageIdList.size()) {


                        long imageId = albumList.get(selectedBucketId).imageIdList.get(position);
                        ///save these data to list
                        selectedImageIdList.add(imageId);
                        selectedImageOrientationList.add(albumList.get(selectedBucketId).orientationList.get(position));
                        Bitmap bitmap = GalleryUtils.getThumbnailBitmap(context, imageId
                                , albumList.get(selectedBucketId).orientationList.get(position));

                        if (bitmap != null) {
                            iv.setImageBitmap(bitmap);
                        }
                        footer.addView(foodterItem);

                        deleteAllTv.setText("(" + footer.getChildCount() + ")");
                        // adapter.items is the open album's tile list here, the same model
                        // findItemById later finds; the clicked cell is updated directly instead
                        // of notifying the adapter.
                        adapter.items.get(position).selectedItemCount++;
                        TextView textViewSelectedItemCount = view.findViewById(R.id.textViewSelectedItemCount);
                        textViewSelectedItemCount.setText("" + adapter.items.get(position).selectedItemCount);
                        if (textViewSelectedItemCount.getVisibility() == View.INVISIBLE) {
                            textViewSelectedItemCount.setVisibility(View.VISIBLE);
                        }

                        // Single mode delivers right after the first pick and then reverts to
                        // normal selection.
                        if (collageSingleMode) {
                            photosSelectFinished();
                            collageSingleMode = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first (album index, position) whose tile's imageIdForThumb equals the id, or
     * null. The synthetic last entry is skipped because its tiles are albums, not images.
     */
    Point findItemById(long imageId) {
        for (int i = 0; i < albumList.size() - 1; i++) {
            List<GridViewItemModel> gridItems = albumList.get(i).gridItems;
            for (int j = 0; j < gridItems.size(); j++) {
                if (gridItems.get(j).imageIdForThumb == imageId) {
                    return new Point(i, j);
                }
            }

        }
        return null;
    }

    /**
     * Accepts at least 1 pick in single mode, otherwise COLLAGE_IMAGE_LIMIT_MIN (2). Copies both
     * lists into arrays in pick order; with a listener it delivers them, clears the selection,
     * reports cancel and returns without removing the fragment. Without a listener nothing is
     * delivered and the fragment only removes itself.
     */
    void photosSelectFinished() {
        int count = selectedImageIdList.size();

        // In single mode one photo completes the selection.
        if (count < (collageSingleMode ? 1 : COLLAGE_IMAGE_LIMIT_MIN)) {
            Toast toast = Toast.makeText(context, String.format(MyGalleryFragment.this.getString(R.string.gallery_select_one), getLimitMin()), Toast.LENGTH_LONG);
            int xOffset = toast.getXOffset() / 2;
            int yOffset = toast.getYOffset() / 2;
            toast.setGravity(Gravity.CENTER, xOffset, yOffset);//center the view
            toast.show();
        } else {
            long[] imageIds = new long[count];
            for (int i = 0; i < count; i++) {
                imageIds[i] = selectedImageIdList.get(i);
            }
            int[] orientations = new int[count];
            for (int i = 0; i < count; i++) {
                orientations[i] = selectedImageOrientationList.get(i);
            }
            
            if(galleryListener != null){
                galleryListener.onGalleryOkImageArray(imageIds, orientations, isScrapBook, isShape, isMirror);
                remoAll();
                galleryListener.onGalleryCancel();
                return;
            }

            try {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.anim_left_in, R.anim.anim_right_out);
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

}
