/*
 * Shows a connection banner driven by an injected presenter. The presenter is injected in
 * onCreate, gets this fragment as its view and starts in initializeViews, and is destroyed in
 * onDestroyView. Status updates arrive through showConnectionStatus: ONLINE hides the banner,
 * CONNECTING shows a progress bar and the connecting text without the retry button, and any other
 * status is reported by name and shows the unable-to-connect text with the retry button. Tapping
 * retry asks the presenter to reconnect and switches to the connecting state at once.
 */
package com.solrarel.ragnarok.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.connectionstatus.contract.ConnectionStatusContract
import com.solrarel.ragnarok.domain.connectionstatus.presenter.ConnectionStatusPresenter
import com.solrarel.ragnarok.domain.constants.Constants.ConnectionStatus

import javax.inject.Inject

class UnableToConnectFragment : KeyboardAwareFragment(), ConnectionStatusContract.View {

    @Inject
    lateinit var unableToConnectPresenter: ConnectionStatusPresenter

    override fun getLayout(): Int {
        return R.layout.ragnarok_layout_unable_to_connect
    }

    /**
     * The fragment is set as the presenter's view before start, so any status the presenter
     * reports on start has a view to go to.
     */
    override fun initializeViews() {
        unableToConnectPresenter.setView(this)
        unableToConnectPresenter.start()
        requireView().findViewById<ImageView>(R.id.iv_retry)!!.setOnClickListener {
            unableToConnectPresenter.reConnect()
            // The banner shows the connecting state right away, without waiting for the presenter
            // to report one.
            showConnectionStatus(ConnectionStatus.CONNECTING)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initializeViews reads the lateinit presenter; otherwise
        // that read throws UninitializedPropertyAccessException.
        netComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter together with the view it updates.
        unableToConnectPresenter.onDestroy()
    }

    override fun showConnectionStatus(connectionStatus: ConnectionStatus) {
        when (connectionStatus) {
            ConnectionStatus.ONLINE -> {
                val clUnableToConnectContainer: ConstraintLayout = requireView().findViewById(R.id.cl_unable_to_connect)!!
                // ONLINE hides the whole container, with the message, progress bar and retry
                // button it holds.
                clUnableToConnectContainer.visibility = View.GONE
            }

            ConnectionStatus.CONNECTING -> {
                val clUnableToConnectContainer: ConstraintLayout = requireView().findViewById(R.id.cl_unable_to_connect)!!
                clUnableToConnectContainer.visibility = View.VISIBLE

                val pbProgressBar: ProgressBar = requireView().findViewById(R.id.progress_bar)!!
                pbProgressBar.visibility = View.VISIBLE

                val tvMessage: TextView = requireView().findViewById(R.id.tv_message)!!
                tvMessage.text = getString(R.string.ragnarok_text_connecting)

                val ivRetry: ImageView = requireView().findViewById(R.id.iv_retry)!!
                ivRetry.visibility = View.GONE
            }
            else -> {
                ConnectionStatusReporter.sendConnectionStatus(connectionStatus.name)

                val clUnableToConnectContainer: ConstraintLayout = requireView().findViewById(R.id.cl_unable_to_connect)!!
                clUnableToConnectContainer.visibility = View.VISIBLE

                val pbProgressBar: ProgressBar = requireView().findViewById(R.id.progress_bar)!!
                pbProgressBar.visibility = View.GONE

                val tvMessage: TextView = requireView().findViewById(R.id.tv_message)!!
                tvMessage.text = getString(R.string.ragnarok_label_unable_to_connect)

                val ivRetry: ImageView = requireView().findViewById(R.id.iv_retry)!!
                ivRetry.visibility = View.VISIBLE
            }

        }
    }

    // Java screens reach this as UnableToConnectFragment.factory.
    companion object factory {
        /**
         * JvmStatic lets Java call this on the class without naming the companion.
         */
        @JvmStatic
        fun newInstance(): UnableToConnectFragment {
            return UnableToConnectFragment()
        }

        /**
         * Returns the same thing as newInstance, but without the JvmStatic form for Java.
         */
        fun create(): UnableToConnectFragment = newInstance()
    }
}
