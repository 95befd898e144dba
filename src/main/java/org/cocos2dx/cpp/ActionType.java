/*
 * Integer action codes sent with a string payload to AppActivity.respondAction, which
 * CallbackReceiver and NoticeWebActivity call on the GL thread. The codes run consecutively from
 * 100 to 127, so each value is distinct.
 */
package org.cocos2dx.cpp;

public class ActionType {
    public static final int DOWNLOAD_RES = 100;            // 下载资源
    public static final int LOGIN_WECHAT = 101;            // 微信登陆
    public static final int LOGIN_QQ = 102;                // QQ登陆
    public static final int ALI_PAY = 103;                 // 支付宝支付
    public static final int WECHAT_PAY = 104;              // 微信支付
    public static final int LOGOUT_WECHAT = 105;           // 注销微信
    public static final int LOGOUT_QQ = 106;               // 注销QQ
    public static final int UMENG_STATISTICS = 107;        // 友盟统计
    public static final int LOGIN_FAST = 108;              // 快速登录
    public static final int OPEN_WEB = 109;                // 打开Web
    public static final int CHECK_VERSION = 110;           // 版本检测
    public static final int SHARE_WECHAT = 111;            // 微信分享
    public static final int SHARE_WECHAT_MOMENTS = 112;    // 分享到微信朋友圈
    public static final int START_RECORD = 113;            // 开始录音
    public static final int STOP_RECORD = 114;             // 退出录音
    public static final int PLAY_URL_RECORD = 115;         // 播音远程
    public static final int PLAY_LOC_RECORD = 116;         // 播音本地
    public static final int DEL_RECORD = 117;              // 取消录音
    public static final int Else_SHARE_WECHAT = 118;       // 微信分享
    public static final int SDK_Path = 119;                // 有关文件路径
    public static final int ALMS = 120;
    /**
     * NoticeWebActivity sends this when its button closes a type 1 page, with the payload token
     * and room joined by a comma.
     */
    public static final int CloseWab = 121;
    public static final int CloseWab_1 = 122;
    /**
     * CallbackReceiver sends UC login success under this code, with a JSON payload holding id and
     * name.
     */
    public static final int HuaWei = 123;
    public static final int HuaWei_UpData = 124;

    public static final int SDK_Init = 125;    //  初始化SDK
    /**
     * Sent with an empty payload when the UC SDK reports exit.
     */
    public static final int SDK_Exit = 126;    //  SDK退出
    /**
     * Sent with an empty payload when the UC SDK reports logout success.
     */
    public static final int SDK_onLogoutSucc = 127;    //  执行注销成功
}
