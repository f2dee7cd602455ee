/*
 * Adds a new SupermarketBean, or edits the one held in the static sSupermarketBean. All beans are
 * kept in one list that SPUtil saves as an object keyed by the list type. initData loads the saved
 * list into mSupermarketBeans and, in edit mode, fills in the fields. Submit either changes the
 * matching entries or appends a new one, then writes the whole list back, sets RESULT_OK and
 * leaves. Because sSupermarketBean is static, callers must set or clear it before starting this
 * screen to choose edit or add mode.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAddSupermarketBinding;

import java.util.ArrayList;
import java.util.List;

import card.SupermarketBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

public class AddSupermarketActivity extends BaseAc<ActivityAddSupermarketBinding> {

    /**
     * Non-null means edit mode. Its nickname and reminder fill the form, and saved entries equal
     * to it are updated on submit.
     */
    public static SupermarketBean sSupermarketBean;
    /**
     * Working copy of every saved entry. It is created empty in the constructor, so initData can
     * add to it and submit can write it back even when nothing was stored.
     */
    private List<SupermarketBean> mSupermarketBeans;

    public AddSupermarketActivity() {
        mSupermarketBeans = new ArrayList<>();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_supermarket;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivAddSupermarketBack.setOnClickListener(this);
        mDataBinding.tvAddSupermarketSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The saved list is looked up by its generic type. A null result or an empty list leaves
        // mSupermarketBeans empty.
        Object object = SPUtil.getObject(this, new TypeToken<List<SupermarketBean>>() {
        }.getType());
        if (object != null) {
            List<SupermarketBean> list = (List<SupermarketBean>) object;
            if (list.size() != 0) {
                mSupermarketBeans.addAll(list);
            }
        }
        if (sSupermarketBean != null) {
            mDataBinding.tvPageTitle.setText(R.string.modify_supermarket);
            mDataBinding.etSupermarketNickname.setText(sSupermarketBean.nickname);
            mDataBinding.etSupermarketReminder.setText(sSupermarketBean.reminder);
        } else {
            mDataBinding.tvPageTitle.setText(R.string.add_supermarket);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before anything else. The back icon is handled here, and
        // other views go on to the base class handling.
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.iv_add_supermarket_back) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_add_supermarket_submit) {
            if (TextUtils.isEmpty(mDataBinding.etSupermarketNickname.getText().toString())) {
                ToastUtils.showShort(R.string.add_nickname_prompt);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etSupermarketNickname.getText().toString())) {
                ToastUtils.showShort(R.string.add_nickname_prompt);
                return;
            }
            if (sSupermarketBean != null) {
                // Every saved entry for which equals returns true against sSupermarketBean gets
                // the new text. The list is written back whether or not any entry matched.
                for (SupermarketBean supermarketBean : mSupermarketBeans) {
                    if (supermarketBean.equals(sSupermarketBean)) {
                        supermarketBean.nickname = mDataBinding.etSupermarketNickname.getText().toString();
                        supermarketBean.reminder = mDataBinding.etSupermarketReminder.getText().toString();
                    }
                }
                SPUtil.putObject(mContext, mSupermarketBeans, new TypeToken<List<SupermarketBean>>() {
                }.getType());
                ToastUtils.showShort(R.string.modify_success);
            } else {
                String nickname = mDataBinding.etSupermarketNickname.getText().toString();
                String reminder = mDataBinding.etSupermarketReminder.getText().toString();
                SupermarketBean supermarketBean = new SupermarketBean();
                supermarketBean.nickname = nickname;
                supermarketBean.reminder = reminder;
                // The new bean goes at the end, and the whole list, old entries included, replaces
                // the stored value.
                mSupermarketBeans.add(supermarketBean);
                SPUtil.putObject(mContext, mSupermarketBeans, new TypeToken<List<SupermarketBean>>() {
                }.getType());
                ToastUtils.showShort(R.string.add_success);
            }
            // RESULT_OK is set for both add and edit before the screen closes.
            setResult(RESULT_OK);
            onBackPressed();
        }
    }
}
