package telnerex.cte.component;

public class JComponentComboBox {
}
