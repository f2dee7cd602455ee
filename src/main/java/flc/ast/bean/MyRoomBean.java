/*
 * Holds a room name that is fixed once built, with public selected and checked flags that start
 * false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRoomBean {
    @Keep
    private String name;
    public boolean selected = false;
    public boolean checked = false;

    public MyRoomBean(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
