/*
 * Search box whose icon switches between search and clear. queryChanges turns edits into a
 * debounced, de-duplicated stream that records the latest query and swaps the icon while the field
 * has focus. Tapping the clear icon with a non-empty query empties the field, restores the search
 * icon and tells the listener, if one has been set.
 */
package olx.com.delorean.view.filter.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import olx.com.delorean.utils.EditTextObservables

class SearchableComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Updated only inside queryChanges' map, so until that stream is subscribed this stays empty
     * and the clear tap does nothing.
     */
    private var query: String = ""

    private lateinit var listener: SearchListener

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val rootView = inflater.inflate(R.layout.item_searchable_component, this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when this view is inflated from XML, so that is the only case
        // in which the tap is wired.
        rootView.findViewById<AppCompatImageView>(ViewIds.ivSearch)!!.setOnClickListener {
            if (query.isNotEmpty()) {
                rootView.findViewById<EditText>(ViewIds.etFilterSearch)?.setText("")
                showSearchIcon()
                if (::listener.isInitialized) {
                    listener.onQueryCleared()
                }
            }
        }
    }

    fun setData(data: Params) {
        rootView.findViewById<EditText>(ViewIds.etFilterSearch)?.run {
            hint = data.hint
            setText(data.actualText)
        }
    }

    fun setListener(listener: SearchListener) {
        this.listener = listener
    }

    fun queryChanges(): Observable<String> {
        // Debouncing on the main thread means rapid typing yields only its last text: typing "a"
        // then "ab" within 300 ms emits just "ab". The map's view updates also run on that thread.
        return EditTextObservables.textChanges(rootView.findViewById<EditText>(ViewIds.etFilterSearch)!!)
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .map { showSheetBar ->
                if (findViewById<EditText>(ViewIds.etFilterSearch)!!.hasFocus()) {
                    // Text set while the field lacks focus, for example through setData, still
                    // updates query but leaves the icon unchanged.
                    updateIcon(showSheetBar)
                }
                query = showSheetBar
                showSheetBar
            }
    }

    /**
     * An empty query restores the search icon and reports a clear, so erasing the text by hand
     * notifies the listener just as the clear tap does.
     */
    private fun updateIcon(query: String) {
        if (query.isNotEmpty()) {
            findViewById<AppCompatImageView>(ViewIds.ivSearch)!!.setImageResource(R.drawable.ic_clear)
        } else {
            showSearchIcon()
            if (::listener.isInitialized) {
                listener.onQueryCleared()
            }
        }
    }

    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(ViewIds.etFilterSearch)!!.windowToken, 0)
    }

    data class Params(
        val hint: String = "",
        val actualText: String = ""
    )

    private fun showSearchIcon() {
        findViewById<AppCompatImageView>(ViewIds.ivSearch)!!.setImageResource(R.drawable.ic_search)
    }

    interface SearchListener {
        fun onQueryCleared()
    }

}
