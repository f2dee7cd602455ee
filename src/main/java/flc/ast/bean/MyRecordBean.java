/*
 * Holds a named record with a list of strings and a selection flag. Equality and hash code use
 * only the name, so records that differ only in list or flag collide as set or map keys.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

import stark.common.basic.bean.BaseBean;

@Keep
public class MyRecordBean extends BaseBean {
    private String name;
    private List<String> list;
    private boolean isSelect;

    public MyRecordBean(String name, List<String> list, boolean isSelect) {
        this.name = name;
        // Stored by reference, so the caller's later edits to the list show through getList.
        this.list = list;
        this.isSelect = isSelect;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class; Objects.equals makes two null names equal.
        if (obj != null && getClass() == obj.getClass()) {
            return Objects.equals(this.name, ((MyRecordBean) obj).name);
        }
        return false;
    }

    public List<String> getList() {
        return this.list;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
