/*
 * Runs Sender against the gateway started in-process. A send must take exactly one from the
 * queried balance, and a refused send must throw a message that starts with the gateway code and
 * names the phone.
 */
package com.alrolix.hl95;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

public class SenderTest {

	@BeforeClass
	public static void startGateway() throws Exception
	{
		GatewayStandIn.start();
	}

	@Test
	public void sendTakesOneFromBalance() throws Exception
	{
		Sender sender = new Sender();
		long before = Long.parseLong(sender.queryBalance());
		assertTrue(sender.sendMessage("13800000000", "测试短信，hello"));
		// Only one phone number is sent, so exactly one unit is expected off the balance.
		assertEquals(before - 1, Long.parseLong(sender.queryBalance()));
	}

	@Test
	public void refusedSendNamesCodeAndPhone()
	{
		Sender sender = new Sender();
		sender.param.put("password", "wrong");
		try
		{
			sender.sendMessage("13800000001", "hello");
			fail("a wrong password was taken");
		}
		catch (Exception e)
		{
			// Passing the message as the assertion text shows the actual error when the check
			// fails.
			assertTrue(e.getMessage(), e.getMessage().startsWith("HL-002"));
			assertTrue(e.getMessage(), e.getMessage().contains("13800000001"));
		}
	}
}
