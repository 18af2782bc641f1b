package com.example.healthvideo.Cache;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.example.healthvideo.appliction.ApplictionModel;
import com.veltazo.lkh.R;

/**
 * Puts row images into their ImageViews: from the memory cache when it holds the url, else through
 * a Volley request whose bitmap is cached and set.
 */
public class ImageCacheProxy {
	/** Shared by every proxy, sized in bytes to an eighth of the heap. */
	static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			// Counts bytes to match the byte-sized capacity: a 100×100 RGB_565 bitmap costs 100 ×
			// 100 × 2 = 20,000.
			return value.getByteCount();
		}
	};

	/**
	 * The view is tagged with position; a reply is set only while the tag still equals tag, so a
	 * row reused for another position keeps its own image.
	 */
	public void imageLoader(final ImageView imageView, final String url, int position,
			final int tag, Activity activity) {
		// The tag set here is position, but replies compare it with tag, so callers must pass the
		// two equal.
		imageView.setTag(position);
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		// Width and height 0 keep the bitmap's full size; RGB_565 takes half the bytes of
		// ARGB_8888.
		ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
			@Override
			public void onResponse(Bitmap response) {
				// Cached even when the row has moved on, so the next load of this url is a hit.
				cache.put(url, response);
				if (imageView.getTag().equals(tag)) {
					imageView.setImageBitmap(response);
				}
			}
		}, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (imageView.getTag().equals(tag)) {
					imageView.setImageResource(R.drawable.ic_launcher);
				}
			}
		});
		ApplictionModel.getqueue().add(imageRequest);
	}
}
