// Stand-in for the maker's base SDK (stark.common), not served by any registry: the base of the
// app's beans, which are stored as JSON and passed in Intents.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
