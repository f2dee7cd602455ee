package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * Night light palette: one swatch per hex colour string, with a ring around the selected one.
 */
public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition;

    public ColorAdapter() {
        super(R.layout.tools_item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String color) {
        holder.getView(R.id.vToolsColor).setBackgroundColor(Color.parseColor(color));
        holder.setVisible(R.id.vToolsColorRing, holder.getLayoutPosition() == selectedPosition);
    }
}
