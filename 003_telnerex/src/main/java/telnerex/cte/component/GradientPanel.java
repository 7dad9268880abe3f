package telnerex.cte.component;

public class GradientPanel {
}
