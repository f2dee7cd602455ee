/*
 * Retrofit endpoint set for the older remote-code server. Every method POSTs a JSON RequestBody
 * that OldIRextApi builds. The login and list methods return Observables of IrBaseRet, which
 * OldIRextApi routes through BaseApi.handleObservable to its callback classes. downloadBin returns
 * a plain Call of the raw response body, and the caller enqueues it to write the code file.
 */
package com.valtaza.irremote.lib.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * IR Extension Api Service
 */
public interface OldIRextApiService {

    @POST("operation/download_bin")
    Call<ResponseBody> downloadBin(@Body RequestBody jsonBody);

    @POST("app/app_login")
    Observable<IrBaseRet<IrLoginInfo>> appLogin(@Body RequestBody jsonBody);

    @POST("indexing/list_categories")
    Observable<IrBaseRet<List<IrCategory>>> listCategories(@Body RequestBody jsonBody);

    @POST("indexing/list_brands")
    Observable<IrBaseRet<List<IrBrand>>> listBrands(@Body RequestBody jsonBody);

    /**
     * Both ordinary and set-top-box index queries use this one path; only the body fields tell
     * them apart.
     */
    @POST("indexing/list_indexes")
    Observable<IrBaseRet<List<IrRemoteIndex>>> listIndexes(@Body RequestBody jsonBody);

    @POST("indexing/list_provinces")
    Observable<IrBaseRet<List<IrProvince>>> listProvinces(@Body RequestBody jsonBody);

    @POST("indexing/list_cities")
    Observable<IrBaseRet<List<IrCity>>> listCities(@Body RequestBody jsonBody);

    @POST("indexing/list_operators")
    Observable<IrBaseRet<List<IrStbOperator>>> listOperators(@Body RequestBody jsonBody);

}
