/*
 * Loads the configuration bundle and reads one key, which fails if either is absent.
 */
package com.alrolix.hl95.test;

import com.alrolix.hl95.conf.HL95Config;

public class ConfigTest {
	public static void main(String[] args) {
		
		HL95Config.getValue("username");
	}
}
