/*
 * Lazily creates one shared TouchFilter on first call and returns it afterwards.
 */
package touch

object FilterHolder {

    private var filter: TouchFilter? = null

    fun getFilter(): TouchFilter {
        if (filter == null)
            filter = TouchFilter()
        return filter!!
    }
}
