/*
 * A "read more" text that, when tapped, reports the position it was given to a listener. initView
 * inflates the layout, binds the text and makes this view its click handler. setOnReadMoreListener
 * stores the position and the listener together, and onClick forwards that position.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class RealEstateProjectReadMoreView extends FrameLayout implements View.OnClickListener {

    TextView readMore;
    private OnReadMoreListener listener;
    /**
     * Zero until setOnReadMoreListener is called. It is passed back exactly as given, not worked
     * out from the layout.
     */
    private int position;

    public RealEstateProjectReadMoreView(Context context) {
        super(context);
        initView();
    }

    public RealEstateProjectReadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RealEstateProjectReadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        inflate(getContext(), R.layout.view_real_estate_project_read_more, this);
        ButterKnife.bind(this);
        readMore.setOnClickListener(this);
    }

    /**
     * A null view is ignored; otherwise the stored listener is called. setOnReadMoreListener must
     * therefore run before the first tap.
     */
    @Override
    public void onClick(View v) {
        if (v == null) return;
        listener.onReadMoreClick(position);
    }

    public void setOnReadMoreListener(int position, OnReadMoreListener listener) {
        this.position = position;
        this.listener = listener;
    }

    public interface OnReadMoreListener {
        void onReadMoreClick(int position);
    }
}
