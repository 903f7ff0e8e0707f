/*
 * Custom view that draws one drawable scaled to fit inside the view and centred, then applies a
 * user zoom and pan on top. onTouchEvent feeds each event to a ScaleGestureDetector, whose
 * callback multiplies mScaleFactor, and tracks a single finger to add to mPosX and mPosY. onDraw
 * combines fit, zoom and offset on every draw, and reRenderView clears the zoom and offset.
 */
package com.torbenia.latestnailarts.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Shows one image centred and fitted to the view; a pinch zooms it and a one-finger drag moves it.
 */
public class TouchView extends View {
    private Drawable mIcon;
    private final ScaleGestureDetector mScaleDetector;
    private float mScaleFactor = 1f;
    private float mPosX;
    private float mPosY;
    private float mLastTouchX;
    private float mLastTouchY;

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom accumulates as a product of gesture steps: starting at 1.0, steps of 1.2
                // and then 1.5 give 1.8.
                mScaleFactor *= detector.getScaleFactor();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Only swaps the drawable; it neither redraws nor resets zoom and offset, which reRenderView
     * does.
     */
    public void setmIcon(Context context, int resId) {
        mIcon = ContextCompat.getDrawable(context, resId);
    }

    public Drawable getmIcon() {
        return mIcon;
    }

    /**
     * Fits the image to the view again and redraws it.
     */
    public void reRenderView() {
        mScaleFactor = 1f;
        mPosX = 0;
        mPosY = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning stops during a pinch or with several fingers down, but the last position
                // is still updated below, so the image does not jump when panning resumes.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mPosX += event.getX() - mLastTouchX;
                    mPosY += event.getY() - mLastTouchY;
                    invalidate();
                }
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to one still down: pointer 1 if pointer 0
                // left, otherwise pointer 0.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                mLastTouchX = event.getX(stays);
                mLastTouchY = event.getY(stays);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A missing image, or one with no intrinsic size, is skipped, which also keeps the fit
        // divisions below from dividing by zero.
        if (mIcon == null || mIcon.getIntrinsicWidth() <= 0 || mIcon.getIntrinsicHeight() <= 0) {
            return;
        }
        int width = mIcon.getIntrinsicWidth();
        int height = mIcon.getIntrinsicHeight();
        // Fit is the smaller of the two ratios: a 48x64 image in a 200x200 view gives min(4.17,
        // 3.125) = 3.125, so it is drawn at 150x200.
        float fit = Math.min((float) getWidth() / width, (float) getHeight() / height);
        canvas.save();
        canvas.translate(getWidth() / 2f + mPosX, getHeight() / 2f + mPosY);
        canvas.scale(fit * mScaleFactor, fit * mScaleFactor);
        mIcon.setBounds(-width / 2, -height / 2, width - width / 2, height - height / 2);
        mIcon.draw(canvas);
        canvas.restore();
    }
}
