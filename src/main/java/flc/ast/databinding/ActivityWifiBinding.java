/*
 * Declares the Wi-Fi screen's binding with three non-null views, a camera PreviewView, a back
 * image and a container layout, plus a public click-listener field. It tracks no local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWifiBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView wifiPreviewView;

  @NonNull
  public final ImageView ivWifiBack;

  @NonNull
  public final RelativeLayout event1Container;

  public View.OnClickListener mClickListener;

  /**
   * Fields are filled by position: layoutRoot goes to event1Container, imageBack to ivWifiBack and
   * cameraPreview to wifiPreviewView.
   */
  public ActivityWifiBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout layoutRoot, ImageView imageBack, PreviewView cameraPreview) {
    super(bindingComponent, root, 0);
    this.event1Container = layoutRoot;
    this.ivWifiBack = imageBack;
    this.wifiPreviewView = cameraPreview;
  }
}
