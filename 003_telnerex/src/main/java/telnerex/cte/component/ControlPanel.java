package telnerex.cte.component;

public class ControlPanel {
}
