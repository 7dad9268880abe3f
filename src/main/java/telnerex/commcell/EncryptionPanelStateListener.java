package telnerex.commcell;

import java.awt.Component;

/**
 * A property sheet with an encryption (security) tab: the encryption panel enables or disables
 * that tab as its settings change, on the sheet that holds it.
 */
public interface EncryptionPanelStateListener {

    void setSecurityPanelEnabled(boolean enabled);

    /** @return true when comp is this sheet */
    boolean isTarget(Object comp);

    /** @return the sheet */
    Component getTarget();
}
