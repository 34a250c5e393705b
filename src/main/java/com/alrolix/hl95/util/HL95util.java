/*
 * Turns the gateway's send reply into a result: "00" returns true, and any other reply throws an
 * Exception. The exception message holds an HL code, the cause, and the message, phone and linkid
 * that were sent.
 */
package com.alrolix.hl95.util;

public class HL95util {
	public static boolean HandingSendMessageResponse(String responseText,String message,String phone,String linkid ) throws Exception
	{
		if("00".equals(responseText))
		{
		  return true;
		}
		else
		{
			StringBuffer error= new StringBuffer();
			 
				// Only this branch matches by substring, and it keeps the raw reply. Every other
				// code must match the whole text exactly.
				if(responseText.contains("ERR IP"))
				{
					error.append("HL-010￡ip地址没有绑定,").append(responseText);
				}
				else if("1".equals(responseText))
				{
					error.append("HL-001￡参数不完整");
				}
				else if("2".equals(responseText))
				{
					error.append("HL-002￡鉴权失败 eg：用户状态不正常、密码错误、用户不存在、地址验证失败，黑户");
				}
				else if("3".equals(responseText))
				{
					error.append("HL-003￡号码数量超出50条");
				}
				else if("4".equals(responseText))
				{
					error.append("HL-004￡发送失败");
				}
				else if("5".equals(responseText))
				{
					error.append("HL-005￡余额不足");
				}
				else if("6".equals(responseText))
				{
					error.append("HL-006￡发送内容含屏蔽词");
				}
				else if("7".equals(responseText))
				{
					error.append("HL-007￡短信内容超出350个字");
				}
				else if("72".equals(responseText))
				{
					error.append("HL-072￡内容被审核员屏蔽");
				}
				else if("8".equals(responseText))
				{
					error.append("HL-008￡号码列表中没有合法的手机号码");
				}
				else if("9".equals(responseText))
				{
					error.append("HL-009￡夜间管理，不允许一次提交超过20个号码");
				}
				else
				{
					error.append("HL-000￡返回内容无法解析,").append(responseText);
				}
				
				error.append(",要发送的信息：").append(message).append(",手机号码：").append(phone).append(",linkid:").append(linkid);
			
			throw new Exception(error.toString());
		}
		
	}

}
