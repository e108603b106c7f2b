/*
 * Shows a vertical list of car condition rows, each with a description and three icons marking
 * whether the row holds at the fair, good and excellent levels. The base adapter takes a layout
 * and a holder from this class, then calls bindItem for each position, which passes the item to
 * the holder's bindView.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.valuation.entities.CarConditionDialogData
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

class CarConditionDialogAdapter :BaseVerticalListItemAdapter<CarConditionDialogData,CarConditionDialogAdapter.ViewHolder>(){
    /**
     * The same row layout is returned for every viewType, so the list has a single row style.
     */
    override fun getItemLayout(viewType: Int)= Layout.layout_car_condition_dialog_item

    override fun bindItem(holder: ViewHolder, position: Int, item: CarConditionDialogData) {
        holder.bindView(item)
    }

    override fun createViewHolder(view: View, viewType: Int) = ViewHolder(view)

  /**
   * The four views are looked up once when the holder is built, so each rebind only sets text and
   * images.
   */
  inner  class ViewHolder(val view: View):BaseRecyclerViewAdapter.BaseVH(view){

      private val tvValue = itemView.findViewById<AppCompatTextView>(ViewIds.car_condition_item_text)
      private val ivFair = itemView.findViewById<AppCompatImageView>(ViewIds.car_condition_fair_feature)
      private val ivGood = itemView.findViewById<AppCompatImageView>(ViewIds.car_condition_good_feature)
      private val ivExellant = itemView.findViewById<AppCompatImageView>(ViewIds.car_condition_excellent_feature)

        fun bindView(item: CarConditionDialogData) {
            tvValue!!.text= item.description
            // Each branch sets an image, so a recycled holder never keeps the previous row's icon;
            // any value other than true shows the unavailable icon.
            when(item.fairValue){
                true->{
                    ivFair!!.setImageResource(DrawableIds.ic_car_condition_available)
                }
                else->{
                    ivFair!!.setImageResource(DrawableIds.ic_car_condition_unavailable)
                }
            }
            when(item.goodValue){
                true->{
                    ivGood!!.setImageResource(DrawableIds.ic_car_condition_available)
                }
                else->{
                    ivGood!!.setImageResource(DrawableIds.ic_car_condition_unavailable)
                }
            }
            // For example, an item with fairValue true, goodValue false and exellantValue true
            // shows the available icon for fair and excellent and the unavailable one for good.
            when(item.exellantValue){
                true->{
                    ivExellant!!.setImageResource(DrawableIds.ic_car_condition_available)
                }
                else->{
                    ivExellant!!.setImageResource(DrawableIds.ic_car_condition_unavailable)
                }
            }
        }
    }
}
