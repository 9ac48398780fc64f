package com.ixsara.util.loader;

import java.io.InputStream;

import org.apache.http.HttpResponse;

/**
 * 数据加载解析类
 * <P>
 * 设定数据加载后的解析器
 * </P>
 * <P>
 * 用的时候需要重写doParse方法
 * </P>
 */
public abstract class IBaseParser {

	/**
	 * 解析数据
	 * <p>
	 * 默认不做任何处理，子类重写此方法解析取得的数据
	 * </p>
	 */
	public void doParse(String url, HttpResponse resp, InputStream is,
			String post, String flag) {
	}
}
