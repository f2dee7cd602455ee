/*
 * Handles the result of an asynchronous request made by SelAddressActivity. Kind 0 puts the
 * returned list into the provinces adapter, and any other kind puts it into the operator adapter.
 * In both branches the loading dialog is dismissed first.
 */
package flc.ast.activity;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class SelAddressResultCallback implements IReqRetCallback {
    public final int kind;
    public final SelAddressActivity activity;

    public SelAddressResultCallback(SelAddressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (kind) {
            case 0:
                List provinces = (List) data;
                activity.dismissDialog();
                // A failed request, a null list or an empty list leaves the adapter's current rows
                // untouched, so the screen keeps whatever it showed before.
                if (success && provinces != null && provinces.size() != 0) {
                    SelAddressActivity.getProvincesAdapter(activity).setList(provinces);
                }
                return;
            default:
                List operators = (List) data;
                activity.dismissDialog();
                if (success && operators != null && operators.size() != 0) {
                    SelAddressActivity.getOperatorAdapter(activity).setList(operators);
                }
                return;
        }
    }
}
