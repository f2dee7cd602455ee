/*
 * Abstract binding for a remote list row; it declares no view fields and passes every constructor
 * argument to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRemoteBinding extends ViewDataBinding {

    public ItemRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount
                ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
