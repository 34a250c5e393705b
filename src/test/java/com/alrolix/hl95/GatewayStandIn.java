/*
 * Starts SmsGateway once per JVM; a start that throws is retried on the next call.
 */
package com.alrolix.hl95;

import gateway.SmsGateway;

public class GatewayStandIn {

	private static boolean started;

	public static synchronized void start() throws Exception
	{
		if (!started)
		{
			SmsGateway.main(new String[0]);
			started = true;
		}
	}
}
