/*
 * Start screen with four tabs over home_fl. Each tab view's click calls showTab, which builds that
 * tab's fragment on its first visit and adds it. After that, switching only hides the current
 * fragment and shows the chosen one, so each fragment keeps its views and data. onCreate also
 * starts a GDlocation lookup, which onDestroy finishes.
 */
package com.veltazo.lkh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.example.healthvideo.location.GDlocation;
import com.zenritro.wed.ui.fragment.FindFragment;
import com.zenritro.wed.ui.fragment.MainFragment;
import com.zenritro.wed.ui.fragment.MemberFragment;
import com.zenritro.wed.ui.fragment.SortFragment;

/**
 * The start screen: a tab bar over home_fl, where each tab's fragment is added once and then only
 * shown or hidden.
 */
public class HomeActivity extends FragmentActivity {
	/**
	 * The index of each id here is the tab number that showTab maps to a fragment class: 0
	 * MainFragment, 1 SortFragment, 2 FindFragment and 3 MemberFragment.
	 */
	private final int[] tabIds = { R.id.id_news_ll, R.id.id_read_ll, R.id.id_va_ll, R.id.id_pc_ll };
	private final Fragment[] fragments = new Fragment[tabIds.length];
	private Fragment current;
	private GDlocation location;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		for (int i = 0; i < tabIds.length; i++) {
			// A final copy of the index, so that each listener holds its own tab number.
			final int tab = i;
			findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTab(tab);
				}
			});
		}
		showTab(0);
		location = new GDlocation(this);
		location.beforeDw();
	}

	private void showTab(int tab) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// current is null only on the first call, from onCreate.
		if (current != null) {
			transaction.hide(current);
		}
		if (fragments[tab] == null) {
			fragments[tab] = tab == 0 ? new MainFragment() : tab == 1 ? new SortFragment()
					: tab == 2 ? new FindFragment() : new MemberFragment();
			transaction.add(R.id.home_fl, fragments[tab]);
		} else {
			transaction.show(fragments[tab]);
		}
		current = fragments[tab];
		// The commit runs later on the main looper, which is why the tests idle the looper after a
		// click.
		transaction.commit();
	}

	@Override
	protected void onDestroy() {
		location.finish();
		super.onDestroy();
	}
}
