package telnerex.cte.component;

public class GradientButton {
}
