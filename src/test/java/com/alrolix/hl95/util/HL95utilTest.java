/*
 * Checks that HandingSendMessageResponse throws, for non-success answers, a message of code, text
 * and a content, phone and linkid trace.
 */
package com.alrolix.hl95.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class HL95utilTest {

	@Test
	public void otherAnswersThrowWithCodeAndTrace()
	{
		String trace = ",要发送的信息：hi,手机号码：13800000000,linkid:7";
		// ERR IP and (error) answers keep the raw text after the code text, while a bare code such
		// as 72 does not.
		assertEquals("HL-010￡ip地址没有绑定,ERR IP 1.2.3.4" + trace, errorOf("ERR IP 1.2.3.4"));
		assertEquals("HL-072￡内容被审核员屏蔽" + trace, errorOf("72"));
		assertEquals("HL-000￡返回内容无法解析,(error)status:500" + trace, errorOf("(error)status:500"));
	}

	private static String errorOf(String responseText)
	{
		try
		{
			HL95util.HandingSendMessageResponse(responseText, "hi", "13800000000", "7");
		}
		catch (Exception e)
		{
			return e.getMessage();
		}
		// fail throws, so null is never returned.
		fail(responseText + " was taken as success");
		return null;
	}
}
