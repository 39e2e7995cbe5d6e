package net.selroza;

import okhttp3.Call;

/** Receives the outcome of an OkHttpApi request, on the main thread. */
public interface TaskCallBackListener {

	/**
	 * Called instead of onResponse on failure, including a 500 answer.
	 */
	void onError(Call call, Exception e, int id);

	/**
	 * response is the body as text.
	 */
	void onResponse(String response);
}
