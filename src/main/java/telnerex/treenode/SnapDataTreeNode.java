/*
 * Snapshot data tree node whose every member does nothing or returns a fixed default: zero, false,
 * null or an empty array. The constructor passes only the node name to the parent and ignores
 * type, snapvault flag, time and pType. Setters such as setClientId, setVolumeRole and
 * setSnapEngineType store nothing, so the matching getters always return 0 or false.
 */
package telnerex.treenode;

import telnerex.components.SnapShotBrowseData;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.util.Vector;

public class SnapDataTreeNode extends CommNetBrowseTreeNode {
    /**
     * Localized copyback label, looked up once when the class is initialized.
     */
    public static final String COPYBACK = CVResourceBundle.getStringBank("S", "COPYBACK_1");

    public SnapDataTreeNode(String node, String type, boolean snappvault, String time, int pType) {
        super(node);
    }

    public void removePropertiesName(int col) {

    }

    public void removeColumnName(int col) {

    }

    public int getNoOfMaxColumns() {
        return 0;
    }

    boolean showSelectionColumn = true;

    public void menuAction(String popupName) {

    }

    public boolean acrossAppTypeOrBackupSet() {
        return false;
    }

    public RestoreOptionsArgument restoreAllAutoAction() {
        return null;
    }

    protected void copybackAction() {

    }

    public void refreshVolumes() {

    }

    public void setClientId(int id) {

    }

    public int getClientId() {
        return 0;
    }

    public void setAppTypeId(int id) {

    }

    public int getAppTypeId() {
        return 0;
    }

    public void getBrowseDatas(Vector items) {

    }

    public String[] getPopupStrings() {
        // Returns an empty array rather than null, so the node offers no popup entries.
        return new String[] {};
    }

    public String getDefaultString() {
        // No default action string is given for this node.
        return null;
    }

    public boolean keepDbInLoadingState(SnapShotBrowseData snapShotBrowseData) {
        return false;
    }

    public void setVolumeRole(int volumeRole) {

    }

    public int getVolumeRole() {
        return 0;
    }

    public void toggleRestoreCheck() {

    }

    public boolean isSnapvaultVolume() {
        return false;
    }

    public void setSnapvaultVolume(boolean snapvaultVolume) {

    }

    public int getSnapEngineType() {
        return 0;
    }

    public void setSnapEngineType(int snapEngineType) {

    }

    public boolean isIsRecoverable() {
        return false;
    }

    public void setIsRecoverable(boolean isRecoverable) {

    }

    private static String defaultString = null;
}
