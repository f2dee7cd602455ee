package card;

import java.util.Objects;

/**
 * One saved supermarket or membership card: the nickname it is listed under and the reminder (the
 * card's number or note) that a tap copies. Stored as a Gson list through SPUtil.
 */
public class SupermarketBean {
    public String nickname;
    public String reminder;

    /** Equal by value, since the list and the add screen each load their own copies. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SupermarketBean)) return false;
        SupermarketBean other = (SupermarketBean) o;
        return Objects.equals(nickname, other.nickname) && Objects.equals(reminder, other.reminder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nickname, reminder);
    }
}
