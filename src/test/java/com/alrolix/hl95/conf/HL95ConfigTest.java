/*
 * Checks that HL95Config returns GBK for the shipped charset key and throws
 * MissingResourceException for an unknown key.
 */
package com.alrolix.hl95.conf;

import static org.junit.Assert.assertEquals;

import java.util.MissingResourceException;

import org.junit.Test;

public class HL95ConfigTest {

	@Test
	public void readsShippedKey()
	{
		assertEquals("GBK", HL95Config.getValue("charset"));
	}

	@Test(expected = MissingResourceException.class)
	public void absentKeyThrows()
	{
		HL95Config.getValue("absent");
	}
}
