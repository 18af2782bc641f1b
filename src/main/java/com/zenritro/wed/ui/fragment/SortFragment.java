/*
 * Shows a paged grid of videos loaded over HTTP with Volley, and opens the Player_health screen
 * for a tapped cell. onCreateView sets a scroll listener, creates the SortAdapter and requests the
 * first page. When the grid comes to rest with its last cell on screen, the listener compares pago
 * with Config.maxno and either requests the next page through Mainlist or shows a toast. No
 * loading footer is built here, so that toast is the only sign that the end was reached.
 * Config.maxpagno is called at every scroll-state change, and Mainlist's error listener steps pago
 * back when a request fails.
 */
package com.zenritro.wed.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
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
import com.example.healthvideo.ui.adapter.SortAdapter;
import com.google.gson.Gson;
import com.veltazo.lkh.R;

import java.util.HashMap;
import java.util.Map;

public class SortFragment extends Fragment {

	GridView gridView ;
	SortAdapter sortAdapter ;
	LinearLayout loadingLayout ;
	/**
	 * Used only for the first request, which carries no pagno parameter; later pages add
	 * "?pagno=N".
	 */
	private String url = Config.url + "Videolist!select";
	/**
	 * Number of the last page requested. It starts at 1 for the first load.
	 */
	private int pago = 1 ;
	private String maxpagnourl = Config.url + "Videolist!maxpagno" ;
	
	private LayoutParams wrapLayoutParams = new LayoutParams(
    		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    private LayoutParams fillLayoutParams = new LayoutParams(
    		LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with a null root, so the layout attributes on the XML root are not applied.
		View view = inflater.inflate(R.layout.fragment_read, null);
		gridView = view.findViewById(R.id.softgridview);
		
		gridView.setOnScrollListener(new OnScrollListener() {

			// Set by onScroll and cleared after each idle state it acts on, so one stop at the end
			// makes at most one request.
			boolean isLastRow = false;		
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				Config.maxpagno(maxpagnourl) ;//滑动时判断最大记录数
				if (isLastRow == true && scrollState == SCROLL_STATE_IDLE) {
					// Example: with pago 1 and Config.maxno 3, pago becomes 2 and "?pagno=2" is
					// requested. Once pago reaches 3, only the toast "all data loaded" appears.
					if (pago < Config.maxno) {
						// Raised before the request so that onErrorResponse can step it back if
						// the request fails.
						pago++ ;
						String url1 = Config.url + "Videolist!select?pagno="+pago;	
						Mainlist(url1, null, null);
					}else{
                    	Toast.makeText(getActivity(), "加载完所有数据", Toast.LENGTH_SHORT).show();

					}
					isLastRow = false;
				}
				
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
					// The grid has no header or footer, so totalItemCount is the item count and
					// this holds once the last cell is visible.
					if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
						isLastRow = true;
					}
				
			}
		});

		

		sortAdapter = new SortAdapter(inflater, getActivity());
		gridView.setAdapter(sortAdapter);

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (SortAdapter.data!=null) {
					// With no header, position indexes the adapter's data directly. The cell's
					// video address goes to Player_health as the "href" extra.
					String href = SortAdapter.data.get(position).getVideo();
					Intent intent = new Intent(getActivity(),Player_health.class);
					intent.putExtra("href", href);
					startActivity(intent);
				}else{
					Toast.makeText(getActivity(), "数据加载异常", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Only this first page loads before the user scrolls.
		Mainlist(url, null, null);

		return view;
	}
	/**
	 * Queues a GET for url on the queue from ApplictionModel.getqueue(). Volley runs it
	 * asynchronously.
	 */
	public void Mainlist(String url,final String key, final String value){
		StringRequest stringRequest = new StringRequest(Method.GET, url, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				Log.d("分类返回值", response);
				// Gson expects a JSON array of Videolist objects. A body that is not valid JSON
				// makes fromJson throw.
				Videolist[] data = new Gson().fromJson(response,Videolist[].class);
				sortAdapter.appendItems(data);
				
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
				// Volley sends getParams only as a body for POST, PUT or PATCH. With Method.GET
				// this map stays local, and the page number goes in the URL instead.
				HashMap<String, String> map = new HashMap<String, String>();
				map.put(key, value);
				return map;
			}
			
		};
		
		ApplictionModel.getqueue().add(stringRequest);
	}
}
