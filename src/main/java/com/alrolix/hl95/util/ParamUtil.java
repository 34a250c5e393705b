/*
 * Generates strictly increasing time-based ids and turns a parameter map into a query string.
 */
package com.alrolix.hl95.util;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class ParamUtil {

	private static AtomicLong lastLinkid = new AtomicLong();

	public static String createLinkid()
	{
		long now = System.currentTimeMillis();
		// Two calls in millisecond 1000 give 1000 then 1001, and a clock that steps back still
		// yields last+1.
		return String.valueOf(lastLinkid.updateAndGet(last -> Math.max(last + 1, now)));
	}

	public static String formatParams(Map<String, String> params)
	{
		StringBuffer sb = new StringBuffer("?");
		for (Map.Entry<String, String> param : params.entrySet())
		{
			if (sb.length() > 1)
			{
				sb.append("&");
			}
			sb.append(param.getKey()).append("=").append(param.getValue());
		}
		return sb.toString();
	}
}
