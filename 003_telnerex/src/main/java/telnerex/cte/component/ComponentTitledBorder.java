package telnerex.cte.component;

public class ComponentTitledBorder {
}
