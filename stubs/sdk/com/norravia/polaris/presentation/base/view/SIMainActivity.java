// Stand-in for the self-inspection SDK's entry screen (com.norravia.polaris, an in-house library
// that no registry serves): with no inspection module here, it closes at once with a cancelled
// result, so the screen that opened it stays as it was.
package com.norravia.polaris.presentation.base.view;

import android.app.Activity;
import android.os.Bundle;

public class SIMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
