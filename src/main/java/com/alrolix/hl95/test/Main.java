package com.alrolix.hl95.test;

import com.alrolix.hl95.Sender;

import play.Logger;

public class Main {

	public static void main(String[] args) throws Exception {
		// HttpUtil logs failures through Logger.log4j, so it is assigned before any request is
		// made.
		Logger.log4j = org.apache.log4j.Logger.getLogger("play");
		Sender sender = new Sender();
		// Prints true, or dies with the gateway's mapped error.
		System.out.println(sender.sendMessage("13800000000", "测试短信，may 一切顺利！【ExampleCo】"));
	}
}
