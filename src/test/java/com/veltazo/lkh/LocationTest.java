package com.veltazo.lkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Installs Places in place of Geocoder for every test in this class.
 */
@Config(shadows = LocationTest.Places.class)
public class LocationTest extends ShopTest {
	/** The device's geocoder: every Geocoder answers with the addresses that a test gives it. */
	@Implements(Geocoder.class)
	public static class Places {
		/**
		 * Static, so every Geocoder instance returns the list that the test set last. The
		 * coordinates and maxResults are ignored.
		 */
		static List<Address> addresses;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			return addresses;
		}
	}

	ActivityController<HomeActivity> home;
	ShadowLocationManager locations;

	/** Starts the home screen and waits until its GDlocation asks for updates. */
	void startHome() throws Exception {
		home = Robolectric.buildActivity(HomeActivity.class).setup();
		locations = shadowOf((LocationManager) home.get().getSystemService(Context.LOCATION_SERVICE));
		// This polls rather than asserting, so it holds whether the update request is made during
		// setup or later on the looper.
		await(() -> !locations.getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void aFixToastsItsCityAndStops() throws Exception {
		startHome();
		Address address = new Address(Locale.CHINA);
		address.setCountryName("中国");
		address.setLocality("杭州市");
		address.setAddressLine(0, "西湖区文三路");
		// The client takes the first address. Its locality, 杭州市, is what the toast must show.
		Places.addresses = Arrays.asList(address);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		// Any coordinates would do, because the shadow Geocoder ignores them.
		fix.setLatitude(30.27);
		fix.setLongitude(120.15);
		locations.simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("定位：杭州市", ShadowToast.getTextOfLatestToast());
		// One fix is enough for the home screen's lookup to stop asking for updates.
		assertTrue(locations.getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void closingTheHomeScreenStopsIt() throws Exception {
		startHome();
		home.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// Destroying the screen calls GDlocation.finish, which removes the listener even though no
		// fix ever came.
		assertTrue(locations.getLocationUpdateListeners().isEmpty());
	}
}
