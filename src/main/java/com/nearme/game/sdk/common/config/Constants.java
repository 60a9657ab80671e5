/*
 * Gathers shared configuration values: a day in milliseconds, the log tag, plugin file names,
 * plugin activity, service and receiver names, broadcast actions, intent extra keys and the
 * environment ids. SDK_JAR_VERSION and ENV are not final, so other code may reassign them at run
 * time. All other fields are compile-time constants.
 */
package com.nearme.game.sdk.common.config;

public class Constants {

    /** 一天 */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;

    /** 日志tag */
    public static final String LOG_TAG = "GameCenterSDK";

    /**
     * PLUGIN_APK_NAME is built from this base name by appending the ".so" suffix.
     */
    public static final String PLUGIN_APK_NAME_WITH_OUT_EXTATION = "oppo_game_service";

    /** 最新插件名 */
    public static final String PLUGIN_APK_NAME = PLUGIN_APK_NAME_WITH_OUT_EXTATION + ".so";

    /** api Activity 包名 */
    public static final String PLUGIN_ACTIVITY_PACKAGE_NAME = "com.nearme.game.service.ui.activity";

    /** api servic 服务名 */
    public static final String PLUGIN_API_SERVICE_NAME = "com.nearme.game.service.ui.service.ApiPluginService";

    /** 用户中心操作的广播接收器名 */
    public static final String PLUGIN_UC_OPRETATE_RECEIVER_NAME = "com.oppo.usercenter.sdk.helper.UserCenterOperateReceiver";

    /** 部分计费点支付完成后通知game客户端的广播action */
    public static final String PAY_RESULT_RECEIVER_ACTION = "nearme.pay.response";
    /** 计费点支付用于通知CP（支付额度超过限制）的广播接受器 */
    public static final String PAY_NOTIFY_CP_SMS_RECEIVER_ACTION = "nearme.plugin.aciton.notify.cp_sms_pay";

    /** 处于某省份的支付点调用运营商sdk进行支付时的请求码 */
    public static final int CODE_CALL_CARRIER_PAY = 10501050;

    /** SDK的JAR版本 */
    public static int SDK_JAR_VERSION = 215;

    /** 所需插件apk版本(先使用日期格式，如：201207) */
    public static final int ASSERT_PLGUIN_APK_VERSION = 201502;

    /** 从assert目录所要拷贝的插件apk文件名(要保证这个版本>=线上版本) */
    public static final String ASSERT_PLGUIN_APK_NAME = "oppo_game_service_201502.so";

    /** intentName,获取目的插件ApI intent的参数key：当前用于交互的协议号 */
    public static final String KEY_SEQ = "key_seq";

    /** intentName,获取目的插件ApI intent的参数key：当前用于startActivityForResult的requestCode */
    public static final String KEY_REQUEST_CODE = "key_request_code";

    /** intentName,获取目的插件ApI intent的参数key：当前用于在api与服务之间跨进程通信的Message对象 */
    public static final String KEY_MESSAGER = "key_messager";

    /**
     * The four environment ids run from 0 to 3, and ENV holds one of them.
     */
    public static final int ENV_RELEASE = 0; // 正式环境
    public static final int ENV_TEST = 1;  // 测试环境
    public static final int ENV_DEV = 2; // 开发环境
    public static final int ENV_GAMMA = 3; // Gamma环境

    /**
     * Starts as ENV_RELEASE. Because it is not final, any code can switch it to another ENV_*
     * value before it is read.
     */
    public static int ENV = ENV_RELEASE;
}
