/*
 * Adapter that always shows one row: the header of a single technical report section. Clicking the
 * row flips the section's isSelected, but only when the section has items. It then passes the
 * section and the row's absolute position to the listener and redraws.
 */
package olx.com.delorean.view.ad.details.technicalreport

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.mapper.inflateView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReportSection

class TechnicalReportMainAdapter(private val listener: TechnicalReportSectionListener?)
    : RecyclerView.Adapter<TechnicalReportMainViewHolder>() {
    /**
     * lateinit, so setSection must be called before the adapter is bound, or reading section
     * throws.
     */
    private lateinit var section: TechnicalReportSection
    private var items = mutableListOf<TechnicalReportSection>()

    // Set only one section to display
    fun setSection(technicalReportSection: TechnicalReportSection) {
        section = technicalReportSection
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TechnicalReportMainViewHolder, position: Int) {
        val boundSection = section
        holder.bind(boundSection)
        holder.view.setOnClickListener {
            if (!boundSection.items.isNullOrEmpty()) {
                // The flag is flipped before the listener runs, so the listener sees the new
                // state.
                section.isSelected = !boundSection.isSelected
                listener?.onSectionClick(boundSection, holder.absoluteAdapterPosition)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // One row, because the adapter holds one section.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechnicalReportMainViewHolder {
        return TechnicalReportMainViewHolder(parent.inflateView(R.layout.view_technical_report_main_item, false))
    }
}
