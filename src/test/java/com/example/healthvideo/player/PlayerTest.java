/*
 * Robolectric tests of the two screens that take the "href" extra. One is IntentActivity, which
 * shows the address in a WebView and can open the player. The other is Player_health, which plays
 * the address through ShadowMediaPlayer's scripted media.
 */
package com.example.healthvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.example.healthvideo.activity.IntentActivity;
import com.veltazo.lkh.R;
import com.veltazo.lkh.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

public class PlayerTest extends ShopTest {
	static final String HREF = "192.168.0.168:8080/upload/v1.mp4";

	Intent withHref(Class<?> activity) {
		return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("href", HREF);
	}

	@Test
	public void pageShowsTheHrefAndItsButtonsGoBackOrPlay() {
		IntentActivity page = Robolectric.buildActivity(IntentActivity.class, withHref(IntentActivity.class)).setup().get();
		WebView webView = page.findViewById(R.id.webview);
		assertEquals("http://" + HREF, shadowOf(webView).getLastLoadedUrl());
		// The button row is the first child of the WebView's parent. The test relies on child 1
		// opening the player and child 0 going back.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) webView.getParent()).getChildAt(0);

		buttons.getChildAt(1).performClick();
		Intent play = shadowOf(page).getNextStartedActivity();
		assertEquals(Player_health.class.getName(), play.getComponent().getClassName());
		assertEquals(HREF, play.getStringExtra("href"));

		buttons.getChildAt(0).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void playerPlaysTheHrefPausesResumesAndCloses() {
		// This registers the address so that prepareAsync succeeds in the shadow. The media has a
		// duration of 60000 ms and a preparation delay of 500 ms.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://" + HREF), new MediaInfo(60000, 500));
		Player_health player = Robolectric.buildActivity(Player_health.class, withHref(Player_health.class)).setup().get();
		ShadowMediaPlayer media = shadowOf(player.mediaPlayer);
		Button playBtn = player.findViewById(R.id.playBtn);
		// Preparation is still pending because the paused main looper has not yet reached the 500
		// ms delay.
		assertEquals(State.PREPARING, media.getState());
		assertEquals(View.VISIBLE, player.findViewById(R.id.loadingVideo).getVisibility());

		// One second passes the 500 ms delay, so onPrepared runs, hides the loading view and
		// starts playback.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(State.STARTED, media.getState());
		assertEquals(View.GONE, player.findViewById(R.id.loadingVideo).getVisibility());
		// Each click flips between the paused and started states and changes the label to the next
		// action.
		playBtn.performClick();
		assertEquals(State.PAUSED, media.getState());
		assertEquals("播放", playBtn.getText());
		playBtn.performClick();
		assertEquals(State.STARTED, media.getState());
		assertEquals("暂停", playBtn.getText());

		player.findViewById(R.id.backBtn).performClick();
		assertTrue(player.isFinishing());
	}
}
