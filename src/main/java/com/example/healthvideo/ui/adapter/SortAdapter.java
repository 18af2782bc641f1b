/*
 * Supplies a list view from a static list of Videolist items. appendItems grows the list and
 * notifies observers. getView inflates a softfragmentitem row on each call, sets the item's title
 * and passes the image URL to ImageCacheProxy, and getItem returns the item at a position.
 */
package com.example.healthvideo.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.healthvideo.Cache.ImageCacheProxy;
import com.example.healthvideo.bean.Videolist;
import com.example.healthvideo.config.Config;
import com.veltazo.lkh.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Activity activity;
	/**
	 * Static, so every SortAdapter instance shares these items, and appending through one instance
	 * shows the items in all of them.
	 */
	public static List<Videolist> data = new ArrayList<Videolist>();
	ImageCacheProxy imageCache = new ImageCacheProxy();

	public SortAdapter(LayoutInflater inflater, Activity activity) {
		this.inflater = inflater;
		this.activity = activity;
	}

	public void appendItems(Videolist[] items) {

		data.addAll(Arrays.asList(items));
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {

		// Throws IndexOutOfBoundsException if position is outside 0 to getCount() minus one.
		return data.get(position);

	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so an item keeps its id only while new items are
		// appended at the end of the list.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, and convertView is never reused.
		final View view = inflater.inflate(R.layout.softfragmentitem, null);
		ImageView iv = view.findViewById(R.id.ima);
		TextView biaoti = view.findViewById(R.id.biaoti);
		biaoti.setText(data.get(position).getVtitle());
		//listview 加载图片
		String url = Config.imageurl + data.get(position).getVimage();
		// The URL is Config.imageurl followed by the item's getVimage value, and the row's
		// position is passed for both of the loader's position arguments.
		imageCache.imageLoader(iv, url, position, position, activity);
		return view;
	}

	
	
	

}
