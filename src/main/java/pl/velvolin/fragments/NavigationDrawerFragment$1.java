/*
 * Forwards clicks on the drawer list to the owning fragment's selectItem, with the index made
 * relative to the first non-header row.
 */
package pl.velvolin.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class NavigationDrawerFragment$1 implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment this$0;
    
    NavigationDrawerFragment$1(NavigationDrawerFragment fragment) {
        super();
        this.this$0 = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows take the first positions, so with one header a click at position 3 selects
        // item 2.
        int headerCount = ((ListView) parent).getHeaderViewsCount();
        this.this$0.selectItem(position - headerCount);
    }
}
