/*
 * Posts a URL-encoded UTF-8 form on a fresh thread for each call and hands the outcome to an
 * IBaseParser on that same thread. An optional IMakeHttpHead first edits the request, then adds
 * its header map, then may name a proxy for the URL. On success, doParse gets the response and its
 * content stream; on any exception, both are null. Each call has its own client, which is shut
 * down after doParse returns.
 */
package com.ixsara.util.loader;

import android.content.Context;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 网络加载器
 * <P>
 * 在自己的线程里POST表单，把结果交给解析器
 * </P>
 */
public class NetLoader {
	/**
	 * Created lazily by getDefault and then shared; it has no fields of its own, so every caller
	 * gets the same stateless object.
	 */
	private static NetLoader instance = null;

	public static synchronized NetLoader getDefault(Context context) {
		if (instance == null) {
			instance = new NetLoader();
		}
		return instance;
	}

	public void loadUrl(final String url, final List<NameValuePair> pairs,
			final IMakeHttpHead head, final IBaseParser parser, final String flag) {
		new Thread() {
			@Override
			public void run() {
				String post = null;
				HttpResponse response;
				InputStream is;
				DefaultHttpClient client = new DefaultHttpClient();
				try {
					UrlEncodedFormEntity form = new UrlEncodedFormEntity(pairs, "UTF-8");
					// Encoded before sending, so the parser also gets the posted body when the
					// request fails.
					post = EntityUtils.toString(form);
					HttpPost request = new HttpPost(url);
					request.setEntity(form);
					if (head != null) {
						head.makeHttpHead(request, false);
						Map<String, String> headers = head.getHeaders(false);
						if (headers != null)
							for (Map.Entry<String, String> header : headers.entrySet())
								request.addHeader(header.getKey(), header.getValue());
						HttpHost proxy = head.getProxy(url);
						if (proxy != null)
							client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
					}
					response = client.execute(request);
					is = response.getEntity().getContent();
				} catch (Exception e) {
					e.printStackTrace();
					// post is still null here if encoding the form itself threw.
					parser.doParse(url, null, null, post, flag);
					client.getConnectionManager().shutdown();
					return;
				}
				parser.doParse(url, response, is, post, flag);
				client.getConnectionManager().shutdown();
			}
		}.start();
	}
}
