package com.solrarel.ragnarok.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the chat's screens; each screen takes what it needs from the chat component itself.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Runs after a screen has finished on back; a screen overrides it for what follows its end.
     */
    protected void afterFinish() {
    }
}
