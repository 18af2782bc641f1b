// Stand-in for the AMap location SDK: a fix from Android's LocationManager with the country, city
// and address that Android's Geocoder gives for it. The client asks GPS alone, so every fix is of
// the GPS type.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    /** No address could be found for the fix. */
    public static final int ERROR_CODE_NO_ADDRESS = 1;
    public static final int LOCATION_TYPE_GPS = 1;

    private final int errorCode;
    private String country, city, address;

    AMapLocation(Location location, Address found) {
        super(location);
        errorCode = found == null ? ERROR_CODE_NO_ADDRESS : 0;
        if (found != null) {
            country = found.getCountryName();
            city = found.getLocality();
            address = found.getAddressLine(0);
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
