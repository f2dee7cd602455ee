package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The program's Application: blankj's utilities (toasts, Utils.getApp(), the top activity that
 * permission requests run from) need it.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
