// Stand-in for the RequestCall class of the okhttputils library (com.zhy.http.okhttp), written for
// this project.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** A built request, ready to be sent with the shared client. */
public class RequestCall {

	private final Request request;

	public RequestCall(Request request) {
		this.request = request;
	}

	/**
	 * Sends the request off the main thread. The body of a 2xx response goes to onResponse; an
	 * IOException or a non-2xx status goes to onError. Both are called on the main thread, with id 0.
	 */
	public void execute(final StringCallback callback) {
		OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendError(call, e, callback);
			}

			@Override
			public void onResponse(Call call, Response response) {
				try (ResponseBody body = response.body()) {
					if (!response.isSuccessful()) {
						sendError(call, new IOException("Request failed with HTTP status code " + response.code()), callback);
						return;
					}
					final String text = body == null ? "" : body.string();
					runOnMainThread(new Runnable() {
						@Override
						public void run() {
							callback.onResponse(text, 0);
						}
					});
				} catch (IOException e) {
					sendError(call, e, callback);
				}
			}
		});
	}

	private static void sendError(final Call call, final Exception e, final StringCallback callback) {
		runOnMainThread(new Runnable() {
			@Override
			public void run() {
				callback.onError(call, e, 0);
			}
		});
	}

	private static void runOnMainThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
