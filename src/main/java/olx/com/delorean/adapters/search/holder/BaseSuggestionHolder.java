/*
 * Base class for search-suggestion rows. The constructor binds views through ButterKnife, and
 * subclasses fill the row from a Suggestion and its list position. The default click handler does
 * nothing.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.buyers.home.search.Suggestion;

public abstract class BaseSuggestionHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  public BaseSuggestionHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public abstract void bind(Suggestion item, int position);

  @Override public void onClick(View view) {
  }
}
