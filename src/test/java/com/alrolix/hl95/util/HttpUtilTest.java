/*
 * Checks that HttpGet reports failures as strings: a non-200 reply gives (error)status:code, and a
 * failed connection gives (error)exception: plus details.
 */
package com.alrolix.hl95.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

import com.alrolix.hl95.GatewayStandIn;

import play.Logger;

public class HttpUtilTest {

	@BeforeClass
	public static void startGateway() throws Exception
	{
		Logger.log4j = org.apache.log4j.Logger.getLogger("play");
		GatewayStandIn.start();
	}

	@Test
	public void non200IsErrorStatus()
	{
		// Only the status matters here, and any path the gateway does not serve should give 404.
		assertEquals("(error)status:404", HttpUtil.HttpGet("http://localhost:9595/nothing", new HashMap<String, String>()));
	}

	@Test
	public void failedCallIsErrorException() throws Exception
	{
		int port;
		// Port 0 picks a free port; once the socket is closed nothing listens there, so the
		// request cannot connect.
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		String answer = HttpUtil.HttpGet("http://localhost:" + port + "/sms/send", new HashMap<String, String>());
		assertTrue(answer, answer.startsWith("(error)exception:"));
	}
}
