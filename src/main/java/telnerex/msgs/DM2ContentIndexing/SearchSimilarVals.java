/*
 * Externalised enum of two similarity options, SIMILARITY_REFINE (code 0) and SIMILARITY_EXCLUSION
 * (code 1); their Text labels are the spaced, readable forms of the names.
 */
package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum SearchSimilarVals implements CVEnum {
    @Text(text = "Similarity Refine")
    SIMILARITY_REFINE(0),
    @Text(text = "Similarity Exclusion")
    SIMILARITY_EXCLUSION(1);

    int value;

    SearchSimilarVals(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
