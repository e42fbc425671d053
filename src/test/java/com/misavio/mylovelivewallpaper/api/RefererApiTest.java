/*
 * Checks the request RefererApi builds through Retrofit against a MockWebServer: the POST method,
 * the path parameters and the form-encoded body.
 */
package com.misavio.mylovelivewallpaper.api;

import static org.junit.Assert.assertEquals;

import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class RefererApiTest {

	@Test
	public void postsTheReferrerAsFormFields() throws Exception {
		MockWebServer server = new MockWebServer();
		// One empty queued response, which answers with status 200.
		server.enqueue(new MockResponse());
		server.start();
		try {
			RefererApi api = new Retrofit.Builder().baseUrl(server.url("/")).build().create(RefererApi.class);
			assertEquals(200, api.postInstallReferrer("U", "I", "C", "D").execute().code());
			RecordedRequest request = server.takeRequest();
			assertEquals("POST /api/v1/users/U/installs/I HTTP/1.1", request.getRequestLine());
			assertEquals("condition_id=C&device_id=D", request.getBody().readUtf8());
		} finally {
			server.shutdown();
		}
	}
}
