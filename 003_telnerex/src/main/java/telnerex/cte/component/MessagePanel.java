package telnerex.cte.component;

public class MessagePanel {
}
