// Stand-in for KL Group JClass PageLayout (commercial, not served): how a TrueType font goes into
// a PDF.
package com.klg.jclass.page;

/** Character range, embedding rule (0: do not embed) and whether a Unicode map is included. */
public class TrueTypeFontProperties {
    int characterRange;
    int embeddingRules = 1;
    boolean includeUnicodeMap = true;

    public void setCharacterRange(int range) {
        characterRange = range;
    }

    public void setEmbeddingRules(int rules) {
        embeddingRules = rules;
    }

    public void setIncludeUnicodeMap(boolean include) {
        includeUnicodeMap = include;
    }
}
