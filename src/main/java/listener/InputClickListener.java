package listener;

import android.view.View;

import flc.ast.databinding.PopupInputStyleBinding;
import flc.ast.popup.InputPopup;

/**
 * InputPopup's confirm: hands the typed text to the popup's listener and closes the popup.
 */
public final class InputClickListener implements View.OnClickListener {
    public final InputPopup popup;
    public final PopupInputStyleBinding binding;

    public InputClickListener(InputPopup popup, PopupInputStyleBinding binding) {
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (popup.listener != null) {
            popup.listener.onInput(binding.inputEdit.getText().toString());
        }
        popup.dismiss();
    }
}
