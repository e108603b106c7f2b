/*
 * Shows a list of strings as rows, one text view per row. Items can only be appended, and each row
 * shows the string at its position.
 */
package adapters.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.norravia.pk.R

class LoginAlertAdapter : RecyclerView.Adapter<LoginAlertAdapter.LoginAlertViewHolder>() {
    private val items: MutableList<String> = mutableListOf()

    override fun onBindViewHolder(holder: LoginAlertViewHolder, position: Int) {
        holder.detailView.text = items[position]
    }

    /**
     * Appends and returns the Boolean from add; it sends no change notification itself.
     */
    fun addItem(value: String) = items.add(value)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LoginAlertViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_login_alert_detail, parent, false)
    )

    class LoginAlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Looked up once when the holder is created; the !! throws if the layout has no such view.
        val detailView = itemView.findViewById<AppCompatTextView>(ViewIds.detailView)!!
    }
}
