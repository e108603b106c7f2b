package olx.com.delorean.utils;

import android.os.AsyncTask;

/**
 * Work run off the main thread (doInBackground) whose result is handed back on the main thread
 * (onPostExecute).
 */
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
