/*
 * Shows a list of image-only cards from SellInstantlyConfigSectionItemEntity items, loading each
 * picture from its imgUrl with Glide. Nothing is shown until setData supplies a list, which
 * replaces the whole list and redraws every card.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.Colors
import app.resources.R.layout as Layout
import app.resources.ViewIds
import com.bumptech.glide.Glide
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity

class PricePredictionCardTemplateAdapter  : RecyclerView.Adapter<PricePredictionCardTemplateAdapter.PricePredictionCardTemplateViewHolder>(){


    /**
     * Null until setData is called; getItemCount reports 0 in that state, so onBindViewHolder is
     * not reached while the list is null.
     */
    private var items: List<SellInstantlyConfigSectionItemEntity>?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= PricePredictionCardTemplateViewHolder(LayoutInflater.from(parent.context).inflate(Layout.valuation_card_template_item_view, parent, false))


  inner  class PricePredictionCardTemplateViewHolder(
        itemView: View):RecyclerView.ViewHolder(itemView){

        fun bindView(item: SellInstantlyConfigSectionItemEntity,position:Int){
              // A flat color fills the image view while the image loads, so a recycled card does
              // not keep showing the previous card's picture.
              Glide.with(itemView.context).load(item.imgUrl).
                        placeholder(ColorDrawable(ContextCompat.getColor(itemView.context, Colors.attribute_field_bg_default)))
                        .into(itemView.findViewById<ImageView>(ViewIds.imageView)!!)
                }
        }

    override fun onBindViewHolder(holder: PricePredictionCardTemplateViewHolder, position: Int) {
        holder.bindView(items!![position],position)
    }

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    fun setData(itemList:List<SellInstantlyConfigSectionItemEntity>){
        items = itemList
        notifyDataSetChanged()

    }
}
