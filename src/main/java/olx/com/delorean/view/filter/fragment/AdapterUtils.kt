package olx.com.delorean.view.filter.fragment

import androidx.recyclerview.widget.g_2

/**
 * Extension, so the manager clears through one call.
 */
fun g_2.clearMainAdapter() {
    removeEachAdapter(this)
}

private fun removeEachAdapter(adapter:g_2) {
    adapter.d().forEach { adapter.b(it) }
}
