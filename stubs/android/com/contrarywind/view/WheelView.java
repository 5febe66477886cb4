// Stand-in for contrarywind WheelView: a vertical wheel that draws its adapter's items as text,
// the centre one highlighted between two divider lines. Dragging or flinging turns it, a tap on an
// outer item turns it there, and it settles on a whole item and reports the new index.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int visibleCount = 9;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private boolean alphaGradient;
    private String label;
    private boolean centerLabel = true;

    /** The scroll position in items: item i is centred when position == i. */
    private float position;
    private int selectedItem;
    private ValueAnimator animator;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xff2a2a2a);
        outPaint.setColor(0xffa8a8a8);
        dividerPaint.setColor(0xffd5d5d5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (selectedItem >= count) {
            selectedItem = Math.max(0, count - 1);
        }
        position = selectedItem;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    /**
     * The divider type is ignored, so both lines always span the full width, unlike the library,
     * where WRAP draws them only as wide as the text.
     */
    public void setDividerType(DividerType dividerType) {
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    /** Text size in dp. */
    public final void setTextSize(float size) {
        // A size of zero or less is applied as given here, while the library ignores non-positive
        // sizes and keeps the old one.
        float px = size * getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
        requestLayout();
        invalidate();
    }

    /** Moves the text this many pixels to the right (left when negative). */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /** A unit drawn after the centre item (or after every item when centerLabel is off). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        cancelAnimation();
        int count = getItemsCount();
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        position = selectedItem;
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = 0;
        for (int i = 0; i < Math.min(getItemsCount(), 200); i++) {
            wanted = Math.max(wanted, (int) centerPaint.measureText(itemText(i)));
        }
        if (label != null) {
            wanted += (int) centerPaint.measureText(label);
        }
        wanted += getPaddingLeft() + getPaddingRight() + (int) centerPaint.getTextSize();
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, dividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float x = getWidth() / 2f + textXOffset;
        int first = (int) Math.floor(position) - visibleCount / 2 - 1;
        int last = (int) Math.ceil(position) + visibleCount / 2 + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = Math.floorMod(i, count);
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + (i - position) * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean center = Math.abs(y - centerY) < half;
            Paint paint = center ? centerPaint : outPaint;
            int alpha = 255;
            if (alphaGradient && !center) {
                alpha = (int) (255 * Math.max(0f, 1f - Math.abs(y - centerY) / centerY));
            }
            int oldAlpha = paint.getAlpha();
            paint.setAlpha(Math.min(oldAlpha, alpha));
            String text = itemText(index);
            canvas.drawText(text, x, y + baselineShift, paint);
            if (label != null && (center || !centerLabel)) {
                Paint.Align align = paint.getTextAlign();
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, x + paint.measureText(text) / 2f + paint.getTextSize() / 4f,
                        y + baselineShift, paint);
                paint.setTextAlign(align);
            }
            paint.setAlpha(oldAlpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                lastY = event.getY();
                downY = lastY;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                }
                position = clamp(position - dy / itemHeight);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target;
                if (dragged) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    target = position - velocity * 0.25f / itemHeight;
                } else {
                    target = Math.round(position) + (event.getY() - getHeight() / 2f) / itemHeight;
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settleTo(Math.round(clamp(target)));
                return true;
            default:
                return true;
        }
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(getItemsCount() - 1, value));
    }

    private void settleTo(int target) {
        cancelAnimation();
        float distance = Math.abs(target - position);
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) Math.min(600, 120 + distance * 60));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
            if (a.getAnimatedFraction() >= 1f) {
                onSettled(target);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void onSettled(int target) {
        int count = getItemsCount();
        int index = Math.floorMod(target, count);
        position = index;
        invalidate();
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }
}
