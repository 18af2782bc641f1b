// Stand-in for the AMap location SDK: a client over Android's LocationManager and Geocoder that
// reports each fix on the main looper until stopped.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationListener listener;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Address found = null;
            try {
                List<Address> addresses = new Geocoder(context)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    found = addresses.get(0);
                }
            } catch (IOException e) {
                Log.w("AMapLocationClient", "no address", e);
            }
            listener.onLocationChanged(new AMapLocation(location, found));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The option's one mode, high accuracy, is the GPS that startLocation always asks. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Without the location permission no fix comes. */
    public void startLocation() {
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, updates,
                    Looper.getMainLooper());
        } catch (SecurityException e) {
            // A missing permission is only logged here, so the listener never hears anything,
            // whereas the AMap SDK reports a location whose error code names the missing
            // permission.
            Log.w("AMapLocationClient", "no location permission", e);
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
    }
}
