// Stand-in for the OkHttpUtils class of the okhttputils library (com.zhy.http.okhttp), written for
// this project. It hands requests on to okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

	private static final OkHttpClient CLIENT = new OkHttpClient();

	/** A builder for a POST request whose params are sent as a form body. */
	public static PostFormBuilder post() {
		return new PostFormBuilder();
	}

	/** A builder for a GET request whose params go in the query string. */
	public static GetBuilder get() {
		return new GetBuilder();
	}

	/** The client shared by every request. */
	public static OkHttpClient getOkHttpClient() {
		return CLIENT;
	}
}
