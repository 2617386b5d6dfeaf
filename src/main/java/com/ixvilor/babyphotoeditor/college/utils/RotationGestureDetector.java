package com.ixvilor.babyphotoeditor.college.utils;

import android.view.MotionEvent;

/**
 * Reports the angle turned by two fingers since the second one went down, in degrees, positive
 * for a counter-clockwise turn on screen, in (-180, 180].
 */
public class RotationGestureDetector {
    private static final int INVALID_POINTER_ID = -1;
    private float fX, fY, sX, sY;
    private int ptrID1 = INVALID_POINTER_ID, ptrID2 = INVALID_POINTER_ID;
    private float mAngle;
    private final OnRotationGestureListener mListener;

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
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ptrID1 = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (ptrID1 == INVALID_POINTER_ID || ptrID2 != INVALID_POINTER_ID) break;
                ptrID2 = event.getPointerId(event.getActionIndex());
                int i1 = event.findPointerIndex(ptrID1);
                if (i1 < 0) {
                    ptrID2 = INVALID_POINTER_ID;
                    break;
                }
                sX = event.getX(i1);
                sY = event.getY(i1);
                fX = event.getX(event.getActionIndex());
                fY = event.getY(event.getActionIndex());
                mAngle = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID) {
                    int p1 = event.findPointerIndex(ptrID1);
                    int p2 = event.findPointerIndex(ptrID2);
                    if (p1 < 0 || p2 < 0) break;
                    mAngle = angleBetweenLines(fX, fY, sX, sY, event.getX(p2), event.getY(p2), event.getX(p1), event.getY(p1));
                    if (mListener != null) mListener.OnRotation(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ptrID1 = INVALID_POINTER_ID;
                ptrID2 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left standing becomes the first one; a new second finger restarts.
                if (event.getPointerId(event.getActionIndex()) == ptrID1) ptrID1 = ptrID2;
                ptrID2 = INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    private float angleBetweenLines(float fX, float fY, float sX, float sY, float nfX, float nfY, float nsX, float nsY) {
        float angle1 = (float) Math.atan2(fY - sY, fX - sX);
        float angle2 = (float) Math.atan2(nfY - nsY, nfX - nsX);
        float angle = (float) Math.toDegrees(angle1 - angle2) % 360;
        if (angle <= -180.f) angle += 360.0f;
        if (angle > 180.f) angle -= 360.0f;
        return angle;
    }
}
