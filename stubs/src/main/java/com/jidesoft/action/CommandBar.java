/*
 * Stand-in for the JIDE action framework's CommandBar (commercial, not served): a JToolBar that a
 * DockableBarManager places by its key, initial side, mode and index.
 */
package com.jidesoft.action;

import javax.swing.JToolBar;

public class CommandBar extends JToolBar {
    private String key;
    private String title;
    private boolean hidable = true;
    private boolean stretch;
    private boolean rearrangable = true;
    private int initSide = 1;
    private int initMode = 2;
    private int initIndex;

    public CommandBar() {
        this("");
    }

    public CommandBar(String name) {
        super(name);
        this.key = name;
        setTitle(name);
    }

    public CommandBar(int orientation) {
        super(orientation);
        this.key = "";
        setTitle("");
    }

    public String getKey() {
        return key;
    }

    String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        setName(title);
    }

    boolean isHidable() {
        return hidable;
    }

    public void setHidable(boolean hidable) {
        this.hidable = hidable;
    }

    boolean isStretch() {
        return stretch;
    }

    /** A stretched bar takes the whole width of its row; others keep their preferred width. */
    public void setStretch(boolean stretch) {
        this.stretch = stretch;
    }

    /** Whether the user may reorder the bar's buttons. */
    public void setRearrangable(boolean rearrangable) {
        this.rearrangable = rearrangable;
    }

    /** Without a background the bar is transparent and shows its container. */
    public void setPaintBackground(boolean paint) {
        setOpaque(paint);
    }

    int getInitSide() {
        return initSide;
    }

    public void setInitSide(int initSide) {
        this.initSide = initSide;
    }

    int getInitMode() {
        return initMode;
    }

    public void setInitMode(int initMode) {
        this.initMode = initMode;
    }

    int getInitIndex() {
        return initIndex;
    }

    public void setInitIndex(int initIndex) {
        this.initIndex = initIndex;
    }
}
