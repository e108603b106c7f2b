/*
 * Loads the default category tree from a JSON asset stored under a folder for each market and
 * turns it into a CategorizationResponseEntity with Gson. provide() opens the asset through
 * openCategorizationFile, reads it as UTF-8 through a streaming JsonReader, and logs and returns
 * null when opening or reading fails.
 */
package olx.com.delorean.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;
import com.google.gson.Gson;

public class AssetCategoriesProvider implements DefaultCategoriesProvider {

    private static final String tag = "r";

    private final AssetManager assets;
    private final Gson gson;

    public AssetCategoriesProvider(Context context, Gson gson) {
        assets = context.getAssets();
        this.gson = gson;
    }

    private InputStream openCategorizationFile() throws IOException {
        String fileName = "categorization.json";
        // The asset path is the current market's ISO code, a slash, then the file name, e.g. code
        // "AB" gives "AB/categorization.json". Locale.US keeps the formatting the same whatever
        // the device language. AssetManager.open throws IOException when that market has no such
        // file.
        return assets.open(String.format(Locale.US, "%s/%s", MarketUtils.getCurrentMarket().getIsoCode(), fileName));
    }

    @Override
    public CategorizationResponseEntity provide() {

        // try-with-resources closes the reader, and with it the asset stream, whether parsing
        // returns or throws.
        try (JsonReader reader =
                     new JsonReader(new InputStreamReader(openCategorizationFile(), "UTF-8"))) {
            return gson.fromJson(reader, CategorizationResponseEntity.class);
        } catch (IOException e) {
            LogUtils.logError(tag, "Fail updating categories from file");
            LogUtils.logError(tag, e.toString());
        }
        // Reached only after an IOException. Malformed JSON surfaces as Gson's unchecked
        // exceptions, which are not caught here, so callers must handle both null and those.
        return null;
    }
}
