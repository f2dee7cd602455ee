package listener;

/**
 * Told of the distance between RulerView's two markers each time the view draws.
 */
public interface OnMeasureListener {
    void onMeasure(float inch, float cm);
}
