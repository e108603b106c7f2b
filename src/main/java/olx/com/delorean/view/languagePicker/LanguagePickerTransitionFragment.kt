/*
 * Shows a waiting screen for a chosen Locales. It hides the action bar, fills the loading text
 * with the locale's name, and asks LanguagePickerTransitionPresenter to set that lang on the
 * server. restartProcess restarts the app through AppRestarter when the presenter calls it.
 */
package olx.com.delorean.view.languagePicker

import android.os.Bundle
import android.widget.TextView
import com.norravia.pk.R
import com.syletia.panamera.domain.users.myaccount.presentation_contract.LanguagePickerTransitionContract
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerTransitionPresenter
import javax.inject.Inject
import olx.com.delorean.domain.entity.general_configuration.Locales
import olx.com.delorean.utils.locale.AppRestarter
import olx.com.delorean.view.base.BaseFragment

class LanguagePickerTransitionFragment : BaseFragment(), LanguagePickerTransitionContract.View {

    @Inject
    protected lateinit var presenter: LanguagePickerTransitionPresenter
    private var locale: Locales? = null

    override fun getLayout(): Int {
        return R.layout.fragment_language_transition
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects a Locales under "extras", as put there by LanguagePickerFragment; a missing
        // value makes the non-null cast throw.
        locale = arguments?.get("extras") as Locales
    }

    override fun initializeViews() {
        getNetComponent().inject(this)
        navigationActivity.hideActionBar()
        requireView().findViewById<TextView>(R.id.tvLoading)!!.text = getString(R.string.just_a_moment_while_we_set_up_english, locale?.name?:"")
        // Injection and setView come before setLocaleAtServer, so the presenter is bound to this
        // view before the request starts.
        presenter.setView(this)
        presenter.setLocaleAtServer(locale?.lang?:"")
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun restartProcess() {
        // If the fragment is no longer attached, context is null and no restart happens.
        context?.let {
            AppRestarter.restartApp(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(extras: Bundle) : LanguagePickerTransitionFragment{
            return LanguagePickerTransitionFragment().also { fragment ->
                fragment.arguments = extras
            }
        }
    }
}
