/*
 * Stand-in for the game's web site (the address in the JAD's WWWD): a small HTTP server on
 * localhost that prints what is posted to it and answers every request with the reply word it was
 * started with (Yes or No). Usage: WebSite PORT REPLY
 */
package site;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class WebSite {

	public static HttpServer start(int port, String reply) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			ByteArrayOutputStream posted = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			for (int b; (b = in.read()) != -1;) {
				posted.write(b);
			}
			System.out.println("Posted to the web site: " + posted.toString("UTF-8"));
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Web site stand-in on http://localhost:" + server.getAddress().getPort() + "/ answers " + args[1]);
	}
}
