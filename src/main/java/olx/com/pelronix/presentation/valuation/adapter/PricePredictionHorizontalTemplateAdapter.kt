/*
 * Shows title-and-image items inflated from price_prediction_image_title_view, with pictures
 * loaded from each item's imgUrl through Glide. The adapter is empty until setData hands it a
 * list; each call replaces the list and redraws all items.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.Colors
import app.resources.R.layout as Layout
import app.resources.ViewIds
import com.bumptech.glide.Glide
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity

class PricePredictionHorizontalTemplateAdapter :RecyclerView.Adapter<PricePredictionHorizontalTemplateAdapter.PricePredictionHorizontalTemplateViewHolder>(){
       /**
        * Null before the first setData call; getItemCount turns that into 0, so no bind runs and
        * the non-null assertion in onBindViewHolder is not hit.
        */
       private var items: List<SellInstantlyConfigSectionItemEntity>?=null

 inner   class PricePredictionHorizontalTemplateViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        fun bindView(item: SellInstantlyConfigSectionItemEntity,position:Int){
              itemView.findViewById<TextView>(ViewIds.title)!!.text = item.title
              // The placeholder is a flat color drawable, shown while the image loads and covering
              // whatever a recycled view displayed before.
              Glide.with(itemView.context).load(item.imgUrl).
                        placeholder(ColorDrawable(ContextCompat.getColor(itemView.context, Colors.attribute_field_bg_default)))
                        .into(itemView.findViewById<ImageView>(ViewIds.imageView)!!)
                }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)  = PricePredictionHorizontalTemplateViewHolder(LayoutInflater.from(parent.context).inflate(Layout.price_prediction_image_title_view, parent, false))

    override fun onBindViewHolder(holder: PricePredictionHorizontalTemplateViewHolder, position: Int) {
        holder.bindView(items!![position],position)
    }

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    /**
     * The given list is kept by reference, so changing it afterwards needs another notify call
     * before the items on screen change.
     */
    fun setData(itemList:List<SellInstantlyConfigSectionItemEntity>){
        items = itemList
        notifyDataSetChanged()

    }
}
