/*
 * Sets a TextView's four compound drawables by resource id, using start/end placement on API 17
 * and later and left/right before that.
 */
package com.solrarel.ragnarok.audio;

import android.os.Build;
import android.widget.TextView;

public class TextViewDrawables {
    public static void setDrawables(TextView textView, int i2, int i3, int i4, int i5) {
        if (Build.VERSION.SDK_INT >= 17) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(i2, i3, i4, i5);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(i2, i3, i4, i5);
        }
    }
}
