/*
 * Builds bindings by reflection: the layout's resource name, checked against the root view's tag,
 * is turned into a class name in flc.ast.databinding and instantiated. getLayoutId does the
 * reverse lookup from a tag to a layout id. Multi-view layouts get null, and only BR id 0 has a
 * name.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Constructor;

/**
 * Maps each layout of the program to its binding: layout {@code activity_nfc_read} is bound by
 * {@code flc.ast.databinding.ActivityNfcReadBindingImpl}. The build plugin would write this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "flc.ast.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        // Only a root tagged layout/<name>_0 is accepted; any other tag, including none, throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        StringBuilder cls = new StringBuilder(BINDING_PACKAGE);
        // Example: activity_nfc_read splits into activity, nfc and read and becomes
        // ActivityNfcRead; empty parts from doubled underscores are skipped.
        for (String part : name.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        cls.append("BindingImpl");
        try {
            Class<?> impl = Class.forName(cls.toString());
            try {
                // Tries a public (DataBindingComponent, View) constructor first, then a declared
                // (Object, View, int) one, made accessible and given 0 for the last argument.
                Constructor<?> ctor = impl.getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) ctor.newInstance(component, view);
            } catch (NoSuchMethodException e) {
                Constructor<?> ctor = impl.getDeclaredConstructor(Object.class, View.class, int.class);
                ctor.setAccessible(true);
                return (ViewDataBinding) ctor.newInstance(component, view, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        // Strips the 7-character prefix and the 2-character _0 suffix, so layout/activity_home_0
        // gives activity_home; getIdentifier returns 0 for an unknown name.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        return Utils.getApp().getResources().getIdentifier(name, "layout", Utils.getApp().getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
