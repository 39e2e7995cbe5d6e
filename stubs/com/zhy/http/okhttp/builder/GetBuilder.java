// Stand-in for the GetBuilder class of the okhttputils library (com.zhy.http.okhttp), written for
// this project.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** Builds a GET request that puts the params in the URL's query string. */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

	@Override
	public RequestCall build() {
		HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			urlBuilder.addQueryParameter(param.getKey(), param.getValue());
		}
		Request request = new Request.Builder()
				.url(urlBuilder.build())
				.headers(headers.build())
				.get()
				.build();
		return new RequestCall(request);
	}
}
