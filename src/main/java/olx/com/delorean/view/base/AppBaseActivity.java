package olx.com.delorean.view.base;

import android.os.Bundle;

import app.di.component.AppComponent3;

import butterknife.ButterKnife;

/**
 * A single-layout screen: onCreate sets getLayoutResource as the content view and binds its views,
 * so subclasses find their bound fields ready after super.onCreate.
 */
public abstract class AppBaseActivity extends BaseActivity {

    protected abstract int getLayoutResource();

    protected AppComponent3 getAppComponent() {
        return getNetComponent();
    }

    /**
     * Called by subclasses once they finish: the screen leaves as BaseFragmentActivity's screens do.
     */
    protected void onActivityFinished() {
        transitionToLeft();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
    }
}
