/*
 * Fetches infrared remote catalogue lists (categories, brands, provinces, cities, set-top-box
 * operators and remote indexes) from a Retrofit service built on baseUrl, and locates downloaded
 * .bin data files. Each list method first derives a disk-cache key by hashing TAG, its own name
 * and its arguments with MD5Utils.strToMd5By16. If a non-empty JSON string is stored under that
 * key, it is parsed with Gson and returned through the callback, and no request is made. Otherwise
 * the method posts a form-encoded request through BaseApi.handleObservable and passes this
 * instance, the callback and the same key to a ListCacheCallback. downloadBin follows the same
 * pattern, with an existing file standing in for the cache.
 */
package com.valtaza.irremote.lib.net

import okhttp3.FormBody
import okhttp3.OkHttpClient
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.valtaza.irremote.lib.base.IrUtil
import com.valtaza.irremote.lib.net.bean.IrBaseStatus
import com.valtaza.irremote.lib.net.bean.IrBrand
import com.valtaza.irremote.lib.net.bean.IrCategory
import com.valtaza.irremote.lib.net.bean.IrCity
import com.valtaza.irremote.lib.net.bean.IrLoginInfo
import com.valtaza.irremote.lib.net.bean.IrProvince
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex
import com.valtaza.irremote.lib.net.bean.IrStbOperator
import stark.common.basic.retrofit.BaseApi
import stark.common.basic.retrofit.BaseApiSub
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.MD5Utils
import stark.common.basic.utils.RxUtil

/**
 * The baseUrl given here is stored as-is and only read when createApiService builds the Retrofit
 * instance, so a null value is passed straight to initRetrofit.
 */
@Keep
class IRextApi constructor(private val baseUrl: String?) : BaseApiSub<IRextApiService>() {

    override fun setClient(): OkHttpClient {
        // The OkHttp client comes from the inherited createClientForStkAppServer, so every service
        // call made through this class shares that client setup.
        return createClientForStkAppServer()
    }

    public override fun createApiService(): IRextApiService {
        return initRetrofit(baseUrl).create(IRextApiService::class.java)
    }

    /**
     * Removes, in place and in order, every element whose isValid is false; a null element throws
     * NullPointerException through the !! operator. For example, [valid, invalid, invalid, valid]
     * becomes [valid, valid].
     */
    fun <T : IrBaseStatus?> delInvalid(list: MutableList<T>) {
        var i = 0
        while (i < list.size) {
            if (!list[i]!!.isValid) {
                list.removeAt(i)
                // After removeAt the following element shifts down into index i, so stepping back
                // here keeps the loop from skipping it, such as the second of two adjacent invalid
                // entries.
                i--
            }
            i++
        }
    }

    /**
     * 应用登录
     *
     * @param callback 回调函数
     */
    @Deprecated("")
    fun appLogin(owner: LifecycleOwner?, callback: IReqRetCallback<IrLoginInfo>?) {
        // No request is made and owner is ignored: a non-null callback always receives success
        // with an empty message and a new IrLoginInfo.
        if (callback != null) {
            callback.onResult(true, "", IrLoginInfo())
        }
    }

    /**
     * 下载.bin红外数据文件
     */
    fun downloadBin(irRemoteIndex: IrRemoteIndex, callback: IReqRetCallback<String>?) {
        // The path depends only on remoteMap and id, so the same index always maps to the same
        // file, and the existence check below relies on that.
        val destPath: String = IrUtil.generateRemoteIdxFilePath(
            irRemoteIndex.remoteMap,
            irRemoteIndex.id
        )
        // An existing file is treated as already downloaded, and the callback gets success plus
        // the path without any network work.
        if (FileUtils.isFileExists(destPath)) {
            if (callback != null) {
                callback.onResult(true, "Have download file", destPath)
            }
            return
        }
        // The destination path and the callback are handed to DownloadBinCallback, which is
        // started through RxUtil.create.
        RxUtil.create(DownloadBinCallback(irRemoteIndex, destPath, callback))
    }

