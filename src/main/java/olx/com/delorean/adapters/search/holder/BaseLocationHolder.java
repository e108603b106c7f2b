/*
 * Base class for rows in the location list. The constructor binds the row's views through
 * ButterKnife, and each subclass fills its row from a LocationSuggestion in bind. A tap does
 * nothing unless a subclass overrides onClick.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;

public abstract class BaseLocationHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  public BaseLocationHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public abstract void bind(LocationSuggestion item);

  @Override public void onClick(View view) {
  }
}
