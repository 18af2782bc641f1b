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

/**
 * Profile tab. Each row opens an activity.
 */
public class MemberFragment extends Fragment {
	
	/**
	 * These field names differ from the view ids. Go by the ids assigned below.
	 */
	RelativeLayout lxhc, bfjl, wdgz, yhfk, sz,hysm,wdxx;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_main,
				container, false);

		// rl_my_cache, rl_my_his and rl_my_collection open the screens their fields are named for;
		// rl_my_setting opens SetActivity and every other row YHFKActivity.
		lxhc = (RelativeLayout) view.findViewById(R.id.rl_my_cache);
		lxhc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), LXHCActivity.class);
				startActivity(i);
			}
		});

		bfjl = (RelativeLayout) view.findViewById(R.id.rl_my_his);
		bfjl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), PlayJlActivity.class);
				startActivity(i);
			}
		});

		wdgz = (RelativeLayout) view.findViewById(R.id.rl_my_collection);
		wdgz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), MyGzActivity.class);
				startActivity(i);
			}
		});

		yhfk = (RelativeLayout) view.findViewById(R.id.rl_my_msg);
		yhfk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), YHFKActivity.class);
				startActivity(i);
			}
		});

		sz = (RelativeLayout) view.findViewById(R.id.rl_my_feedback);
		sz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), YHFKActivity.class);
				startActivity(i);
			}
		});
		
		// rl_my_setting is the only row that opens SetActivity.
		hysm = (RelativeLayout) view.findViewById(R.id.rl_my_setting);
		hysm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), SetActivity.class);
				startActivity(i);
			}
		});

		wdxx = (RelativeLayout) view.findViewById(R.id.rl_my_vip);
		wdxx.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), YHFKActivity.class);
				startActivity(i);
			}
		});
		return view;
	}

	/**
	 * This only forwards to the superclass and adds no behaviour.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	

}
