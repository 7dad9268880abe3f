/*
 * Stand-in for the JIDE docking framework's DockContext (commercial, not served): the dock side
 * constants and the place a frame currently has (side, index, mode).
 */
package com.jidesoft.docking;

public class DockContext {
    public static final int DOCK_SIDE_NORTH = 1;
    public static final int DOCK_SIDE_SOUTH = 2;
    public static final int DOCK_SIDE_EAST = 4;
    public static final int DOCK_SIDE_WEST = 8;
    public static final int DOCK_SIDE_CENTER = 16;

    /** Modes a frame can be in, as the app's setInitMode literals use them. */
    static final int STATE_FLOATING = 1;
    static final int STATE_AUTOHIDE = 2;
    static final int STATE_FRAMEDOCKED = 4;

    private final int currentDockSide;
    private final int initIndex;

    DockContext(int currentDockSide, int initIndex) {
        this.currentDockSide = currentDockSide;
        this.initIndex = initIndex;
    }

    public int getCurrentDockSide() {
        return currentDockSide;
    }

    public int getInitIndex() {
        return initIndex;
    }
}
