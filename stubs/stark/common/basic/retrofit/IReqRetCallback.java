// Stand-in for the maker's base SDK (stark.common), not served by any registry: the result callback
// of a request (success flag, message, data).
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
