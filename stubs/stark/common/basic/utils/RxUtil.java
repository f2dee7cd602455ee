// Stand-in for the maker's base SDK (stark.common), not served by any registry: runs a callback's
// doBackground on the io scheduler (RxJava 3) and hands each item it emits to accept on the main
// thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    private static final String TAG = "RxUtil";

    public interface Callback<T> extends Consumer<T> {
        /** Runs off the main thread; emits its result(s) through {@code emitter}. */
        void doBackground(ObservableEmitter<T> emitter);
    }

    public static <T> Disposable create(Callback<T> callback) {
        return Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, error -> Log.e(TAG, "background work failed", error));
    }

    private RxUtil() {
    }
}
