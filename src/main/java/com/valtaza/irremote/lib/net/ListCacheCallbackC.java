/*
 * Raw-typed caching list callback with the same steps as ListCacheCallbackB: cast the result to
 * BaseApiRet, run delInvalid on the data, store it as JSON in the disk cache under cacheKey, then
 * deliver the list. Empty responses go to handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ListCacheCallbackC implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;
    public ListCacheCallbackC(IRextApi rextApi, IReqRetCallback callback, String cacheKey) {
        this.api = rextApi;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean isSucc, String msg, Object result) {
        // The cast comes before the callback check, so a result that is not a BaseApiRet throws
        // ClassCastException whether or not anyone listens.
        BaseApiRet ret = (BaseApiRet) result;
        if (callback == null) {
            return;
        }
        if (ret != null && ret.data != null) {
            api.delInvalid((List) ret.data);
            String json = GsonUtils.toJson(ret.data);
            CacheDiskStaticUtils.put(cacheKey, json);
            callback.onResult(isSucc, msg, (List) ret.data);
        } else {
            // A null ret or a null data both end here, and the caller then receives a null list.
            api.handleNoData(isSucc, msg, ret, callback);
        }
    }
}
