/*
 * Plays a YouTube video in a FixedWebView. start extracts the 11-character video id from a link
 * and passes an embed URL, and onCreate loads that URL with JavaScript and plugins enabled. The
 * web view is paused and resumed together with the activity.
 */
package pl.velvolin.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.norravia.pk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.velvolin.widgets.FixedWebView;

/**
 * Youtube player.
 */
public class VideoPlayActivity extends BaseActivity {

    FixedWebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // When no id is found, the id is empty, so the extra ends with "embed/".
        String id = extractVideoId(url);
        intent.putExtra("url", "https://www.youtube.com/embed/" + id);
        context.startActivity(intent);
    }

    public static String extractVideoId(String url) {
        String videoId = "";
        if (url != null && url.trim().length() > 0 && url.startsWith("http")) {
            // Group 7 collects the characters after one of the markers and an optional "?", "v"
            // and "=", stopping at "#", "&" or "?".
            String expression = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*";
            CharSequence input = url;
            Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(input);
            if (matcher.matches()) {
                String groupIndex1 = matcher.group(7);
                if (groupIndex1 != null && groupIndex1.length() == 11) {
                    videoId = groupIndex1;
                }
            }
        }
        return videoId;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_web);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String mUrl = getIntent().getStringExtra("url");

        webView = (FixedWebView) findViewById(R.id.webView);
        // Concatenating with "" turns a missing extra into the text "null" instead of passing
        // null.
        webView.loadUrl(mUrl + "");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);

        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        boolean canGoBack = webView.canGoBack();

        webView.setWebChromeClient(new WebChromeClient() {});

    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause and onResume exist only from API 11, so older versions load an empty URL
        // here and skip the resume step.
        if (Build.VERSION.SDK_INT > 10) {
            webView.onPause();
        } else {
            webView.loadUrl("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT > 10) {
            webView.onResume();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Finishes on up, but still passes the item to the base class and returns its
                // result.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
