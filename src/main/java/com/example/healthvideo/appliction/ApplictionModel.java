/*
 * Builds one shared Volley request queue when the application starts and hands it out through a
 * static getter.
 */
package com.example.healthvideo.appliction;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class ApplictionModel extends Application {
    static RequestQueue queue;

    public static RequestQueue getqueue(){
        return queue;
    }
    @Override
    public void onCreate() {
        queue= Volley.newRequestQueue(getApplicationContext());
        super.onCreate();
    }
}
