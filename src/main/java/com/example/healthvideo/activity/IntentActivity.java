package com.example.healthvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.example.healthvideo.player.Player_health;
import com.veltazo.lkh.R;

/**
 * Shows a page from the "href" extra and offers a jump to the player.
 */
public class IntentActivity extends Activity {
    WebView vWebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intentactivity);
       String href = getIntent().getStringExtra("href");
       vWebView=findViewById(R.id.webview);
        vWebView.getSettings().setJavaScriptEnabled(true);
        vWebView.loadUrl("http://"+href);
    }

    public void Back(View v){
        finish();
    }

    public void Play(View v){
        Intent i=new Intent(IntentActivity.this,Player_health.class);
        i.putExtra("href", getIntent().getStringExtra("href"));
        startActivity(i);
    }
}
