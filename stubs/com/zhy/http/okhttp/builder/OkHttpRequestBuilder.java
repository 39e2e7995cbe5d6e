// Stand-in for the OkHttpRequestBuilder class of the okhttputils library (com.zhy.http.okhttp),
// written for this project: the part shared by GetBuilder and PostFormBuilder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

	protected String url;
	protected final Map<String, String> params = new LinkedHashMap<>();
	protected final Headers.Builder headers = new Headers.Builder();

	public T url(String url) {
		this.url = url;
		return self();
	}

	/** Adds every entry of params (null is allowed and adds nothing). */
	public T params(Map<String, String> params) {
		if (params != null) {
			this.params.putAll(params);
		}
		return self();
	}

	public T addHeader(String name, String value) {
		headers.add(name, value);
		return self();
	}

	public abstract RequestCall build();

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
