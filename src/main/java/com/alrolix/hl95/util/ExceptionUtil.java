/*
 * Builds a log prefix naming the calling class and method, plus an order number if one is given.
 */
package com.alrolix.hl95.util;

public class ExceptionUtil {

	public static String getMessageHead(String orderNO)
	{
		StringBuffer sb = new StringBuffer("");
    StackTraceElement[] eles= Thread.currentThread().getStackTrace();
    // Index 0 is getStackTrace and index 1 is this method, so index 2 is the caller. For example,
    // HttpGet with null gives "class:com.alrolix.hl95.util.HttpUtil,method:HttpGet#".
    sb.append("class:").append(eles[2].getClassName()).append(",")
    .append("method:").append(eles[2].getMethodName());
    
    if(orderNO != null && !"".equals(orderNO))
    {
    	sb.append(",").append("order:").append(orderNO);
    }
    sb.append("#");
    
    return sb.toString();
	}

}
