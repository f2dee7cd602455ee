// Stand-in for the maker's base SDK (stark.common), not served by any registry: the base of a
// Retrofit API (Gson converter, RxJava 2 call adapter) whose service is made once, on first use.
package stark.common.basic.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub<S> {
    private S apiService;

    /** The HTTP client requests go through. */
    public abstract OkHttpClient setClient();

    /** Makes the service, usually {@code initRetrofit(url).create(S.class)}. */
    protected abstract S createApiService();

    public synchronized S getApiService() {
        if (apiService == null) apiService = createApiService();
        return apiService;
    }

    /** A Retrofit for {@code baseUrl} (which must end with '/'), using setClient(). */
    public Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(setClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** A plain client with the maker's timeouts. */
    public OkHttpClient createClientForStkAppServer() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
