/*
 * Packs screen-type names into an int bit mask, using each name's constant from
 * ScreenRegistry.typesByName, and unpacks a mask back into names.
 */
package com.solrarel.ragnarok.serialization;

import com.solrarel.ragnarok.chat.model.ScreenRegistry;

import java.util.ArrayList;
import java.util.Map;

public class ChatFlagsCodec {

    public static int toMask(ArrayList<String> names) {
        int itemTypeMask = 0;
        if (names != null) {
            for (String name : names) {
                int mask = ScreenRegistry.typesByName.get(name).getConstant();
                // OR makes repeated names harmless: names with constants 1, 4 and 4 give 5, and a
                // null list gives 0.
                itemTypeMask = itemTypeMask | mask;
            }
        }
        return itemTypeMask;
    }

    public static ArrayList<String> toNames(int itemTypeMask) {
        ArrayList<String> chatFlags = new ArrayList<>();
        for (Map.Entry<String, ScreenRegistry.ScreenType> typeEntry : ScreenRegistry.typesByName.entrySet()) {
            int flagValue = typeEntry.getValue().getConstant();
            // A type is listed only when all of its bits are set, so mask 5 lists types with
            // constants 1 or 4 but not 2, in the map's iteration order.
            if ((itemTypeMask & flagValue) == flagValue) {
                chatFlags.add(typeEntry.getKey());
            }
        }
        return chatFlags;
    }
}
