// A stand-in for the SMS gateway, which can't be had here: it serves the send and balance
// addresses of hl95.properties on 127.0.0.1, keeps the balance in memory and prints each send.
// Arguments: [port [username password epid [balance]]].
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SmsGateway {

	private static final Charset GBK = Charset.forName("GBK");

	private static String username = "demo";
	private static String password = "demo123";
	private static String epid = "100001";
	private static long balance = 1000;

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9595;
		if (args.length > 3)
		{
			username = args[1];
			password = args[2];
			epid = args[3];
		}
		if (args.length > 4)
		{
			balance = Long.parseLong(args[4]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sms/send", exchange -> answer(exchange, send(query(exchange))));
		server.createContext("/sms/balance", exchange -> answer(exchange, balance(query(exchange))));
		server.start();
		System.out.println("SMS gateway stand-in on http://127.0.0.1:" + port + "/sms/");
	}

	private static synchronized String send(Map<String, String> query)
	{
		String phone = query.get("phone");
		String message = query.get("message");
		for (String key : new String[] { "username", "password", "epid", "phone", "message" })
		{
			if (query.get(key) == null || query.get(key).isEmpty())
			{
				return "1";
			}
		}
		if (!authorized(query))
		{
			return "2";
		}
		int phones = phone.split(",").length;
		if (balance < phones)
		{
			return "5";
		}
		balance -= phones;
		System.out.println("linkid:" + query.get("linkid") + " phone:" + phone + " message:" + message);
		return "00";
	}

	private static synchronized String balance(Map<String, String> query)
	{
		return authorized(query) ? String.valueOf(balance) : "2";
	}

	private static boolean authorized(Map<String, String> query)
	{
		return username.equals(query.get("username")) && password.equals(query.get("password"))
				&& epid.equals(query.get("epid"));
	}

	private static Map<String, String> query(HttpExchange exchange)
	{
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
		{
			for (String pair : raw.split("&"))
			{
				int eq = pair.indexOf('=');
				if (eq > 0)
				{
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), GBK));
				}
			}
		}
		return query;
	}

	private static void answer(HttpExchange exchange, String body) throws IOException
	{
		byte[] bytes = body.getBytes(StandardCharsets.US_ASCII);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
