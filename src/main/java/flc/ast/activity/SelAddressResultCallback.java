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
        // Kind 0 fills the province list and every other kind fills the operator list. data must
        // be a List or the cast throws.
        switch (kind) {
            case 0:
                List list = (List) data;
                SelAddressActivity activity = this.activity;
                // The dialog closes before the check, so a failed, null or empty result still
                // hides it and leaves the list as it was.
                activity.dismissDialog();
                if (success && list != null && list.size() != 0) {
                    SelAddressActivity.getProvincesAdapter(activity).setList(list);
                }
                return;
            default:
                List list2 = (List) data;
                SelAddressActivity activity2 = this.activity;
                activity2.dismissDialog();
                if (success && list2 != null && list2.size() != 0) {
                    SelAddressActivity.getOperatorAdapter(activity2).setList(list2);
                }
                return;
        }
    }
}
