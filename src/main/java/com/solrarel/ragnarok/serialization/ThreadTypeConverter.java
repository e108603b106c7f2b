/*
 * Maps a ThreadAction to an int through its getValue and back; every int, 1 or otherwise, decodes
 * to THREAD.
 */
package com.solrarel.ragnarok.serialization;

import com.solrarel.ragnarok.chat.model.ThreadAction;

public class ThreadTypeConverter {

    public static int toValue(ThreadAction messageState) {
        // A null argument throws a NullPointerException.
        return messageState.getValue();
    }

    public static ThreadAction fromValue(int value) {
        ThreadAction toReturn;
        switch (value){
            case 1: toReturn = ThreadAction.THREAD;
                break;
            default: toReturn = ThreadAction.THREAD;
        }
        return toReturn;
    }
}
