/*
 * Callback that receives the list of Android Address results when a geocoding task completes.
 */
package app.myads.listeners;

import android.location.Address;

import java.util.List;

public interface GeocodeCallback {

    void onTaskCompleted(List<Address> addressList);

}
