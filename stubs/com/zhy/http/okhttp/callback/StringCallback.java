// Stand-in for the StringCallback class of the okhttputils library (com.zhy.http.okhttp), written
// for this project.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/** Receives a request's outcome on the main thread; id is always 0. */
public abstract class StringCallback {

	public abstract void onError(Call call, Exception e, int id);

	public abstract void onResponse(String response, int id);
}
