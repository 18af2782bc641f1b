package com.veltazo.lkh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.example.healthvideo.config.Config;
import com.example.healthvideo.ui.adapter.FindAdapter;
import com.example.healthvideo.ui.adapter.MainAdapter;
import com.example.healthvideo.ui.adapter.SortAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import shop.ShopServer;

/**
 * Runs a test against the Shop stand-in, with the app's static lists as a new process has them.
 * One graphics mode keeps every test in one sandbox, beside the one server of the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ShopTest {
	@Before
	public void startShop() throws Exception {
		ShopServer.start();
		// These static lists outlive activities; without clearing, a test would see the rows of an
		// earlier one.
		MainAdapter.data.clear();
		SortAdapter.data.clear();
		FindAdapter.data.clear();
		// 0 means no page count yet; tests wait for it to become 3.
		Config.maxno = 0;
	}

	/** Lets Volley's answers land on the paused main looper until done holds, for 5 s at most. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// 250 tries of 20 ms each give the 5 s limit.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			// The sleep lets Volley's threads answer, and idle then runs the callbacks they
			// posted.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Calls the list's scroll listener as a fling that comes to rest on the last row would. */
	public static void scrollToBottom(AbsListView list) {
		OnScrollListener listener = shadowOf(list).getOnScrollListener();
		int total = list.getAdapter().getCount();
		// First visible 0 with visible count equal to total puts every row on screen, including
		// the last.
		listener.onScroll(list, 0, total, total);
		// The idle state follows onScroll, as it does when a fling ends.
		listener.onScrollStateChanged(list, OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Scrolls to the bottom while the server can't be reached, until both failed requests are logged. */
	public static void scrollToBottomOffline(AbsListView list) throws InterruptedException {
		String port = System.getProperty("http.proxyPort");
		// Port 1 refuses connections, so requests fail while everything else stays the same.
		System.setProperty("http.proxyPort", "1");
		try {
			scrollToBottom(list);
			await(() -> ShadowLog.getLogsForTag("错误提示").size() == 2);
		} finally {
			// Restored in finally so later tests reach the server; System.setProperty throws if
			// port is null.
			System.setProperty("http.proxyPort", port);
		}
	}

	/** Taps the list's last row, the loading footer, as a finger would. */
	public static void tapLastRow(ListView list) {
		// Selecting the last item lays out the footer as the last child.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.getChildAt(list.getChildCount() - 1);
		float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// Up comes 10 ms after down, so this counts as a tap, not a long press.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
	}
}
