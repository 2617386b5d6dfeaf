/*
 * Callback that reports a tapped list item's view and its adapter position.
 */
package com.ixvilor.babyphotoeditor.listener;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
