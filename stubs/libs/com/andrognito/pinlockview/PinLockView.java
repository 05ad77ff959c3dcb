// Stand-in for the PinLockView library (com.andrognito.pinlockview), written for this app.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A keypad of the digits 0-9 and a delete key. Typed digits build the PIN up to its length; the
 * listener hears every change, an emptied PIN, and the PIN once all its digits are in.
 */
public class PinLockView extends LinearLayout {
    /**
     * Delete is a plain text key here; in the library, holding the delete key down also clears the
     * whole PIN and reports onEmpty.
     */
    private static final String DELETE = "Del";
    private static final String[][] ROWS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};

    private final float density;
    private final List<TextView> keys = new ArrayList<>();
    private String pin = "";
    private int pinLength = 4;
    private int textColor = Color.BLACK;
    private IndicatorDots dots;
    private PinLockListener listener;

    /**
     * Unlike the library's PinLockView, this stub reads no attributes from attrs, so the PIN
     * length and keypad text colour set in XML are ignored; only the setters change them.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        for (String[] row : ROWS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String label : row) {
                TextView key = new TextView(context);
                key.setText(label);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, DELETE.equals(label) ? 16f : 24f);
                LayoutParams lp = new LayoutParams(0, (int) (64 * density), 1f);
                int m = (int) (8 * density);
                lp.setMargins(m, m / 2, m, m / 2);
                line.addView(key, lp);
                if (label.isEmpty()) continue;
                key.setOnClickListener(v -> {
                    if (DELETE.equals(label)) deleteDigit();
                    else addDigit(label);
                });
                keys.add(key);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyTextColor();
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int length) {
        pinLength = length;
        if (pin.length() > length) pin = pin.substring(0, length);
        if (dots != null) {
            dots.setPinLength(length);
            dots.showFilled(pin.length());
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
        applyTextColor();
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        dots = indicatorDots;
        dots.setPinLength(pinLength);
        dots.showFilled(pin.length());
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        listener = pinLockListener;
    }

    /** Clears the typed PIN, e.g. after a wrong one. */
    public void resetPinLockView() {
        pin = "";
        if (dots != null) dots.showFilled(0);
    }

    private void addDigit(String digit) {
        if (pin.length() >= pinLength) return;
        pin += digit;
        if (dots != null) dots.showFilled(pin.length());
        if (listener == null) return;
        listener.onPinChange(pin.length(), pin);
        if (pin.length() == pinLength) listener.onComplete(pin);
    }

    private void deleteDigit() {
        if (pin.isEmpty()) return;
        pin = pin.substring(0, pin.length() - 1);
        if (dots != null) dots.showFilled(pin.length());
        if (listener == null) return;
        if (pin.isEmpty()) listener.onEmpty();
        else listener.onPinChange(pin.length(), pin);
    }

    private void applyTextColor() {
        int rgb = textColor & 0x00FFFFFF;
        for (TextView key : keys) {
            key.setTextColor(textColor);
            GradientDrawable idle = new GradientDrawable();
            idle.setShape(GradientDrawable.OVAL);
            idle.setStroke((int) density, rgb | 0x66000000);
            GradientDrawable pressed = new GradientDrawable();
            pressed.setShape(GradientDrawable.OVAL);
            pressed.setColor(rgb | 0x33000000);
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
            states.addState(new int[]{}, idle);
            key.setBackground(states);
        }
    }
}
