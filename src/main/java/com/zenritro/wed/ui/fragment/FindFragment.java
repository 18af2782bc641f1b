/*
 * Shows a paged list of videos loaded over HTTP with Volley, and opens the Player_health screen
 * for a tapped row. onCreateView builds the list, a "loading" footer and a scroll listener, then
 * requests the first page. When the list comes to rest with its last row on screen, the listener
 * compares pago with Config.maxno and either requests the next page through Mainlist or hides the
 * footer. Mainlist parses each response with Gson into a Videolist array for FindAdapter. The
 * field pago is shared by the scroll listener, which raises it, and the error listener, which
 * lowers it.
 */
package com.zenritro.wed.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.example.healthvideo.ui.adapter.FindAdapter;
import com.google.gson.Gson;
import com.veltazo.lkh.R;

import java.util.HashMap;
import java.util.Map;

public class FindFragment extends Fragment {

	FindAdapter findAdapter ;
	ListView findlistview ;
	LinearLayout loadingLayout ;
	/**
	 * Used only for the first request, which carries no pagno parameter; later requests add
	 * "?pagno=N".
	 */
	private String url = Config.url + "Videolist!select";
	/**
	 * Number of the last page requested. It starts at 1 because the first load is page 1.
	 */
	private int pago = 1 ;
	/**
	 * Passed to Config.maxpagno, which is called before Config.maxno is read.
	 */
	private String maxpagnourl = Config.url + "Videolist!maxpagno" ;
	
	private LayoutParams wrapLayoutParams = new LayoutParams(
    		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    private LayoutParams fillLayoutParams = new LayoutParams(
    		LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_va, container, false);
			findlistview = view.findViewById(R.id.findlistview);
		
			findlistview.setOnItemClickListener(new OnItemClickListener() {
	
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// FindAdapter.data is static, so it is shared by every FindAdapter. position
					// indexes it directly because this list has no header, and its footer can't be
					// clicked.
					if (FindAdapter.data!=null) {
						// The tapped row's video address goes to Player_health as the "href"
						// extra.
						String href = FindAdapter.data.get(position).getVideo();
						Intent intent = new Intent(getActivity(),Player_health.class);
						intent.putExtra("href", href);
						startActivity(intent);
					}else{
						// Reached when the adapter holds no data yet. The text reads "data loading
						// error".
						Toast.makeText(getActivity(), "数据加载异常", Toast.LENGTH_SHORT).show();
					}
				}
			});

			// Builds the footer: a spinner and the text "loading..." side by side, centred inside
			// an outer LinearLayout.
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
			// The footer is added before setAdapter. On older platforms a footer added after the
			// adapter is set is rejected. It is not selectable, so a tap on it is no row click.
			findlistview.addFooterView(loadingLayout, null, false);
			
			findlistview.setOnScrollListener(new OnScrollListener() {
	
				// Set by onScroll and cleared after each idle state it acts on, so one stop at the
				// bottom makes at most one request.
				boolean isLastRow = false;		
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					Config.maxpagno(maxpagnourl) ;//滑动时判断最大记录数
					if (isLastRow == true && scrollState == SCROLL_STATE_IDLE) {
						// Example: with pago 2 and Config.maxno 3, pago becomes 3 and "?pagno=3"
						// is requested. At pago 3 the footer is hidden and a toast reads "all data
						// loaded".
						if (pago < Config.maxno) {
							loadingLayout.setVisibility(View.VISIBLE);
							// Raised before the request so that onErrorResponse can step it back
							// if the request fails.
							pago++ ;
							String url1 = Config.url + "Videolist!select?pagno="+pago;	
							Mainlist(url1, null, null);
						}else{
							loadingLayout.setVisibility(View.GONE);
	                    	Toast.makeText(getActivity(), "加载完所有数据", Toast.LENGTH_SHORT).show();

						}
						isLastRow = false;
					}
					
				}
	
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
						// totalItemCount counts the footer, so this holds once the footer row is
						// on screen.
						if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
							isLastRow = true;
						}
					
				}
			});
			Config.maxpagno(maxpagnourl) ;//在创建的时候判断一次最大记录数
			findAdapter = new FindAdapter(inflater,getActivity());
			
			findlistview.setAdapter(findAdapter);
			// Only this first page is loaded before the user scrolls.
			Mainlist(url, null, null);
		return view;
	}
	/**
	 * Queues a GET for url on the queue from ApplictionModel.getqueue(). Volley runs it
	 * asynchronously, so the page arrives after this method returns.
	 */
	public void Mainlist(String url,final String key, final String value){
		StringRequest stringRequest = new StringRequest(Method.GET, url, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				Log.d("返回值", response);
				// Gson expects a JSON array of Videolist objects here. A body that is not valid
				// JSON makes fromJson throw.
				Videolist[] data = new Gson().fromJson(response,Videolist[].class);
				findAdapter.appendItems(data);
				
			}
		}, new Response.ErrorListener() {
			@Override
		    public void onErrorResponse(VolleyError error) {
		        Log.e("错误提示", error.getMessage(), error);
		        // The page is asked for again at the next scroll to the bottom.
		        pago--;
		    }
		}){
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Volley sends getParams only as a request body for POST, PUT or PATCH. With
				// Method.GET this map stays local, and the page number travels in the URL instead.
				HashMap<String, String> map = new HashMap<String, String>();
				map.put(key, value);
				return map;
			}
			
		};
		
		ApplictionModel.getqueue().add(stringRequest);
	}
}
