// Stand-in for KL Group JClass PageLayout (commercial, not served): text filled in when a page is
// output.
package com.klg.jclass.page;

import java.io.Serializable;

/** Page number (1-based) or page count, resolved as each page is drawn. */
public class TextMacro implements Serializable {
    public static final TextMacro PAGE_NUMBER = new TextMacro(true);
    public static final TextMacro PAGE_TOTAL = new TextMacro(false);

    private final boolean number;

    private TextMacro(boolean number) {
        this.number = number;
    }

    String resolve(int page, int total) {
        return String.valueOf(number ? page : total);
    }

    private Object readResolve() {
        return number ? PAGE_NUMBER : PAGE_TOTAL;
    }
}
