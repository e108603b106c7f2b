package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ErrorWidget;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;

/**
 * The row that ends the list when loading failed or found nothing: a picture, a title, a line
 * of text and, when the widget has one, the action (retry) that goes to the action listener.
 */
public class ErrorViewHolder extends BaseSearchExperienceViewHolder<ErrorWidget> {

    private final ImageView image;
    private final TextView title;
    private final TextView subtitle;
    private final Button action;

    public ErrorViewHolder(View itemView, WidgetActionListener actionListener) {
        super(itemView, actionListener);
        image = itemView.findViewById(R.id.imageView);
        title = itemView.findViewById(R.id.errorTitle);
        subtitle = itemView.findViewById(R.id.errorMessage);
        action = itemView.findViewById(R.id.error_action);
    }

    @Override
    public void bind(ErrorWidget item, int position) {
        if (item.getImageResourse() != 0) {
            image.setImageResource(item.getImageResourse());
        }
        title.setText(item.getTitle());
        subtitle.setText(item.getSubtitle());
        if (item.getAction() != null) {
            action.setVisibility(View.VISIBLE);
            action.setText(item.getAction());
            action.setOnClickListener(view -> actionListener.onWidgetAction(item.getActionType(), null, position));
        } else {
            action.setVisibility(View.GONE);
            action.setOnClickListener(null);
        }
    }

    /**
     * The row spans every column. The parent must use a StaggeredGridLayoutManager, or the cast
     * throws.
     */
    public static View inflateErrorView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_error, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }
}
