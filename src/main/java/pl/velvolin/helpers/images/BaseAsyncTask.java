package pl.velvolin.helpers.images;

import android.os.AsyncTask;

/**
 * The base of the module's background tasks.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
