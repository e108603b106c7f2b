/*
 * Base fragment that switches its layout between content, progress bar and error view, following
 * the viewStatus of the subclass's ViewModel. onCreate injects the factory before calling super.
 * onViewCreated registers this fragment as the error view's try-again listener and observes
 * viewStatus for the view's lifetime. A retry click runs the retry action taken from the latest
 * ERROR state.
 */
package olx.com.delorean.view.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.viewmodel.MapViewModelFactory
import com.norravia.pk.R
import java.io.IOException
import javax.inject.Inject

abstract class BaseViewModelFragment : BaseFragment(), BaseErrorView.OnTryAgainClickListener {

    @Inject
    lateinit var viewModelfactory: MapViewModelFactory

    /**
     * Empty until an ERROR state arrives, and replaced by the action of each later error.
     */
    private var retryAction: () -> Unit = {}

    abstract fun getViewModel(): BaseViewModel

    override fun OnTryAgainClick() {
        retryAction.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means viewModelfactory is set by the time any subclass
        // code after super.onCreate runs.
        getNetComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain errorView, frameContent and baseProgressBar. Each lookup uses !!
        // and throws if the view is missing.
        requireView().findViewById<BaseErrorView>(R.id.errorView)!!.setOnTryAgainClickListener(this)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // requireView() calls inside run only while the view exists.
        getViewModel().viewStatus.observe(viewLifecycleOwner, Observer { viewState ->

            when (viewState) {
                is ViewState.ERROR -> {

                    requireView().findViewById<FrameLayout>(R.id.frameContent)!!.visibility = View.GONE

                    val errorView = requireView().findViewById<BaseErrorView>(R.id.errorView)!!
                    errorView.visibility = View.VISIBLE

                    val progressBar = requireView().findViewById<ProgressBar>(R.id.baseProgressBar)!!
                    progressBar.visibility = View.GONE

                    retryAction = viewState.failure.retryAction

                    // The connection error is shown only when the failure is an IOException; every
                    // other failure shows the generic error.
                    if (viewState.failure is IOException)
                        errorView.showConnectionError()
                    else
                        errorView.showGenericError()

                    // The retryable flag set in BaseViewModel decides whether the try-again button
                    // shows.
                    errorView.setTryAgainVisible(viewState.failure.isRetryable)
                }

                is ViewState.SUCCESS -> {
                    val errorView = requireView().findViewById<BaseErrorView>(R.id.errorView)!!
                    errorView.visibility = View.GONE

                    val progressBar = requireView().findViewById<ProgressBar>(R.id.baseProgressBar)!!
                    progressBar.visibility = View.GONE

                    requireView().findViewById<FrameLayout>(R.id.frameContent)!!.visibility = View.VISIBLE

                }
                is ViewState.LOADING -> {
                    val errorView = requireView().findViewById<BaseErrorView>(R.id.errorView)!!
                    errorView.visibility = View.GONE

                    val progressBar = requireView().findViewById<ProgressBar>(R.id.baseProgressBar)!!
                    progressBar.visibility = View.VISIBLE

                    // Content stays visible while loading, unlike the error state, which hides it.
                    requireView().findViewById<FrameLayout>(R.id.frameContent)!!.visibility = View.VISIBLE

                }

            }

        })
    }
}
