/*
 * Drives a list view from a static list of Videolist items. appendItems adds a batch and tells
 * observers to redraw, and getCount reports the list size. getView builds a findfragmentitem row,
 * shows the item's title and hands the ImageView and image URL to ImageCacheProxy.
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

public class FindAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Activity activity;
	/**
	 * Static, so every FindAdapter instance reads and appends to one shared list, which outlives
	 * any single adapter.
	 */
	public static List<Videolist> data = new ArrayList<Videolist>();
	ImageCacheProxy imageCache = new ImageCacheProxy();

	public FindAdapter(LayoutInflater inflater, Activity activity) {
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
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a brand-new row instead of recycling one.
		final View view = inflater.inflate(R.layout.findfragmentitem, null);
		TextView t = view.findViewById(R.id.findfragmentitemmTV);
		t.setText(data.get(position).getVtitle());
		ImageView i = view.findViewById(R.id.findfragmentitemmIV);
		String url = Config.imageurl + data.get(position).getVimage();
		 imageCache.imageLoader(i, url, position, position, activity);
		return view;
	}

}
