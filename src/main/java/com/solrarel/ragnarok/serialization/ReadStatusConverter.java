/*
 * Maps a MessageReadState to an int through its getValue, and maps an int back through a fixed
 * table.
 */
package com.solrarel.ragnarok.serialization;

import com.solrarel.ragnarok.chat.model.MessageReadState;

public class ReadStatusConverter {

    public static int toValue(MessageReadState messageState) {
        return messageState.getValue();
    }

    public static MessageReadState fromValue(int value) {
        MessageReadState toReturn;
        switch (value){
            case 0: toReturn = MessageReadState.UNREAD;
            break;
            case 1: toReturn = MessageReadState.READ;
                break;
            case 2: toReturn = MessageReadState.READ_NOT_SEND;
                break;
            // Codes outside 0 to 2 fall back to READ, so a stored 7 reads back as READ.
            default: toReturn = MessageReadState.READ;
        }
        return toReturn;
    }
}
