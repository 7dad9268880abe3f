package telnerex.ida.mySql;

import java.util.ArrayList;
import java.util.List;

import telnerex.net.CvEntity;

/**
 * What a MySQL restore was asked for: the instance's entity, the time range, whether the whole
 * instance is restored, the copy to restore from and the source paths.
 */
public class MySqlRestoreOptionData {

    public CvEntity m_appIdItem;
    public int m_restoreFromTime;
    public int m_restoreRefTime;
    public boolean m_instanceRestore;
    public int m_copyPrecedence;
    private List<String> sourcePaths = new ArrayList<String>();

    public List<String> getSourcePaths() {
        return sourcePaths;
    }

    public void setSourcePaths(List<String> sourcePaths) {
        this.sourcePaths = sourcePaths;
    }
}
