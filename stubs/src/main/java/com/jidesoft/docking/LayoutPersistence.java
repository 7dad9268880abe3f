/*
 * Stand-in for the JIDE docking framework's LayoutPersistence (commercial, not served): saving a
 * window layout to Java preferences or to a file in the layout directory.
 */
package com.jidesoft.docking;

public interface LayoutPersistence {
    void saveLayoutData();

    void loadLayoutData();

    void setUsePref(boolean usePref);

    void setLayoutDirectory(String dir);
}
