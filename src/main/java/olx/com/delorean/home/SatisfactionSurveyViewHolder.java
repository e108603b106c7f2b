package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

/**
 * The row asking the user to take the satisfaction survey. Taking it or dismissing it goes to the
 * action listener, which opens the survey or drops the row.
 */
public class SatisfactionSurveyViewHolder extends BaseSearchExperienceViewHolder {

    TextView text;
    Button takeSurvey;
    Button dismiss;

    public SatisfactionSurveyViewHolder(View itemView, WidgetActionListener actionListener) {
        super(itemView, actionListener);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(SearchExperienceWidget item, int position) {
        takeSurvey.setOnClickListener(view -> actionListener.onWidgetAction(WidgetActionListener.Type.TAKE_SURVEY, null, position));
        dismiss.setOnClickListener(view -> actionListener.onWidgetAction(WidgetActionListener.Type.DISMISS_SURVEY, null, position));
    }

    /**
     * The row spans every column. The parent must use a StaggeredGridLayoutManager, or the cast
     * throws.
     */
    public static View inflateSurvey(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_satisfaction_survey, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }
}
