/*
 * A checked exception with the fixed message "User is Blocked" and no other data.
 */
package com.solrarel.ragnarok.api.error;

public class UserBlockedException extends Exception {
    public UserBlockedException() {
        super("User is Blocked");
    }
}
