/*
 * Builds a path for a new voice recording under the app's files directory in chat/messages/voice,
 * creating the directory when it is missing. File names are a prefix plus the current time in
 * milliseconds.
 */
package com.solrarel.ragnarok.chat.xmpp;

import android.content.Context;

import java.io.File;

public class VoiceFileUtils {

    public static String getVoiceFilePath(Context context) {
        File directory = new File(context.getFilesDir(), "/chat/messages/voice");

        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Counter -1 leaves out the suffix, giving a name like voice_<millis>.
        return directory.getAbsolutePath() + "/" + buildFileName("voice", -1);
    }

    public static String buildFileName(String argument, int counter) {


        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(argument);
        stringBuilder.append("_");
        stringBuilder.append(currentTimestamp());
        // A counter of zero or less adds nothing. A counter of 3 gives prefix_<millis>_3, which
        // keeps names apart within the same millisecond.
        if (counter > 0) {
            stringBuilder.append("_");
            stringBuilder.append(String.valueOf(counter));
        }

        return stringBuilder.toString();
    }

    public static String currentTimestamp() {
        return Long.toString(System.currentTimeMillis());
    }
}
