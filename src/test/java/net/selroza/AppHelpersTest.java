/*
 * Runs the app's helpers under Robolectric. OkHttpApi is called against a local MockWebServer,
 * PreferEditUtils against the test application's preferences, BaseActivity.showToast through
 * ShadowToast, and three plain activities are started. The call helper brings OkHttpApi's
 * asynchronous answer back to the test by polling the main Looper, since the listener is meant to
 * be called there.
 */
package net.selroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import java.util.Collections;

import okhttp3.Call;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own server, and stopServer
	 * shuts it down afterwards.
	 */
	private final MockWebServer server = new MockWebServer();

	@After
	public void stopServer() throws Exception {
		server.shutdown();
	}

	/** Calls the API as the app would and waits on the main Looper for the listener's answer. */
	private Object[] call(boolean post) throws Exception {
		// A one-element array lets the anonymous listener write the answer. Null means no answer
		// yet, which is what the wait loop checks.
		final Object[] outcome = new Object[1];
		TaskCallBackListener listener = new TaskCallBackListener() {
			public void onError(Call call, Exception e, int id) {
				outcome[0] = e;
			}

			public void onResponse(String response) {
				outcome[0] = response;
			}
		};
		String url = server.url("/api").toString();
		if (post) {
			OkHttpApi.taskEntityPost(url, Collections.singletonMap("name", "fish"), listener);
		} else {
			OkHttpApi.taskEntityGet(url, Collections.singletonMap("name", "fish"), listener);
		}
		// Up to 500 rounds of 10 ms, about five seconds. Each round runs the main Looper's queued
		// tasks so that a posted callback can fire. If none fires, outcome[0] stays null and the
		// asserts fail.
		for (int i = 0; i < 500 && outcome[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return outcome;
	}

	@Test
	public void postSendsAFormAndGetAQueryAndTheBodyComesBack() throws Exception {
		// Both responses are queued up front and the server hands them out in order, so the POST
		// gets ok 1 and the GET gets ok 2.
		server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
		server.enqueue(new MockResponse().setBody("{\"ok\":2}"));
		assertEquals("{\"ok\":1}", call(true)[0]);
		RecordedRequest post = server.takeRequest();
		assertEquals("POST", post.getMethod());
		// The single map entry becomes a URL-encoded form body. takeRequest returns requests in
		// the order they arrived.
		assertEquals("name=fish", post.getBody().readUtf8());
		assertEquals("application/json", post.getHeader("Accept"));
		assertEquals("{\"ok\":2}", call(false)[0]);
		RecordedRequest get = server.takeRequest();
		assertEquals("GET", get.getMethod());
		assertEquals("/api?name=fish", get.getPath());
		assertEquals("application/json", get.getHeader("Accept"));
	}

	@Test
	public void aRefusingServerReachesOnError() throws Exception {
		// A 500 status is expected to reach onError rather than onResponse with the body "down".
		server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
		assertTrue(call(true)[0] instanceof Exception);
	}

	@Test
	public void preferencesKeepTheFirstNameAndTheDeleteFlagOnlyWithoutOne() {
		Context context = RuntimeEnvironment.getApplication();
		PreferEditUtils.delete(context, true);
		assertTrue(PreferEditUtils.isDeleted(context));
		PreferEditUtils.saveInfo(context, "first");
		PreferEditUtils.saveInfo(context, "second");
		assertFalse(PreferEditUtils.check(context));
		PreferEditUtils.delete(context, false);
		assertTrue(PreferEditUtils.isDeleted(context));
		assertTrue(PreferEditUtils.isInstallApp(context, context.getPackageName()));
		assertFalse(PreferEditUtils.isInstallApp(context, "com.example.absent"));
	}

	@Test
	public void showToastShowsTheTextShortly() {
		Robolectric.buildActivity(BaseActivity.class).get().showToast("caught");
		assertEquals("caught", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void plainActivitiesStartAsDeclared() {
		// setup runs create, start and resume. The manifest must resolve each activity's intent,
		// and none may finish itself on start.
		for (Class<? extends Activity> type : new Class[] { SplashActivity.class, StartActivity.class, WelcomeActivity.class }) {
			Activity activity = Robolectric.buildActivity(type).setup().get();
			assertNotNull(activity.getPackageManager().resolveActivity(activity.getIntent(), 0));
			assertFalse(activity.isFinishing());
		}
	}
}
