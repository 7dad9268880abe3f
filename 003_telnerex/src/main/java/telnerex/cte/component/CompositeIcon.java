package telnerex.cte.component;

public class CompositeIcon {
}
