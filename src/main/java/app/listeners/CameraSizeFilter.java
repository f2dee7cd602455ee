/*
 * Adapts a CameraView size filter by passing each candidate size, plus the stored value, to a
 * static acceptsSize check. Kind 0 uses CameraActivity's check, and every other kind uses
 * BaseCameraViewActivity's.
 */
package app.listeners;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;

public final class CameraSizeFilter
        implements SizeSelectors.Filter
{
    public final int kind;
    public final int value;

    /**
     * The constructor takes value first and kind second.
     */
    public CameraSizeFilter(int value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean accepts(Size size)
    {
        switch (this.kind)
        {
            case 0:
                return CameraActivity.acceptsSize(this.value, size);
            default:
                return BaseCameraViewActivity.acceptsSize(this.value, size);
        }
    }
}
