package telnerex.cte.component;

public class TabbedPaneCustomizer {
}
