/*
 * Adds a ConcatAdapter extension that detaches every sub-adapter it holds, leaving it empty.
 */
package olx.com.delorean.view.filter.fragment

import androidx.recyclerview.widget.ConcatAdapter

fun ConcatAdapter.clearMainAdapter() {
    removeEachAdapter(this)
}

private fun removeEachAdapter(adapter:ConcatAdapter) {
    adapter.adapters.forEach { adapter.removeAdapter(it) }
}
