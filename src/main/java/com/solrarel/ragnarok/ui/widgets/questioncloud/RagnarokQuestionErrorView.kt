/*
 * A constraint layout that inflates the question error layout into itself and fills in its title
 * and description text views when asked.
 */
package com.solrarel.ragnarok.ui.widgets.questioncloud

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds

class RagnarokQuestionErrorView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.ragnarok_questions_error_view, this)
    }

    /**
     * Each call overwrites both texts that were shown before, so an empty string clears a field
     * rather than keeping its previous value.
     */
    fun showError(errorTitle: String, errorDescription: String) {
        findViewById<TextView>(ViewIds.tvErrorTitle)!!.text = errorTitle

        findViewById<TextView>(ViewIds.tvErrorDescription)!!.text = errorDescription
    }
}
