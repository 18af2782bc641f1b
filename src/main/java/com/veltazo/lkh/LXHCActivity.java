package com.veltazo.lkh;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class LXHCActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView for the window to be ready.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lxhc);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lxhc, menu);
		// Returning true shows the inflated menu.
		return true;
	}

}
