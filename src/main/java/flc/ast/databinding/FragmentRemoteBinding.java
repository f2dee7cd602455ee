/*
 * Abstract base that holds four view references for the remote fragment's layout, each assigned
 * once in the constructor, so fragment code reads them as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRemoteBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RecyclerView rvRemote;
    public final TextView tvRoomName;
    public final TextView ivAddRemote;

    public FragmentRemoteBinding(DataBindingComponent _bindingComponent, View _root,
                                 RelativeLayout event1Container, RecyclerView rvRemote, TextView tvRoomName, TextView ivAddRemote) {
        // Passes 0 as the local field count, so this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.rvRemote = rvRemote;
        this.tvRoomName = tvRoomName;
        this.ivAddRemote = ivAddRemote;
    }
}
