// Stand-in for the AMap location SDK (its servers and the device's receivers can't be had here):
// the listener that AMapLocationClient reports each fix to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
