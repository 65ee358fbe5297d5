/*
 * Robolectric tests that drive MainActivity by clicking the siblings of its banner view and
 * checking the intent each click starts, compared as URI strings. The play and share tests also
 * step the main looper, because the stub interstitial only finishes loading when its posted task
 * runs.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;

import com.valdaza.squatstutorial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	/**
	 * Intent has no value equality, so the expected result is kept as its URI string.
	 */
	String video = new Intent(activity, VideoActivity.class).toUri(0);

	// Taps 1 play, 2 share, 3 rate or 4 more apps.
	String tap(int child) {
		((ViewGroup) activity.findViewById(R.id.adView).getParent()).getChildAt(child).performClick();
		// Each call takes the started intent off the queue, so every tap must start exactly one
		// activity.
		return shadowOf(activity).getNextStartedActivity().toUri(0);
	}

	@Test
	public void startLoadsBannerAndShowsPlay() {
		assertEquals("Ad", activity.<TextView>findViewById(R.id.adView).getText().toString());
		assertTrue(activity.findViewById(R.id.imvPlay).isShown());
	}

	@Test
	public void playShowsAdThenVideo() {
		assertEquals(video, tap(1));
		// The reload after the ad closes is still queued, so the next tap finds no ad.
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle()); // a fresh ad loads
		assertEquals(video, tap(1)); // not loaded yet: at once
		// A separate VideoActivity is built, because the started intent is only recorded and not
		// launched.
		VideoView player = (VideoView) shadowOf(Robolectric.setupActivity(VideoActivity.class)).getContentView();
		assertTrue(player.isPlaying());
		assertTrue(shadowOf(player).getVideoPath().endsWith("/" + R.raw.tutorial));
	}

	@Test
	public void shareSendsTextAfterAdOrAtOnce() {
		for (int i = 0; i < 2; i++)
			assertTrue(tap(2).matches(".*SEND;type=text/plain;.*interesting.*squatstutorial;end"));
		// Running the queued load makes an ad ready again before the next play.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(video, tap(1));
	}

	@Test
	public void rateOpensMarketPage() {
		assertEquals("market://details?id=com.ExampleDev.squatstutorial", tap(3));
	}

	@Test
	public void moreAppsOpensPublisherSearch() {
		assertEquals("market://search?q=pub:ExampleDev", tap(4));
	}
}
