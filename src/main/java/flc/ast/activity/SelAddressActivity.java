/*
 * Walks the user through three lists: provinces, then the cities of the chosen province, then the
 * operators of the chosen city. An alphabet column scrolls whichever list is showing. The position
 * field records the step and decides the title, the visible list, where letter search looks and
 * where back goes. Each step requests its data from the library behind a loading dialog, and
 * static getters expose the adapters outside the class. Picking an operator hands it to
 * RemoteJdhActivity in add mode and closes this screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CityAdapter;
import flc.ast.adapter.LetterAdapter;
import flc.ast.adapter.OperatorAdapter;
import flc.ast.adapter.ProvincesAdapter;
import flc.ast.databinding.ActivitySelAddressBinding;
import app.ast.utils.RecordKeys;
import listener.ViewClickListener;

import java.util.Arrays;

public class SelAddressActivity extends BaseAc<ActivitySelAddressBinding> {

    /**
     * Current step: 0 provinces, 1 cities, 2 operators. The item-click parameter of the same name
     * is a list index, not this field.
     */
    private int position = 0;
    /**
     * Code of the last tapped province; getCity shortens it to two characters.
     */
    private String code;

    private ProvincesAdapter provincesAdapter;
    private CityAdapter cityAdapter;
    private OperatorAdapter operatorAdapter;
    private LetterAdapter letterAdapter;


    /**
     * Resets to step 0 and asks for the province list, whose result goes to a
     * SelAddressResultCallback tagged 0.
     */
    private void getProvinces() {
        position = 0;
        mDataBinding.tvSelAddressTitle.setText(R.string.select_provinces);
        mDataBinding.rvProvince.setVisibility(View.VISIBLE);
        mDataBinding.rvCity.setVisibility(View.GONE);
        mDataBinding.rvOperator.setVisibility(View.GONE);

        showDialog(getString(R.string.irext_loading));
        IRextReqManager.irextApi().listProvinces(this, new SelAddressResultCallback(this, 0));
    }

    private void getCity() {
        position = 1;
        mDataBinding.tvSelAddressTitle.setText(R.string.select_city);
        mDataBinding.rvProvince.setVisibility(View.GONE);
        mDataBinding.rvCity.setVisibility(View.VISIBLE);
        mDataBinding.rvOperator.setVisibility(View.GONE);

        // Keeps only the first two characters, for example "110000" becomes "11". A null code, or
        // one of two characters or fewer, is sent unchanged.
        if (code != null && code.length() > 2) {
            code = code.substring(0, 2);
        }

        showDialog(getString(R.string.irext_loading));
        // Cities come back through a CallbackDispatcher tagged 21, unlike the other two steps.
        IRextReqManager.irextApi().listCities(this, code, new CallbackDispatcher(this, 21));
    }

    private void getOperator(String countryCode) {
        position = 2;
        mDataBinding.tvSelAddressTitle.setText(R.string.operator);
        mDataBinding.rvProvince.setVisibility(View.GONE);
        mDataBinding.rvCity.setVisibility(View.GONE);
        mDataBinding.rvOperator.setVisibility(View.VISIBLE);

        showDialog(getString(R.string.irext_loading));
        // The city code is passed as is, and the result goes to a SelAddressResultCallback tagged
        // 1.
        IRextReqManager.irextApi().listOperators(this, countryCode, new SelAddressResultCallback(this, 1));
    }

    /**
     * Scrolls the visible list to the first item whose name starts with the letter. With no match
     * the list does not move.
     */
    private void searchLetter(String text) {
        // The match is a case-sensitive prefix test. The loop bound comes from getValidData while
        // items come from getItem, so both must describe the same list.
        if (position == 0) {
            for (int i = 0; i < provincesAdapter.getValidData().size(); i++) {
                IrProvince item = provincesAdapter.getItem(i);
                if (item.name.startsWith(text)) {
                    // scrollToPosition brings the item into view but does not necessarily put it
                    // at the top.
                    mDataBinding.rvProvince.scrollToPosition(i);
                    break;
                }
            }
        } else if (position == 1) {
            for (int i = 0; i < cityAdapter.getValidData().size(); i++) {
                IrCity item = cityAdapter.getItem(i);
                if (item.name.startsWith(text)) {
                    mDataBinding.rvCity.scrollToPosition(i);
                    break;
                }
            }
        } else if (position == 2) {
            for (int i = 0; i < operatorAdapter.getValidData().size(); i++) {
                IrStbOperator item = operatorAdapter.getItem(i);
                // Operators match on operatorName, while provinces and cities match on name.
                if (item.operatorName.startsWith(text)) {
                    mDataBinding.rvOperator.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * All three getters return null before initView creates the adapters.
     */
    public static ProvincesAdapter getProvincesAdapter(SelAddressActivity activity) {
        return activity.provincesAdapter;
    }

    public static CityAdapter getCityAdapter(SelAddressActivity activity) {
        return activity.cityAdapter;
    }

    public static OperatorAdapter getOperatorAdapter(SelAddressActivity activity) {
        return activity.operatorAdapter;
    }


    @Override
    public int onCreate() {
        return R.layout.activity_sel_address;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivSelAddressBack.setOnClickListener(new ViewClickListener(this, 13));

        mDataBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        provincesAdapter = new ProvincesAdapter();
        mDataBinding.rvProvince.setAdapter(provincesAdapter);
        // All four adapters share this activity as click listener, and onItemClickCallback tells
        // them apart by reference.
        provincesAdapter.setOnItemClickListener(this);

        mDataBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        cityAdapter = new CityAdapter();
        mDataBinding.rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);

        mDataBinding.rvOperator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        operatorAdapter = new OperatorAdapter();
        mDataBinding.rvOperator.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(this);

        mDataBinding.rvLetter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        letterAdapter = new LetterAdapter();
        mDataBinding.rvLetter.setAdapter(letterAdapter);
        letterAdapter.setOnItemClickListener(this);
        // The letter column is filled once from RecordKeys.letters and never reloaded.
        letterAdapter.setList(Arrays.asList(RecordKeys.letters));
    }

    @Override
    public void initData() {
        // Only the province list loads at start; the later lists load when an item is tapped.
        getProvinces();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == provincesAdapter) {
            IrProvince provinces = provincesAdapter.getItem(position);
            // Stores the province code for getCity, which may shorten it.
            code = provinces.code;
            getCity();
        } else if (adapter == cityAdapter) {
            IrCity city = cityAdapter.getItem(position);
            getOperator(city.code);
        } else if (adapter == operatorAdapter) {
            // The static fields are set before startActivity. finish then closes this picker, so
            // back from the remote does not return here.
            RemoteJdhActivity.isAdd = true;
            RemoteJdhActivity.addBean = operatorAdapter.getItem(position);

            startActivity(RemoteJdhActivity.class);
            finish();
        } else if (adapter == letterAdapter) {
            String letter = letterAdapter.getItem(position);
            searchLetter(letter);
        }
    }

    @Override
    public void onBackPressed() {
        // Only step 0 leaves the screen. Later steps go back one step by swapping visibility,
        // keeping the loaded lists and making no new request.
        if (position == 0) {
            super.onBackPressed();
        } else if (position == 1) {
            position = 0;
            mDataBinding.tvSelAddressTitle.setText(R.string.select_provinces);
            mDataBinding.rvProvince.setVisibility(View.VISIBLE);
            mDataBinding.rvCity.setVisibility(View.GONE);
            mDataBinding.rvOperator.setVisibility(View.GONE);
        } else {
            // Step 2 returns to the city list.
            position = 1;
            mDataBinding.tvSelAddressTitle.setText(R.string.select_city);
            mDataBinding.rvProvince.setVisibility(View.GONE);
            mDataBinding.rvCity.setVisibility(View.VISIBLE);
            mDataBinding.rvOperator.setVisibility(View.GONE);
        }
    }
}
