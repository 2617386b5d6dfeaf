/*
 * Callback that passes the name of a chosen sticker to its receiver.
 */
package com.ixvilor.babyphotoeditor.listener;

public interface NewStickerListener {
    void onStickerClick(String name);

}
