/*
 * Holds the server base addresses and fetches a page-count value over HTTP through the shared
 * Volley queue, parsing it into a static field.
 */
package com.example.healthvideo.config;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.healthvideo.appliction.ApplictionModel;

public class Config {
    //主机地址服务器
    public static final String url = "http://192.168.0.168:8080/Shop/";
    //图片地址服务器
    public static final String imageurl = "http://192.168.0.168:8080/upload/";

    /**
     * Stays 0 until a maxpagno response arrives; the request is asynchronous, so code reading this
     * right after the call still sees the old value.
     */
    public static int maxno=0;

    public static final void maxpagno(String url)
    {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("最大返回值》》》》》》》》》》》》》》》》",response);
                        // The response body must be plain integer text such as "12"; anything else
                        // makes parseInt throw inside the listener.
                        maxno=Integer.parseInt(response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("错误提示", error.getMessage(), error);
                    }
                }
        );
        ApplictionModel.getqueue().add(stringRequest);
    }
}
