/*
 * Shows a profile menu: it inflates my_main and gives each of seven rows a click listener that
 * starts one activity. The fragment keeps no state beyond the row references. Each tap builds a
 * fresh Intent with no extras from getActivity() at the moment of the click.
 */
package com.zenritro.wed.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.veltazo.lkh.LXHCActivity;
import com.veltazo.lkh.MyGzActivity;
import com.veltazo.lkh.PlayJlActivity;
import com.veltazo.lkh.R;
import com.veltazo.lkh.SetActivity;
import com.veltazo.lkh.YHFKActivity;

public class MemberFragment extends Fragment {
	
	/**
	 * The profile's rows, each named in pinyin for its label.
	 */
	RelativeLayout lxhc, bfjl, wdgz, wdxx, yhfk,sz,hysm;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with attachToRoot false; the fragment manager adds the returned view to
		// container itself.
		View view = inflater.inflate(R.layout.my_main,
				container, false);

		// lxhc, bfjl, wdgz, yhfk and sz open the screens they are named for; wdxx and hysm open
		// YHFKActivity too.
		lxhc = view.findViewById(R.id.rl_my_cache);
		// Each listener reads getActivity() when the row is clicked, not when the view is created.
		lxhc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens LXHCActivity with no extras; the other rows follow the same pattern.
				Intent i = new Intent(getActivity(), LXHCActivity.class);
				startActivity(i);
			}
		});

		bfjl = view.findViewById(R.id.rl_my_his);
		bfjl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), PlayJlActivity.class);
				startActivity(i);
			}
		});

		wdgz = view.findViewById(R.id.rl_my_collection);
		wdgz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), MyGzActivity.class);
				startActivity(i);
			}
		});

		wdxx = view.findViewById(R.id.rl_my_msg);
		wdxx.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), YHFKActivity.class);
				startActivity(i);
			}
		});

		yhfk = view.findViewById(R.id.rl_my_feedback);
		yhfk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), YHFKActivity.class);
				startActivity(i);
			}
		});
		
		sz = view.findViewById(R.id.rl_my_setting);
		sz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), SetActivity.class);
				startActivity(i);
			}
		});

		hysm = view.findViewById(R.id.rl_my_vip);
		hysm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), YHFKActivity.class);
				startActivity(i);
			}
		});
		// Every row's listener is set before the view is returned, so a row is clickable as soon
		// as it appears.
		return view;
	}

	/**
	 * Only calls super, so showing or hiding the fragment refreshes nothing on this screen.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	

}
