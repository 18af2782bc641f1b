/*
 * Backs the main list with a static list of Videolist items. Each item is rendered into a
 * mainlistmodel row whose views are cached in a ViewHolder, so recycled rows skip the findViewById
 * lookups. appendItems adds a batch and redraws, and getView fills the title and content and
 * passes the thumbnail URL to ImageCacheProxy. showImage is a separate static path that loads one
 * image through the application's Volley queue.
 */
package com.example.healthvideo.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.example.healthvideo.Cache.ImageCacheProxy;
import com.example.healthvideo.appliction.ApplictionModel;
import com.example.healthvideo.bean.Videolist;
import com.example.healthvideo.config.Config;
import com.veltazo.lkh.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Activity activity;
	/**
	 * Shared by all MainAdapter instances, so appendItems on any instance changes what every
	 * instance shows.
	 */
	public static List<Videolist> data = new ArrayList<Videolist>();
	ImageCacheProxy imageCache = new ImageCacheProxy();

	public MainAdapter(LayoutInflater inflater, Activity activity) {

		this.inflater = inflater;
		this.activity = activity;

	}

	public void appendItems(Videolist[] items) {
		// addAll copies the array's elements in order, and a null array throws before
		// notifyDataSetChanged runs.
		data.addAll(Arrays.asList(items));
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder v = null;
		// A null convertView means there is no recycled row, so the layout is inflated once and
		// its views are stored as the row's tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mainlistmodel, null);
			TextView vtitle = convertView
					.findViewById(R.id.mainlistmodelTVvtitle);
			TextView vcontent = convertView
					.findViewById(R.id.mainlistmodelTVvcontent);
			TextView vtime = convertView
					.findViewById(R.id.mainlistmodelTVvtime);
			ImageView imageView = convertView
					.findViewById(R.id.mainlistmodelIVvimage);

			v = new ViewHolder(vtitle, vcontent, vtime, imageView);

			convertView.setTag(v);

		}
		String url = Config.imageurl
				+ data.get(position).getVimage();
		System.out.println(url);
		// The holder is read back for both new and recycled rows, and a recycled row keeps its old
		// text until the setText calls below overwrite it.
		v = (ViewHolder) convertView.getTag();
		v.vtitle.setText(data.get(position).getVtitle());
		v.vcontent.setText(data.get(position).getVcontent());
		imageCache.imageLoader(v.imageView, url, position, position, activity);
		
		return convertView;
	}

	/**
	 * Static helper on the shared Volley queue; on success the bitmap is put into imageView (and
	 * re-encoded to PNG and logged), on error imageView shows ic_launcher.
	 */
	public static void showImage(String Url, final ImageView imageView) {

		ImageRequest imageRequest = new ImageRequest(Url,
				new Response.Listener<Bitmap>() {

					@Override
					public void onResponse(Bitmap response) {

						// The bitmap is re-encoded in memory as a PNG at quality 100, and only the
						// array's reference is printed, not its bytes.
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						response.compress(Bitmap.CompressFormat.PNG, 100, out);
						
						byte[] array = out.toByteArray();
						
						System.out.println("@@@@@@@@@@array"+array);
						imageView.setImageBitmap(response);
					}

				}, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {

						imageView.setImageResource(R.drawable.ic_launcher);
					}
				});
		
		ApplictionModel.getqueue().add(imageRequest);
	}

	class ViewHolder {

		TextView vtitle, vcontent, vtime;
		ImageView imageView;

		public ViewHolder(TextView vtitle, TextView vcontent, TextView vtime,
				ImageView imageView) {

			this.vtitle = vtitle;
			this.vcontent = vcontent;
			this.vtime = vtime;
			this.imageView = imageView;
		}

	}
}
