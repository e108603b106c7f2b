/*
 * A logging contract that accepts a throwable, a plain message, or a tagged message with a
 * priority.
 */
package com.solrarel.ragnarok.api.logging;

public interface LogService2 {

    void logException(Throwable throwable);

    void log(String message);

    void log(int priority, String tag, String message);
}
