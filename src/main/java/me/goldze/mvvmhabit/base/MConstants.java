/*
 * Holds shared constants: paging values, bundle keys, service credentials and the integer ids sent
 * through Messenger for refresh events.
 */
package me.goldze.mvvmhabit.base;

/**
 * 常量
 */
public class MConstants {
    public static final int DELAYED_TIME = 1000;
    /**
     * Paging is 1-based.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Sent as pageSize with every news list and news search request.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Bundle keys; KEY_TYPE, for example, carries the value that NewsViewModel passes to
     * AddressActivity.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_URL = "key_url";
    public static final String KEY_PWD = "key_pwd";
    //统一调用密码
    public static final String SERVICE_PWD="SERVICE_PWD_PLACEHOLDER";
    //统一调用代码
    public static final String SERVICE_CODE ="SERVICE_CODE_PLACEHOLDER";
    /**
     * EventBus 刷新登录页面
     */
    public static final int LOGIN_REFRESH = 1000;
    /**
     * EventBus 退出登录刷新
     */
    public static final int LOGOUT_REFRESH = 2000;
    /**
     * 刷新bannner页面
     */
    public static final int ACTIVITY_STATUS = 3000;
    /**
     * 刷新未登陆个人页面数据（收藏，足迹）
     */
    public static final int COLLECT_REFRESH = 6000;
    /**
     * These ids share one Messenger namespace and must stay distinct.
     */
    public static final int INFO_REFRESH = 7000;
    /**
     * 刷新新闻列表
     */
    public static final int ADDRESS_REFRESH_NEWS = 5000;
    /**
     * 刷新展会列表
     */
    public static final int ADDRESS_REFRESH_ACTIVITY = 5001;
    /**
     * 刷新成果列表
     */
    public static final int ADDRESS_REFRESH_HARVEST = 5002;
}
