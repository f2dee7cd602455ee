/*
 * Grid of every path stored in SPUtil under the key named by the "typePath" extra, with each path
 * wrapped in an unselected ImageSelectItem. Outside edit mode, a tap opens SPImageDetailActivity.
 * tvEdit turns on edit mode, where taps toggle selection and update the delete count. tvDelete
 * removes the selected items and writes the remaining paths back under mType. tvComplete clears
 * every selection and leaves edit mode.
 */
package flc.ast.fragment3;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySPImageBinding;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * 收藏/制作中心
 */
public class SPImageActivity extends BaseAc<ActivitySPImageBinding> {

    SPImageAdapter mAdapter;
    ArrayList<String> mDatas;
    String mType;

    @Override
    public int onCreate() {
        return R.layout.activity_s_p_image;
    }

    @Override
    public void initData() {
        mDataBinding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new SPImageAdapter();
        mDataBinding.rvImages.setAdapter(mAdapter);

        // The extra must be present because equals is called on it. Any value other than
        // "imagesPath" loads the "makePath" list, and this same string is the key tvDelete later
        // saves to.
        mType = getIntent().getStringExtra("typePath");
        //收藏
        if (mType.equals("imagesPath")) {
            mDatas = SPUtil.getStringList(mContext, "imagesPath");
            mDataBinding.tvTitle.setText(2131755531);
        } else {
            mDatas = SPUtil.getStringList(mContext, "makePath");
            mDataBinding.tvTitle.setText(2131755532);
        }

        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }

        for (int i = 0; i < mDatas.size(); i++) {
            ImageSelectItem imageSelectItem = new ImageSelectItem();
            imageSelectItem.selected = false;
            imageSelectItem.path = mDatas.get(i);
            mAdapter.addData(imageSelectItem);
        }

        mAdapter.setOnItemClickListener(this);
        mAdapter.addChildClickViewIds(2131296691);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(view -> finish());

        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mAdapter.editMode) {
            mAdapter.getItem(position).selected = !mAdapter.getItem(position).selected;
            mAdapter.notifyItemChanged(position);
            // The count is recomputed by scanning every item instead of keeping a counter. For
            // example, 5 items with 2 selected shows the delete label followed by "(2)".
            int selectCount = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getItem(i).selected) {
                    selectCount++;
                }
            }
            mDataBinding.tvDelete.setText(String.format("%s(%d)", getString(2131755120), selectCount));
        } else {
            Intent intent = new Intent(this, SPImageDetailActivity.class);
            intent.putExtra("path", mAdapter.getItem(position).path);
            startActivity(intent);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvComplete:
                mAdapter.editMode = false;
                mDataBinding.editBar.setVisibility(View.GONE);
                // Selections are cleared before the rebind, so hidden icons and a later return to
                // edit mode start with nothing selected.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).selected = false;
                }
                mAdapter.notifyDataSetChanged();
                mDataBinding.tvDelete.setText(String.format("%s(%d)", getString(2131755120), 0));
                break;
            case R.id.tvEdit:
                // This only flips the flag and rebinds, because convert reads editMode each time a
                // row is bound.
                mAdapter.editMode = true;
                mAdapter.notifyDataSetChanged();
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDelete:
                // The i-- after removeAt keeps the index on the item that moved down. For example,
                // with A, B, C and both A and B selected, removing A at 0 shifts B to 0. The
                // decrement makes the next pass check index 0 again instead of skipping B.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getItem(i).selected) {
                        mAdapter.removeAt(i);
                        i--;
                    }
                }
                mAdapter.notifyDataSetChanged();

                // The surviving paths, in adapter order, replace the whole list stored under
                // mType, so later reads of that key, such as Fragment3's loadData, no longer
                // return the deleted ones.
                ArrayList<String> paths = new ArrayList<>();
                for (ImageSelectItem imageSelectItem : mAdapter.getData()) {
                    paths.add(imageSelectItem.path);
                }
                SPUtil.putStringList(mContext, mType, paths);
                // The count is reset to 0 because every selected item has just been removed, while
                // edit mode stays on.
                mDataBinding.tvDelete.setText(String.format("%s(%d)", getString(2131755120), 0));
                break;
        }
    }
}
