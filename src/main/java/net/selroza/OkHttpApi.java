/*
 * Sends asynchronous form POST or GET requests through OkHttpUtils with an Accept:
 * application/json header. The outcome is handed to a TaskCallBackListener: errors pass on the
 * call, exception and id, and successful bodies are logged and then passed as a string.
 */
package net.selroza;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Call;

public class OkHttpApi {
	
	/**
	 * 提交 Entity 
	 * @param url
	 * @param params
	 * @param taskCallBack
	 */
	public static void taskEntityPost(String url,Map<String,String> params,final TaskCallBackListener taskCallBack){
		// The map's entries are sent as form fields in the POST body.
		PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
		postFormBuilder.params(params);
		RequestCall requestCall = postFormBuilder.addHeader("Accept", "application/json").build();	

		requestCall.execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// The id is passed on for errors only; the listener's onResponse receives just the
				// body string.
				taskCallBack.onError(call, e, id);
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("bbb", "==========onResponse==========" + response);
				taskCallBack.onResponse(response);
			}

		});
	}
	
	/**
	 * 提交 GET 
	 * @param url
	 * @param params
	 * @param taskCallBack
	 */
	public static void taskEntityGet(String url,Map<String,String> params,final TaskCallBackListener taskCallBack){
		// For GET, the builder adds the params to the URL's query.
		GetBuilder getBuilder = OkHttpUtils.get().url(url);
		getBuilder.params(params);
		RequestCall requestCall = getBuilder.addHeader("Accept", "application/json").build();	

		requestCall.execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				taskCallBack.onError(call, e, id);
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("bbb", "==========onResponse==========" + response);
				taskCallBack.onResponse(response);
			}

		});
	}
	
}
