// Stand-in for the maker's picture picker (com.valtaza.picselect), not served by any registry: the
// listener that receives the picked media (a List of SelectMediaEntity).
package select;

public interface SelectResultCallback {
    void onPassportPhotoPicked(Object list);
}
