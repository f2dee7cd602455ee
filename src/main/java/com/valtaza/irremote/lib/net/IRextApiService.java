/*
 * Retrofit endpoint set for the remote-code server whose base URL comes from
 * IRextReqManager.getBaseUrl. Each method POSTs a JSON RequestBody that the caller builds and
 * returns an RxJava Observable of a BaseApiRet that wraps a list. The list items are categories,
 * brands, remote indexes, provinces, cities or set-top-box operators.
 */
package com.valtaza.irremote.lib.net;

import okhttp3.RequestBody;

import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRextApiService
{
    @POST("remoteCtrl/getCategories")
    Observable<BaseApiRet<List<IrCategory>>> listCategories(@Body RequestBody jsonBody);

    @POST("remoteCtrl/getBrands")
    Observable<BaseApiRet<List<IrBrand>>> listBrands(@Body RequestBody jsonBody);

    /**
     * Set-top-box indexes come from their own path, kept apart from the path that listIndexes uses
     * for every other category.
     */
    @POST("remoteCtrl/getStbRemoteIndex")
    Observable<BaseApiRet<List<IrRemoteIndex>>> listStbIndexes(@Body RequestBody jsonBody);

    @POST("remoteCtrl/getNoStbRemoteIndex")
    Observable<BaseApiRet<List<IrRemoteIndex>>> listIndexes(@Body RequestBody jsonBody);

    /**
     * The path string must match the server's route letter for letter, since Retrofit sends it
     * unchanged.
     */
    @POST("remoteCtrl/getProvices")
    Observable<BaseApiRet<List<IrProvince>>> listProvinces(@Body RequestBody jsonBody);

    @POST("remoteCtrl/getCities")
    Observable<BaseApiRet<List<IrCity>>> listCities(@Body RequestBody jsonBody);

    @POST("remoteCtrl/getStbOperator")
    Observable<BaseApiRet<List<IrStbOperator>>> listOperators(@Body RequestBody jsonBody);
}
