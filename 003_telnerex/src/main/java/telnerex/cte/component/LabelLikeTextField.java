package telnerex.cte.component;

public class LabelLikeTextField {
}
