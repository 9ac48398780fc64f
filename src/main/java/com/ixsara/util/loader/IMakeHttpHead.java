package com.ixsara.util.loader;

import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * HttpHead设置
 * <P>
 * 这里可以设置HeaderGroup
 * </P>
 */
public abstract class IMakeHttpHead {

	/**
	 * 设置HttpHead
	 * <P>
	 * 这里可以设置HeaderGroup
	 * </P>
	 * 
	 * @see org.apache.http.client.methods.HttpRequestBase#setHeaders(Header[]
	 *      headers)
	 */
	public void makeHttpHead(HttpRequestBase hr, boolean isgzip) {
	}

	/**
	 * 设置HttpHead
	 * <P>
	 * 这里可以设置HeaderGroup
	 * </P>
	 */
	public Map<String, String> getHeaders(boolean isGZip) {
		// Returns null unless a subclass overrides it, so callers must handle a missing header
		// map.
		return null;
	}

	/**
	 * 获取代理
	 * <p>
	 * 默认不使用代理
	 * </p>
	 */
	public HttpHost getProxy(String url) {
		// Subclasses may choose a different proxy for each url.
		return null;
	}
}
