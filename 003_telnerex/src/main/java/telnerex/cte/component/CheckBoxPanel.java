package telnerex.cte.component;

public class CheckBoxPanel {
}
