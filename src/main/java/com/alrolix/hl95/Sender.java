/*
 * Sends a text message or queries the balance through an HTTP gateway. The constructor fills one
 * parameter map with account settings from the hl95 bundle. Each call adds its own entries and
 * passes the whole map to HttpUtil.HttpGet. Send replies go to HL95util, which returns true or
 * throws.
 */
package com.alrolix.hl95;

import com.alrolix.hl95.conf.HL95Config;
import com.alrolix.hl95.util.HL95util;
import com.alrolix.hl95.util.HttpUtil;
import com.alrolix.hl95.util.ParamUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Sender {
	
	public Sender()
	{
		param.put("username", HL95Config.getValue("username"));
		param.put("password", HL95Config.getValue("password"));
		param.put("epid", HL95Config.getValue("epid"));
	}
	
	/**
	 * Field initializers run before the constructor body, so this map already exists when the
	 * constructor puts the credentials in.
	 */
	Map<String, String> param  = new HashMap<String, String>();
	
	public boolean sendMessage(String phone,String message) throws Exception {
		// These entries stay in the shared map after the call, so a later queryBalance also sends
		// the last message, phone and linkid.
		param.put("message", URLEncoder.encode(message, HL95Config.getValue("charset")));
		param.put("phone", phone);

		String linkid =ParamUtil.createLinkid();
		param.put("linkid", linkid );

		String responseText = HttpUtil.HttpGet(HL95Config.getValue("sendAddress"),
				param);
		if(HL95util.HandingSendMessageResponse(responseText,message,phone,linkid))
		{
			return true;
		}

		return false;
	}
	
	public String queryBalance()
	{
		return HttpUtil.HttpGet(HL95Config.getValue("balanceAddress"), param);
	}
}
