package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * One saved debug profile. Saved as JSON, so the field names are the stored keys. port stays a
 * String; the screens parse it when they open the profile, and type holds the mode's title.
 */
@Keep
public class MyDebugBean extends BaseBean {
    private String name;
    private String host;
    private String port;
    private String type;

    public MyDebugBean(String name, String host, String port, String type) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getType() {
        return type;
    }
}
