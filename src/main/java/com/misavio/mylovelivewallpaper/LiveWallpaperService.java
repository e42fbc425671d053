/*
 * Runs a live wallpaper that scrolls two user-chosen names across a black screen. Each engine
 * reads the names and a font-size choice from the private "myPrefs" preferences and derives text
 * size and frame delay from the screen width. draw() then paints one column of text drifting right
 * and another drifting left, and reposts itself on a Handler while the wallpaper is visible.
 * Positions, size and speed are fields of the service, so all engines share them and each new
 * engine resets them.
 */
package com.misavio.mylovelivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.animation.Animation;

public class LiveWallpaperService extends WallpaperService {
	String firstNameVal, secondNameVal;
	Animation myFadeInAnimation;
	/**
	 * speed is the delay in milliseconds between frames and size is the base text size; the engine
	 * constructor overwrites both.
	 */
	int speed = 200, size = 14, fontsize;
	/**
	 * x moves the left column and x1 the right one; draw() advances and wraps both on every frame.
	 */
	int x, x1, x2, x3, y, y1, y2, y3;
	int height, width;
	SharedPreferences app_Preferences;
	Context context;

	@Override
	public void onCreate() {

		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new MyWallpaperEngine();
	}

	class MyWallpaperEngine extends Engine {

		Typeface typeface = Typeface.createFromAsset(
				getApplicationContext().getAssets(), "LobsterTwo-Bold.otf");
		Typeface typeface1 = Typeface.createFromAsset(
				getApplicationContext().getAssets(), "Carousel.ttf");
		Typeface typeface4 = Typeface.createFromAsset(
				getApplicationContext().getAssets(), "comic_zine_ot.otf");
		Typeface typeface3 = Typeface.createFromAsset(
				getApplicationContext().getAssets(), "rothenbg.ttf");
		Typeface typeface2 = Typeface.createFromAsset(
				getApplicationContext().getAssets(), "Griffin.ttf");
		public Bitmap backgroundImage, image1;
		private final Handler handler = new Handler();
		/**
		 * Posted to the engine's Handler, so each frame runs on that Handler's thread and
		 * schedules the next one.
		 */
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				draw();
			}
		};

		/**
		 * Gates rescheduling in draw(): once this is false, the current frame posts no further
		 * frame.
		 */
		private boolean visible = true;

		MyWallpaperEngine() {
			context = getApplicationContext();
			app_Preferences = context.getSharedPreferences("myPrefs",
					Context.MODE_PRIVATE);

			firstNameVal = app_Preferences.getString("firstname", "First name");
			secondNameVal = app_Preferences.getString("secondname",
					"Second name");
			fontsize = app_Preferences.getInt("fontsize", 0);

			DisplayMetrics displayMetrics = LiveWallpaperService.this.getApplicationContext()
					.getResources().getDisplayMetrics();
			width = displayMetrics.widthPixels;
			height = displayMetrics.heightPixels;

			// Narrow screens get slower frames and smaller text. For example, width 320 with
			// fontsize 2 gives speed 550 and size 19. Width 1080 with fontsize 0, or with any
			// value other than 1 or 2, gives 250 and 23.
			if (width < 360) {
				speed = 550;
				if (fontsize == 1)
					size = 17;
				else if (fontsize == 2)
					size = 19;
				else
					size = 15;

			} else {
				speed = 250;
				if (fontsize == 1)
					size = 26;
				else if (fontsize == 2)
					size = 28;
				else
					size = 23;
			}

			x = 0;
			y = 10;
			x2 = 10;
			x2 = 10;
			y2 = 0;
			x1 = width;
			y1 = height;
			x3 = width;
			y3 = height;
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				// Starts the loop at once; draw() then keeps reposting itself every speed
				// milliseconds.
				handler.post(drawRunner);
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Stops the loop so no later frame tries to lock a destroyed surface.
			this.visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xStep, float yStep, int xPixels, int yPixels) {
			// Draws immediately when the home screen is swiped. draw() cancels the pending frame
			// and reposts it, so the timer restarts instead of doubling.
			draw();

		}

		void draw() {

			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;
			try {
				// lockCanvas can return null when the surface is not ready; the frame is then
				// skipped but still rescheduled below.
				c = holder.lockCanvas();
				if (c != null) {
					c.drawColor(Color.BLACK);

					// Fresh paints are built each frame. Each paint is recolored and resized
					// before every drawText call, so only the settings just above a call apply to
					// it.
					Paint p = new Paint();
					Paint p1 = new Paint();
					Paint p2 = new Paint();
					Paint p3 = new Paint();
					Paint p4 = new Paint();

					p1.setTypeface(typeface);
					p2.setTypeface(typeface4);
					p3.setTypeface(typeface2);
					p4.setTypeface(typeface1);
					p.setTypeface(typeface1);

					// draw filled black background
					p.setColor(Color.BLACK);
					p.setStyle(Paint.Style.FILL);
					c.drawPaint(p);
					p.setColor(Color.BLUE);
					p.setTextSize(size + 1);
					// Left column rows sit 70 pixels apart, from y + 20 to y + 1000, each offset
					// horizontally from x; rows below the screen height are clipped by the canvas.
					c.drawText(firstNameVal, x, y + 20, p);

					p1.setColor(Color.RED);
					p1.setTextSize(size + 2);
					c.drawText(secondNameVal, x + 50, y + 90, p1);

					p.setColor(Color.YELLOW);
					p.setTextSize(size + 1);
					c.drawText(firstNameVal, x - 50, y + 160, p);

					p2.setColor(Color.WHITE);
					p2.setTextSize(size);
					c.drawText(secondNameVal, x + 30, y + 230, p2);

					p1.setColor(Color.GREEN);
					p1.setTextSize(size + 2);
					c.drawText(firstNameVal, x + 10, y + 300, p1);

					p3.setColor(Color.BLUE);
					p3.setTextSize(size + 1);
					c.drawText(secondNameVal, x - 90, y + 370, p3);

					p.setColor(Color.RED);
					p.setTextSize(size);
					c.drawText(firstNameVal, x + 50, y + 440, p);

					p4.setColor(Color.YELLOW);
					p4.setTextSize(size + 1);
					c.drawText(secondNameVal, x - 50, y + 510, p4);

					p.setColor(Color.WHITE);
					p.setTextSize(size);
					c.drawText(firstNameVal, x + 100, y + 580, p);

					p1.setColor(Color.GREEN);
					p1.setTextSize(size + 2);
					c.drawText(secondNameVal, x + 10, y + 650, p1);

					p.setColor(Color.BLUE);
					p.setTextSize(size);
					c.drawText(firstNameVal, x - 150, y + 720, p);

					p2.setColor(Color.RED);
					p2.setTextSize(size + 1);
					c.drawText(secondNameVal, x + 50, y + 790, p2);

					p1.setColor(Color.YELLOW);
					p1.setTextSize(size + 2);
					c.drawText(firstNameVal, x - 80, y + 860, p1);

					p3.setColor(Color.WHITE);
					p3.setTextSize(size + 1);
					c.drawText(secondNameVal, x + 50, y + 930, p3);

					p2.setColor(Color.BLUE);
					p2.setTextSize(size);
					c.drawText(firstNameVal, x, y + 1000, p2);

					// RIGHT
					p.setColor(Color.YELLOW);
					p.setTextSize(size);
					// Right column rows are anchored at x1 with leftward offsets, so they start
					// near the right edge and move across as x1 decreases.
					c.drawText(secondNameVal, x1, y + 50, p);

					p2.setColor(Color.WHITE);
					p2.setTextSize(size + 2);
					c.drawText(firstNameVal, x1 - 50, y + 120, p2);

					p4.setColor(Color.GREEN);
					p4.setTextSize(size + 1);
					c.drawText(secondNameVal, x1 - 10, y + 190, p4);

					p3.setColor(Color.BLUE);
					p3.setTextSize(size);
					c.drawText(firstNameVal, x1 - 150, y + 260, p3);

					p.setColor(Color.RED);
					p.setTextSize(size + 1);
					c.drawText(secondNameVal, x1 - 220, y + 330, p);

					p4.setColor(Color.YELLOW);
					p4.setTextSize(size);
					c.drawText(firstNameVal, x1, y + 400, p4);

					p3.setColor(Color.WHITE);
					p3.setTextSize(size + 2);
					c.drawText(secondNameVal, x1 - 50, y + 470, p3);

					p1.setColor(Color.GREEN);
					p1.setTextSize(size + 1);
					c.drawText(firstNameVal, x1 - 10, y + 550, p1);

					p.setColor(Color.BLUE);
					p.setTextSize(size);
					c.drawText(secondNameVal, x1 - 150, y + 620, p);

					p2.setColor(Color.RED);
					p2.setTextSize(size + 2);
					c.drawText(firstNameVal, x1 - 290, y + 690, p2);

					p1.setColor(Color.YELLOW);
					p1.setTextSize(size);
					c.drawText(secondNameVal, x1, y + 760, p1);

					p3.setColor(Color.WHITE);
					p3.setTextSize(size + 1);
					c.drawText(firstNameVal, x1 - 50, y + 830, p3);

					p2.setColor(Color.GREEN);
					p2.setTextSize(size + 2);
					c.drawText(secondNameVal, x1 - 120, y + 900, p2);

					p4.setColor(Color.BLUE);
					p4.setTextSize(size);
					c.drawText(secondNameVal, x1, y + 970, p4);

					p1.setColor(Color.RED);
					p1.setTextSize(size + 2);
					c.drawText(firstNameVal, x1 - 50, y + 1030, p1);

					// wrap the scrolling columns around the screen edges
					if (x > (width + 10)) {
						x = 0;
					}

					// x1 counts down from width. At -10 it is drawn once more, then reset to width
					// and stepped to width - 5.
					if (x1 <= -10 || x1 > (width + 10)) {
						x1 = width;

					}

					x += 5;
					x1 -= 5;

				}
			} finally {
				// Posts only a canvas that was actually locked; the finally block releases it even
				// if drawing throws.
				if (c != null)
					holder.unlockCanvasAndPost(c);
			}
			// Removing first keeps at most one frame pending, even when draw() is also called
			// directly from onOffsetsChanged.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, speed);
			}
		}
	}
}
