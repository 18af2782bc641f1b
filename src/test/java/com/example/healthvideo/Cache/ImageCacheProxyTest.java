/*
 * Robolectric tests, run against the test server, for the shared image cache, for the launcher
 * placeholder on a failed load and for the page count that Config reads. Each test starts loads
 * and then polls with await until Volley's replies are delivered on the main looper.
 */
package com.example.healthvideo.Cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.example.healthvideo.appliction.ApplictionModel;
import com.example.healthvideo.config.Config;
import com.example.healthvideo.ui.adapter.MainAdapter;
import com.veltazo.lkh.R;
import com.veltazo.lkh.ShopTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ImageCacheProxyTest extends ShopTest {
	final ImageCacheProxy proxy = new ImageCacheProxy();

	ImageView newImageView() {
		return new ImageView(RuntimeEnvironment.getApplication());
	}

	/**
	 * Both ImageCacheProxy and MainAdapter.showImage set this resource when a load fails, and the
	 * shadow records which resource id the drawable came from.
	 */
	static boolean showsLauncher(ImageView view) {
		Drawable drawable = view.getDrawable();
		return drawable != null && shadowOf(drawable).getCreatedFromResId() == R.drawable.ic_launcher;
	}

	@Test
	public void imagesComeFromTheServerOnceAndAMissingOneShowsTheLauncher() throws Exception {
		String url = Config.imageurl + "v2.png";
		ImageView first = newImageView();
		proxy.imageLoader(first, url, 0, 0, null);
		await(() -> first.getDrawable() != null);
		assertSame(ImageCacheProxy.cache.get(url), ((BitmapDrawable) first.getDrawable()).getBitmap());

		// Volley's getSequenceNumber increments its counter on every call. Reading it again with
		// no request added in between therefore gives before + 1, while a new request would have
		// made it before + 2.
		int before = ApplictionModel.getqueue().getSequenceNumber();
		ImageView second = newImageView();
		new ImageCacheProxy().imageLoader(second, url, 1, 1, null);
		// There is no await here because a cache hit sets the bitmap synchronously.
		assertSame(ImageCacheProxy.cache.get(url), ((BitmapDrawable) second.getDrawable()).getBitmap());
		assertEquals(before + 1, ApplictionModel.getqueue().getSequenceNumber());

		ImageView missing = newImageView();
		proxy.imageLoader(missing, Config.imageurl + "none.png", 2, 2, null);
		await(() -> showsLauncher(missing));
	}

	@Test
	public void aReplyForARowSinceReusedIsNotSet() throws Exception {
		String cached = Config.imageurl + "v3.png", late = Config.imageurl + "v4.png";
		proxy.imageLoader(newImageView(), cached, 0, 0, null);
		await(() -> ImageCacheProxy.cache.get(cached) != null);
		ImageView row = newImageView();
		// The row is tagged 4 and a request for late is sent. It is then reused at position 9 and
		// gets the cached image at once.
		proxy.imageLoader(row, late, 4, 4, null);
		proxy.imageLoader(row, cached, 9, 9, null);
		// When late's reply arrives, it still fills the cache, but the view's tag is now 9 and no
		// longer 4, so the row keeps the cached bitmap.
		await(() -> ImageCacheProxy.cache.get(late) != null);
		assertSame(ImageCacheProxy.cache.get(cached), ((BitmapDrawable) row.getDrawable()).getBitmap());
	}

	@Test
	public void showImageShowsTheLauncherOnError() throws Exception {
		ImageView view = newImageView();
		MainAdapter.showImage(Config.imageurl + "none.png", view);
		await(() -> showsLauncher(view));
	}

	@Test
	public void maxpagnoReadsThePageCount() throws Exception {
		Config.maxpagno(Config.url + "Videolist!maxpagno");
		// The server reports three pages; the other tests load 5, then 10, then 12 videos.
		await(() -> Config.maxno == 3);
	}
}
