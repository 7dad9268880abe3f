package telnerex.cte.component;

public class StatusMessage {
}
