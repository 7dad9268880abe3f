package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 4407908)
public class UserInfo extends Model {
    public UserInfo() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public UserInfo(UserInfo obj) {
        if (obj == null) {
            return;
        }
    }

    public Object clone() {
        return new UserInfo(this);
    }
}
