/*
 * Callback receiving the RadishDialog given to setClick and the clicked view.
 */
package io.dcloud.H5C4E29E6.dialog;

import android.view.View;

public interface OnDialogViewClickListener {
    void onClick(RadishDialog dialogFragment, View view);
}
