/*
 * A layout, inflated from view_statistics, that shows a favourites count and a views count as
 * text. Each constructor calls initView, which binds the two counters and resets both of them to
 * "0".
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class StatisticsView extends LinearLayout {

    TextView favsCounter;
    TextView viewsCounter;

    public StatisticsView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        inflate(getContext(), R.layout.view_statistics, this);
        ButterKnife.bind(this);
        // Both counters show "0" until a caller sets a value; the setters take preformatted
        // strings.
        setFavourites("0");
        setViews("0");
    }

    public void setFavourites(String favourites) {
        favsCounter.setText(favourites);
    }

    public void setViews(String views) {
        viewsCounter.setText(views);
    }

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
