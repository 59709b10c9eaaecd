/*
 * Numeric code-entry field that hides the normal EditText text and draws one rounded box per
 * allowed character, with each typed digit centred in its box. The box count comes from
 * android:maxLength in the layout (default 6), and a LengthFilter of the same value keeps the
 * input from exceeding it. The selection is forced to the end, so digits can only be added or
 * deleted at the end, and the box at the next input position is highlighted while the view has
 * focus.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 分格验证码输入框：按 android:maxLength（默认 6）画出等宽的方格，每格显示一位。
 * 输入的验证码照常通过 getText() / addTextChangedListener 读取
 */
public class SeparatedEditText extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final int maxLength;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float spacing;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the platform maxLength attribute directly because setFilters below replaces any
        // filters already set, including the one that attribute creates.
        maxLength = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        float density = getResources().getDisplayMetrics().density;
        // 10 dp gap between boxes, subtracted in onDraw before the width is shared out.
        spacing = density * 10;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background, no cursor and no long-press leave only the boxes from
        // onDraw visible.
        setTextColor(Color.TRANSPARENT);
        setLongClickable(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(density * 22);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标总在末尾
        CharSequence text = getText();
        // Any selection not collapsed at the end is moved there; setSelection calls this method
        // again, and that second call passes through to super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        // The width is shared by maxLength boxes and maxLength - 1 gaps, e.g. 300 px wide with 10
        // px spacing and 6 boxes gives (300 - 50) / 6 = 41.7 px per box.
        float boxWidth = (getWidth() - spacing * (maxLength - 1)) / maxLength;
        // Boxes are at most square and are centred vertically when the view is taller.
        float boxHeight = Math.min(getHeight(), boxWidth);
        float top = (getHeight() - boxHeight) / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < maxLength; i++) {
            float left = i * (boxWidth + spacing);
            // Inset 1 px on each side so the stroke is not clipped at the view's edges.
            rect.set(left + 1, top + 1, left + boxWidth - 1, top + boxHeight - 1);
            // Highlights the box where the next digit will go; once every box is filled, no box is
            // highlighted.
            boxPaint.setColor(i == text.length() && hasFocus() ? Color.parseColor("#0044FE") : Color.parseColor("#DDDDDD"));
            canvas.drawRoundRect(rect, 8, 8, boxPaint);
            if (i < text.length()) {
                // Shifting the baseline by the average of ascent and descent centres the glyph
                // vertically in the box.
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(),
                        rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
