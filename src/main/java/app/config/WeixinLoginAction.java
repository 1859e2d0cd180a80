/*
 * Lists four login-related service actions as enum constants implementing ServiceInfo. Each
 * constant exposes an action name and a request path through getName and getUrl.
 */
package app.config;

import com.android.library.core.request.config.ServiceInfo;

/**
 * 微信登录相关接口
 *
 */
public enum WeixinLoginAction implements ServiceInfo {
	/**
	 * 微信登录
	 */
	WEIXIN_LOGIN("WEIXIN_LOGIN", "/client/service.json"),

	/**
	 * 微信登录绑定手机号-发送验证码手机短信
	 */
	WEIXIN_LOGIN_CELL_BIND_SEND_SMS_ACK("WEIXIN_LOGIN_CELL_BIND_SEND_SMS_ACK","/client/service.json"),

	/**
	 * 微信登录绑定手机号-验证手机验证码
	 */
	WEIXIN_LOGIN_CELL_BIND_VALIDATE_SMS_ACK("WEIXIN_LOGIN_CELL_BIND_VALIDATE_SMS_ACK","/client/service.json"),

	/**
	 * 微信登录-绑定手机号
	 */
	WEIXIN_LOGIN_CELL_BIND("WEIXIN_LOGIN_CELL_BIND","/client/service.json"),
	;

	/**
	 * All four constants share the same path. Only this name, which equals the constant's own
	 * identifier, tells the calls apart.
	 */
	private String name;


	private String url;

	private WeixinLoginAction(String name, String url) {
		this.name = name;
		this.url = url;
	}

	@Override
	public String getName() {
		return name;
	}


	@Override
	public String getUrl() {
		return url;
	}
}
