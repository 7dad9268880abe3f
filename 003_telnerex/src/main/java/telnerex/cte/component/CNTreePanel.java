package telnerex.cte.component;

public class CNTreePanel {
}
