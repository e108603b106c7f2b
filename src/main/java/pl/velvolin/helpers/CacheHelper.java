package pl.velvolin.helpers;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import pl.velvolin.config.ApiUrls;
import pl.velvolin.data.Parameters;

/**
 * Keeps the parameter definitions in the cache folder between runs.
 */
public class CacheHelper {

    /** Names the cached definitions by the host they came from and their version. */
    public static String getParametersCacheKey(Context context) {
        String host = ApiUrls.getBaseUrl().replaceAll("[^A-Za-z0-9]", "_");
        return "parameters_" + host + "_" + PrefsHelper.getInt(context, "param_ver", 0);
    }

    private static File file(Context context, String key) {
        return new File(context.getCacheDir(), key);
    }

    /**
     * The cached definitions, or null when there are none, they can't be read, or they are older
     * than maxAgeMs (0: any age).
     */
    public static Parameters loadParameters(Context context, String key, long maxAgeMs) {
        File file = file(context, key);
        if (!file.exists() || (maxAgeMs > 0 && System.currentTimeMillis() - file.lastModified() > maxAgeMs)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Parameters) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            file.delete();
            return null;
        }
    }

    public static void saveParameters(Context context, String key, Parameters parameters) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(parameters);
        } catch (IOException e) {
            file(context, key).delete();
        }
    }

    public static void removeParameters(Context context, String key) {
        file(context, key).delete();
    }
}
