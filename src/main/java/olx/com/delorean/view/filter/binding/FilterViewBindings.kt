/*
 * Holds static binding adapters, exposed through @JvmStatic on a companion, that turn
 * filter-screen state into view properties. They cover category name text and visibility, stroke
 * backgrounds, arrow and checkbox icons, bold text, category images and visibility that depends on
 * expansion. Each method sets one property from its arguments and keeps no state, so it can run
 * again on every binding pass.
 */
package olx.com.delorean.view.filter.binding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import com.norravia.pk.R
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.utils.ImageUtils
import olx.com.delorean.view.filter.viewmodel.CategoryOption

class FilterViewBindings {
    companion object BindingHelper {

        @JvmStatic
        fun setCategoryNameText(categoryNameTV : TextView, categoryViewRenderer: CategoryOption){
            // Only non-default options are shortened; a default option's name is always shown in
            // full.
            if(!categoryViewRenderer.isDefault()){
                val categoryName = categoryViewRenderer.name
                val context = categoryNameTV.context
                // Example: a 14-character name is cut to its first 10 characters and passed into
                // the filter_category_suffix format string. A name of exactly 10 characters is
                // shown whole.
                if(categoryName.length > 10){
                    val name = String.format(context.getString(R.string.filter_category_suffix),categoryName.substring(0,10))
                    categoryNameTV.setText(name)
                }else{
                    categoryNameTV.setText(categoryViewRenderer.name)
                }
            }else{
                categoryNameTV.text = categoryViewRenderer.name
            }
        }

        @JvmStatic
        fun setCategoryVisibilityState(view : TextView,categoryViewRenderer: CategoryOption){
            val context = view.context
            // Default options are hidden with GONE, so the view takes no layout space.
            if(!categoryViewRenderer.isDefault()){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setStrokeBackgroundState(view : View, selected:Boolean){
            val context = view.context
            if(selected){
                view.background = context.resources.getDrawable(R.drawable.bg_stroke_blue)
            }else {
                view.background = context.resources.getDrawable(R.drawable.bg_stroke_grey)
            }
        }

        @JvmStatic
        fun setArrowIconState(view: ImageView, expanded : Boolean){
            val context = view.context
            if(expanded){
                view.setImageResource(R.drawable.ic_arrow_up)
            }else{
                view.setImageResource(R.drawable.ic_down_arrow)
            }
        }

        @JvmStatic
        fun setBoldTextState(view : TextView, bold : Boolean){
            if(bold){
                view.setTypeface(null,Typeface.BOLD)
            }else{
                view.setTypeface(null,Typeface.NORMAL)
            }
        }

        @JvmStatic
        fun loadCategoryImageState(view : ImageView, imageUri : String){
           // The category placeholder drawable is passed to the loader as a display option for
           // this view.
           PanameraImageLoader.getLoader().loadPlaceholderWithOptions(imageUri, view, ImageUtils.getDisplayImageOptions(com.norravia.pk.R.drawable.ic_category_placeholder))
        }

        @JvmStatic
        fun setStrokeBackgroundFlag(view : View, selected:Boolean){
            val context = view.context
            if(selected){
                view.background = context.resources.getDrawable(R.drawable.bg_stroke_blue)
            }else {
                view.background = context.resources.getDrawable(R.drawable.bg_stroke_grey)
            }
        }

        @JvmStatic
        fun setVisibleWhenExpandedState(view : View, recyclerviewState : ObservableField<Boolean>, visible: Boolean){
            // A null or false state counts as collapsed, because only an exact true passes. The
            // state must be true and visible must also hold. Example: state true with visible
            // false gives GONE.
            if(recyclerviewState.get() == true && visible){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setVisibleWhenExpandedUnlessFlagState(view : View, recyclerviewState : ObservableField<Boolean>, visible : Boolean,flag: Boolean){
            // && binds tighter than ||, so visible set to true shows the view by itself. Otherwise
            // the view needs state true and flag false. Example: state false, visible true, flag
            // true gives VISIBLE. State true, visible false, flag true gives GONE.
            if(recyclerviewState.get() == true && (!flag ) || visible){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setExpandIconState(view : ImageView, isExpanded:ObservableField<Boolean>){
            val context = view.context
            // A null value shows the down arrow, the same as false.
            if(isExpanded.get() == true ){
                view.setImageResource(R.drawable.ic_arrow_up)
            }else {
                view.setImageResource(R.drawable.ic_down_arrow)
            }
        }

        @JvmStatic
        fun setCheckboxIconState(view : ImageView, checked : Boolean){
            val context = view.context
            if(checked ){
                view.setImageResource(R.drawable.ic_checkbox_checked_blue)
            }else {
                view.setImageResource(R.drawable.ic_checkbox_unchecked)
            }
        }
    }

}
