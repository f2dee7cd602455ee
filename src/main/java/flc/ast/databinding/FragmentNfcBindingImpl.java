/*
 * Binds the NFC fragment's inflated layout to typed view references and keeps one dirty bit for
 * the base binding class. The public two-argument constructor has mapBindings scan the view tree
 * into a 16-slot array. The private constructor casts chosen slots into the base constructor's
 * parameters, then tags the root and raises the dirty bit so a rebind is requested. No variables
 * or observable fields are bound, so executeBindings only clears the bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentNfcBindingImpl extends FragmentNfcBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public FragmentNfcBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root and slots 1 to 15 hold the ids in sViewsWithIds; an index of 16 or
        // more would fall outside this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentNfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots leave id order here: slot 2 (ivNfcWrite) becomes secondTile and slot 3 (ivNfcRead)
        // becomes firstTile. Each cast throws ClassCastException if the layout's view at that id
        // has another type.
        this(bindingComponent, root, (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // The tag on slot 0, the root, is cleared above; setRootTag then records this binding on
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only bit 0x1 is ever set, and nonzero means a rebind is pending; each method here reads or
     * writes it under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivNfcWrite, 2);
        sViewsWithIds.put(R.id.ivNfcRead, 3);
        sViewsWithIds.put(R.id.ivNfcAccessCard, 4);
        sViewsWithIds.put(R.id.ivNfcBusCard, 5);
        sViewsWithIds.put(R.id.ivNfcFormat, 6);
        sViewsWithIds.put(R.id.nfcExtra1, 7);
        sViewsWithIds.put(R.id.nfcExtra2, 8);
        sViewsWithIds.put(R.id.ivNfcSupermarket, 9);
        sViewsWithIds.put(R.id.nfcExtra3, 10);
        sViewsWithIds.put(R.id.nfcExtra4, 11);
        sViewsWithIds.put(R.id.ivNfcPassport, 12);
        sViewsWithIds.put(R.id.nfcExtra5, 13);
        sViewsWithIds.put(R.id.nfcExtra6, 14);
        sViewsWithIds.put(R.id.event5Container, 15);
    }

    public FragmentNfcBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
            RelativeLayout firstTile, RelativeLayout secondTile,
            RelativeLayout thirdTile, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, firstRelativeLayout, secondRelativeLayout, firstTile,
                secondTile, thirdTile, firstTextView, secondTextView, thirdTextView,
                fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and stores nothing, so every call reports success without
        // touching a view.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings is then false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
