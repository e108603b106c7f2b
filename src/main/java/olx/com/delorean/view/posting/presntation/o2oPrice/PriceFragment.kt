/*
 * Runs the price step of the posting flow, where the seller types a price into a currency field
 * before moving on to location. The order is fixed: onAttach stores the host as Listener, onCreate
 * gets both view models, wires the observers and loads rules, and initializeViews then builds the
 * field from those view models. Each keystroke is validated without advancing. Next validates with
 * the advance flag set. When PriceViewModel reports adCreated, the value and currency model are
 * written into the activity-scoped CreateAdViewModel and the host is asked to show the location
 * screen.
 */
package olx.com.delorean.view.posting.presntation.o2oPrice

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.price.PostingPriceCurrencyModel
import olx.com.delorean.view.PostingCurrencyFieldView
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.base.BaseViewModelFragment

class PriceFragment : BaseViewModelFragment() {

	/**
	 * The JVM getter is renamed so it does not clash with the getViewModel() override below, which
	 * returns BaseViewModel.
	 */
	@get:JvmName("getPriceViewModel")
	lateinit var viewModel: PriceViewModel
	/**
	 * Set in onAttach by casting the host activity, so any activity that hosts this fragment must
	 * implement Listener or the cast throws ClassCastException.
	 */
	private lateinit var listener: Listener
	/**
	 * Activity-scoped, so the category id and any saved price are shared with the other posting
	 * steps in the same activity.
	 */
	private lateinit var createAdViewModel: CreateAdViewModel
	/**
	 * Stays null until initializeViews fills it from the selected currency; it is passed as-is to
	 * updatePrice when navigating.
	 */
	private var currencyModel: PostingPriceCurrencyModel? = null

	companion object Factory {
		/**
		 * The extras bundle becomes the fragment's arguments, so it survives fragment recreation.
		 */
		fun newInstance(extras: Bundle): PriceFragment {
			val fragment = PriceFragment()
			fragment.arguments = extras
			return fragment
		}
	}

	/**
	 * Needs viewModel and createAdViewModel, which are set in onCreate, because the field
	 * definition is looked up by the category id as a string.
	 */
	private fun setupPriceField() {
		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.setIdentifier("price")
		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.setField(viewModel.getPriceField(createAdViewModel.categoryId.toString()))
		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.bindField()
		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.setTitle(R.string.new_posting_price_placeholder)
		// A multiplier of 1 matches the 1f that PriceViewModel passes to the validator, so the
		// typed value is not scaled on either side.
		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.setCurrencyMultiplier(1f)
		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.setSelectedCurrency(viewModel.getCurrency())

	}

	/**
	 * The price is saved before the host switches screens, so the next step can read it from the
	 * shared view model.
	 */
	private fun showLocationScreen() {
		createAdViewModel
				.updatePrice(requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getValue(), currencyModel)
		listener.showLocationScreen()
	}

	override fun getViewModel(): BaseViewModel {
		return viewModel
	}

	override fun getLayout() = R.layout.fragment_o2o_price

	override fun initializeViews() {
		navigationActivity.toolbar.apply {
			title = getString(R.string.new_posting_price_header)
		}

		setupPriceField()

		// Taken after setupPriceField and read from the same selected currency that the field
		// displays.
		currencyModel = viewModel.getPriceCurrencyModel()

		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getEditText().addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			// Passes false, so a keystroke can only change priceValid and never triggers
			// navigation. The button is enabled at once from the field's own validity, and the
			// priceValid observer may set it again when the async result arrives.
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				viewModel.validatePriceWithFlag(
						requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getField()
								.attributeId,
						requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getValue(),
						createAdViewModel.categoryId, false
				)
				requireView().findViewById<Button>(R.id.nextButton)!!.isEnabled = requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.isFieldValid()
			}

		})

		// Prefills the raw price already stored in CreateAdViewModel, for example when the seller
		// comes back to this step.
		createAdViewModel.getPrice()?.let {
			requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.setText(it.raw.toString())
		}


		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getEditText().requestFocus()

		// Next does not navigate directly: it validates with the flag set to true, and navigation
		// only happens through the adCreated observer after a Success result.
		requireView().findViewById<Button>(R.id.nextButton)!!.setOnClickListener(
				{
					viewModel.trackNextTap()
					viewModel.validatePrice(

							requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getField().attributeId,
							requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getValue(),
							createAdViewModel.categoryId.toString())

				})

		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getEditText().setFocusable(true)

		// Sent once when the view opens. The focus listener below sends start again on each gain
		// of focus and complete on each loss of focus.
		viewModel.trackPriceStart()

		requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.setOnFocusChangeListener(object : View.OnFocusChangeListener {
			override fun onFocusChange(v: View?, hasFocus: Boolean) {
				if (hasFocus) {
					viewModel.trackPriceStart()
				} else {
					viewModel.trackPriceComplete()
				}
			}

		})

		createAdViewModel.trackAdPageOpen(CreateAdViewModel.ScreenView.Price())
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		listener = activity as Listener
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The fragment-scoped viewModel is separate from createAdViewModel, which lives as long as
		// the activity.
		viewModel = ViewModelProvider(this, viewModelfactory).get(PriceViewModel::class.java)
		createAdViewModel = ViewModelProvider(requireActivity(), viewModelfactory).get(
				CreateAdViewModel::class.java)
		// Calls requireView inside the callback, so it relies on LiveData delivering values only
		// while the owner is at least started.
		viewModel.getPriceValid().observe(this, Observer<Boolean> { valid -> requireView().findViewById<Button>(R.id.nextButton)!!.isEnabled = valid })
		// Navigates on any emission without checking the value; PriceViewModel only ever posts
		// true here.
		viewModel.getAdCreated().observe(this, Observer<Boolean> { showLocationScreen() })
		viewModel.getApiError().observe(this, Observer<Boolean> {
			showErrorSnackBar(view, getString(R.string.something_went_wrong))
		})
		viewModel.loadRules()

	}

	override fun onPause() {
		super.onPause()
		// Hides the keyboard from the price edit text whenever the screen pauses.
		hideKeyboard(requireContext(), requireView().findViewById<PostingCurrencyFieldView>(R.id.priceField)!!.getEditText())
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	interface Listener {
		fun showLocationScreen()
	}

}
