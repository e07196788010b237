/*
 * Wraps one Android MediaPlayer built from a raw resource so callers can start it, silence it or
 * restore full volume without releasing it.
 */
package com.ixnotec.util;

import android.content.Context;
import android.media.MediaPlayer;

public final class AudioPlayer {
	public static final String TAG = "AudioPlayer";
	public MediaPlayer mediaPlayer;
	public Context context;
	public int resource;
	
	public AudioPlayer(Context context,int resource) {
		this.context=context;
		this.resource=resource;
		mediaPlayer = MediaPlayer.create(context, resource);
	}

	public void muteSound(){
		mediaPlayer.setVolume(0f, 0f);
	}
	
	public void playSound() {
		// A null player is rebuilt from the stored context and resource, and start is skipped
		// while it is already playing.
		if(mediaPlayer==null) {
			mediaPlayer = MediaPlayer.create(context, resource);
		}
		try {
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	public void unMuteSound(){
		mediaPlayer.setVolume(1f, 1f);
	}
}
