/*
 * Builds the home screen: a ListView of paged videos, with an auto-advancing image banner as its
 * header. A Handler drives the banner. Auto_play moves the ViewPager to index and posts itself
 * again after 3 seconds. Pressing the banner removes pending Auto_play messages, and lifting the
 * finger schedules Auto_play_resume. The list pages like the other video screens: when it comes to
 * rest at its end, pago is compared with Config.maxno and Mainlist fetches the next page. Mainlist
 * parses each page into Videolist objects for MainAdapter. onDestroyView clears the handler, so no
 * queued message runs after the view is gone.
 */
package com.zenritro.wed.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.healthvideo.appliction.ApplictionModel;
import com.example.healthvideo.bean.Videolist;
import com.example.healthvideo.config.Config;
import com.example.healthvideo.player.Player_health;
import com.example.healthvideo.ui.adapter.MainAdapter;
import com.google.gson.Gson;
import com.veltazo.lkh.R;

import java.util.HashMap;
import java.util.Map;

public class MainFragment extends Fragment {
	private ListView mainlv;
	/**
	 * Message codes: Auto_play advances the banner and posts itself again. Auto_play_resume
	 * restarts that loop after a touch.
	 */
	private final int Auto_play = 2;
	private final int Auto_play_resume = 3;
	private MainAdapter mainadapter;
	/**
	 * The next banner position, one past the page shown, also after a swipe. instantiateItem maps
	 * it onto the images modulo their count.
	 */
	private int index = 0;
	/**
	 * Number of the last page requested. The first request, through url, asks for page 1.
	 */
	private int pago = 1;
	private String url = Config.url + "Videolist!select?pagno=1";
	private String maxpagnourl = Config.url + "Videolist!maxpagno";
	LinearLayout loadingLayout;
	LinearLayout loadingLayout1;
	View firstVisibleItemView;
	int lastItem = 0; 
	/**
	 * A Handler built without a Looper argument uses the looper of the thread that constructs the
	 * fragment.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Auto_play:
				// Moves to index and then advances it. Starting from index 0 and page 0, the first
				// tick stays on page 0 and the second moves to page 1.
				viewPager.setCurrentItem(index++);
				// Posting itself again every 3 seconds makes the loop. Removing pending Auto_play
				// messages is the only way to stop it; onDestroyView removes them.
				handler.sendEmptyMessageDelayed(Auto_play,
						3 * 1000);
				break;
			case Auto_play_resume:
				// Only reschedules Auto_play and does not move the banner itself.
				handler.sendEmptyMessageDelayed(Auto_play,
						3 * 1000);
				break;
			case 5:
				firstVisibleItemView.setVisibility(View.GONE);
				break;
			case 6:
				firstVisibleItemView = mainlv
						.getChildAt(0);
				if (firstVisibleItemView != null
						&& firstVisibleItemView.getTop() == 0) {
					firstVisibleItemView.setVisibility(View.VISIBLE);

					hideHeaderThread = new Thread() {
						@Override
						public void run() {
							try {
								sleep(3000);
								handler.removeMessages(6);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					};
					hideHeaderThread.start();
				}
				break;
			default:
				break;
			}
		}
	};
	Thread hideHeaderThread;

	private ViewPager viewPager;

	/**
	 * Holds one ImageView per image slot, so that destroyItem can remove the view that
	 * instantiateItem added for that slot.
	 */
	private ImageView[] bannerViews;

