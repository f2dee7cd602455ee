/*
 * Abstract binding that declares no view fields and passes its component, root and local field
 * count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRename1Binding extends ViewDataBinding {
  public DialogRename1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
