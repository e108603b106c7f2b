package olx.com.delorean.data.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files of the app: written and read under the app's files folder, one sub-folder per
 * market, or read from the assets shipped with the app. A file that can't be read gives null.
 */
public class DiskStorageDataSource {

    private final Context context;

    public DiskStorageDataSource(Context context) {
        this.context = context;
    }

    private File file(String folder, String fileName) {
        return new File(new File(context.getFilesDir(), folder), fileName);
    }

    public boolean hasFile(String folder, String fileName) {
        return file(folder, fileName).exists();
    }

    public String readFromFile(String folder, String fileName) {
        File file = file(folder, fileName);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    public void writeOnFile(String folder, String fileName, String content) {
        if (content == null) {
            return;
        }
        File file = file(folder, fileName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The file stays as it was; the next write tries again.
        }
    }

    public String readFromAsset(String folder, String fileName) {
        try (InputStream in = context.getAssets().open(folder + "/" + fileName)) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
