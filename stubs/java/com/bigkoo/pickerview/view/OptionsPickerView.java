// Stand-in for PickerView (com.bigkoo.pickerview): a bottom dialog with one or three linked wheels (NumberPicker);
// "确定" reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button("取消", v -> dialog.dismiss()));
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button("确定", v -> {
            dialog.dismiss();
            if (options.selectListener != null) {
                options.selectListener.onOptionsSelect(value(0), value(1), value(2), v);
            }
        }));
        root.addView(bar);
        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            // Android's NumberPicker takes the place of PickerView's own WheelView, so look,
            // scrolling and cyclic options differ from the library.
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheel.setVisibility(View.GONE);
            final int level = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> changed(level));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView b = new TextView(options.context);
        b.setText(text);
        b.setTextColor(0xFF057DFF);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setPadding(36, 30, 36, 30);
        b.setOnClickListener(click);
        return b;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0, items1);
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        linkFrom(1);
    }

    private void fill(int level, List<?> list) {
        NumberPicker wheel = wheels[level];
        wheel.setVisibility(View.VISIBLE);
        int n = list == null ? 0 : list.size();
        String[] names = new String[Math.max(1, n)];
        names[0] = "";
        // Labels come from String.valueOf alone, whereas PickerView shows getPickerViewText() for
        // items that implement its IPickerViewData.
        for (int i = 0; i < n; i++) names[i] = String.valueOf(list.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private void linkFrom(int level) {
        int a = value(0);
        if (level <= 1 && items2 != null) fill(1, a < items2.size() ? items2.get(a) : null);
        int b = value(1);
        if (items3 != null) {
            List<List<T>> forA = a < items3.size() ? items3.get(a) : null;
            fill(2, forA != null && b < forA.size() ? forA.get(b) : null);
        }
    }

    private void changed(int level) {
        if (level < 2) linkFrom(level + 1);
        if (options.changeListener != null) options.changeListener.onOptionsSelectChanged(value(0), value(1), value(2));
    }

    private int value(int level) {
        return wheels[level].getVisibility() == View.VISIBLE ? wheels[level].getValue() : 0;
    }

    public void show() {
        dialog.show();
    }
}
