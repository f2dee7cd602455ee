/*
 * Raw-typed form of the caching list callback, for call sites that have no generic type. It casts
 * the result to BaseApiRet, then runs delInvalid, writes the JSON to the disk cache under cacheKey
 * and delivers the list. When there is no data, it hands off to handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ListCacheCallbackB implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;
    public ListCacheCallbackB(IRextApi rextApi, IReqRetCallback callback, String cacheKey) {
        this.api = rextApi;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean isSucc, String msg, Object result) {
        // The cast comes before the callback check, so a result that is not a BaseApiRet throws
        // ClassCastException even with no listener.
        BaseApiRet ret = (BaseApiRet) result;
        if (callback == null) {
            return;
        }
        // The data list is cached only when both the response and its data are non-null.
        if (ret != null && ret.data != null) {
            api.delInvalid((List) ret.data);
            String json = GsonUtils.toJson(ret.data);
            CacheDiskStaticUtils.put(cacheKey, json);
            callback.onResult(isSucc, msg, (List) ret.data);
        } else {
            api.handleNoData(isSucc, msg, ret, callback);
        }
    }
}
