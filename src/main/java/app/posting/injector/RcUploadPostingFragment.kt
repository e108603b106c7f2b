/*
 * A posting step whose only real behavior is its title. It supplies no presenter and a layout of
 * 0, and leaves the draft, data and view hooks empty for subclasses to override.
 */
package app.posting.injector

import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter
import olx.com.delorean.view.posting.PostingStepFragment

open class RcUploadPostingFragment : PostingStepFragment() {

    override fun getPresenter(): PostingBasePresenter? {
        return null
    }

    override fun getLayout(): Int {
        return 0
    }

    override fun updateDraft() {}

    override fun loadData() {}

    override fun initializeViews() {}

    override fun getTitleResId(): Int {
        return R.string.label_rc_upload_title
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
