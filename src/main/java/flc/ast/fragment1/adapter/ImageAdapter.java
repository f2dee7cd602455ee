/*
 * Banner adapter that inflates item_banner_show for each page and loads each StkResourceBean's
 * read URL into its image view with Glide. onCreateHolder records the parent's Context, and
 * onBindView sizes the image by tag and then starts the Glide load with that Context.
 */
package flc.ast.fragment1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import flc.ast.R;
import stark.common.bean.StkResourceBean;

public class ImageAdapter extends BannerAdapter<StkResourceBean, ImageAdapter.BannerViewHolder> {
    /**
     * Overwritten on every onCreateHolder call and read by onBindView for Glide.
     */
    public Context context;

    /**
     * The raw list goes straight to BannerAdapter, and onBindView receives its elements as
     * StkResourceBean.
     */
    public ImageAdapter(List mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_show, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, StkResourceBean itemBean, int position, int size) {
        // Items tagged "头像" get a box whose width and height are both dp2px(180). Every other item
        // fills the parent's width at that same height.
        boolean isAvatar = "头像".equals(itemBean.getTag_name());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(isAvatar ? SizeUtils.dp2px(180) : ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(180));
        // Centering matters most for the square avatar box, which can be narrower than the parent.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.imageView.setLayoutParams(lp);
        Glide.with(context).load(itemBean.getRead_url()).into(holder.imageView);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The lookup happens once per holder, so later binds reuse the same ImageView.
            this.imageView = view.findViewById(R.id.imageView);
        }
    }
}
