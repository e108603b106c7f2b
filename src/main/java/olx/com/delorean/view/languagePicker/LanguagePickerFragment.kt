/*
 * Runs the language picker screen. It reads the supported Locales from its arguments, shows them
 * in a RecyclerView, and passes taps and the continue action to LanguagePickerPresenter. Its
 * LanguagePickerContract.View methods let the presenter set the title and button text, build or
 * refresh the list, save the language, open LanguagePickerTransitionFragment with the chosen
 * Locales, or restart the app.
 */
package olx.com.delorean.view.languagePicker

import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.myaccount.presentation_contract.LanguagePickerContract
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerPresenter
import javax.inject.Inject
import olx.com.delorean.data.entity.LanguagePickerBundle
import olx.com.delorean.domain.entity.general_configuration.Locales
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.utils.locale.AppRestarter
import olx.com.delorean.view.base.BaseFragment

class LanguagePickerFragment : BaseFragment(), LanguagePickerAdapter.LanguageSelectionListener, LanguagePickerContract.View {

    @Inject
    lateinit var presenter: LanguagePickerPresenter
    @Inject
    lateinit var trackingService: TrackingService
    private lateinit var adapter : LanguagePickerAdapter
    private lateinit var listOfLanguages : List<Locales>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a LanguagePickerBundle under "extra_data"; if they do not, the
        // non-null cast throws.
        val bundle = arguments?.getSerializable("extra_data") as LanguagePickerBundle
        listOfLanguages = bundle.listOfSupportedLanguages
    }

    override fun getLayout(): Int {
        return R.layout.fragment_language_picker
    }

    override fun initializeViews() {
        // Injection comes first because presenter and trackingService are lateinit. The presenter
        // calls below use listOfLanguages, so onCreate must already have run.
        getNetComponent().inject(this)
        presenter.setView(this)
        presenter.setToolbarTitle(R.string.select_language)
        presenter.setButtonText(R.string.lang_picker_continue)
        presenter.updateDefaultLocaleForTick(listOfLanguages)
        trackingService.changeLanguageOptionShown("my_account")
    }

    /**
     * adapter is created only here, so calling updateList before this throws
     * UninitializedPropertyAccessException.
     */
    override fun setRecyclerView() {
        setupRecyclerView()
    }

    override fun updateList() {
        adapter.notifyDataSetChanged()
    }

    override fun updateLocaleForLanguages(lang : String) {
        AppPreferences.saveLocationLocale(lang)
    }

    override fun openLanguageTransitionFragment(locales: Locales) {
        // The key "extras" matches the one LanguagePickerTransitionFragment reads in onCreate.
        val bundle = Bundle().also { it.putSerializable("extras", locales) }
        navigationActivity.showRootFragment(LanguagePickerTransitionFragment.newInstance(bundle))
    }

    override fun restartAppProcess() {
        AppRestarter.restartApp(context!!)
    }

    override fun setToolbarTitle(title: String) {
        navigationActivity.toolbar.title = title
    }

    override fun setButtonText(text: String) {
        requireView().findViewById<Button>(R.id.btnConfirmLang)!!.text = text
    }

    override fun onLanguageClicked(position: Int) {
        // The adapter was built from this same list, so position indexes it directly; for example,
        // a tap on the third row passes 2.
        presenter.languageSelected(listOfLanguages, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        adapter = LanguagePickerAdapter(listOfLanguages, this)
        requireView().findViewById<RecyclerView>(R.id.rvLanguages)!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvLanguages)!!.adapter = adapter
    }

    fun continueLangSelection() {
        // Nothing happens until an item is selected.
        val selectedLangForTrackig = listOfLanguages.firstOrNull { it.isSelected } ?: return
        // Tracks the lang of the first selected item before the whole list goes to the presenter.
        trackingService.trackLanguageUpdated("my_account", selectedLangForTrackig.lang)
        presenter.languageSelectionContinue(listOfLanguages)
    }

    companion object {
        fun newInstance(extras: Bundle) : LanguagePickerFragment{
            return LanguagePickerFragment().also { fragment ->
                fragment.arguments = extras
            }
        }
    }
}
