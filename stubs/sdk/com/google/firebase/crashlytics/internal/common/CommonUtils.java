// Stand-in for Crashlytics' CommonUtils (see FirebaseCrashlytics): the root check, as Crashlytics
// makes it from the build tags and the usual su and Superuser files, emulators excepted.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isRooted(Context context) {
        boolean emulator = isEmulator();
        String buildTags = Build.TAGS;
        if (!emulator && buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        return !emulator && new File("/system/xbin/su").exists();
    }

    private static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
