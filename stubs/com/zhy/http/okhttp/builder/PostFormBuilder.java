// Stand-in for the PostFormBuilder class of the okhttputils library (com.zhy.http.okhttp), written
// for this project.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** Builds a POST request that sends the params as a form body. */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

	@Override
	public RequestCall build() {
		FormBody.Builder form = new FormBody.Builder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			form.add(param.getKey(), param.getValue());
		}
		Request request = new Request.Builder()
				.url(url)
				.headers(headers.build())
				.post(form.build())
				.build();
		return new RequestCall(request);
	}
}
