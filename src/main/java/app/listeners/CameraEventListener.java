/*
 * Receives CameraView camera callbacks and, by kind, either drives CameraActivity's own screen or
 * passes each event unchanged to the same-named method on BaseCameraViewActivity. For kind 0, a
 * taken picture or video is handed to its preview activity through static fields written just
 * before that activity is started. Recording start and end toggle binding views and the record
 * timer, while open, close and error keep mCameraOptions in step with the camera.
 */
package app.listeners;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class CameraEventListener
        extends CameraListener
{
    /**
     * Kind 0 casts the activity to CameraActivity, and any other kind casts it to
     * BaseCameraViewActivity, so an activity of the wrong type throws ClassCastException on its
     * first event.
     */
    public final int kind;
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onPictureTaken(PictureResult picResult)
    {
        switch (this.kind)
        {
            case 0:
            {
                CameraActivity cameraActivity = (CameraActivity)this.activity;
                // Placement data is taken only when binding field i is visible, because 0 is
                // View.VISIBLE.
                if (((ActivityCkCameraBinding)cameraActivity.mDataBinding).i.getVisibility() == 0)
                {
                    // Position is stored as a fraction of f's size rather than in pixels; for
                    // example, i at left 270 inside an f that is 1080 wide gives 0.25. The 1.0F
                    // factor forces float division, where int division would give 0.
                    PicPreviewActivity.watermarkLeftRate = ((ActivityCkCameraBinding)cameraActivity.mDataBinding)
                            .i.getLeft()*1.0F/((ActivityCkCameraBinding)cameraActivity.mDataBinding).f.getWidth();
                    PicPreviewActivity.watermarkTopRate = ((ActivityCkCameraBinding)cameraActivity.mDataBinding)
                            .i.getTop()*1.0F/((ActivityCkCameraBinding)cameraActivity.mDataBinding).f.getHeight();
                    // Captures the current rendering of i as a bitmap for the preview to use.
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(((ActivityCkCameraBinding)cameraActivity.mDataBinding).i);
                }
                // The static fields are set before startActivity so they are already in place when
                // the preview screen starts.
                PicPreviewActivity.sPicResult = picResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                break;
            }
            default:
                ((BaseCameraViewActivity)this.activity).onPictureTaken(picResult);
        }
    }

    public final void onVideoTaken(VideoResult video)
    {
        switch (this.kind)
        {
            case 0:
                VideoPreviewActivity.sVideoResult = video;
                ((CameraActivity)this.activity).startActivity(VideoPreviewActivity.class);
                break;
            default:
                ((BaseCameraViewActivity)this.activity).onVideoTaken(video);
        }
    }

    public final void onVideoRecordingEnd()
    {
        switch (this.kind)
        {
            case 0:
                // Swaps c.a's image, shows d.f again and hides e with 8, which is View.GONE, then
                // stops the timer once the views are updated.
                CameraActivity cameraActivity = (CameraActivity)this.activity;
                ((ActivityCkCameraBinding)cameraActivity.mDataBinding).c.a.setImageResource(2131165544);
                ((ActivityCkCameraBinding)cameraActivity.mDataBinding).d.f.setVisibility(0);
                ((ActivityCkCameraBinding)cameraActivity.mDataBinding).e.setVisibility(8);
                cameraActivity.stopRecordTime();
                break;
            default:
                ((BaseCameraViewActivity)this.activity).onVideoRecordingEnd();
        }
    }

    public final void onVideoRecordingStart()
    {
        switch (this.kind)
        {
            case 0:
                // Hides d.f with 4, which is View.INVISIBLE and keeps its layout space. It also
                // shows e and hides g with 8, which is View.GONE, before the record timer starts.
                CameraActivity cameraActivity = (CameraActivity)this.activity;
                ((ActivityCkCameraBinding)cameraActivity.mDataBinding).c.a.setImageResource(2131165545);
                ((ActivityCkCameraBinding)cameraActivity.mDataBinding).d.f.setVisibility(4);
                ((ActivityCkCameraBinding)cameraActivity.mDataBinding).e.setVisibility(0);
                ((ActivityCkCameraBinding)cameraActivity.mDataBinding).g.setVisibility(8);
                cameraActivity.startRecordTime();
                break;
            default:
                ((BaseCameraViewActivity)this.activity).onVideoRecordingStart();
        }
    }

    public final void onCameraOpened(CameraOptions options)
    {
        switch (this.kind)
        {
            case 0:
                ((CameraActivity)this.activity).updateOnCameraOpened(options);
                break;
            default:
                ((BaseCameraViewActivity)this.activity).onCameraOpened(options);
        }
    }

    public final void onCameraClosed()
    {
        switch (this.kind)
        {
            case 0:
                ((CameraActivity)this.activity).mCameraOptions = null;
                break;
            default:
                ((BaseCameraViewActivity)this.activity).onCameraClosed();
        }
    }

    public final void onCameraError(CameraException exception)
    {
        switch (this.kind)
        {
            case 0:
                ((CameraActivity)this.activity).mCameraOptions = null;
                break;
            default:
                ((BaseCameraViewActivity)this.activity).onCameraError(exception);
        }
    }
}
