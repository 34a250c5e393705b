/*
 * Checks getMessageHead: caller class and method, an order part only for non-empty input, then
 * "#".
 */
package com.alrolix.hl95.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExceptionUtilTest {

	@Test
	public void headNamesCallerAndOnlyNonEmptyOrder()
	{
		// Renaming this test method or class means updating this string.
		String head = "class:com.alrolix.hl95.util.ExceptionUtilTest,method:headNamesCallerAndOnlyNonEmptyOrder";
		assertEquals(head + "#", ExceptionUtil.getMessageHead(null));
		assertEquals(head + "#", ExceptionUtil.getMessageHead(""));
		assertEquals(head + ",order:A17#", ExceptionUtil.getMessageHead("A17"));
	}
}
