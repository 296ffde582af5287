package push;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the push server that mails what EmailScreen shares. It takes
 * the form POSTed to /PUSH/1.0/Messages/Message on a loopback port, reads the
 * JSON in its messagejson field and prints who the mail is for, its subject
 * and its body instead of mailing it, then answers 200.
 * The app reaches it through http.proxyHost / http.proxyPort.
 * Usage: java push.PushMailServer [port, default 8181]
 */
public class PushMailServer implements HttpHandler {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8181;
		start(port);
		System.out.println("push mail stand-in on 127.0.0.1:" + port);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/PUSH/1.0/Messages/Message", new PushMailServer());
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String answer = "OK";
		try {
			JSONObject message = new JSONObject(field(read(exchange.getRequestBody()), "messagejson"));
			JSONObject mail = new JSONObject(message.getString("MessageText"));
			System.out.println("Mail to: " + message.getString("Target"));
			System.out.println("Subject: " + mail.getString("subject"));
			System.out.println("Body: " + mail.getString("body"));
		} catch (RuntimeException e) {
			status = 400;
			answer = "Bad message: " + e.getMessage();
			System.out.println(answer);
		}
		byte[] bytes = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	/** The decoded value of one field of a form. */
	private static String field(String form, String name) throws IOException {
		String[] pairs = form.split("&");
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].startsWith(name + "=")) {
				return URLDecoder.decode(pairs[i].substring(name.length() + 1), "UTF-8");
			}
		}
		throw new IllegalArgumentException("no " + name + " field");
	}
}
