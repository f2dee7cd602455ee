/*
 * Abstract binding that declares no view fields and forwards its component, root and local field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRenameBinding extends ViewDataBinding {
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
