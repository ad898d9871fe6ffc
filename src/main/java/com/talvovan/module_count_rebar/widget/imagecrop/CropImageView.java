/*
 * Touch events build a stroke in mPath. On finger up, finishDraw turns the stroke's bounding box
 * into mCropRect and sets isDrawRectFinished, and onDraw then shades everything outside that box.
 * A new touch always clears the previous selection. The limit comes from mImageRect when it is set
 * and from the view's own size otherwise. IDrawOvalListener hears onSuccess or onFail after each
 * finished stroke.
 */
package com.talvovan.module_count_rebar.widget.imagecrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.talvovan.common.utilcode.util.ConvertUtils;

/**
 * @描述 图片上画圈圈选识别范围：手指画出的轨迹取外接矩形(限定在图片范围内)作为圈选范围，
 * 圈选完成后遮住范围以外的部分
 */
public class CropImageView extends ImageView {
    /**
     * 圈选范围的最小边长(dp)
     */
    private static final int MIN_RECT_SIDE_DP = 30;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint();
    private final Path mPath = new Path();
    private RectF mImageRect;
    private RectF mCropRect;
    private boolean isDrawing = false;
    private boolean isDrawRectFinished = false;
    private IDrawOvalListener mIDrawOvalListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#FFD200"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(ConvertUtils.dp2px(2));
        mMaskPaint.setColor(Color.parseColor("#99000000"));
    }

    /**
     * 图片在界面上的显示范围，圈选不超出此范围
     */
    public void setImageRect(RectF imageRect) {
        // Stores a copy, so later changes to the caller's rect do not move the limit.
        mImageRect = imageRect == null ? null : new RectF(imageRect);
    }

    public void setIDrawOvalListener(IDrawOvalListener listener) {
        mIDrawOvalListener = listener;
    }

    public boolean isDrawRectFinished() {
        return isDrawRectFinished;
    }

    /**
     * 圈选范围(界面坐标)，未完成圈选时为null
     */
    public RectF getCropRect() {
        // Returns a copy, so callers cannot change the stored box.
        return isDrawRectFinished && mCropRect != null ? new RectF(mCropRect) : null;
    }

    /**
     * 清除画圈
     */
    public void resetDraw() {
        mPath.reset();
        mCropRect = null;
        isDrawing = false;
        isDrawRectFinished = false;
        invalidate();
    }

    private RectF bounds() {
        return mImageRect != null ? mImageRect : new RectF(0, 0, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF bounds = bounds();
        // Clamps each point into the bounds: with bounds 0 to 500 wide, a touch at x 620 is
        // treated as 500, so the box never leaves the image.
        float x = Math.max(bounds.left, Math.min(bounds.right, event.getX()));
        float y = Math.max(bounds.top, Math.min(bounds.bottom, event.getY()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetDraw();
                isDrawing = true;
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDrawing) {
                    mPath.lineTo(x, y);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDrawing) {
                    mPath.lineTo(x, y);
                    finishDraw();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetDraw();
                break;
            default:
                break;
        }
        // Returning true keeps the later MOVE and UP events of the gesture coming to this view.
        return true;
    }

    private void finishDraw() {
        isDrawing = false;
        RectF rect = new RectF();
        // The exact bounds of the stroke are used, and the path is then cleared, since only the
        // box is drawn from here on.
        mPath.computeBounds(rect, true);
        mPath.reset();
        float minSide = ConvertUtils.dp2px(MIN_RECT_SIDE_DP);
        // Either side below 30 dp counts as too small: the selection is cleared, and the listener
        // gets onFail instead of onSuccess.
        if (rect.width() < minSide || rect.height() < minSide) {
            resetDraw();
            if (mIDrawOvalListener != null) {
                mIDrawOvalListener.onFail("圈选范围太小，请重新画圈");
            }
            return;
        }
        mCropRect = rect;
        isDrawRectFinished = true;
        invalidate();
        if (mIDrawOvalListener != null) {
            mIDrawOvalListener.onSuccess();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDrawRectFinished && mCropRect != null) {
            RectF bounds = bounds();
            // Four bands cover the area outside the box. With bounds 0,0,500,800 and box
            // 100,200,300,400, the top band is rows 0 to 200 at full width and the bottom band is
            // rows 400 to 800. The side strips fill columns 0 to 100 and 300 to 500 between rows
            // 200 and 400, so no area is shaded twice. The outline is drawn last, on top.
            canvas.drawRect(bounds.left, bounds.top, bounds.right, mCropRect.top, mMaskPaint);
            canvas.drawRect(bounds.left, mCropRect.bottom, bounds.right, bounds.bottom, mMaskPaint);
            canvas.drawRect(bounds.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mMaskPaint);
            canvas.drawRect(mCropRect.right, mCropRect.top, bounds.right, mCropRect.bottom, mMaskPaint);
            canvas.drawRect(mCropRect, mLinePaint);
        } else if (isDrawing) {
            // While the finger is down, only the raw stroke is shown.
            canvas.drawPath(mPath, mLinePaint);
        }
    }
}
