package telnerex.cte.component;

public class CompoundIcon {
}
