package com.misavio.mylovelivewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for the wallpaper window's surface, which Robolectric lacks: each lock gives a
 * canvas on a bitmap, and each post is counted.
 */
@Implements(className = "com.android.internal.view.BaseSurfaceHolder", isInAndroidSdk = false)
public class ShadowSurfaceHolder {
	static Canvas lastCanvas;
	static int posted;

	@Implementation
	protected Canvas lockCanvas() {
		lastCanvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		return lastCanvas;
	}

	@Implementation
	protected void unlockCanvasAndPost(Canvas canvas) {
		posted++;
	}
}
