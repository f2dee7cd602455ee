/*
 * Turns the screen into a coloured night light. A horizontal strip picks the colour, the bottom
 * image switches the light on or off, and a 0–255 seek bar sets this window's brightness.
 * ColorAdapter.selectedPosition is the shared state: initData and item taps move it, and the
 * toggle and item taps read it to colour the container. The bar starts from the system brightness
 * setting. Each change overrides brightness for this window only.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityNightlightBinding;

import java.util.Arrays;
import java.util.List;

public class NightlightActivity extends BaseAc<ActivityNightlightBinding> implements SeekBar.OnSeekBarChangeListener {
    private ColorAdapter mColorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_nightlight;
    }

    @Override
    public void initView() {
        mDataBinding.topImage.setOnClickListener(view -> onBackPressed());
        mDataBinding.setClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.recyclerView.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        // The range 0–255 matches the system brightness scale read by getScreenBrightness, so the
        // starting value fits the bar.
        mDataBinding.seekBar.setMax(255);
        mDataBinding.seekBar.setOnSeekBarChangeListener(this);
        // The listener is registered first, so this call already applies the brightness through
        // onProgressChanged whenever the value differs from the bar's current progress.
        mDataBinding.seekBar.setProgress(getScreenBrightness(mContext));
    }

    @Override
    public void initData() {
        List<String> data = Arrays.asList("#FFFFFF", "#65A8FF", "#00B4D5", "#F636BE", "#E4281C", "#FF9209", "#FFE100", "#36C65D");
        mColorAdapter.setNewInstance(data);

        // Preselects the second colour, "#65A8FF". The old position is repainted first so its
        // highlight clears, and then the new one is repainted.
        int selectedPos = 1;
        int oldSelectedPos = mColorAdapter.selectedPosition;
        if (oldSelectedPos == selectedPos) {
            return;
        }

        mColorAdapter.notifyItemChanged(oldSelectedPos);
        mColorAdapter.selectedPosition = selectedPos;
        mColorAdapter.notifyItemChanged(selectedPos);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.bottomImage) {
            // The selected state means the light is on and uses the chosen colour. Switching it
            // off falls back to grey #888888.
            view.setSelected(!view.isSelected());
            mDataBinding.container.setBackgroundColor(Color.parseColor(view.isSelected()
                    ? mColorAdapter.getItem(mColorAdapter.selectedPosition) : "#888888"));
        } else if (id == R.id.sizeButton) {
            // The size button shows or hides the colour strip. INVISIBLE keeps the strip's space
            // in the layout, so nothing shifts.
            mDataBinding.recyclerView.setVisibility(mDataBinding.recyclerView.getVisibility() == View.INVISIBLE
                    ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both rows are repainted only when the selection moves. Tapping the current colour skips
        // that step.
        if (mColorAdapter.selectedPosition != position) {
            int oldPos = mColorAdapter.selectedPosition;

            mColorAdapter.notifyItemChanged(oldPos);
            mColorAdapter.selectedPosition = position;
            mColorAdapter.notifyItemChanged(position);
        }
        String selectedPosColor = mColorAdapter.getItem(position);
        // While the light is off, a tap only moves the selection. The new colour shows on the next
        // toggle.
        if (mDataBinding.bottomImage.isSelected()) {
            mDataBinding.container.setBackgroundColor(Color.parseColor(selectedPosColor));
        }
    }

    private void setAppScreenBrightness(int brightness) {
        // Progress 0 is raised to 1, so the window brightness is never zero. Progress 1 gives
        // 1/255 ≈ 0.004, and 255 gives 1.0.
        if (brightness == 0) {
            brightness = 1;
        }
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = (float) brightness / 255.0f;
        window.setAttributes(lp);
    }

    private int getScreenBrightness(Context context) {
        // 125 is the fallback when the system brightness setting cannot be read.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setAppScreenBrightness(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
