/*
 * Scales ViewPager pages by their distance from the centre: the centred page is drawn at full
 * size, and neighbours shrink linearly down to MIN_SCALE.
 */
package io.dcloud.H5C4E29E6.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class RotationPageTransformer implements ViewPager.PageTransformer{
    private float MIN_SCALE = 0.85f;

    public float getMIN_SCALE() {
        return MIN_SCALE;
    }

    /**
     * A new value applies from the next transformPage call onward.
     */
    public void setMIN_SCALE(float mIN_SCALE) {
        MIN_SCALE = mIN_SCALE;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Scale is 1 minus the distance, floored at MIN_SCALE. Position 0.1 gives 0.9, and
        // position 0.3 gives 0.7, which is raised to 0.85. Pages one or more positions away always
        // sit at MIN_SCALE.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float rotate = 40 * Math.abs(position);
        if (position <= -1) {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else if (position < 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position >= 0 && position < 1) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position >= 1) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }


}
