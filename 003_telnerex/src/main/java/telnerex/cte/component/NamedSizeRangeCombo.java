package telnerex.cte.component;

public class NamedSizeRangeCombo {
}
