package com.veltazo.lkh;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class SetActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.set, menu);
		// Returning true lets the menu inflated from R.menu.set be shown.
		return true;
	}

}
