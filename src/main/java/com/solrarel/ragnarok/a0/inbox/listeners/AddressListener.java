package com.solrarel.ragnarok.a0.inbox.listeners;

import android.location.Address;

import java.util.List;

/**
 * Receives the list of addresses when the task completes.
 */
public interface AddressListener {

    void onTaskCompleted(List<Address> uri);
}
