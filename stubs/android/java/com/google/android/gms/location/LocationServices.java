// Stand-in for com.google.android.gms.location.LocationServices (play-services-location), which
// needs Google Play services, absent here. Hands out the LocationManager-backed client below.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
