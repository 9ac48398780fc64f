package com.zalrilin.saint;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits on the main looper, and serves files on 127.0.0.1 for the tests. */
public class TestSupport {

	/** Runs the main looper, its clock moving on, until the condition holds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 300 rounds. Each moves the main looper's clock 100 ms (30 s in all) and sleeps
		// 10 ms of real time, so that HTTP threads can finish.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
		// Checked once more so that a timeout fails with this message.
		assertTrue("condition not reached", condition.getAsBoolean());
	}

	/** A server answering each path with the body after it, where ${root} stands for the server's address. */
	public static HttpServer serve(String... pathsAndBodies) throws Exception {
		// Port 0 lets the system pick a free port, which root() reads back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		for (int i = 0; i < pathsAndBodies.length; i += 2) {
			// Built after create(), so root(server) already knows the port.
			byte[] bytes = pathsAndBodies[i + 1].replace("${root}", root(server)).getBytes("UTF-8");
			server.createContext(pathsAndBodies[i], exchange -> {
				// -1 sends no body; 0 would mean a chunked body of unknown length.
				exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			});
		}
		server.start();
		return server;
	}

	public static String root(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}
}
