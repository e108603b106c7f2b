package pl.velvolin.application;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import pl.velvolin.data.AdDetailInterstitialAdConfig;
import pl.velvolin.data.ChatManager;
import pl.velvolin.data.ObservedAdsManager;
import pl.velvolin.data.ObservedSearchesManager;
import pl.velvolin.data.ParamFieldsController;
import pl.velvolin.data.Parameters;
import pl.velvolin.data.ParametersController;

/**
 * The state this module keeps for the life of the process: its context, the parameter definitions
 * and search fields, and the managers kept in preferences. The program's Application is another
 * class, so the module is set up by {@link Start}, which Android creates before any of the
 * module's screens, services or receivers.
 */
public class TablicaApplication {

    private static TablicaApplication instance;

    private final Context context;
    private final ParametersController parametersController = new ParametersController();
    private ParamFieldsController paramFieldsController;
    private final AdDetailInterstitialAdConfig interstitialAdConfig = new AdDetailInterstitialAdConfig();

    private TablicaApplication(Context context) {
        this.context = context;
    }

    static synchronized void init(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TablicaApplication(context.getApplicationContext());
            ChatManager.init(instance.context);
            ObservedAdsManager.init(instance.context);
            ObservedSearchesManager.init(instance.context);
            if (!ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(instance.context));
            }
        }
    }

    public static TablicaApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.context;
    }

    public static ParametersController getParametersController() {
        return instance.parametersController;
    }

    /** The search fields, built on first use from the loaded parameters. */
    public static synchronized ParamFieldsController getParamFieldsController() {
        if (instance.paramFieldsController == null) {
            instance.paramFieldsController = new ParamFieldsController(instance.context);
        }
        return instance.paramFieldsController;
    }

    public static ParamFieldsController getSearchParameters() {
        return getParamFieldsController();
    }

    public Parameters getParameters() {
        return parametersController.getParameters();
    }

    public AdDetailInterstitialAdConfig getInterstitialAdConfig() {
        return interstitialAdConfig;
    }

    /** Sets the module up when the process starts; it serves no data. */
    public static class Start extends ContentProvider {

        @Override
        public boolean onCreate() {
            init(getContext());
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
