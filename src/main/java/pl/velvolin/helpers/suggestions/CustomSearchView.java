/*
 * Adapts the AppCompat SearchView to the module's SearchView interface. It wraps a
 * QueryTextListener in the platform's OnQueryTextListener and forwards both callbacks with their
 * return values.
 */
package pl.velvolin.helpers.suggestions;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The action bar's search field, telling the module's query listener.
 */
public class CustomSearchView extends androidx.appcompat.widget.SearchView implements SearchView {

    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The returned booleans pass through unchanged, so true from the listener tells the widget
     * that the event was handled.
     */
    @Override
    public void setOnQueryTextListener(final QueryTextListener listener) {
        super.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.onQueryTextChange(newText);
            }
        });
    }
}
