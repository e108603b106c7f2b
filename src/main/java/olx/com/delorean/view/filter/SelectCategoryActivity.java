/*
 * Hosts the category picker, passing its intent extras to the fragment as arguments and routing
 * back presses to whichever fragment registered as listener.
 */
package olx.com.delorean.view.filter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;

import olx.com.delorean.view.base.BaseFragmentActivity;

public class SelectCategoryActivity extends BaseFragmentActivity implements BackPressRegistrar
{
	private BackPressListener backHandler;

	private boolean fromHome;

	private void startFragment(final Bundle bundle)
	{
		Fragment fragment;

		// The A/B test service chooses between the RxJava-based V2 fragment and the fragment that
		// reads categories directly from the repository.
		if (getApplicationComponent().getABTestService().shouldLoadCategoryFromTanak())
		{
			fragment = new SelectCategoryFragmentV2();
		} else
		{
			fragment = new SelectCategoryFragment();
		}

		fragment.setArguments(bundle);
		showFragment(fragment, true);
	}

	private void initFragment()
	{
		// The intent's extras go to the fragment as its arguments.
		Bundle bundle = getIntent().getExtras();
		startFragment(bundle);
	}

	@Override
	public void register(BackPressListener backHandler)
	{
		this.backHandler = backHandler;
	}

	@Override
	public void finish()
	{
		super.finish();
		// The exit transition depends on whether the picker was opened with fromHome set.
		if (fromHome)
		{
			transitionFromLeft();
		}
		else
		{
			transitionFadeToRight();
		}
	}

	@Override
	public void onBackPressed()
	{
		// A listener that returns true has not handled the press, so the activity's default back
		// runs; false means the fragment consumed it.
		if (backHandler == null || backHandler.onBackPressed())
		{
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(final Bundle bundle)
	{
		super.onCreate(bundle);
		// Read on every creation, so it survives recreation.
		fromHome = getIntent().getBooleanExtra("fromHome", false);
		// The fragment is added only when there is no saved state, so a recreated activity does
		// not add a second one.
		if (bundle == null) initFragment();
		setToolbarShadowVisible(true);
	}

	@Override
	public void unregister(BackPressListener backHandler)
	{
		this.backHandler = backHandler;
	}
}
