/*
 * End-to-end Robolectric tests of the home screen against the test server. They cover the first
 * page of the Home list with its titles, images and a saved screenshot, and switching between the
 * four tabs. They also cover paging to the last page after a failed request is retried, opening
 * the player from a row, and the banner's timed advance that pauses while touched.
 */
package com.veltazo.lkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.healthvideo.appliction.ApplictionModel;
import com.example.healthvideo.config.Config;
import com.example.healthvideo.player.Player_health;
import com.example.healthvideo.ui.adapter.MainAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

public class HomeActivityTest extends ShopTest {

	/** The app's start: prints the titles that the Home list shows and saves target/home.png. */
	@Test
	public void start() throws Exception {
		// The request queue exists before any screen is built, because the application creates it.
		assertNotNull(ApplictionModel.getqueue());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView mainlv = home.findViewById(R.id.mainlv);
		// The first page holds 5 videos. Waiting for more than two children makes sure that video
		// rows are laid out, not just the banner at child 0.
		await(() -> MainAdapter.data.size() == 5 && mainlv.getChildCount() > 2);
		for (int i = 0; i < mainlv.getChildCount(); i++) {
			TextView title = mainlv.getChildAt(i).findViewById(R.id.mainlistmodelTVvtitle);
			if (title != null) {
				System.out.println(title.getText());
			}
		}
		// Child 1 is the first video's row, because child 0 is the banner.
		ImageView image = mainlv.getChildAt(1).findViewById(R.id.mainlistmodelIVvimage);
		// The first video's image is red where the launcher placeholder is green.
		await(() -> Color.red(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0)) > 200);
		View screen = home.getWindow().getDecorView();
		// The bitmap takes the size of the decor view, which setup has already measured and laid
		// out.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertEquals("晨练太极拳", ((TextView) mainlv.getChildAt(1).findViewById(R.id.mainlistmodelTVvtitle)).getText());

		// The clicks go Sort, Find, profile and then back to Home. shown[t] is the view that only
		// tab t's fragment holds.
		int[] tabs = { R.id.id_read_ll, R.id.id_va_ll, R.id.id_pc_ll, R.id.id_news_ll };
		int[] shown = { R.id.softgridview, R.id.findlistview, R.id.rl_my_cache, R.id.mainlv };
		for (int t = 0; t < tabs.length; t++) {
			home.findViewById(tabs[t]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			for (int s = 0; s < shown.length; s++) {
				View view = home.findViewById(shown[s]);
				// Only shown[t] may be visible. On the first visits, a fragment that has not been
				// built yet gives null, which counts as not shown; for t = 0, findlistview is null
				// and mainlv is hidden.
				assertEquals(s == t, view != null && view.isShown());
			}
		}
		// Home is shown again with the fragment it was made with.
		assertTrue(mainlv.isShown());
	}

	@Test
	public void homePagesToTheLastAndRowsOpenThePlayer() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView mainlv = home.findViewById(R.id.mainlv);
		// Paging can only start once the first page and the page count of 3 are known.
		await(() -> MainAdapter.data.size() == 5 && Config.maxno == 3);
		tapLastRow(mainlv);
		// Tapping the loading footer opens no screen.
		assertNull(shadowOf(home).getNextStartedActivity());
		// The page asked for while offline fails, so the data stays at 5 videos.
		scrollToBottomOffline(mainlv);
		// Pages 2 and 3 take the data from 5 to 10 and then to 12, so the last page holds 2
		// videos.
		scrollToBottom(mainlv);
		await(() -> MainAdapter.data.size() == 10);
		scrollToBottom(mainlv);
		await(() -> MainAdapter.data.size() == 12);
		assertEquals("冬季养生", MainAdapter.data.get(11).getVtitle());
		// The test keeps this reference and checks it again after the next scroll. That relies on
		// the adapter handing back its one shared footer view.
		View footer = mainlv.getAdapter().getView(mainlv.getAdapter().getCount() - 1, null, mainlv);
		assertEquals(View.VISIBLE, footer.getVisibility());

		// A scroll to the bottom after the last page hides the footer and shows the all-loaded
		// toast.
		scrollToBottom(mainlv);
		assertEquals(View.GONE, footer.getVisibility());
		assertEquals("加载完所有数据", ShadowToast.getTextOfLatestToast());
		// After one more second the data is still 12, so no further page was requested.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(12, MainAdapter.data.size());

		// Position 0 is the banner, so position 6 is the sixth video.
		mainlv.performItemClick(null, 6, 6);
		Intent play = shadowOf(home).getNextStartedActivity();
		assertEquals(Player_health.class.getName(), play.getComponent().getClassName());
		assertEquals("192.168.0.168:8080/upload/v6.mp4", play.getStringExtra("href"));
	}

	@Test
	public void bannerAdvancesEveryThreeSecondsAndPausesWhileTouched() {
		// The controller is kept so that the test can destroy the screen later.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		ViewPager banner = home.findViewById(R.id.myviewpager);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// By 6 s the banner has moved from item 0 to item 1.
		looper.idleFor(6, TimeUnit.SECONDS);
		assertEquals(1, banner.getCurrentItem());
		banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The banner stays put while the touch is held down, even for nine seconds.
		looper.idleFor(9, TimeUnit.SECONDS);
		assertEquals(1, banner.getCurrentItem());
		banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		looper.idleFor(3, TimeUnit.SECONDS);
		// After release it advances one item every 3 s: first to 2, then to 3.
		assertEquals(2, banner.getCurrentItem());
		looper.idleFor(3, TimeUnit.SECONDS);
		assertEquals(3, banner.getCurrentItem());
		// Closing the screen ends the loop.
		controller.destroy();
		// After destroy, six more seconds leave the banner on item 3.
		looper.idleFor(6, TimeUnit.SECONDS);
		assertEquals(3, banner.getCurrentItem());
	}
}
