/*
 * Wraps an AMap location client for one activity: beforeDw builds the client in high-accuracy
 * mode, registers this object as its listener and starts it on a background thread. Non-null
 * location callbacks are posted to a Handler. On a fix with error code 0, the Handler logs the
 * details, stores the country, shows a toast with the city and stops the client. finish posts a
 * stop message through the same Handler.
 */
package com.example.healthvideo.location;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GDlocation  implements AMapLocationListener {

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    StringBuffer sb;
    /**
     * Null until the first successful fix, which sets it on the Handler's thread.
     */
    public String country;
    Activity activity;
    public GDlocation(Activity activitys) {
        activity=activitys;
    }

    public static void main(String[] args) {

    }

    //定位之前需要设置，调用此方法
    public void beforeDw() {
        //初始化client
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // The client must exist and have its listener set before starting, so beforeDw has to be
        // called before DWstart or finish.
        DWstart();
    }

    public void DWstart() {
        // Setting the options and starting run off the calling thread; the start notice is then
        // logged through the Handler.
        new Thread() {
            @Override
            public void run() {
                locationClient.setLocationOption(locationOption);
                //启动定位
                locationClient.startLocation();
                //定位启动提示
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    //调用此方法即关闭定位
    public void finish() {
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            // Posting the result lets the toast and field updates run on the Handler's thread
            // rather than on the callback's.
            Message msg = mHandler.obtainMessage();
            msg.obj = loc;
            msg.what = 1;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The no-argument constructor binds to the Looper of the thread constructing GDlocation.
     * Message codes are 0 for the start notice, 1 for a location result and 2 for stop.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 0) {
                Log.v("提示", "正在在定位。。。。。。。。。。。");
            } else if (msg.what == 1) {
                //获取定位信息
                AMapLocation loc = (AMapLocation) msg.obj;
                if (null != loc) {
                    // Non-zero error codes are dropped without logging, and the client keeps
                    // running.
                    if (loc.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        sb = new StringBuffer();
                        Log.v("提示", "定位成功");
                        sb.append("定位成功" + "\n");
                        sb.append("定位类型: " + loc.getLocationType() + "\n");
                        sb.append("经    度    : " + loc.getLongitude() + "\n");
                        sb.append("纬    度    : " + loc.getLatitude() + "\n");
                        sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                        sb.append("提供者    : " + loc.getProvider() + "\n");
                        sb.append(loc.getCountry() + loc.getCity() +
                                loc.getAddress());
                        country = loc.getCountry();
                        Toast.makeText(activity, "定位：" + loc.getCity(), Toast.LENGTH_LONG).show();
                        Log.v("定位结果显示：", "" + sb);
                        //定位完成停止定位
                        locationClient.stopLocation();
                    }
                } else {
                    Log.v("提示", "定位失败");
                }
            }else if(msg.what==2){
                // Stops updates but keeps the client, so DWstart can start it again with the same
                // options.
                locationClient.stopLocation();
                Log.v("提示","定位关闭");
            }
        }
    };
}
