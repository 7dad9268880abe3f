/*
 * Stand-in for the JIDE docking framework's DockableFrameFactory (commercial, not served): builds
 * a frame for a key that a loaded layout names but the docking manager does not hold.
 */
package com.jidesoft.docking;

public interface DockableFrameFactory {
    /** Returns the frame for the key, or null when the key is unknown. */
    DockableFrame create(String key);
}
