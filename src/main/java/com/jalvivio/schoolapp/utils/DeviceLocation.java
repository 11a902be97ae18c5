package com.jalvivio.schoolapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class DeviceLocation {

    /** The device's last location from GPS, or null when it has none. */
    @SuppressLint("MissingPermission")
    public static Location get(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
