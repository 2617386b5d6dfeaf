/*
 * Callback that hands over a sticker image as a Bitmap when it is clicked.
 */
package com.ixvilor.babyphotoeditor.listener;

import android.graphics.Bitmap;

public interface StickerListener {

    void onStickerClick(Bitmap bitmap);

}
