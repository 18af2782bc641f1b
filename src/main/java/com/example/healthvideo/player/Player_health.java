/*
 * Plays a video from an http address built from the "href" extra. onCreate gives a MediaPlayer the
 * address and prepares it asynchronously; when preparation ends, onPrepared hides the loading
 * view, enables the play button and starts playback. The SurfaceView's callbacks attach the
 * player's display when the surface exists and detach it when the surface goes away, so the
 * surface and the player's preparation may finish in either order. The play button toggles pause
 * and start, with its label naming the action it will take next, and onDestroy releases the
 * player.
 */
package com.example.healthvideo.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.veltazo.lkh.R;

import java.io.IOException;

/**
 * Plays the video at "http://" + the "href" extra on a SurfaceView.
 */
public class Player_health extends Activity implements SurfaceHolder.Callback {
	MediaPlayer mediaPlayer;
	View loadingVideo;
	Button playBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_health);
		loadingVideo = findViewById(R.id.loadingVideo);
		playBtn = findViewById(R.id.playBtn);
		((SurfaceView) findViewById(R.id.surfaceView)).getHolder().addCallback(this);
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				loadingVideo.setVisibility(View.GONE);
				playBtn.setEnabled(true);
				mp.start();
			}
		});
		try {
			mediaPlayer.setDataSource("http://" + getIntent().getStringExtra("href"));
			// This returns at once. If setDataSource threw, this line is skipped, onPrepared never
			// runs, and the loading view stays visible.
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			Log.e("错误提示", "视频地址无效", e);
		}
		playBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					playBtn.setText("播放");
				} else {
					mediaPlayer.start();
					playBtn.setText("暂停");
				}
			}
		});
		findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mediaPlayer.setDisplay(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Detaches the player so it does not go on drawing to a surface that no longer exists.
		mediaPlayer.setDisplay(null);
	}

	@Override
	protected void onDestroy() {
		// After release the player cannot be used again, so this comes last.
		mediaPlayer.release();
		super.onDestroy();
	}
}