	/**
	 * The banner cycles through these eight drawables in this order.
	 */
	private int[] bannerImageIds = { R.drawable.h, R.drawable.i, R.drawable.j,
			R.drawable.k, R.drawable.l, R.drawable.m, R.drawable.n,
			R.drawable.o };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_news,
				container, false);
		mainlv = view.findViewById(R.id.mainlv);


		
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(android.widget.LinearLayout.HORIZONTAL);
		ProgressBar progressBar = new ProgressBar(getActivity());
		progressBar.setPadding(0, 0, 15, 0);
		layout.addView(progressBar, wrapLayoutParams);
		TextView textView = new TextView(getActivity());
		textView.setText("加载中...");
		textView.setGravity(Gravity.CENTER_VERTICAL);
		layout.addView(textView, fillLayoutParams);
		layout.setGravity(Gravity.CENTER);
		loadingLayout = new LinearLayout(getActivity());
		loadingLayout.addView(layout, wrapLayoutParams);
		loadingLayout.setGravity(Gravity.CENTER);
		// Not selectable, so a tap on the footer is no row click.
		mainlv.addFooterView(loadingLayout, null, false);
		mainlv.setOnScrollListener(new OnScrollListener() {

			boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

						if (isLastRow == true
								&& scrollState == SCROLL_STATE_IDLE) {
							// Config.maxpagno is called only when the list settles at its end,
							// just before Config.maxno is read.
							Config.maxpagno(maxpagnourl);// 滑动到底部时判断最大记录数
							// Example: with pago 1 and Config.maxno 2, page 2 is requested. With
							// pago 2 the footer is hidden and a toast reads "all data loaded".
							if (pago < Config.maxno) {
								loadingLayout.setVisibility(View.VISIBLE);
								pago++;
								String url1 = Config.url + "Videolist!select?pagno="
										+ pago;
								Mainlist(url1, null, null);
							} else {
								loadingLayout.setVisibility(View.GONE);
								Toast.makeText(getActivity(), "加载完所有数据",
										Toast.LENGTH_SHORT).show();

							}
							isLastRow = false;
						}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// totalItemCount counts both the header and the footer, so this holds once the
				// footer row is on screen.
				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
	                        isLastRow = true;
	                }

			}
		});

		mainadapter = new MainAdapter(inflater, getActivity());
		View headView = View.inflate(getActivity(), R.layout.viewpagermodel,
				null);

		viewPager = headView.findViewById(R.id.myviewpager);
		bannerViews = new ImageView[bannerImageIds.length];


		// The header is added before setAdapter, because older platforms reject a header added
		// after the adapter is set. The header shifts every list position by one.
		mainlv.addHeaderView(headView);

		viewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				index = position + 1;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// onTouch returns false, so the ViewPager still gets each event and can be swiped by hand.
		viewPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					// On ACTION_UP, Auto_play_resume waits another 3 seconds before resuming, so
					// the banner pauses after a touch.
					handler.sendEmptyMessage(Auto_play_resume);

					break;
				case MotionEvent.ACTION_DOWN:
					// Pressing the banner removes every pending Auto_play message, which stops the
					// loop until the finger is lifted.
					handler.removeMessages(Auto_play);

					break;

				}
				return false;
			}
		});
		// getCount returns Integer.MAX_VALUE, so positions keep growing and are mapped onto the
		// images by modulo. Example: position 10 with eight images gives slot 2, which is
		// R.drawable.j.
		viewPager.setAdapter(new PagerAdapter() {

			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {

				// By default ViewPager keeps three pages (the current one and one on each side),
				// fewer than the eight slots. So the view stored in each slot is the one that its
				// page added.
				int slot = position % bannerImageIds.length;
				container.removeView(bannerViews[slot]);
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {

				int slot = position % bannerImageIds.length;
				ImageView imageView = new ImageView(getActivity());
				ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
				lp.height = LayoutParams.MATCH_PARENT;
				lp.width = LayoutParams.MATCH_PARENT;
				imageView.setLayoutParams(lp);
				imageView.setScaleType(ScaleType.FIT_XY);
				imageView.setImageResource(bannerImageIds[slot]);

				
				bannerViews[slot] = imageView;
				container.addView(imageView);
				return imageView;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the ImageView itself as the page key, so the key and the
				// view are compared by identity.
				return view == object;
			}

			@Override
			public int getCount() {
				return Integer.MAX_VALUE;
			}
		});

		// Starts the banner loop 3 seconds after the view is built.
		handler.sendEmptyMessageDelayed(Auto_play, 3 * 1000);
		

		mainlv.setAdapter(mainadapter);
		
		mainlv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (MainAdapter.data != null) {
					// Subtracts one for the banner header. Example: tapping the first video row
					// gives position 1, which reads data index 0.
					String href = MainAdapter.data.get(position - 1).getVideo();
					Intent intent = new Intent(getActivity(),
							Player_health.class);
					intent.putExtra("href", href);
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(), "数据加载异常",
							Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		
		Config.maxpagno(maxpagnourl);// 在创建的时候判断一次最大记录数
		// Requests the first page as soon as the view is built.
		Mainlist(url, null, null);
		
		return view;
	}

	@Override
	public void onDestroyView() {
		// A null token removes every pending message and runnable, including the self-posting
		// Auto_play.
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	/**
	 * Queues a GET for url on the queue from ApplictionModel.getqueue(). Volley runs it
	 * asynchronously.
	 */
	public void Mainlist(String url, final String key, final String value) {

		StringRequest stringRequest = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {

						Log.d("返回值", response);
						// Gson expects a JSON array of Videolist objects. A body that is not valid
						// JSON makes fromJson throw.
						Videolist[] data = new Gson().fromJson(response,
								Videolist[].class);

						mainadapter.appendItems(data) ;

					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("错误提示", error.getMessage(), error);
						// The page is asked for again at the next scroll to the bottom.
						pago--;
					}
				}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Volley sends getParams only as a body for POST, PUT or PATCH. With Method.GET
				// this map stays local.
				HashMap<String, String> map = new HashMap<String, String>();
				map.put(key, value);
				return map;
			}

		};

		ApplictionModel.getqueue().add(stringRequest);
	}

	/**
	 * Field initialisers run during construction, before onCreateView, so both layout params exist
	 * when the footer is built.
	 */
	private LayoutParams wrapLayoutParams = new LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	private LayoutParams fillLayoutParams = new LayoutParams(
			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

}
