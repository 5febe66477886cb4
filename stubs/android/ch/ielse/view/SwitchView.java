// Stand-in for iielse's SwitchButton (ch.ielse.view.SwitchView): an on/off switch drawn as a rounded
// track (green when on, grey when off) with a white knob. A tap asks the state listener to switch
// (the default listener just switches) before any click listener runs, so click listeners read the
// new state.
package ch.ielse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {
    private static final OnStateChangedListener SWITCH = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            view.toggleSwitch(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            view.toggleSwitch(false);
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;
    private OnStateChangedListener listener = SWITCH;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean open) {
        setOpened(open);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener == null ? SWITCH : listener;
    }

    @Override
    public boolean performClick() {
        if (opened) listener.toggleToOff(this);
        else listener.toggleToOn(this);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float radius = h / 2;
        paint.setColor(opened ? Color.rgb(0x53, 0xd7, 0x69) : Color.rgb(0xe3, 0xe3, 0xe3));
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        float inset = h / 16;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(opened ? w - radius : radius, radius, radius - inset, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
