package com.ixvilor.babyphotoeditor.college.utils;

import android.view.MotionEvent;

/**
 * Reports the angle turned by the first two fingers since the second one went down, in degrees,
 * positive for a counter-clockwise turn on screen, in (-180, 180]. Used by the scrapbook mode.
 */
public class RotationGestureDetector {
    private final OnRotationGestureListener mListener;
    private float startAngle;
    private float mAngle;

    public interface OnRotationGestureListener {
        void OnRotation(RotationGestureDetector rotationDetector);
    }

    public RotationGestureDetector(OnRotationGestureListener listener) {
        mListener = listener;
    }

    public float getAngle() {
        return mAngle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() < 2) return true;
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            startAngle = angle;
            mAngle = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mAngle = (startAngle - angle) % 360;
            if (mAngle <= -180) mAngle += 360;
            if (mAngle > 180) mAngle -= 360;
            if (mListener != null) mListener.OnRotation(this);
        }
        return true;
    }
}
