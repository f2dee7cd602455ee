package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One line of a debug screen's log. time already ends with "->"; type 0 is a status line, 1 a
 * received message and 2 a sent one.
 */
@Keep
public class MyMessageBean {
    private String time;
    private String content;
    private int type;

    public MyMessageBean(String time, String content, int type) {
        this.time = time;
        this.content = content;
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
