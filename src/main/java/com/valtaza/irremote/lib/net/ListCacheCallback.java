/*
 * Handles a typed list response for an api call. When data arrives, the api's delInvalid runs
 * first, then the resulting list is stored as JSON in the disk cache under cacheKey and passed to
 * the caller. Without data, the response goes to the api's handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * T must extend IrBaseStatus, so every element carries the validity status that delInvalid tests.
 */
public final class ListCacheCallback<T extends IrBaseStatus> implements BaseApi.IObserverCallback<BaseApiRet<List<T>>> {
    public final IRextApi api;
    public final IReqRetCallback<List<T>> callback;
    public final String cacheKey;
    public ListCacheCallback(IRextApi rextApi, IReqRetCallback<List<T>> callback, String cacheKey) {
        this.api = rextApi;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean isSucc, String msg, BaseApiRet<List<T>> ret) {
        // A null callback returns early, so nothing is cached when no one listens for the result.
        if (callback == null) {
            return;
        }
        if (ret != null && ret.data != null) {
            // Runs before serializing, so both the cache entry and the caller's list reflect
            // whatever delInvalid did to ret.data.
            api.delInvalid(ret.data);
            String json = GsonUtils.toJson(ret.data);
            CacheDiskStaticUtils.put(cacheKey, json);
            callback.onResult(isSucc, msg, ret.data);
        } else {
            api.handleNoData(isSucc, msg, ret, callback);
        }
    }
}
