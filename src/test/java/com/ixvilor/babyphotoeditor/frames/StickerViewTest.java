/*
 * Builds a 400x400 StickerView holding one 100x100 bitmap sticker with delete, flip and zoom
 * icons, then drives it with synthetic touch events. The listener is a dynamic proxy that records
 * the name of each callback in events, so the tests assert which operations the view reported and
 * in what order. One test drags the sticker and then scales and turns it through the zoom icon.
 * The other flips it and then deletes it.
 */
package com.ixvilor.babyphotoeditor.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.sticker.BitmapStickerIcon;
import com.ixvilor.babyphotoeditor.sticker.DeleteIconEvent;
import com.ixvilor.babyphotoeditor.sticker.DrawableSticker;
import com.ixvilor.babyphotoeditor.sticker.FlipHorizontallyEvent;
import com.ixvilor.babyphotoeditor.sticker.StickerIconEvent;
import com.ixvilor.babyphotoeditor.sticker.StickerView;
import com.ixvilor.babyphotoeditor.sticker.ZoomIconEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The photo sticker of the frame editors, with the icons they give it: delete (left-top), flip (right-top), zoom (right-bottom). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    /**
     * Holds the names of the listener calls in arrival order; its size also sets the time of each
     * touch event.
     */
    private final List<String> events = new ArrayList<>();
    private StickerView view;
    private DrawableSticker photo;

    private void photoInView() {
        Context context = RuntimeEnvironment.getApplication();
        view = new StickerView(context);
        // Each call of any listener method appends that method's name to events, so no listener
        // class is needed.
        view.setOnStickerOperationListener((StickerView.OnStickerOperationListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StickerView.OnStickerOperationListener.class}, (proxy, method, args) -> events.add(method.getName())));
        // The second argument of icon is the corner: 0 left-top, 1 right-top, 3 right-bottom,
        // matching the touch points used in the tests.
        view.setIcons(Arrays.asList(icon(R.drawable.sticker_ic_close_white_18dp, 0, new DeleteIconEvent()),
                icon(R.drawable.sticker_ic_scale_white_18dp, 3, new ZoomIconEvent()),
                icon(R.drawable.sticker_ic_flip_white_18dp, 1, new FlipHorizontallyEvent())));
        photo = new DrawableSticker(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        view.addSticker(photo, 1);
        view.layout(0, 0, 400, 400);
    }

    private static BitmapStickerIcon icon(int drawable, int corner, StickerIconEvent event) {
        BitmapStickerIcon icon = new BitmapStickerIcon(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), drawable), corner);
        icon.setIconEvent(event);
        return icon;
    }

    private boolean touch(int action, float x, float y) {
        // Event time is 500 ms per recorded callback, so touches after a new callback carry a
        // later time than earlier ones; the return value tells whether the view consumed the
        // touch.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, events.size() * 500L, action, x, y, 0));
    }

    @Test
    public void aTouchOnThePhotoDragsItAndTheZoomIconScalesAndTurnsIt() {
        photoInView();
        // fitted to half the view, in its middle: 200x200 from (100,100)
        assertEquals(Arrays.asList("onStickerAdded"), events);
        // The point (50,50) lies outside the 200x200 sticker at (100,100) and away from its icons,
        // so the view does not take the touch.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 50, 50));
        assertTrue(touch(MotionEvent.ACTION_DOWN, 200, 200));
        touch(MotionEvent.ACTION_MOVE, 260, 200);
        touch(MotionEvent.ACTION_UP, 260, 200);
        assertEquals(Arrays.asList("onStickerAdded", "onStickerTouchedDown", "onStickerDragFinished"), events);
        // A 60 px drag moves the sticker from x 100..300 to 160..360, so 350 is now inside and 150
        // is outside.
        assertTrue(photo.contains(350, 200));
        assertFalse(photo.contains(150, 200));

        // the right-bottom corner (360,300) follows the finger about the centre (260,200): twice as far, turned 45 degrees
        touch(MotionEvent.ACTION_DOWN, 360, 300);
        // The corner is 100√2 from the centre at 45 degrees; the finger ends 200√2 straight below
        // the centre, so the sticker is scaled by 2 and turned by 45 degrees.
        touch(MotionEvent.ACTION_MOVE, 260, 200 + 200 * (float) Math.sqrt(2));
        touch(MotionEvent.ACTION_UP, 260, 200 + 200 * (float) Math.sqrt(2));
        float[] corners = photo.getMappedBoundPoints();
        // Entries 6 and 7 are the mapped right-bottom corner, which must land under the finger.
        assertEquals(260, corners[6], 0.5);
        assertEquals(200 + 200 * Math.sqrt(2), corners[7], 0.5);
        PointF centre = photo.getMappedCenterPoint();
        // Scaling and turning keep the centre where the drag left it.
        assertEquals(260, centre.x, 0.5);
        assertEquals(200, centre.y, 0.5);
        assertEquals("onStickerZoomFinished", events.get(events.size() - 1));
    }

    @Test
    public void theFlipIconMirrorsThePhotoAndTheDeleteIconRemovesIt() {
        photoInView();
        // The point (300,100) is the right-top corner of the fitted sticker, where the flip icon
        // sits.
        touch(MotionEvent.ACTION_DOWN, 300, 100);
        touch(MotionEvent.ACTION_UP, 300, 100);
        assertTrue(photo.isFlippedHorizontally());
        assertEquals("onStickerFlipped", events.get(events.size() - 1));

        // The point (100,100) is the left-top corner, where the delete icon sits.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals("onStickerDeleted", events.get(events.size() - 1));
        // After deletion a touch on the sticker's old middle is no longer taken.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200, 200));
    }
}
