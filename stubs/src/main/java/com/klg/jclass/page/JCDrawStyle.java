// Stand-in for KL Group JClass PageLayout (commercial, not served): line styles for rules and
// table borders.
package com.klg.jclass.page;

/** BLANK draws nothing; LINE_1POINT draws a 1-point line. */
public class JCDrawStyle {
    public static final int BLANK = 0;
    public static final int LINE_1POINT = 1;
}
