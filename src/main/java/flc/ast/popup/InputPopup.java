/*
 * A centered XPopup dialog with a title and cancel and confirm buttons, inflated from
 * popup_input_style and bound through data binding. onCreate reads content once, so content must
 * be set before the popup is created. listener is only stored here.
 */
package flc.ast.popup;

import listener.ViewClickListener;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupInputStyleBinding;

import listener.InputClickListener;
import listener.InputListener;

public class InputPopup extends CenterPopupView {
    public InputPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_input_style;
    }

    @Override
    public int getMaxWidth() {
        // Lets the dialog span the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    public String content;
    public InputListener listener;
    @Override
    public void onCreate() {
        super.onCreate();
        PopupInputStyleBinding binding = DataBindingUtil.bind(getPopupImplView()); // 直接获取绑定对象
        // Null or empty content keeps the layout's own title. Otherwise the title is the rename
        // prefix, then content, then the rename suffix.
        if(!TextUtils.isEmpty(content))
        {
            binding.titleText.setText(getContext().getString(R.string.popup_rename_prefix)+ content +getContext().getString(R.string.popup_rename_suffix));
        }
        binding.cancelButton.setOnClickListener(new ViewClickListener(this,15));
        binding.confirmButton.setOnClickListener(new InputClickListener(this,binding));
    }
    public void setListener(InputListener listener) {
        this.listener=listener;
    }
}
