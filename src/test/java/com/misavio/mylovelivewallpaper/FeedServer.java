/*
 * Helpers shared by the tests. start runs a MockWebServer on port 8080 that answers each request
 * with the file at stubs/feed plus the request path, or with 404 when that file can't be read.
 * waitFor polls a condition while draining the main looper, so results posted from background
 * threads get delivered.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okio.Buffer;

/**
 * Test helpers: serves stubs/feed on port 8080, as the feed stand-in does, and waits for work
 * done off the main thread.
 */
final class FeedServer {

	static MockWebServer start() throws Exception {
		MockWebServer server = new MockWebServer();
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				File file = new File("stubs/feed" + request.getPath());
				try {
					return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
				} catch (Exception e) {
					return new MockResponse().setResponseCode(404);
				}
			}
		});
		// The port is fixed because the served feed names image URLs on localhost:8080, as
		// MainActivityTest checks.
		server.start(8080);
		return server;
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of 50 ms, about five seconds, before the final assert fails.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
