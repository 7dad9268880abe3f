package telnerex.cte.component;

public class NameTextField {
}
