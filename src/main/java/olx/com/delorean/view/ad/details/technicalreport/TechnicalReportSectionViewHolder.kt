/*
 * Binds one technical report section to a recycler row. bind delegates to fillSection, which sets
 * the name, joins the values into one text and, only when a status image URI exists, loads that
 * image from a URL built on the market's statics base.
 */
package olx.com.delorean.view.ad.details.technicalreport

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.services.ServiceLocator
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReportSection
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.utils.ImageUtils2

class TechnicalReportSectionViewHolder(private val rowView: View) : RecyclerView.ViewHolder(rowView) {

    /**
     * This is read once per holder from the selected market's configuration. It serves as the base
     * URL of the status image.
     */
    private val marketCode = ServiceLocator.selectedMarket.getMarket().configuration.staticsUrl

    private fun fillSection(section: TechnicalReportSection) {
        rowView.findViewById<TextView>(R.id.tv_name)!!.text = section.name
        val stringBuilder = StringBuilder()
        val values = section.values
        // Values are joined with the system line separator between entries and none after the
        // last. ["A","B","C"] becomes three lines, and a single value gets no separator. Null
        // values leave an empty value text.
        values?.forEachIndexed { index, name ->
            stringBuilder.append(name)
            if (values.size > 1) {
                if (index < values.size - 1) {
                    stringBuilder.append(System.getProperty("line.separator"))
                }
            }
        }

        // The URI acts as the template. Mode, width and extension are fixed to light, 3x and webp.
        section.statusImageURI?.let {
            val urlBuilder = ImageUtils2().ImageUrlBuilder()
            urlBuilder.setBaseUrl(marketCode)
            urlBuilder.setTemplate(it)
            urlBuilder.setMode("light")
            urlBuilder.setWidth("3x")
            urlBuilder.setExtension("webp")
            val imageUrl = urlBuilder.build()

            val imageLoader = PanameraImageLoader.getLoader()
            // The transparent no_image drawable is passed as the placeholder option.
            imageLoader.loadPlaceholderWithOptions(imageUrl,
                rowView.findViewById<ImageView>(R.id.iv_child_status)!!, ImageUtils2.buildImageOptions(R.drawable.no_image_transparent))
        }

        // The joined text is assigned here, after any image load has been started.
        rowView.findViewById<TextView>(R.id.tv_value)!!.text = stringBuilder
    }

    fun bind(technicalReportSection: TechnicalReportSection) {
        fillSection(technicalReportSection)
    }
}
