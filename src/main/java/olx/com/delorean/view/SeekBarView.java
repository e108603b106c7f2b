/*
 * SeekBar that remembers the last drawable passed to setThumb and returns it from getSeekBarThumb.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarView extends AppCompatSeekBar {
    private Drawable thumb;
    public SeekBarView(Context context) {
        super(context);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Drawable getSeekBarThumb() {
        // Null until setThumb has run. thumb has no initializer, so a value stored by a setThumb
        // call during superclass construction is kept.
        return thumb;
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }

}
