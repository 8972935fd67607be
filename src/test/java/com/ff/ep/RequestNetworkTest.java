/*
 * Checks that RequestNetwork sends 2xx and 4xx bodies to onResponse and a stopped server to
 * onErrorResponse, and that every callback runs on the main thread. A local JDK HTTP server on a
 * free port echoes the method plus the path and uses that path as the status code. Each answer
 * records its tag, its body or error, and whether it ran on the main looper.
 */
package com.ff.ep;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	
	private final List<String> answers = new ArrayList<String>();
	
	private final RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
		@Override
		public void onResponse(String _tag, String _response) {
			// The trailing boolean is true only when the callback ran on the main thread.
			answers.add(_tag + " " + _response + " " + (Looper.myLooper() == Looper.getMainLooper()));
		}
		
		@Override
		public void onErrorResponse(String _tag, String _message) {
			answers.add(_tag + " error " + (Looper.myLooper() == Looper.getMainLooper()));
		}
	};
	
	/**
	 * Up to 100 rounds of 50 ms, 5 s in all, are run because callbacks are posted to the main
	 * looper and appear only when it is drained; the loop stops once count answers exist.
	 */
	private void await(int _count) throws Exception {
		for (int _i = 0; _i < 100 && answers.size() < _count; _i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
	
	@Test
	public void answersOnMainThreadWithBodyOrError() throws Exception {
		HttpServer _server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange _exchange) throws java.io.IOException {
				// The path "/404" becomes "404", which is echoed in the body and parsed as the
				// status.
				String _path = _exchange.getRequestURI().getPath().substring(1);
				byte[] _body = (_exchange.getRequestMethod() + _path).getBytes("UTF-8");
				_exchange.sendResponseHeaders(Integer.parseInt(_path), _body.length);
				_exchange.getResponseBody().write(_body);
				_exchange.close();
			}
		});
		_server.start();
		String _url = "http://127.0.0.1:" + _server.getAddress().getPort() + "/";
		RequestNetwork _net = new RequestNetwork(Robolectric.setupActivity(Activity.class));
		// Each request is awaited before the next one, so the answers keep a fixed order.
		_net.startRequestNetwork("GET", _url + "200", "A", listener);
		await(1);
		_net.startRequestNetwork("POST", _url + "404", "B", listener);
		await(2);
		// With the server stopped, request C cannot connect and yields an error.
		_server.stop(0);
		_net.startRequestNetwork("GET", _url + "200", "C", listener);
		await(3);
		assertEquals(Arrays.asList("A GET200 true", "B POST404 true", "C error true"), answers);
	}
}
