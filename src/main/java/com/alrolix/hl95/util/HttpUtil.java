/*
 * Runs one HTTP GET per call with shared default headers and timeouts. It returns the body on
 * status 200 and an "(error)..." string otherwise, so callers never get an exception from it.
 */
package com.alrolix.hl95.util;

import com.alrolix.hl95.conf.HL95Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;

import play.Logger;

public class HttpUtil {

	/**
	 * The header list is built once through an instance initializer and is handed to every client
	 * as its default headers.
	 */
	private static List<Header> headers = new ArrayList<Header>()
	{
		{
			Header accept = new Header(
					"Accept",
					"text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
			Header contentType = new Header("Content-Type",
					"text/html; charset=gb2312");
			add(accept);
			add(contentType);
		}
	};
	/**
	 * Both timeouts are parsed when the class loads. A missing or non-numeric value makes class
	 * initialization fail.
	 */
	private static int connectionTimeout = Integer.valueOf(HL95Config
			.getValue("connectionTimeout"));
	private static int soTimeout = Integer.valueOf(HL95Config
			.getValue("soTimeout"));

	public static String HttpGet(String uri, Map<String, String> params) {
		GetMethod getMethod = null;
		try {
			HttpClient client = new HttpClient();
			client.getHostConfiguration()
					.getParams()
					.setParameter(
							"http.default-headers",
							headers);
			client.getHttpConnectionManager().getParams()
					.setConnectionTimeout(connectionTimeout);
			client.getHttpConnectionManager().getParams()
					.setSoTimeout(soTimeout);
			// The query string is made by ParamUtil.formatParams and appended directly to the URI.
			getMethod = new GetMethod(uri + ParamUtil.formatParams(params));
			int status = client.executeMethod(getMethod);
			if (HttpStatus.SC_OK == status) {
				return getMethod.getResponseBodyAsString();
			}
			// For example, a 404 reply gives "(error)status:404".
			return "(error)status:" + status;
		} catch (Exception e) {
			// The exception is logged and flattened into a string, so the caller sees only its
			// message.
			Logger.log4j.error(ExceptionUtil.getMessageHead(null), e);
			return "(error)exception:" + e.getMessage();
		} finally {
			if (getMethod != null) {
				// The connection is released on every path, including early returns and caught
				// exceptions.
				getMethod.releaseConnection();
			}
		}

	}
}
