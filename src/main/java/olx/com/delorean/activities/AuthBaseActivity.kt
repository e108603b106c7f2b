/*
 * Base activity for an authentication flow, driven by a presenter that each subclass supplies. The
 * presenter is bound to this activity and started in onCreate, then stopped in onDestroy. Host
 * callbacks for cancelling or finishing the flow are passed on to it. The toolbar methods switch
 * between a transparent, untitled look with a clear icon and an opaque, titled one, and adjust the
 * container margins to match.
 */
package olx.com.delorean.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norravia.pk.R
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginBasePresenter
import com.syletia.panamera.domain.users.login.LoginBaseContract
import olx.com.delorean.utils.DrawableUtils
import olx.com.delorean.view.auth.AuthFlowHost
import olx.com.delorean.view.auth.password.CreatePasswordFragment
import olx.com.delorean.view.base.BaseFragmentActivity
import olx.com.delorean.view.profilecompletion.ProfileCompletionActivity

abstract class AuthBaseActivity : BaseFragmentActivity(), AuthFlowHost, LoginBaseContract.IView {

        /**
         * Every other method reaches the presenter through popFragmentBackStack, which calls this
         * again on each use, so the subclass decides whether the same instance comes back each
         * time.
         */
        abstract fun checkGooglePlayServices(): LoginBasePresenter<LoginBaseContract.IView>

        override fun initFragment() {
                super<LoginBaseContract.IView>.initFragment()
        }
        /**
         * Returns the subclass presenter unchanged and does nothing to the fragment back stack.
         */
        fun popFragmentBackStack(): LoginBasePresenter<LoginBaseContract.IView>  {
                return checkGooglePlayServices()
        }
        override fun onAuthCancelled() {
                popFragmentBackStack().authenticationFlowCanceled()
        }

        override fun removeFragment(fragment: Fragment) {
                super.removeFragment(fragment)
        }

        /**
         * The current last fragment is removed first and the new one is then shown as the root, so
         * the two are not stacked.
         */
        override fun replaceFragment(fragment: Fragment) {
                popLastFragment()
                showRootFragment(fragment)
        }

        /**
         * Counterpart of setToolbarTitle: margins reset, background transparent, title empty,
         * shadow hidden, and a tinted clear icon as the up indicator.
         */
        override fun showTransparentToolbar() {
                resetContainerMargins()
                toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                toolbar.setTitle("")
                setToolbarShadowVisible(false)
                getSupportActionBar()!!.setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_clear, R.color.textColorPrimaryDark))
        }

        override fun finishAuthenticationFlow() {
                popFragmentBackStack().authenticationFlowFinished()
        }

        /**
         * While a CreatePasswordFragment fills the container, back presses are ignored. Any other
         * fragment, or an empty container, gets the default back handling.
         */
        override fun onBackPressed() {
                if (supportFragmentManager.findFragmentById(fragmentContainerId) !is CreatePasswordFragment) {
                        super.onBackPressed()
                }
        }

        override fun openHome() {
                 super<LoginBaseContract.IView>.openHome()
        }

        override fun openProfileCompletionFlow(stepName: String) {
                val intent = ProfileCompletionActivity.newIntentFromRegistration(stepName)
                startActivity(intent)
        }

        override fun setToolbarTitle(title: String) {
                setContainerTopMarginToActionBar()
                toolbar.setBackgroundColor(resources.getColor(R.color.toolbar_background))
                toolbar.setTitle(title)
                setToolbarShadowVisible(true)
        }

        override fun setUpScreen(showKeyboard: Boolean) {
                super<LoginBaseContract.IView>.setUpScreen(showKeyboard)
            }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // setView comes before start, so the presenter already has its view when it
                // starts.
                popFragmentBackStack().setView(this)
                popFragmentBackStack().start()
        }

        override fun showLoading() {
                super<LoginBaseContract.IView>.showLoading()
        }

        public override fun onDestroy() {
                // The presenter is stopped before the base class tears the activity down.
                popFragmentBackStack().stop()
                super.onDestroy()
        }
}
