/*
 * Names two chat screens, each with a string name and an integer constant, and indexes them by
 * name in a static map filled when the class loads.
 */
package com.solrarel.ragnarok.chat.model;

import java.util.HashMap;

public class ScreenRegistry {

    public enum ScreenType {
        CHAT_LIST("chat_list", 1),
        CHAT_WINDOW("chat_window", 2);

        private String name;
        private int constant;

        ScreenType(String name, int constant) {
            this.name = name;
            this.constant = constant;
        }

        public int getConstant() {
            return constant;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Looking up an unregistered name, such as "settings", returns null from get; the map is
     * public and mutable, so entries can be added at run time.
     */
    public static HashMap<String, ScreenType> typesByName = new HashMap<>();


    static {
        typesByName.put(ScreenType.CHAT_LIST.getName(), ScreenType.CHAT_LIST);
        typesByName.put(ScreenType.CHAT_WINDOW.getName(), ScreenType.CHAT_WINDOW);
    }
}
