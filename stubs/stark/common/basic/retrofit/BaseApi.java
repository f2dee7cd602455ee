// Stand-in for the maker's base SDK (stark.common), not served by any registry: runs a request
// (an RxJava 2 Observable) on the io scheduler and hands its result to the callback on the main
// thread; the request is dropped when the lifecycle owner is destroyed.
package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseApi {
    /** The main thread as an RxJava 2 scheduler (plain core RxJava, no rxandroid needed). */
    private static final Scheduler MAIN_THREAD = Schedulers.from(command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run();
        else new Handler(Looper.getMainLooper()).post(command);
    });

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    /**
     * Subscribes to {@code observable}: its first item comes back as (true, "", item); an error comes
     * back as (false, message, null). Returns the subscription.
     */
    public static <T> Disposable handleObservable(LifecycleOwner owner, Observable<T> observable,
                                                  IObserverCallback<T> callback) {
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(
                        data -> {
                            if (callback != null) callback.onResult(true, "", data);
                        },
                        error -> {
                            if (callback != null) {
                                String msg = error.getMessage();
                                callback.onResult(false, msg == null ? error.toString() : msg, null);
                            }
                        });
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
            } else {
                lifecycle.addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner o) {
                        disposable.dispose();
                    }
                });
            }
        }
        return disposable;
    }
}
