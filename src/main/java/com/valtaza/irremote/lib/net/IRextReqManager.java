package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;

/**
 * IRext请求管理器
 */
@Keep
public class IRextReqManager
{

    private IRextReqManager()
    {
    }

    /**
     * Shared instance. irextApi() creates it on first use, and either init overload replaces it.
     */
    private static IRextApi sRextApi;

    private static final String PRODUCT_BASE_URL = "https://app.example/v1/";

    // 测试
    private static final String TEST_BASE_URL = "http://192.168.0.179:3956/v1/";

    /**
     * The setting that points the client at a server: the base URL, ending in "/" (the local IRext
     * stand-in, irext.IrextServer, sets it when it starts).
     */
    public static final String BASE_URL_KEY = "irext.base.url";

    /**
     * The URL in the BASE_URL_KEY setting, or the production one when it is not set.
     */
    static String getBaseUrl() {
        AppUtils.isAppDebug();
        return System.getProperty(BASE_URL_KEY, PRODUCT_BASE_URL);
    }

    /**
     * 初始化
     *
     * @deprecated
     */
    @Deprecated
    public static void init(String appKey, String appSecret) {
        // appKey and appSecret reach neither overload's result, because the instance is built from
        // the base URL alone.
        init(appKey, appSecret, null);
    }

    public static IRextApi irextApi() {
        if (sRextApi == null) {
            sRextApi = new IRextApi(getBaseUrl());
        }
        return sRextApi;
    }

    /**
     * 初始化
     *
     * @deprecated
     */
    @Deprecated
    public static void init(String appKey, String appSecret, InitCallback callback) {
        // Unlike irextApi(), this always replaces any existing instance, then invokes the callback
        // synchronously.
        sRextApi = new IRextApi(getBaseUrl());
        if (callback != null) {
            callback.onInit();
        }
    }


}
