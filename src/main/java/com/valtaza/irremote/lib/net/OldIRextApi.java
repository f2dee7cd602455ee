/*
 * Client for the older remote-code server. Each request gets a JSON body with the saved login id
 * and token, is sent through the Retrofit service from createApiService, and has its result handed
 * to a per-endpoint callback class. Each list method first checks the disk cache under an
 * MD5-hashed key built from TAG, the method name and its arguments. On a hit it answers from the
 * cache and sends no request. mReqParamsHelper holds the media type, the app key and secret, and
 * the login id and token that every request reads. downloadBin skips the network when the code
 * file already exists on disk.
 */
package com.valtaza.irremote.lib.net;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;
import app.task.GenericTask;

/**
 * IR Extension Api
 */
@Keep
public class OldIRextApi extends BaseApiSub<OldIRextApiService>
{

    /**
     * TAG does three jobs: it names the SharedPreferences file, prefixes every cache key and tags
     * log lines.
     */
    public static final String TAG = "IRextApi";

    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = 3600;
    private static final int ONE_DAY = 86400;

    /**
     * Holds the shared request state read by every method, so changing loginId or loginToken here
     * affects all later requests.
     */
    ReqParams mReqParamsHelper;

    /**
     * The login id and token are read from this store named TAG, under the keys login_id and
     * login_token.
     */
    SPUtils mSpUtils = SPUtils.getInstance(TAG);

    public OldIRextApi(@NonNull String appKey, @NonNull String appSecret) {
        ReqParams params = new ReqParams();
        params.mediaType = MediaType.parse("application/json; charset=utf-8");
        params.appKey = appKey;
        params.appSecret = appSecret;
        mReqParamsHelper = params;
        // With no saved login, loginId is -1, and requests then send "-1" as their id.
        int savedLoginId = mSpUtils.getInt("login_id", -1);
        String savedLoginToken = mSpUtils.getString("login_token");
        mReqParamsHelper.loginId = savedLoginId;
        mReqParamsHelper.loginToken = savedLoginToken;
    }

    @Override
    public OkHttpClient setClient() {
        // Returns null, so this class supplies no OkHttpClient of its own.
        return null;
    }

    @NonNull
    @Override
    public OldIRextApiService createApiService() {
        // The base URL is fixed in code here and is not read from the IRextReqManager setting.
        return initRetrofit("https://irext.net/irext-server/").create(OldIRextApiService.class);
    }

