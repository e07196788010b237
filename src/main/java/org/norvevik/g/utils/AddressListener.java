package org.norvevik.g.utils;

import android.location.Address;

/**
 * Receives the reverse-geocoding result on the UI thread; the address may be null.
 */
public interface AddressListener {
    /**
     * Provide the address, given the latitude and longitude
     */
    void onAddressReceived(Address address);
}