    /**
     * 获取品牌列表
     *
     * @param categoryId 类别id
     * @param callback   回调函数
     */
    fun listBrands(
        owner: LifecycleOwner?,
        categoryId: Int,
        callback: IReqRetCallback<List<IrBrand>>?
    ) {
        // categoryId is part of the key, so each category's brand list is cached under its own
        // entry.
        val key: String = MD5Utils.strToMd5By16(TAG + "listBrands" + categoryId)
        val json: String? = CacheDiskStaticUtils.getString(key)
        // TextUtils.isEmpty treats both a missing entry (null) and an empty string as a cache
        // miss, so either case falls through to the request.
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listBrands: from cache.")
            val brands: List<IrBrand>? =
                GsonUtils.fromJson(json, object : TypeToken<List<IrBrand>?>() {}.type)
            if (callback != null) {
                callback.onResult(true, "", brands)
            }
            return
        }

        val formBodyBuilder = FormBody.Builder()
        formBodyBuilder.add("categoryId", categoryId.toString())
        // A single request asks for page 1 with a pageSize of 1000, so one call returns at most
        // 1000 brands.
        formBodyBuilder.add("page", 1.toString())
        formBodyBuilder.add("pageSize", 1000.toString())
        BaseApi.handleObservable(
            owner,
            getApiService().listBrands(formBodyBuilder.build()),
            ListCacheCallback(this, callback, key)
        )
    }

    /**
     * 获取类别列表
     *
     * @param callback 回调函数
     */
    fun listCategories(
        owner: LifecycleOwner?,
        callback: IReqRetCallback<List<IrCategory>>?
    ) {
        val key: String = MD5Utils.strToMd5By16(TAG + "listCategories")
        val json: String? = CacheDiskStaticUtils.getString(key)
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listCategories: from cache.")
            val categories: List<IrCategory>? =
                GsonUtils.fromJson(json, object : TypeToken<List<IrCategory>?>() {}.type)
            if (callback != null) {
                callback.onResult(true, "", categories)
            }
            return
        }

        // The categories endpoint is called with an empty form body because it takes no
        // parameters.
        val formBody: FormBody = FormBody.Builder().build()
        BaseApi.handleObservable(
            owner,
            getApiService().listCategories(formBody),
            ListCacheCallback(this, callback, key)
        )
    }

    /**
     * 获取城市列表
     *
     * @param code     省份key
     * @param callback 回调函数
     */
    fun listCities(
        owner: LifecycleOwner?,
        code: String?,
        callback: IReqRetCallback<List<IrCity>>?
    ) {
        // Kotlin's toString on a null String? gives "null", so a null code is turned into the text
        // "null" for both the key and the request.
        var code: String = code.toString()
        val key: String = MD5Utils.strToMd5By16(TAG + "listCities" + code)
        val json: String? = CacheDiskStaticUtils.getString(key)
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listCities: from cache.")
            val cities: List<IrCity>? =
                GsonUtils.fromJson(json, object : TypeToken<List<IrCity>?>() {}.type)
            if (callback != null) {
                callback.onResult(true, "", cities)
            }
            return
        }

        // Truncation happens after the cache key was built, so the key uses the full code while
        // the request sends only the first two characters. For example, "110100" is cached under a
        // key built from "110100", but the form field sent is "11".
        if (code.length > 2) {
            code = code.substring(0, 2)
        }
        // Form fields are percent-encoded against the form encode set
        val formBody: FormBody = FormBody.Builder().add("code", code).build()
        BaseApi.handleObservable(
            owner,
            getApiService().listCities(formBody),
            ListCacheCallback(this, callback, key)
        )
    }

    /**
     * 获取红外索引列表
     *
     * @param categoryId 类别id
     * @param brandId    品牌id
     * @param callback   回调函数
     */
    fun listIndexes(
        owner: LifecycleOwner?,
        categoryId: Int,
        brandId: Int,
        callback: IReqRetCallback<List<IrRemoteIndex>>?
    ) {
        // The "_" separator keeps pairs apart that would otherwise concatenate alike, such as (1,
        // 12) giving "1_12" and (11, 2) giving "11_2".
        val key: String =
            MD5Utils.strToMd5By16(TAG + "listIndexes" + categoryId + "_" + brandId)
        val json: String? = CacheDiskStaticUtils.getString(key)
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listIndexes: from cache.")
            val remoteIndexes: List<IrRemoteIndex>? =
                GsonUtils.fromJson(json, object : TypeToken<List<IrRemoteIndex>?>() {}.type)
            if (callback != null) {
                callback.onResult(true, "", remoteIndexes)
            }
            return
        }

        val formBody: FormBody = FormBody.Builder()
            .add("categoryId", categoryId.toString())
            .add("brandId", brandId.toString())
            .build()
        BaseApi.handleObservable(
            owner,
            getApiService().listIndexes(formBody),
            ListCacheCallback(this, callback, key)
        )
    }

    /**
     * 获取运营商列表
     *
     * @param code     省份key
     * @param callback 回调函数
     */
    fun listOperators(
        owner: LifecycleOwner?,
        code: String?,
        callback: IReqRetCallback<List<IrStbOperator>>?
    ) {
        // Unlike listCities, the code is not shortened here, and a null code becomes "null" both
        // in this key and in the form field.
        val key: String = MD5Utils.strToMd5By16(TAG + "listOperators" + code)
        val json: String? = CacheDiskStaticUtils.getString(key)
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listOperators: from cache.")
            val stbOperators: List<IrStbOperator>? =
                GsonUtils.fromJson(json, object : TypeToken<List<IrStbOperator>?>() {}.type)
            if (callback != null) {
                callback.onResult(true, "", stbOperators)
            }
            return
        }

        val formBody: FormBody = FormBody.Builder().add("code", code.toString()).build()
        BaseApi.handleObservable(
            owner,
            getApiService().listOperators(formBody),
            ListCacheCallback(this, callback, key)
        )
    }

    /**
     * 获取省份列表
     *
     * @param callback 回调函数
     */
    fun listProvinces(
        owner: LifecycleOwner?,
        callback: IReqRetCallback<List<IrProvince>>?
    ) {
        val key: String = MD5Utils.strToMd5By16(TAG + "listProvinces")
        val json: String? = CacheDiskStaticUtils.getString(key)
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listProvinces: from cache.")
            val provinces: List<IrProvince>? =
                GsonUtils.fromJson(json, object : TypeToken<List<IrProvince>?>() {}.type)
            if (callback != null) {
                callback.onResult(true, "", provinces)
            }
            return
        }

        val formBody: FormBody = FormBody.Builder().build()
        BaseApi.handleObservable(
            owner,
            getApiService().listProvinces(formBody),
            ListCacheCallback(this, callback, key)
        )
    }

    /**
     * 获取各地机顶盒红外索引列表
     *
     * @param cityCode   城市码
     * @param operatorId 运营商id
     * @param callback   回调函数
     */
    fun listStbIndexes(
        owner: LifecycleOwner?, cityCode: String?,
        operatorId: String?, callback: IReqRetCallback<List<IrRemoteIndex>>?
    ) {
        // Both arguments are joined straight into the key text, and a null value is written as
        // "null" in the key and in the form fields.
        val key: String =
            MD5Utils.strToMd5By16(TAG + "listStbIndexes" + cityCode + operatorId)
        val json: String? = CacheDiskStaticUtils.getString(key)
        if (!TextUtils.isEmpty(json)) {
            Log.i(TAG, "listStbIndexes: from cache.")
            val remoteIndexes: List<IrRemoteIndex>? =
                GsonUtils.fromJson(json, object : TypeToken<List<IrRemoteIndex>?>() {}.type)
            if (callback != null) {
                callback.onResult(true, "", remoteIndexes)
            }
            return
        }

        val formBody: FormBody = FormBody.Builder()
            .add("cityCode", cityCode.toString())
            .add("operatorId", operatorId.toString())
            .build()
        BaseApi.handleObservable(
            owner,
            getApiService().listStbIndexes(formBody),
            ListCacheCallback(this, callback, key)
        )
    }

    /**
     * Sends a null result to a non-null callback; when baseObj is present, its message replaces
     * the msg argument, even if that message is itself null.
     */
    fun <A> handleNoData(
        succeed: Boolean,
        msg: String?,
        baseObj: BaseApiRet<*>?,
        callback: IReqRetCallback<A>?
    ) {
        var msg: String? = msg
        if (baseObj != null) {
            msg = baseObj.message
        }
        if (callback != null) {
            callback.onResult(succeed, msg, null)
        }
    }

    /**
     * TAG starts every cache key in this class, which keeps these entries apart from other keys in
     * the same disk cache. ONE_HOUR is 60 * 60 = 3600 and ONE_DAY is 3600 * 24 = 86400, both in
     * the same unit as ONE_MINUTE.
     */
    companion object {
        private const val TAG: String = "IRextApi"
        private const val ONE_MINUTE: Int = 60
        private const val ONE_HOUR: Int = ONE_MINUTE * 60
        private const val ONE_DAY: Int = ONE_HOUR * 24
    }
}
