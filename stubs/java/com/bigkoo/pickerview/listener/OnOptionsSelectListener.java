// Stand-in for PickerView (com.bigkoo.pickerview): the confirmed choice (indexes into the one to three lists).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
