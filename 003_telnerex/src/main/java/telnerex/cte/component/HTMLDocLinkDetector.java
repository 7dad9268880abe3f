package telnerex.cte.component;

public class HTMLDocLinkDetector {
}
