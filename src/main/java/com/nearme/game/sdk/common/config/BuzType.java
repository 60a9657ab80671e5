/*
 * Holds the protocol's integer business-type codes, one per operation such as init, login, pay or
 * exit, numbered without gaps from 7001 to 7024. The class has only static constants, so callers
 * compare or send these numbers directly. The four deprecated codes keep their numbers, so the
 * sequence stays unbroken.
 */
package com.nearme.game.sdk.common.config;

/** *@Description: 业务类型*/
public class BuzType {
	//start_协议中的业务类型
	public static final int TYPE_INIT = 7001;// 初始化
	public static final int TYPE_GETUSERINFO = 7002;// 获取用户信息
	public static final int TYPE_LOGIN = 7003;// 登录
	public static final int TYPE_SHOW_MINE = 7004;// 显示我的游戏中心
	/**
	 * Deprecated codes 7005, 7006, 7014 and 7019 still take their place in the numbering.
	 */
	@Deprecated
	public static final int TYPE_SHOW_BUOY = 7005;// 显示浮动图标
	@Deprecated
	public static final int TYPE_HIDE_BUOY = 7006;// 隐藏浮动图标
	public static final int TYPE_CHARGE = 7007;// 充值
	public static final int TYPE_PAY = 7008;// 支付
	public static final int TYPE_CHECK_VISITOR = 7009;// 判断是否是游客
	public static final int TYPE_PULL_AD = 7010;// 拉取浮标和广告
	public static final int TYPE_CP_GET_USERINFO = 7011;// 获取TOKEN
	public static final int TYPE_CP_TOKEN_AND_SSOID = 7012;// 获取SSOID
	public static final int TYPE_REPORT_DATA = 7013;// 上报数据
	@Deprecated
	public static final int TYPE_REPORT_USER_GAME_INFO = 7014;// 上报用户游戏信息
	public static final int TYPE_EXIT = 7015;// 退出游戏
	public static final int TYPE_ON_RESUME = 7016; // 平台页面回来
	public static final int TYPE_ON_PAUSE = 7017; // 平台页面暂停
	public static final int TYPE_GET_VERIFIED_INFO = 7018; // 获取游戏防沉迷信息
	@Deprecated
	public static final int TYPE_REQUEST_VERIFIED = 7019; // 防沉迷实名验证
	public static final int TYPE_GET_VIP_GRADE = 7020; // 获取VIP信息
	public static final int TYPE_GET_FORUM_URL = 7021; // 获取FORUM信息
	public static final int TYPE_REPORT_PLAYER_INFO = 7022; // 上报用户信息
	public static final int TYPE_JUMP_GC_PRIVILEGE = 7023; // 跳转到GC/游戏特权页
    /**
     * Each value must stay distinct from the others, since a code alone identifies the operation.
     */
    public static final int TYPE_GET_REGION = 7024; // 获取是否是海外账号
	//end_协议中的业务类型
}
