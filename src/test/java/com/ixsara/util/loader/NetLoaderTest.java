/*
 * Tests NetLoader end to end against a local JDK HttpServer on a free port. Both the server
 * handler and the parser run on other threads, so each pushes what it saw into a blocking queue,
 * and the test polls with a ten-second limit. One test checks the method, both header sources, the
 * encoded body and the text the parser gets. The other checks the null response and stream on a
 * refused connection, and that TextBaseParser passes null text on.
 */
package com.ixsara.util.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;

public class NetLoaderTest {
	static final List<NameValuePair> FORM = Arrays.<NameValuePair>asList(
			new BasicNameValuePair("uname", "玩家"), new BasicNameValuePair("ac", "2"));
	/**
	 * The form as UrlEncodedFormEntity encodes it in UTF-8: the two Chinese characters become six
	 * percent-escaped bytes.
	 */
	static final String POSTED = "uname=%E7%8E%A9%E5%AE%B6&ac=2";

	@Test
	public void postsTheFormWithItsHeadersAndHandsTheTextToTheParser() throws Exception {
		BlockingQueue<String> seen = new LinkedBlockingQueue<String>();
		// Port 0 lets the system choose a free port, which is read back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Game") + " "
					+ exchange.getRequestHeaders().getFirst("X-Server") + " "
					+ new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			byte[] answer = "{\"success\":\"1\"}\n答复".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		IMakeHttpHead head = new IMakeHttpHead() {
			@Override
			public void makeHttpHead(HttpRequestBase hr, boolean isgzip) {
				hr.setHeader("X-Game", "saint");
			}

			@Override
			public Map<String, String> getHeaders(boolean isGZip) {
				return Collections.singletonMap("X-Server", "s1");
			}
		};
		try {
			NetLoader.getDefault(null).loadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/", FORM, head,
					new TextBaseParser() {
						@Override
						public void parseTextData(String url, String data, String tag, boolean isNetdata) {
							seen.add(tag + ":" + data);
						}
					}, "flag");
			assertEquals("POST saint s1 " + POSTED, seen.poll(10, TimeUnit.SECONDS));
			// The test expects a newline after the last line, which the server did not send.
			assertEquals("flag:{\"success\":\"1\"}\n答复\n", seen.poll(10, TimeUnit.SECONDS));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aFailureHandsTheParserNoData() throws Exception {
		BlockingQueue<Object[]> seen = new LinkedBlockingQueue<Object[]>();
		// Nothing normally listens on port 1 of localhost, so execute throws and the failure path
		// runs.
		NetLoader.getDefault(null).loadUrl("http://127.0.0.1:1/", FORM, null, new IBaseParser() {
			@Override
			public void doParse(String url, HttpResponse resp, InputStream is, String post, String flag) {
				seen.add(new Object[] { resp, is, post });
			}
		}, "");
		Object[] call = seen.poll(10, TimeUnit.SECONDS);
		assertNull(call[0]);
		assertNull(call[1]);
		assertEquals(POSTED, call[2]);
		TextBaseParser text = new TextBaseParser() {
			@Override
			public void parseTextData(String url, String data, String tag, boolean isNetdata) {
				seen.add(new Object[] { data });
			}
		};
		// Calls doParse directly with no stream, to check that the null reaches parseTextData.
		text.doParse("", null, null, POSTED, "");
		assertNull(seen.poll(1, TimeUnit.SECONDS)[0]);
	}
}
