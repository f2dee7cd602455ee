package listener;

/**
 * Receives the text confirmed in InputPopup.
 */
public interface InputListener {
    void onInput(String text);
}
