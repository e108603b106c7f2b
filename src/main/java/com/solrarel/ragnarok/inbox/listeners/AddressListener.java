/*
 * Callback that receives a list of Address results when a task completes.
 */
package com.solrarel.ragnarok.inbox.listeners;

import android.location.Address;

import java.util.List;

public interface AddressListener {

    void onTaskCompleted(List<Address> uri);
}
