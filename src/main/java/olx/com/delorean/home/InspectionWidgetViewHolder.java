package olx.com.delorean.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.InspectionWidget;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;

/**
 * The results row of inspected ads: a horizontal list of them between a header and a view-all
 * footer. A tap on an ad goes to the results' listener, and its position to the inspection
 * listener.
 */
public class InspectionWidgetViewHolder extends BaseSearchExperienceViewHolder<InspectionWidget> {

    private final WidgetListAdapter adapter;

    public InspectionWidgetViewHolder(View itemView, WidgetActionListener actionListener, ItemClickListener inspectionListener) {
        super(itemView, actionListener);
        adapter = new WidgetListAdapter((action, widgetId, position) -> {
            if (inspectionListener != null) {
                inspectionListener.onItemClicked(position);
            }
            actionListener.onWidgetAction(action, widgetId, position);
        });
        RecyclerView list = itemView.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(true);
    }

    @Override
    public void bind(InspectionWidget item, int position) {
        adapter.setData(item.getInspectionWidgets());
    }
}
