package pl.velvolin.views;

import android.widget.TextView;

/**
 * The views of a testimonial row.
 */
public class TestimonialViewHolder {
    public TextView titleView;
    public TextView contentView;
    public TextView userView;
    public TextView locationView;
    public TextView timeView;
}
