package telnerex.ida.sybase;

import java.util.ArrayList;
import java.util.List;

import telnerex.msgs.TMMsg.SybaseDatabase;
import telnerex.net.CvEntity;

/**
 * What a Sybase restore was asked for: the instance's entity, the time range, whether the whole
 * instance is restored, the copy to restore from and the databases.
 */
public class SybaseRestoreOptionData {

    public CvEntity m_appIdItem;
    public int m_restoreFromTime;
    public int m_restoreRefTime;
    public boolean m_instanceRestore;
    public int m_copyPrecedence;
    public List<SybaseDatabase> m_databaseList = new ArrayList<SybaseDatabase>();
}