    /**
     * 删除isValid为false的元素
     */
    final <T extends IrBaseStatus> void delInvalid(@NonNull List<T> list) {
        // Filters in place: after a removal, i-- rechecks the same index, because the next element
        // has shifted into it.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isValid()) {
                // Worked example: for [ok, bad, bad, ok], i=1 removes, i goes back to 0 and then
                // to 1, which now holds the second bad one. That is removed too, leaving [ok, ok].
                list.remove(i);
                i--;
            }
        }
    }

    /**
     * 处理没数据返回的情况
     */
    final void handleNoData(boolean isSucc, String msg, IrBaseRet ret, @NonNull IReqRetCallback callback) {
        // A server-supplied cause replaces the transport message, so the caller sees the server's
        // reason when one is given.
        if (ret != null && ret.status != null) {
            msg = ret.status.cause;
        }
        if (callback != null) {
            // Data is always null on this path, and isSucc is passed through unchanged.
            callback.onResult(isSucc, msg, null);
        }
    }

    public int getLoginId() {
        return mReqParamsHelper.loginId;
    }

    public String getLoginToken() {
        return mReqParamsHelper.loginToken;
    }

    @SuppressLint("CheckResult")
    public void appLogin(LifecycleOwner lifecycleOwner, IReqRetCallback<IrLoginInfo> callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("appKey", mReqParamsHelper.appKey);
            object.put("appSecret", mReqParamsHelper.appSecret);
            // Login sends the app key and secret plus the package name and the first SHA-1 signing
            // signature, all as strings.
            object.put("appType", "0");
            object.put("androidPackageName", Utils.getApp().getPackageName());
            ArrayList signatures = new ArrayList<>(AppUtils.getAppSignaturesSHA1());
            // With no signatures, the androidSignature field is left out entirely and no empty
            // value is sent.
            if (signatures.size() > 0) {
                object.put("androidSignature", signatures.get(0));
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and the request still goes out with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        // The response goes to AppLoginCallback together with this instance; handleObservable ties
        // the request to lifecycleOwner.
        BaseApi.handleObservable(lifecycleOwner, getApiService().appLogin(jsonBody), new AppLoginCallback(this, callback));
    }

    @SuppressLint("CheckResult")
    public void listCategories(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrCategory>> callback) {
        String cacheKey = TAG + "listCategories";
        // The readable key is hashed with MD5Utils.strToMd5By16 before it is used with the disk
        // cache.
        cacheKey = MD5Utils.strToMd5By16(cacheKey);
        String json = CacheDiskStaticUtils.getString(cacheKey);
        // TextUtils.isEmpty treats both a null and an empty string as a cache miss.
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listCategories: from cache.");
            List<IrCategory> data = GsonUtils.fromJson(json, new TypeToken<List<IrCategory>>() {
            }.getType());
            if (callback != null) {
                // On a cache hit the caller gets success, an empty message and the deserialized
                // list; lifecycleOwner is not used.
                callback.onResult(true, "", data);
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            // The id and every numeric field are sent as JSON strings, made by concatenating with
            // an empty string.
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("from", "0");
            // Only the first page is requested: from "0" and up to 30 categories.
            object.put("count", "30");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        // The hashed key is passed to the callback class together with the callback.
        BaseApi.handleObservable(lifecycleOwner, getApiService().listCategories(jsonBody), new ListCategoriesCallback(this, callback, cacheKey));
    }

    @SuppressLint("CheckResult")
    public void listBrands(LifecycleOwner lifecycleOwner, int categoryId, IReqRetCallback<List<IrBrand>> callback) {
        // The key includes categoryId, so each category's brand list is cached separately.
        String cacheKey = TAG + "listBrands" + categoryId;
        cacheKey = MD5Utils.strToMd5By16(cacheKey);
        String json = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listBrands: from cache.");
            List<IrBrand> data = GsonUtils.fromJson(json, new TypeToken<List<IrBrand>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", data);
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("categoryId", "" + categoryId);
            object.put("from", "0");
            // Brands and indexes ask for up to 1000 entries in a single page.
            object.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listBrands(jsonBody), new ListBrandsCallback(this, callback, cacheKey));
    }

    @SuppressLint("CheckResult")
    public void listIndexes(LifecycleOwner lifecycleOwner, int categoryId, int brandId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        // The "_" keeps the two ids apart in the key: category 1 with brand 23 gives "1_23", while
        // category 12 with brand 3 gives "12_3".
        String cacheKey = TAG + "listIndexes" + categoryId + "_" + brandId;
        cacheKey = MD5Utils.strToMd5By16(cacheKey);
        String json = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listIndexes: from cache.");
            List<IrRemoteIndex> data = GsonUtils.fromJson(json, new TypeToken<List<IrRemoteIndex>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", data);
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("categoryId", "" + categoryId);
            object.put("brandId", "" + brandId);
            object.put("from", "0");
            object.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listIndexes(jsonBody), new ListIndexesCallback(this, callback, cacheKey));
    }

    @SuppressLint("CheckResult")
    public void listStbIndexes(LifecycleOwner lifecycleOwner, String cityCode, String operatorId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        // This key is built from the city code and then the operator id, under its own method
        // name, so it never shares an entry with listIndexes.
        String cacheKey = TAG + "listStbIndexes" + cityCode + operatorId;
        cacheKey = MD5Utils.strToMd5By16(cacheKey);
        String json = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listStbIndexes: from cache.");
            List<IrRemoteIndex> data = GsonUtils.fromJson(json, new TypeToken<List<IrRemoteIndex>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", data);
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            // The category is fixed to the set-top-box id from Category.STB, so callers pass only
            // a location and an operator.
            object.put("categoryId", "" + Category.STB.getId());
            object.put("cityCode", cityCode);
            object.put("operatorId", operatorId);
            object.put("from", "0");
            object.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        // This uses the same list_indexes endpoint as listIndexes, and only the body fields
        // differ.
        BaseApi.handleObservable(lifecycleOwner, getApiService().listIndexes(jsonBody), new ListStbIndexesCallback(this, callback, cacheKey));
    }

    @SuppressLint("CheckResult")
    public void listProvinces(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrProvince>> callback) {
        String cacheKey = TAG + "listProvinces";
        cacheKey = MD5Utils.strToMd5By16(cacheKey);
        String json = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listProvinces: from cache.");
            List<IrProvince> data = GsonUtils.fromJson(json, new TypeToken<List<IrProvince>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", data);
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listProvinces(jsonBody), new ListProvincesCallback(this, callback, cacheKey));
    }

    @SuppressLint("CheckResult")
    public void listCities(LifecycleOwner lifecycleOwner, @NonNull String provinceCode, IReqRetCallback<List<IrCity>> callback) {
        // The key uses the full provinceCode as passed in, because it is built before the
        // truncation below.
        String cacheKey = TAG + "listCities" + provinceCode;
        cacheKey = MD5Utils.strToMd5By16(cacheKey);
        String json = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listCities: from cache.");
            List<IrCity> data = GsonUtils.fromJson(json, new TypeToken<List<IrCity>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", data);
            }
            return;
        }

        // The server filters cities by province prefix, so only the first two characters are sent:
        // "110000" becomes "11".
        if (provinceCode.length() > 2) {
            provinceCode = provinceCode.substring(0, 2);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("provincePrefix", provinceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listCities(jsonBody), new ListCitiesCallback(this, callback, cacheKey));
    }

    @SuppressLint("CheckResult")
    public void listOperators(LifecycleOwner lifecycleOwner, @NonNull String cityCode, IReqRetCallback<List<IrStbOperator>> callback) {
        // Operators are cached per city code.
        String cacheKey = TAG + "listOperators" + cityCode;
        cacheKey = MD5Utils.strToMd5By16(cacheKey);
        String json = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listOperators: from cache.");
            List<IrStbOperator> data = GsonUtils.fromJson(json, new TypeToken<List<IrStbOperator>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", data);
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("cityCode", cityCode);
            object.put("from", "0");
            // Operators are requested up to 100 in one page.
            object.put("count", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listOperators(jsonBody), new ListOperatorsCallback(this, callback, cacheKey));
    }

    /**
     * @param remoteIndex
     * @param callback       参数2为文件路径
     */
    @SuppressLint("CheckResult")
    public void downloadBin(@NonNull IrRemoteIndex remoteIndex, IReqRetCallback<String> callback) {
        // The local file path is derived from the index's remoteMap and id, and it serves both as
        // the existence check and as the download target.
        String path = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        // If the file already exists, the caller gets the path at once with success, and no
        // request is made.
        if (FileUtils.isFileExists(path)) {
            if (callback != null) {
                callback.onResult(true, "Have download file", path);
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("indexId", "" + remoteIndex.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        // This call is a Retrofit Call enqueued on its own, not an Observable, so it is not tied
        // to any LifecycleOwner. GenericTask receives the target path and the callback.
        getApiService().downloadBin(jsonBody)
                .enqueue(new GenericTask(path, callback, 5, false));
    }

}
