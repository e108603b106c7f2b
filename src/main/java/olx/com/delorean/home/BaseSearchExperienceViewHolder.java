/*
 * Common base for RecyclerView holders in the search experience list, keeping the
 * WidgetActionListener that subclasses report taps to and leaving each subclass to bind its own
 * widget type.
 */
package olx.com.delorean.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

public abstract class BaseSearchExperienceViewHolder<T extends SearchExperienceWidget> extends RecyclerView.ViewHolder  {
    
    protected WidgetActionListener actionListener;
    
    public BaseSearchExperienceViewHolder(View itemView, WidgetActionListener actionListener) {
        super(itemView);
        this.actionListener = actionListener;
    }
    
    abstract public void bind(T item, int position);
}
