/*
 * Forwards a view click to one of eight static click handlers on CameraActivity, passing along the
 * held activity and the clicked view, with the handler picked by the kind fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class CameraClickListener
        implements View.OnClickListener
{
    /**
     * Selects the handler: 0 to 6 map to the first through seventh handlers, and every other
     * value, including negatives, falls through to the eighth.
     */
    public final int kind;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
                CameraActivity.onFirstButtonClick(this.activity, view);
                break;
            case 1:
                CameraActivity.onSecondButtonClick(this.activity, view);
                break;
            case 2:
                CameraActivity.onThirdButtonClick(this.activity, view);
                break;
            case 3:
                CameraActivity.onFourthButtonClick(this.activity, view);
                break;
            case 4:
                CameraActivity.onFifthButtonClick(this.activity, view);
                break;
            case 5:
                CameraActivity.onSixthButtonClick(this.activity, view);
                break;
            case 6:
                CameraActivity.onSeventhButtonClick(this.activity, view);
                break;
            // Reached for any kind outside 0 to 6, for example 7 or -1.
            default:
                CameraActivity.onEighthButtonClick(this.activity, view);
        }
    }
}
