package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The module's home is the program's own start screen: this hands its intent (extras and data
 * included) to the app's launcher activity and closes.
 */
public class MainActivity extends Activity {

    public static void launchDefault(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent home = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (home != null) {
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            home.setData(getIntent().getData());
            if (getIntent().getExtras() != null) {
                home.putExtras(getIntent().getExtras());
            }
            startActivity(home);
        }
        finish();
    }
}
