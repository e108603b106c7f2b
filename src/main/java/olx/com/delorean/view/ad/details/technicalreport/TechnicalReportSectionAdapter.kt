/*
 * Lists the items of one expanded section, one row per entry, using the child item layout. setData
 * replaces the whole list and redraws it.
 */
package olx.com.delorean.view.ad.details.technicalreport

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.mapper.inflateView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReportSection

class TechnicalReportSectionAdapter : RecyclerView.Adapter<TechnicalReportSectionViewHolder>() {

    private val sections = mutableListOf<TechnicalReportSection>()

    override fun onBindViewHolder(holder: TechnicalReportSectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    fun setData(list: List<TechnicalReportSection>) {
        // Copies the entries into its own list, so later changes to the caller's list do not show
        // until setData is called again.
        sections.clear()
        sections.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechnicalReportSectionViewHolder {
        return TechnicalReportSectionViewHolder(parent.inflateView(R.layout.view_technical_report_child_item, false))
    }
}
