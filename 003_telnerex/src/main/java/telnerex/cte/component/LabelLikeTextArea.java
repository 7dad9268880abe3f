package telnerex.cte.component;

public class LabelLikeTextArea {
}
