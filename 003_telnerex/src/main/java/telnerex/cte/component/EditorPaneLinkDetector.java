package telnerex.cte.component;

public class EditorPaneLinkDetector {
}
