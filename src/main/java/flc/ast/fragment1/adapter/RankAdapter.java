package flc.ast.fragment1.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRankBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class RankAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRankBinding> {
    public RankAdapter() {
        super(R.layout.item_rank, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRankBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemRankBinding dataBinding = holder.getDataBinding();
        // The rank comes from the item's index in the data list. indexOf returns the first equal
        // element, so duplicate items share the first one's rank.
        int position = this.getData().indexOf(item);
        // Indices 0 to 2 show a medal image. From index 3 on, the image is hidden and the 1-based
        // rank is shown as text, e.g. index 3 shows "4". A medal row clears the text a reused row
        // may still hold.
        dataBinding.tvRankItemNo.setText("");
        if (position > 2) {
            dataBinding.ivRankItemRank.setVisibility(View.GONE);
            dataBinding.tvRankItemNo.setText(String.valueOf(position + 1));
        } else if (position == 0) {
            dataBinding.ivRankItemRank.setVisibility(View.VISIBLE);
            dataBinding.ivRankItemRank.setImageResource(R.drawable.ic_rank_1);
        } else if (position == 1) {
            dataBinding.ivRankItemRank.setVisibility(View.VISIBLE);
            dataBinding.ivRankItemRank.setImageResource(R.drawable.ic_rank_2);
        } else if (position == 2) {
            dataBinding.ivRankItemRank.setVisibility(View.VISIBLE);
            dataBinding.ivRankItemRank.setImageResource(R.drawable.ic_rank_3);
        }
        Glide.with(dataBinding.riRankItemHead).load(item.getThumbnail_url()).into(dataBinding.riRankItemHead);
        dataBinding.tvRankItemPoints.setText("" + item.getIndexes());
    }
}
