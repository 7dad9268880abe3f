package telnerex.cte.component;

public class SimplePrintableJTextArea {
}
