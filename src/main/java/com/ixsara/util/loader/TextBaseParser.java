/*
 * Adapts IBaseParser to text: doParse reads the whole stream as UTF-8 and passes it to
 * parseTextData, or passes null when the load produced no stream.
 */
package com.ixsara.util.loader;

import java.io.InputStream;

import org.apache.http.HttpResponse;

import com.ixsara.model.Update;

/**
 * 文本解析器
 * <P>
 * 把取得的数据按UTF-8读成文本，交给parseTextData
 * </P>
 */
public abstract class TextBaseParser extends IBaseParser {

	@Override
	public void doParse(String url, HttpResponse resp, InputStream is,
			String post, String flag) {
		String text = is == null ? null : Update.getInputStreamText(is, "UTF-8");
		parseTextData(url, text, flag, true);
	}

	/**
	 * 解析文本数据,data为null时表示没有取得数据
	 */
	public abstract void parseTextData(String url, String data, String tag,
			boolean isNetdata);
}
