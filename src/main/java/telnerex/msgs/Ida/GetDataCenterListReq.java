/*
 * Request bean holding a UserEntity as a property; the getter creates and keeps an empty
 * UserEntity on first read so it never returns null, and setUser fires a change event under
 * Fields.USER.
 */
package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

@TagId(value = 4)
@Id(value = 13686981)
public class GetDataCenterListReq extends Model {
    protected UserEntity user = null;

    public GetDataCenterListReq() {
    }

    public UserEntity getUser() {
        if (user == null) {
            user = new UserEntity();
        }
        return user;
    }

    public void setUser(UserEntity user) {
        Object oldValue = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, oldValue, this.user);
    }

    public static interface Fields {
        public static final String USER = "user";
    }
}
