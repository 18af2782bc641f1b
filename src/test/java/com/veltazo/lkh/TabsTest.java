/*
 * Robolectric tests of the Sort, Find and profile tabs against the test server. Each paged tab
 * loads its three pages, ends with the all-loaded toast and opens the player for a tapped item.
 * Each profile row opens its screen, and each of those screens shows its title and offers the
 * settings item in its options menu.
 */
package com.veltazo.lkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.healthvideo.config.Config;
import com.example.healthvideo.player.Player_health;
import com.example.healthvideo.ui.adapter.FindAdapter;
import com.example.healthvideo.ui.adapter.SortAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class TabsTest extends ShopTest {

	/**
	 * The idle runs the tab's pending fragment transaction, so the tab's views exist before the
	 * caller looks them up.
	 */
	HomeActivity openTab(int tab) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/** Scrolls the list to the bottom until all three pages are in data, then once more. */
	void pageToTheEnd(AbsListView list, List<?> data) throws Exception {
		// Paging depends on the first page of 5 videos and on the page count of 3 being known
		// first.
		await(() -> data.size() == 5 && Config.maxno == 3);
		// A page that fails is asked for again at the next scroll to the bottom.
		scrollToBottomOffline(list);
		scrollToBottom(list);
		await(() -> data.size() == 10);
		scrollToBottom(list);
		await(() -> data.size() == 12);
		// A fourth scroll to the bottom finds nothing left to load.
		scrollToBottom(list);
		assertEquals("加载完所有数据", ShadowToast.getTextOfLatestToast());
	}

	void assertOpensPlayer(Activity from, String href) {
		Intent play = shadowOf(from).getNextStartedActivity();
		assertEquals(Player_health.class.getName(), play.getComponent().getClassName());
		assertEquals(href, play.getStringExtra("href"));
	}

	@Test
	public void sortPagesToTheLastAndCellsOpenThePlayer() throws Exception {
		HomeActivity home = openTab(R.id.id_read_ll);
		AbsListView grid = home.findViewById(R.id.softgridview);
		pageToTheEnd(grid, SortAdapter.data);
		assertEquals("冬季养生", SortAdapter.data.get(11).getVtitle());
		// The grid has no banner, so position 6 is the seventh video, v7.
		grid.performItemClick(null, 6, 6);
		assertOpensPlayer(home, "192.168.0.168:8080/upload/v7.mp4");
	}

	@Test
	public void findPagesToTheLastAndRowsOpenThePlayer() throws Exception {
		HomeActivity home = openTab(R.id.id_va_ll);
		ListView list = home.findViewById(R.id.findlistview);
		// The footer is taken before any data arrives. Its visibility is checked again after the
		// last page.
		View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		await(() -> FindAdapter.data.size() == 5);
		tapLastRow(list);
		// Tapping the loading footer opens no screen.
		assertNull(shadowOf(home).getNextStartedActivity());
		pageToTheEnd(list, FindAdapter.data);
		assertEquals(View.GONE, footer.getVisibility());
		// Like the grid, this list counts positions from the first video, so position 6 opens v7.
		list.performItemClick(null, 6, 6);
		assertOpensPlayer(home, "192.168.0.168:8080/upload/v7.mp4");
	}

	@Test
	public void profileRowsOpenTheirScreens() {
		HomeActivity home = openTab(R.id.id_pc_ll);
		// rows[i] must open screens[i]; three of the rows open YHFKActivity.
		int[] rows = { R.id.rl_my_cache, R.id.rl_my_his, R.id.rl_my_collection, R.id.rl_my_msg,
				R.id.rl_my_feedback, R.id.rl_my_setting, R.id.rl_my_vip };
		Class<?>[] screens = { LXHCActivity.class, PlayJlActivity.class, MyGzActivity.class,
				YHFKActivity.class, YHFKActivity.class, SetActivity.class, YHFKActivity.class };
		for (int i = 0; i < rows.length; i++) {
			home.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void profileScreensShowTheirTitleAndMenu() {
		Class<?>[] screens = { LXHCActivity.class, PlayJlActivity.class, MyGzActivity.class,
				YHFKActivity.class, SetActivity.class };
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// Each screen's layout has a TextView as its root, and the test expects its text to
			// equal the activity title.
			TextView content = (TextView) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
			assertEquals(activity.getTitle(), content.getText());
			// What the action bar does when it builds the screen's menu.
			Menu menu = new PopupMenu(activity, content).getMenu();
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals("设置", menu.findItem(R.id.action_settings).getTitle());
		}
	}
}
